/*
 * A suspending wrapper that sends a string-to-string map unchanged to sendOtpByRegisterDevice; it
 * adds no checks, so an empty map reaches the repository as is.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class SendOtpByRegisterDeviceUseCase @Inject constructor(
        private val repository: RegisterRepository
) {
    suspend operator fun invoke(
            param: HashMap<String, String>
    ) = repository.sendOtpByRegisterDevice(param)
}
