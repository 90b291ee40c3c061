package com.lantalix.guardian.authenticator.domain.callback

import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthCancel

/**
 * Outcome of an SDK call, delivered on the SDK's thread.
 */
interface AuthCancelCallback {
    fun onSuccess(authCancel: AuthCancel)
    fun onFailed(authFailed: AuthFailed)
}
