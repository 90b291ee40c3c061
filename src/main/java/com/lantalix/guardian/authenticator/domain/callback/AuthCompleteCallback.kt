package com.lantalix.guardian.authenticator.domain.callback

import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthComplete

/**
 * Outcome of an SDK call, delivered on the SDK's thread.
 */
interface AuthCompleteCallback {
    fun onSuccess(authComplete: AuthComplete)
    fun onFailed(authFailed: AuthFailed)
}
