/*
 * A suspending wrapper that sends a string-to-string map unchanged to the repository's
 * sendOtpBySms and returns whatever that call returns.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class SendOtpBySmsUseCase @Inject constructor(
    private val repository: RegisterRepository
) {
    suspend operator fun invoke(
        param: HashMap<String, String>
    ) = repository.sendOtpBySms(param)
}
