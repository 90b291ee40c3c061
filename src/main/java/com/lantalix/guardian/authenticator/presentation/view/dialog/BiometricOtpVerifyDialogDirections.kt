/*
 * Exposes the dialog's one navigation action, to re-registration, as argument-free NavDirections;
 * the private constructor leaves only the companion factory.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class BiometricOtpVerifyDialogDirections private constructor() {
  companion object {
    fun actionBiometricOtpVerifyToReRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_biometric_otp_verify_to_re_register)
  }
}
