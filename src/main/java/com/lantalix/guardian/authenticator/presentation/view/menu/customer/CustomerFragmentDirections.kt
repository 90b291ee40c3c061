/*
 * Builds the navigation action from the customer screen to the help screen, carrying no arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.customer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class CustomerFragmentDirections private constructor() {
    companion object {
        fun actionCustomerFragmentToHelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_customerFragment_to_helpFragment)
    }
}
