/*
 * Forwards the given fcmToken to SharedRepository.saveFcmToken and returns that call's result,
 * adding no checks.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * FCM 토큰 저장
 **/
class SaveFcmTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(fcmToken: String) = sharedRepository.saveFcmToken(fcmToken)
}
