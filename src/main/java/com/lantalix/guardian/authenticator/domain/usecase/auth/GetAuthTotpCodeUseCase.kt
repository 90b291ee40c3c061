/*
 * Suspend use case that passes the given key to AuthRepository.getAuthTotpCode. It returns the
 * resulting string unchanged.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class GetAuthTotpCodeUseCase(private val repository: AuthRepository) {

    suspend operator fun invoke(key: String): String {
        return repository.getAuthTotpCode(key)
    }
}
