/*
 * Forwards only a callback to the repository's hasNewBiometricEnrolled and returns its result;
 * unlike the other biometric wrappers, it takes no activity.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.repository.BiometricRepository
import javax.inject.Inject

class HasNewBiometricEnrolledUseCase @Inject constructor(
        private val repository: BiometricRepository
) {
    operator fun invoke(
            callback: AuthBiometricCallback
    ) = repository.hasNewBiometricEnrolled(callback)
}
