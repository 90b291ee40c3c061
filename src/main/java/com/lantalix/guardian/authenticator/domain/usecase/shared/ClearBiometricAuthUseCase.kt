/*
 * Invoking the instance forwards straight to SharedRepository.clearBiometricAuth and returns its
 * result unchanged.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * 생체 인증 여부 삭제
 **/
class ClearBiometricAuthUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke() = sharedRepository.clearBiometricAuth()
}
