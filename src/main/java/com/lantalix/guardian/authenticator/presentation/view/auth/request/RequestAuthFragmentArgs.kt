/*
 * Carries the single AuthArgument the request screen needs, converting it to and from a Bundle
 * under the "authArgument" key. toBundle stores it as Parcelable or Serializable, depending on
 * which interface the AuthArgument class implements. fromBundle reads it back and throws when the
 * key is absent, the value is null, or the class implements neither interface.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

data class RequestAuthFragmentArgs(
    val authArgument: AuthArgument
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored with
        // putParcelable.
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
        fun fromBundle(bundle: Bundle): RequestAuthFragmentArgs {
            // The class loader is set before reading so the AuthArgument class can be found while
            // the value is restored.
            bundle.setClassLoader(RequestAuthFragmentArgs::class.java.classLoader)
            val __authArgument : AuthArgument?
            if (bundle.containsKey("authArgument")) {
                if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    // bundle.get returns the value however toBundle stored it, so a single cast
                    // covers both the Parcelable and Serializable cases.
                    __authArgument = bundle.get("authArgument") as AuthArgument?
                } else {
                    throw UnsupportedOperationException(AuthArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__authArgument == null) {
                    throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
            }
            // __authArgument is non-null here, because every other path above throws.
            return RequestAuthFragmentArgs(__authArgument)
        }
    }
}
