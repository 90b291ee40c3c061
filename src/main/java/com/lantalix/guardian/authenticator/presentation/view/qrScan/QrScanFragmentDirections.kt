/*
 * Builds the navigation action from the QR scan screen to the auth request screen, with an
 * AuthArgument packed into the action's Bundle.
 */
package com.lantalix.guardian.authenticator.presentation.view.qrScan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

class QrScanFragmentDirections private constructor() {
  private data class ActionQrScanToRequestAuth(
    val authArgument: AuthArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_qr_scan_to_request_auth

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on AuthArgument's class, not on the value, so every call takes the same
      // branch. The argument goes under the key authArgument as Parcelable if it can, else as
      // Serializable; any other type throws.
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
  }

  companion object {
    /**
     * Only way to build the action, since the outer class has a private constructor.
     */
    fun actionQrScanToRequestAuth(authArgument: AuthArgument): NavDirections =
        ActionQrScanToRequestAuth(authArgument)
  }
}
