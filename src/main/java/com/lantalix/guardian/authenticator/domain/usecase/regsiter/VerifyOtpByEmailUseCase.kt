/*
 * A suspending wrapper that forwards its map to verifyOtpByEmail; the map's values are typed Any,
 * while the SMS variant takes only strings.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class VerifyOtpByEmailUseCase @Inject constructor(
    private val repository: RegisterRepository
) {
    suspend operator fun invoke(
        param: HashMap<String, Any>
    ) = repository.verifyOtpByEmail(param)
}
