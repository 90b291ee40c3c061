/*
 * A suspending wrapper that returns the register repository's agreement detail for a client key
 * and sequence number, so it must be called from a coroutine.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class GetAgreementDetailUseCase @Inject constructor(
        private val repository: RegisterRepository
) {
    suspend operator fun invoke(clientKey: String, seq: Int) = repository.getAgreementDetail(clientKey, seq)
}
