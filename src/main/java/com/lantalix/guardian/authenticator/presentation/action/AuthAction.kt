/*
 * Outcomes of an authentication flow, sealed so that a when over AuthAction covers every case.
 */
package com.lantalix.guardian.authenticator.presentation.action

import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

sealed class AuthAction {
    data class Complete(val args: AuthArgument): AuthAction()
    object Cancel : AuthAction()
    /**
     * Process carries a status string while work is ongoing.
     */
    data class Process(val status: String) : AuthAction()
    data class Error(val errorCode: Int, val errorMsg: String) : AuthAction()
}
