/*
 * A suspending wrapper that forwards a string-to-string map unchanged to the repository's
 * verifyOtpBySms and returns that call's result.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class VerifyOtpBySmsUseCase @Inject constructor(
    private val repository: RegisterRepository
) {
    suspend operator fun invoke(
        param: HashMap<String, String>
    ) = repository.verifyOtpBySms(param)
}
