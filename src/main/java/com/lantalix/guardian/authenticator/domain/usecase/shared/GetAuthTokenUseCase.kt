/*
 * Reads the auth token from SharedRepository and returns its result unchanged, as a plain
 * non-suspending call.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * AuthToken 조회
 **/
class GetAuthTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke() = sharedRepository.getAuthToken()
}
