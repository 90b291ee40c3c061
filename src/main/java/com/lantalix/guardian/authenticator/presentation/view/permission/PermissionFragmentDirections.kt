/*
 * Supplies the single argument-free navigation direction from the permission screen to splash,
 * built from an action id in R.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R

internal class PermissionFragmentDirections private constructor() {
    companion object {
        fun actionPermissionToSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_permission_to_splash)
    }
}
