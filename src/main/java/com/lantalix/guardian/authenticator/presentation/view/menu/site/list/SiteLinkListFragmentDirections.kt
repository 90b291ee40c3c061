/*
 * Builds navigation directions that carry a SiteLinkArgument from the site link list screen to
 * either a site link dialog or an account check destination. Both direction classes and the outer
 * constructor are private, so the companion factories are the only way to create them, and callers
 * receive a plain NavDirections. When navigation asks for arguments, each direction puts the
 * argument under the "siteLink" key, choosing parcelable or serializable storage by checking the
 * argument class at runtime.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument
import java.io.Serializable

class SiteLinkListFragmentDirections private constructor() {
  private data class ActionSiteLinkToSiteLinkDialog(
    val siteLink: SiteLinkArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_site_link_to_site_link_dialog

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // parcelable; a class implementing neither makes getArguments throw instead of returning a
        // bundle.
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
  }

  /**
   * Uses the same bundle layout as the dialog action and differs only in its action id, so both
   * destinations read the argument under "siteLink".
   */
  private data class ActionSiteLinkToAccountCheck(
    val siteLink: SiteLinkArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_site_link_to_account_check

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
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
  }

  companion object {
    fun actionSiteLinkToSiteLinkDialog(siteLink: SiteLinkArgument): NavDirections =
        ActionSiteLinkToSiteLinkDialog(siteLink)

    fun actionSiteLinkToAccountCheck(siteLink: SiteLinkArgument): NavDirections =
        ActionSiteLinkToAccountCheck(siteLink)
  }
}
