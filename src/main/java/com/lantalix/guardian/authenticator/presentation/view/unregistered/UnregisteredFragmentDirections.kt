/*
 * Supplies the navigation requests that leave the unregistered screen: two argument-free actions
 * to user and device registration, and one that opens the agreement dialog with an agreement type
 * string.
 */
package com.lantalix.guardian.authenticator.presentation.view.unregistered

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class UnregisteredFragmentDirections private constructor() {
  /**
   * As a data class it compares by agreementType. getArguments stores that value under the key
   * "agreementType", which the dialog must read back by the same name.
   */
  private data class ActionUnregisteredToAgreeViewDialog(
    val agreementType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_unregistered_to_agree_view_dialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("agreementType", this.agreementType)
      return result
    }
  }

  companion object {
    fun actionUnregisteredToRegisterUser(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unregistered_to_register_user)

    fun actionUnregisteredToRegisterDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unregistered_to_register_device)

    fun actionUnregisteredToAgreeViewDialog(agreementType: String): NavDirections =
        ActionUnregisteredToAgreeViewDialog(agreementType)
  }
}
