/*
 * Builds a new PermissionViewModel on each factory lookup and pulls SavePermissionUseCase from the
 * calling scope; Koin raises an error at lookup if no loaded module registers that use case.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.shared.SavePermissionUseCase
import com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionViewModelDefinition : Function2<Scope, ParametersHolder, PermissionViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): PermissionViewModel =
    PermissionViewModel(scope.get<SavePermissionUseCase>())
}
