package com.lantalix.guardian.authenticator.domain.callback

import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthRequest

/**
 * Outcome of an SDK call, delivered on the SDK's thread.
 */
interface AuthRequestCallback {
    fun onSuccess(authRequest: AuthRequest)
    fun onFailed(authFailed: AuthFailed)
}
