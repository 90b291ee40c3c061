/*
 * Changes the user's auth type, given as a raw Int, through UserRepository using the caller's auth
 * token.
 */
package com.lantalix.guardian.authenticator.domain.usecase.user

import com.lantalix.guardian.authenticator.domain.repository.UserRepository

/**
 * 사용자 인증타입 변경
 **/
class UpdateAuthTypeUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(authToken: String, authType: Int) =
        repository.updateAuthType(authToken, authType)
}
