/*
 * Gives a new UnregisteredViewModel on every factory lookup; it has no dependencies, so the scope
 * and parameters go unused and no missing binding can break it.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnregisteredViewModelDefinition : Function2<Scope, ParametersHolder, UnregisteredViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): UnregisteredViewModel = UnregisteredViewModel()
}
