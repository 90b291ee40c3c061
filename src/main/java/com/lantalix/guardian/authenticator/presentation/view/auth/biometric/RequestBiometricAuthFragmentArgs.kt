/*
 * Converts the single required AuthArgument for the biometric request screen between a typed
 * object and a Bundle. toBundle writes the argument under the "authArgument" key, and fromBundle
 * reads that same key back, so the two must keep the key name in step.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

data class RequestBiometricAuthFragmentArgs(
  val authArgument: AuthArgument
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
      result.putParcelable("authArgument", this.authArgument as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
      result.putSerializable("authArgument", this.authArgument as Serializable)
    } else {
      throw UnsupportedOperationException(AuthArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestBiometricAuthFragmentArgs {
      // Setting the class loader lets the bundle rebuild AuthArgument's class when it was written
      // as a Parcelable.
      bundle.setClassLoader(RequestBiometricAuthFragmentArgs::class.java.classLoader)
      val __authArgument : AuthArgument?
      if (bundle.containsKey("authArgument")) {
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          // get returns whatever form was stored, so one cast covers both the Parcelable and the
          // Serializable case.
          __authArgument = bundle.get("authArgument") as AuthArgument?
        } else {
          throw UnsupportedOperationException(AuthArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is below.
        if (__authArgument == null) {
          throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
      }
      return RequestBiometricAuthFragmentArgs(__authArgument)
    }
  }
}
