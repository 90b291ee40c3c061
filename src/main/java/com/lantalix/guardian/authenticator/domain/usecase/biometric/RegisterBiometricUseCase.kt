/*
 * Exposes biometric registration as an injected object that callers run like a function; it keeps
 * no state of its own.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.repository.BiometricRepository
import javax.inject.Inject

class RegisterBiometricUseCase @Inject constructor(
        private val repository: BiometricRepository
) {
    /**
     * The activity and callback go unchanged to registerBiometric, and that call's value is
     * returned without change.
     */
    operator fun invoke(
            fragmentActivity: FragmentActivity,
            callback: AuthBiometricCallback
    ) = repository.registerBiometric(fragmentActivity, callback)
}
