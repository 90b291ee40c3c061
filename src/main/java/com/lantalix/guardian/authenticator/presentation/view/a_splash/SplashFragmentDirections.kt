/*
 * Builds argument-free navigation directions for the four splash exits, each wrapping one action
 * id in ActionOnlyNavDirections; SplashFragment passes them to findNavController().navigate.
 */
package com.lantalix.guardian.authenticator.presentation.view.a_splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashToPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_permission)

    fun actionSplashToUnregistered(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_unregistered)

    fun actionSplashToOffline(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_offline)

    fun actionSplashToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_registered_main)
  }
}
