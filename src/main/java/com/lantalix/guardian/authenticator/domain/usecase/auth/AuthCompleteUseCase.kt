/*
 * Invokable use case that passes the isAuth decision to AuthRepository.authComplete. Results come
 * back only through the callback, not as a return value.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.callback.AuthCompleteCallback
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthCompleteUseCase(private val repository: AuthRepository) {

    operator fun invoke(isAuth: Boolean, callback: AuthCompleteCallback){
        repository.authComplete(isAuth, callback)
    }
}
