/*
 * Provides the single navigation step out of the auth result screen: an argument-free action to
 * the registered main destination.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class RequestAuthResultFragmentDirections private constructor() {
    companion object {
        fun actionAuthResultToRegisteredMain(): NavDirections = ActionOnlyNavDirections(R.id.action_auth_result_to_registered_main)
    }
}
