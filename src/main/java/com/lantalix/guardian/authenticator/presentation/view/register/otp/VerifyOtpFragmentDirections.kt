/*
 * Defines the two navigation actions that leave the OTP verification screen: one to the
 * register-other screen and one to the biometric-scan screen. Each action carries the same
 * RegisterArgument under "registerUser". Callers pick an action through the companion factories,
 * and the navigation controller reads its id and arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class VerifyOtpFragmentDirections private constructor() {
  /**
   * This action leads to the register-other screen, whose argument class reads the same
   * "registerUser" key back.
   */
  private data class ActionVerifyOtpToRegisterOther(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_verify_otp_to_register_other

    @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The interface check runs at runtime because RegisterArgument's type cannot be known
        // here; Parcelable is tried first.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action differs from the one above only in its action id; the argument bundling is the
   * same.
   */
  private data class ActionVerifyOtpToRegisterBiometricScan(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_verify_otp_to_register_biometric_scan

    @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // Same order as above, so a type that implements both interfaces is always put as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Both factories take the same RegisterArgument and differ only in which destination the
     * returned action targets.
     */
    fun actionVerifyOtpToRegisterOther(registerUser: RegisterArgument): NavDirections =
        ActionVerifyOtpToRegisterOther(registerUser)

    fun actionVerifyOtpToRegisterBiometricScan(registerUser: RegisterArgument): NavDirections =
        ActionVerifyOtpToRegisterBiometricScan(registerUser)
  }
}
