/*
 * Forwards the whole User to SharedRepository.saveUser and returns its result; GetUserUseCase is
 * the matching getUser call, with no mapping between them.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

/**
 * 사용자 정보 저장
 **/
class SaveUserUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(user: User) = sharedRepository.saveUser(user)
}
