/*
 * Constructs a RegisteredMainViewModel on each factory lookup by resolving five use cases from the
 * calling scope. If any of them has no loaded definition, the whole construction fails at lookup
 * time.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthExistUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.HasNewBiometricEnrolledUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisteredMainViewModelDefinition : Function2<Scope, ParametersHolder, RegisteredMainViewModel> {
  /**
   * Arguments are positional, so this order must match the constructor's parameters; swapping two
   * use cases of different types will not compile.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): RegisteredMainViewModel =
    RegisteredMainViewModel(
      scope.get<GetUserUseCase>(),
      scope.get<AuthCancelUseCase>(),
      scope.get<AuthExistUseCase>(),
      scope.get<GetAuthTokenUseCase>(),
      scope.get<HasNewBiometricEnrolledUseCase>()
    )
}
