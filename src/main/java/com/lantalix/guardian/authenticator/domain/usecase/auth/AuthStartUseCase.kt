/*
 * Invokable use case that calls AuthRepository.authStart with the callback. It returns nothing, so
 * progress arrives only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.callback.AuthStartCallback
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthStartUseCase(private val repository: AuthRepository) {

    operator fun invoke(callback: AuthStartCallback){
        repository.authStart(callback)
    }
}
