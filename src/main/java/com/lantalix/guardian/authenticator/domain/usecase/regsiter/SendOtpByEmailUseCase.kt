/*
 * A suspending wrapper that sends a string-to-string map unchanged to the repository's
 * sendOtpByEmail and returns whatever that call returns.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class SendOtpByEmailUseCase @Inject constructor(
        private val repository: RegisterRepository
) {
    suspend operator fun invoke(
            param: HashMap<String, String>
    ) = repository.sendOtpByEmail(param)
}
