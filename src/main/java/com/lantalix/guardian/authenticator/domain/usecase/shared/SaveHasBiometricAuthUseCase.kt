/*
 * Forwards the flag to SharedRepository.saveHasBiometricAuth; ClearBiometricAuthUseCase uses a
 * separate repository call rather than saving false.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * 생체 인증 여부 저장
 **/
class SaveHasBiometricAuthUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(biometric: Boolean) = sharedRepository.saveHasBiometricAuth(biometric)
}
