/*
 * Suspend use case that fetches an AuthOtpCode from AuthRepository.getAuthOtpCode for the auth
 * token. It adds no handling of its own.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCode
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class GetAuthOtpCodeUseCase(private val repository: AuthRepository) {

    suspend operator fun invoke(authToken: String): AuthOtpCode {
        return repository.getAuthOtpCode(authToken)
    }
}
