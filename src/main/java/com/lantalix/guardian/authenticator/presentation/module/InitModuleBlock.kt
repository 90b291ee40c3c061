/*
 * Wires the presentation layer into a Koin Module by handing each binding to a definition object
 * that receives the resolving Scope and ParametersHolder. Definitions run only at lookup, so the
 * order listed here sets no construction order.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.presentation.view.a_splash.SplashViewModel
import com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel
import com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel
import com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel
import com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.module.Module

// Registers the dispatchers as singletons and the view models as factories.
internal object InitModuleBlock : Function1<Module, Unit> {

  /**
   * Within each lambda, this is the Scope and it is the ParametersHolder, which shadows the Module
   * parameter.
   */
  override fun invoke(it: Module): Unit {
    it.single<MainCoroutineDispatcher> {
      MainDispatcherDefinition.invoke(this, it)
    }
    // Bindings are keyed by their declared type, so get<CoroutineDispatcher>() returns
    // Dispatchers.IO, not Main.
    it.single<CoroutineDispatcher> {
      IoDispatcherDefinition.invoke(this, it)
    }
    it.factory<SplashViewModel> {
      SplashViewModelDefinition.invoke(this, it)
    }
    it.factory<RegisteredMainViewModel> {
      RegisteredMainViewModelDefinition.invoke(this, it)
    }
    it.factory<UnregisteredViewModel> {
      UnregisteredViewModelDefinition.invoke(this, it)
    }
    it.factory<OfflineViewModel> {
      OfflineViewModelDefinition.invoke(this, it)
    }
    it.factory<PermissionViewModel> {
      PermissionViewModelDefinition.invoke(this, it)
    }
  }
}
