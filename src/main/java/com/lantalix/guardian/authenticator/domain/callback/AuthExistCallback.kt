package com.lantalix.guardian.authenticator.domain.callback

import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthExist

/**
 * Outcome of an SDK call, delivered on the SDK's thread.
 */
interface AuthExistCallback {
    fun onSuccess(authExist: AuthExist)
    fun onFailed(authFailed: AuthFailed)
}
