/*
 * Wraps the repository's device-credential call in an injected object that callers run like a
 * function; it keeps no state of its own.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.repository.BiometricRepository
import javax.inject.Inject

class AuthDeviceCredentialUseCase @Inject constructor(
    private val repository: BiometricRepository
) {
    /**
     * The activity and callback go unchanged to authDeviceCredential, and that call's return value
     * is passed back directly.
     */
    operator fun invoke(
        fragmentActivity: FragmentActivity,
        callback: AuthBiometricCallback
    ) = repository.authDeviceCredential(fragmentActivity, callback)
}
