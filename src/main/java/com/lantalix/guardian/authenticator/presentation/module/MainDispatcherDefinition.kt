/*
 * Supplies Koin's MainCoroutineDispatcher binding as Dispatchers.Main and leaves both arguments
 * unused; because it is registered as single, every caller shares the result.
 */
package com.lantalix.guardian.authenticator.presentation.module

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainDispatcherDefinition : Function2<Scope, ParametersHolder, MainCoroutineDispatcher> {
  override fun invoke(scope: Scope, it: ParametersHolder): MainCoroutineDispatcher =
    Dispatchers.Main
}
