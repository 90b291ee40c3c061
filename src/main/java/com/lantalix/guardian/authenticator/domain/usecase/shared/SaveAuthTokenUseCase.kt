/*
 * Forwards the given authToken to SharedRepository.saveAuthToken and returns that call's result,
 * adding no checks.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * AuthToken 저장
 **/
class SaveAuthTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(authToken: String) = sharedRepository.saveAuthToken(authToken)
}
