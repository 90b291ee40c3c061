/*
 * Invokable use case that starts AuthRepository.authRequest for a user key. Its callback type is
 * the one AuthQrRequestUseCase also uses.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.callback.AuthRequestCallback
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthRequestUseCase(private val repository: AuthRepository) {

    operator fun invoke(userKey: String, callback: AuthRequestCallback){
        repository.authRequest(userKey, callback)
    }
}
