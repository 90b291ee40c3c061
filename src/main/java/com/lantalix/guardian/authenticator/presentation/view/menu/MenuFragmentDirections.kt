/*
 * Builds the NavDirections objects MenuFragment passes to navigate: three argument-free actions
 * and one that carries an AuthArgument. The private constructor leaves the companion factories as
 * the only way to obtain them.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

class MenuFragmentDirections private constructor() {
  private data class ActionMenuToRequestAuth(
    val authArgument: AuthArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_request_auth

    /**
     * Builds a fresh Bundle on each call, holding the single "authArgument" entry.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the class at runtime, so the same code works whichever interface
      // AuthArgument implements; Parcelable wins when both apply.
      if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
        result.putParcelable("authArgument", this.authArgument as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
        result.putSerializable("authArgument", this.authArgument as Serializable)
      } else {
        // Thrown only when the arguments are read during navigation, not when the directions
        // object is created.
        throw UnsupportedOperationException(AuthArgument::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    fun actionMenuToAuthHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_to_auth_history)

    fun actionMenuToCustomer(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_to_customer)

    fun actionMenuToMyInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_to_my_info)

    fun actionMenuToRequestAuth(authArgument: AuthArgument): NavDirections =
        ActionMenuToRequestAuth(authArgument)
  }
}
