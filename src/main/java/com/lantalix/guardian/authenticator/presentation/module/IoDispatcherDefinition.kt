/*
 * Supplies Koin's CoroutineDispatcher binding as Dispatchers.IO and ignores both arguments;
 * because it is registered as single, every caller gets the same dispatcher.
 */
package com.lantalix.guardian.authenticator.presentation.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IoDispatcherDefinition : Function2<Scope, ParametersHolder, CoroutineDispatcher> {
  override fun invoke(scope: Scope, it: ParametersHolder): CoroutineDispatcher = Dispatchers.IO
}
