/*
 * Takes no token, unlike AuthRepository.getTotpSecretKey; forwards to
 * SharedRepository.getTotpSecretKey and returns its result.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * TOTP 비밀 키 조회
 **/
class GetTotpSecretKeyUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke() = sharedRepository.getTotpSecretKey()
}
