package com.lantalix.guardian.authenticator.domain.callback

import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric

/**
 * Outcome of an SDK call, delivered on the SDK's thread.
 */
interface AuthBiometricCallback {
    fun onSuccess(authBiometric: AuthBiometric)
    fun onFailed(authFailed: AuthFailed)
}
