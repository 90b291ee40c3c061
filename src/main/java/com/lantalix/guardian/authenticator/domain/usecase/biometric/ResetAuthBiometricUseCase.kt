/*
 * Wraps the repository's biometric reset in an injected object that callers run like a function;
 * it keeps no state of its own.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.repository.BiometricRepository
import javax.inject.Inject

class ResetAuthBiometricUseCase @Inject constructor(
        private val repository: BiometricRepository
) {
    /**
     * Both arguments go unchanged to resetAuthBiometric, and whatever that call returns is passed
     * back directly.
     */
    operator fun invoke(
            fragmentActivity: FragmentActivity,
            callback: AuthBiometricCallback
    ) = repository.resetAuthBiometric(fragmentActivity, callback)
}
