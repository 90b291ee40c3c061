/*
 * Suspend use case that asks AuthRepository for the TOTP secret by auth token.
 * SharedRepository.getTotpSecretKey, by contrast, takes no token.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class GetRemoteTotpSecretKeyUseCase(private val repository: AuthRepository) {

    suspend operator fun invoke(authToken: String): String {
        return repository.getTotpSecretKey(authToken)
    }
}
