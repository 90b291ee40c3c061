/*
 * Invoking the instance forwards to SharedRepository.getFcmToken, adding no logic, and returns its
 * result.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * FCM 토큰 조회
 **/
class GetFcmTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke() = sharedRepository.getFcmToken()
}
