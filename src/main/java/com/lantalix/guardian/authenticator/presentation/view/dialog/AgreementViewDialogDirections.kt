package com.lantalix.guardian.authenticator.presentation.view.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R

/**
 * Holds the dialog's single outgoing action, which leads to the unregistered destination with no
 * arguments.
 */
class AgreementViewDialogDirections private constructor() {
    companion object {
        fun actionAgreementViewDialogToUnregistered(): NavDirections = ActionOnlyNavDirections(R.id.action_agreement_view_dialog_to_unregistered)
    }
}
