/*
 * Clears the auth token through SharedRepository, adds no checks, and returns whatever
 * clearAuthToken returns.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * AuthToken 삭제
 **/
class ClearAuthTokenUseCase(private var sharedRepository: SharedRepository) {
    operator fun invoke() = sharedRepository.clearAuthToken()
}
