/*
 * Invoking the instance forwards to SharedRepository.getUser and returns its result with no logic
 * added.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * 사용자 정보 조회
 **/
class GetUserUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke() = sharedRepository.getUser()
}
