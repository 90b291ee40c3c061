/*
 * Builds navigation directions from the offline screen, one to the TOTP screen and one to the
 * splash screen. Each carries only an action id from R and no arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.offline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R

internal class OfflineFragmentDirections private constructor() {
    companion object {
        fun actionOfflineToTotp(): NavDirections = ActionOnlyNavDirections(R.id.action_offline_to_totp)
        fun actionOfflineToSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_offline_to_splash)
    }
}
