/*
 * Fetches one page of the user's auth history with the caller's auth token.
 */
package com.lantalix.guardian.authenticator.domain.usecase.user

import com.lantalix.guardian.authenticator.domain.repository.UserRepository

/**
 * 사용자 인증 이력 조회
 **/
class GetAuthHistoryUseCase(private val repository: UserRepository) {
    /**
     * The page and size values go to UserRepository without any range check here.
     */
    suspend operator fun invoke(authToken: String, page: Int, size: Int) =
        repository.getAuthHistory(authToken, page, size)
}
