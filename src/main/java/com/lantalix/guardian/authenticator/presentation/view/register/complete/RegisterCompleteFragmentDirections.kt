/*
 * Exposes the screen's single navigation action, which moves to the splash destination without
 * passing any arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.complete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class RegisterCompleteFragmentDirections private constructor() {
  companion object {
    fun actionRegisterCompleteToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_complete_to_splash)
  }
}
