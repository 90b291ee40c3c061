/*
 * Builds a new OfflineViewModel on each factory lookup and resolves its GetTotpSecretKeyUseCase
 * from the same scope; the lookup throws if no loaded module defines that use case.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineViewModelDefinition : Function2<Scope, ParametersHolder, OfflineViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): OfflineViewModel =
    OfflineViewModel(scope.get<GetTotpSecretKeyUseCase>())
}
