/*
 * Invokable use case that passes the callback to AuthRepository.authResult. The result comes back
 * only through that callback, since invoke returns nothing.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.callback.AuthResultCallback
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthResultUseCase(private val repository: AuthRepository) {

    operator fun invoke(callback: AuthResultCallback){
        repository.authResult(callback)
    }
}
