/*
 * Carries the one required RegisterArgument for the register-other screen and converts it to and
 * from an Android Bundle under the key "registerUser". toBundle writes it as Parcelable or
 * Serializable, chosen at runtime. fromBundle reads the same key back and rebuilds the args.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

data class RegisterOtherFragmentArgs(
  val registerUser: RegisterArgument
) : NavArgs {
  /**
   * The unchecked cast warning is silenced because the cast is reached only after the runtime
   * check below shows the type is Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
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
    fun fromBundle(bundle: Bundle): RegisterOtherFragmentArgs {
      // The class loader is set before reading so the stored RegisterArgument can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(RegisterOtherFragmentArgs::class.java.classLoader)
      val __registerUser : RegisterArgument?
      if (bundle.containsKey("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          // One read covers both the Parcelable and Serializable cases, because Bundle.get returns
          // whichever object was stored.
          __registerUser = bundle.get("registerUser") as RegisterArgument?
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null also fails, because registerUser is declared
      // non-null.
      if (__registerUser == null) {
        throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
      }
      return RegisterOtherFragmentArgs(__registerUser)
    }
  }
}
