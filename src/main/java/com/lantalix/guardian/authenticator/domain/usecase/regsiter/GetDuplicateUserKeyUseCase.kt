/*
 * A suspending wrapper that hands a map of string keys to values of any type, unchanged, to
 * getDuplicateUserKey and returns its result.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class GetDuplicateUserKeyUseCase @Inject constructor(
        private val repository: RegisterRepository
) {
    suspend operator fun invoke(
            param: HashMap<String, Any>
    ) = repository.getDuplicateUserKey(param)
}
