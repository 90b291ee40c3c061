/*
 * Invokable use case that passes a user key and QR id to AuthRepository.authQrRequest. It reports
 * back through the callback, which it shares with AuthRequestUseCase.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.callback.AuthRequestCallback
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthQrRequestUseCase(private val repository: AuthRepository) {

    operator fun invoke(userKey: String, qrId: String, callback: AuthRequestCallback){
        repository.authQrRequest(userKey, qrId, callback)
    }
}
