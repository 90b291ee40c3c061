/*
 * Forwards the key to SharedRepository.saveTotpSecretKey and returns its result;
 * GetTotpSecretKeyUseCase is the matching read call.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * TOTP 비밀 키 저장
 **/
class SaveTotpSecretKeyUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(secretKey: String) = sharedRepository.saveTotpSecretKey(secretKey)
}
