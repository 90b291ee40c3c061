/*
 * Forwards the flag to SharedRepository.savePermission and returns its result;
 * GetPermissionUseCase is the matching getPermission call.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * 권한 동의 여부 저장
 **/
class SavePermissionUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(value: Boolean) = sharedRepository.savePermission(value)
}
