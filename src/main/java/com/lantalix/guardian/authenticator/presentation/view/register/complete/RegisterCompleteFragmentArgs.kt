/*
 * Carries the one required registerUser navigation argument for the register-complete screen and
 * converts it to and from a Bundle under the "registerUser" key. toBundle stores the value as
 * Parcelable or Serializable, depending on which interface RegisterArgument implements. fromBundle
 * reads it back and throws IllegalArgumentException when the key is absent or holds null.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

data class RegisterCompleteFragmentArgs constructor(
  val registerUser: RegisterArgument
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterCompleteFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the stored RegisterArgument object when
      // it is read.
      bundle.setClassLoader(RegisterCompleteFragmentArgs::class.java.classLoader)
      val __registerUser : RegisterArgument?
      if (bundle.containsKey("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          __registerUser = bundle.get("registerUser") as RegisterArgument?
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, separately from the missing-key case
        // below.
        if (__registerUser == null) {
          throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      return RegisterCompleteFragmentArgs(__registerUser)
    }
  }
}
