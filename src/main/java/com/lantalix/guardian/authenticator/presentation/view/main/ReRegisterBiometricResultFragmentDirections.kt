/*
 * Supplies the argument-free navigation action from the result screen to the registered main
 * screen; the private constructor leaves only the companion factory.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class ReRegisterBiometricResultFragmentDirections private constructor() {
    companion object {
        fun actionReBiometricResultToRegisteredMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_re_biometric__result_to_registered_main)
    }
}
