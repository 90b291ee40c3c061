/*
 * Supplies the navigation actions that MyInfoFragment uses to leave the my-info screen. Each one
 * wraps a navigation-graph action id and carries no arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.myInfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class MyInfoFragmentDirections private constructor() {
    companion object {
        fun actionMyInfoToAuthLevel(): NavDirections = ActionOnlyNavDirections(R.id.action_my_info_to_auth_level)
        fun actionMyInfoToSiteLinkList(): NavDirections = ActionOnlyNavDirections(R.id.action_my_info_to_site_link_list)
        fun actionMyInfoToDeregister(): NavDirections = ActionOnlyNavDirections(R.id.action_my_info_to_deregister)
    }
}
