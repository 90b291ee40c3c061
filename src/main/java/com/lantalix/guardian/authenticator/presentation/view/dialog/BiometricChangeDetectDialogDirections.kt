/*
 * Builds the navigation action from the biometric-change screen to the OTP verification dialog and
 * packs the given BiometricOtpArgument into its arguments Bundle. The companion factory wraps the
 * argument in a private data class. That class's getActionId names the nav-graph action, and its
 * getArguments picks putParcelable or putSerializable depending on which interface
 * BiometricOtpArgument implements.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.BiometricOtpArgument
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class BiometricChangeDetectDialogDirections private constructor() {
  private data class ActionBiometricChangeDetectToBiometricOtpVerify(
    val biometricOtp: BiometricOtpArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_biometric_change_detect_to_biometric_otp_verify

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "biometricOtp" is the name BiometricOtpVerifyDialogArgs reads.
      if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        result.putParcelable("biometricOtp", this.biometricOtp as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
        result.putSerializable("biometricOtp", this.biometricOtp as Serializable)
      } else {
        // The checks look at the class, not the value, so if BiometricOtpArgument implements
        // neither interface every call throws here.
        throw UnsupportedOperationException(BiometricOtpArgument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionBiometricChangeDetectToBiometricOtpVerify(biometricOtp: BiometricOtpArgument): NavDirections =
        ActionBiometricChangeDetectToBiometricOtpVerify(biometricOtp)
  }
}
