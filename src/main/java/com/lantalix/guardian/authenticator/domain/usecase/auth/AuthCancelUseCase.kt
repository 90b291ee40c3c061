/*
 * Invokable use case that passes a cancellation to AuthRepository.authCancel. It returns nothing,
 * so the outcome arrives only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthCancelUseCase(private val repository: AuthRepository) {

    operator fun invoke(callback: AuthCancelCallback){
        repository.authCancel(callback)
    }
}
