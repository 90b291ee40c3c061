/*
 * Carries the one required RegisterArgument for the OTP verification screen and round-trips it
 * through a Bundle under "registerUser". toBundle picks Parcelable or Serializable at runtime.
 * fromBundle throws IllegalArgumentException when the key is missing or its value is null.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

data class VerifyOtpFragmentArgs(
  val registerUser: RegisterArgument
) : NavArgs {
  /**
   * The suppression covers the cast below, which runs only once the runtime check confirms the
   * type implements Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable takes priority over Serializable when the type implements both.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyOtpFragmentArgs {
      // The class loader is set before the read so the stored object can be rebuilt from this
      // app's classes.
      bundle.setClassLoader(VerifyOtpFragmentArgs::class.java.classLoader)
      val __registerUser : RegisterArgument?
      if (bundle.containsKey("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          __registerUser = bundle.get("registerUser") as RegisterArgument?
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      // This catches a key that is present but holds null, which the containsKey check alone would
      // let through.
      if (__registerUser == null) {
        throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
      }
      return VerifyOtpFragmentArgs(__registerUser)
    }
  }
}
