/*
 * Builds the deregister screen's navigation actions, each an ActionOnlyNavDirections that wraps
 * one action id of R.navigation.nav_graph.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.deregister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

/**
 * The private constructor means no instance is ever made; callers use the companion's functions.
 */
class DeregisterDeviceFragmentDirections private constructor() {
  companion object {
    /**
     * These carry no arguments; the dialog answers through the "Deregister" result instead.
     */
    fun actionDeregisterToDeregisterDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deregister_to_deregister_dialog)

    /**
     * Navigates from the deregister screen to the splash destination.
     */
    fun actionDeregisterToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deregister_to_splash)
  }
}
