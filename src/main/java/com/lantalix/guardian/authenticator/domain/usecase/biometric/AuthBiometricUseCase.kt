/*
 * Wraps one biometric repository call in an injected object that callers run like a function; it
 * keeps no state of its own.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.repository.BiometricRepository
import javax.inject.Inject

class AuthBiometricUseCase @Inject constructor(
        private val repository: BiometricRepository
) {
    /**
     * Both arguments go unchanged to authBiometric, and whatever that call returns is returned as
     * is.
     */
    operator fun invoke(
            fragmentActivity: FragmentActivity,
            callback: AuthBiometricCallback
    ) = repository.authBiometric(fragmentActivity, callback)
}
