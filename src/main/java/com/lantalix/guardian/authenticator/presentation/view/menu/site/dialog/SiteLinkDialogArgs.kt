/*
 * Carries the dialog's single required navigation argument, siteLink, and converts it to and from
 * a Bundle under that key. toBundle chooses Parcelable or Serializable storage from the argument's
 * class, and fromBundle rejects a missing or null value.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument

import java.io.Serializable

data class SiteLinkDialogArgs(val siteLink: SiteLinkArgument) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, so each type always takes the same branch, and
    // Parcelable wins when the class is both Parcelable and Serializable.
    if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.putParcelable("siteLink", this.siteLink as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.putSerializable("siteLink", this.siteLink as Serializable)
    } else {
      throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SiteLinkDialogArgs {
      // The class loader is set so the Bundle can rebuild the app's own Parcelable class when it
      // reads the value.
      bundle.classLoader = SiteLinkDialogArgs::class.java.classLoader
      val __siteLink : SiteLinkArgument?
      if (bundle.containsKey("siteLink")) {
        if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
          // The cast throws ClassCastException if a value of another type was stored under
          // "siteLink".
          __siteLink = bundle.get("siteLink") as SiteLinkArgument?
        } else {
          throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__siteLink == null) {
          throw IllegalArgumentException("Argument \"siteLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so an absent key fails here rather than building args
        // without a value.
        throw IllegalArgumentException("Required argument \"siteLink\" is missing and does not have an android:defaultValue")
      }
      return SiteLinkDialogArgs(__siteLink)
    }
  }
}
