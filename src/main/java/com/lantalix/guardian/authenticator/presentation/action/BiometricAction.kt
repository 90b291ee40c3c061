/*
 * Result of a biometric step: success carries an AuthArgument, and failure carries an error code
 * and message.
 */
package com.lantalix.guardian.authenticator.presentation.action

import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

sealed class BiometricAction {
    data class Complete(val args: AuthArgument): BiometricAction()
    data class Failed(val errorCode: Int, val errorMsg: String) : BiometricAction()
}
