package com.lantalix.guardian.authenticator.domain.callback

import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthStart

/**
 * Outcome of starting an authentication, delivered on the SDK's thread. onProcess receives each
 * channel status (a GuardianAuthConstant name).
 */
interface AuthStartCallback {
    fun onSuccess(authStart: AuthStart)
    fun onProcess(status: String)
    fun onFailed(authFailed: AuthFailed)
}
