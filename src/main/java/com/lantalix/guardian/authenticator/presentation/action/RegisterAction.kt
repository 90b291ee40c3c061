/*
 * Events that drive a registration screen, sealed so that when expressions over them stay
 * exhaustive.
 */
package com.lantalix.guardian.authenticator.presentation.action

import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument

sealed class RegisterAction {
    object BackPress: RegisterAction()
    object ClearVerify: RegisterAction()
    data class OnComplete(val args: RegisterArgument): RegisterAction()
    /**
     * OnProcess and OnError both carry a ResultCode.Local, so only the subclass tells progress
     * apart from failure.
     */
    data class OnProcess(val code: ResultCode.Local) : RegisterAction()
    data class OnError(val code: ResultCode.Local) : RegisterAction()
    /**
     * Loading on and off is reported with one Boolean rather than two separate events.
     */
    data class IsLoading(val loading: Boolean) : RegisterAction()
}
