/*
 * A suspending wrapper that passes a string-to-string map unchanged to
 * getDuplicatedEmailOrPhoneNumber; the repository, not this class, decides which keys are
 * required.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class GetDuplicatedEmailOrPhoneNumberUseCase @Inject constructor(
        private val repository: RegisterRepository
) {
    suspend operator fun invoke(
            param: HashMap<String, String>
    ) = repository.getDuplicatedEmailOrPhoneNumber(param)
}
