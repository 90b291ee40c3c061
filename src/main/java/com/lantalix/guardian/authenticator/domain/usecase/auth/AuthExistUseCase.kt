/*
 * Invokable use case that asks AuthRepository.authExist about the given user key. The answer
 * arrives through the callback, since invoke returns nothing.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.callback.AuthExistCallback
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthExistUseCase(private val repository: AuthRepository) {

    operator fun invoke(userKey: String, callback: AuthExistCallback){
        repository.authExist(userKey, callback)
    }
}
