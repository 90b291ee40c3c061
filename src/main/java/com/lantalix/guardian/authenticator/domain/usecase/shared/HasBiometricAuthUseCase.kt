/*
 * Invoking the instance forwards to SharedRepository.hasBiometricAuth, adding no logic, and
 * returns its result.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * 생체 인증 여부 조회
 **/
class HasBiometricAuthUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke() = sharedRepository.hasBiometricAuth()
}
