/*
 * Invoking it with a token forwards to SharedRepository.compareFcmToken and returns that call's
 * result unchanged.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * FCM 토큰 비교
 **/
class CompareFcmTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(token: String) = sharedRepository.compareFcmToken(token)
}
