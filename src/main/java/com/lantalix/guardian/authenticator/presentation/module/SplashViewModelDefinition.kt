/*
 * Constructs a SplashViewModel on each factory lookup from four token and user use cases resolved
 * in the calling scope. The ParametersHolder is unused, so no runtime arguments reach the view
 * model.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import com.lantalix.guardian.authenticator.presentation.view.a_splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, ParametersHolder, SplashViewModel> {
  /**
   * Arguments are resolved left to right, and each get fails at once if its use case has no
   * definition.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): SplashViewModel =
    SplashViewModel(
      scope.get<CompareFcmTokenUseCase>(),
      scope.get<SaveFcmTokenUseCase>(),
      scope.get<GetFcmTokenUseCase>(),
      scope.get<SaveUserUseCase>()
    )
}
