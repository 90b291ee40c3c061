/*
 * Invoking the instance forwards to SharedRepository.getPermission, adding no logic, and returns
 * its result.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * 권한 동의 여부 조회
 **/
class GetPermissionUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke() = sharedRepository.getPermission()
}
