package com.lantalix.guardian.authenticator.domain.callback

import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthResult

/**
 * Outcome of an SDK call, delivered on the SDK's thread.
 */
interface AuthResultCallback {
    fun onSuccess(authResult: AuthResult)
    fun onFailed(authFailed: AuthFailed)
}
