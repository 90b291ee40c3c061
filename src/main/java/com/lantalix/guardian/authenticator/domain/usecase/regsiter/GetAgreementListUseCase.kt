/*
 * A suspending wrapper that passes a client key and a language string straight to the repository's
 * getAgreements and returns its result.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import javax.inject.Inject

class GetAgreementListUseCase @Inject constructor(
        private val repository: RegisterRepository
) {
    suspend operator fun invoke(clientKey: String, lang: String) = repository.getAgreements(clientKey, lang)
}
