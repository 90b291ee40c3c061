/*
 * Converts the dialog's single biometricOtp argument to and from a Bundle under the key
 * "biometricOtp", which both directions must share. toBundle stores the value as a Parcelable when
 * the class implements Parcelable, otherwise as a Serializable, and throws if it is neither.
 * fromBundle reads the value back and rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.BiometricOtpArgument
import java.io.Serializable

data class BiometricOtpVerifyDialogArgs(
  val biometricOtp: BiometricOtpArgument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
      result.putParcelable("biometricOtp", this.biometricOtp as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
      result.putSerializable("biometricOtp", this.biometricOtp as Serializable)
    } else {
      throw UnsupportedOperationException(BiometricOtpArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BiometricOtpVerifyDialogArgs {
      // Setting the class loader lets the bundle rebuild app classes such as BiometricOtpArgument
      // when it reads the stored value.
      bundle.classLoader = BiometricOtpVerifyDialogArgs::class.java.classLoader
      val __biometricOtp : BiometricOtpArgument?
      if (bundle.containsKey("biometricOtp")) {
        if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
          __biometricOtp = bundle.get("biometricOtp") as BiometricOtpArgument?
        } else {
          throw UnsupportedOperationException(BiometricOtpArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // When the key is present but holds null, this throws instead of building args with a null
        // non-null field.
        if (__biometricOtp == null) {
          throw IllegalArgumentException("Argument \"biometricOtp\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"biometricOtp\" is missing and does not have an android:defaultValue")
      }
      return BiometricOtpVerifyDialogArgs(__biometricOtp)
    }
  }
}
