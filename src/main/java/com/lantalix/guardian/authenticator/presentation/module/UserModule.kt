/*
 * Koin module that binds the user data source and repository as shared singletons and builds the
 * user use cases and menu view models fresh per request, each get() resolving a constructor
 * argument by its type.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.data.datasource.remote.UserDataSource
import com.lantalix.guardian.authenticator.data.datasource.remote.UserDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.remote.UserRepositoryImpl
import com.lantalix.guardian.authenticator.domain.repository.UserRepository
import com.lantalix.guardian.authenticator.domain.usecase.user.GetAuthHistoryUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.UnregisterDeviceUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.UpdateAuthTypeUseCase
import com.lantalix.guardian.authenticator.presentation.view.menu.MenuViewModel
import com.lantalix.guardian.authenticator.presentation.view.menu.authHistory.AuthHistoryViewModel
import com.lantalix.guardian.authenticator.presentation.view.menu.authLevel.AuthLevelViewModel
import com.lantalix.guardian.authenticator.presentation.view.menu.deregister.DeregisterDialogViewModel
import com.lantalix.guardian.authenticator.presentation.view.menu.deregister.DeregisterViewModel
import com.lantalix.guardian.authenticator.presentation.view.menu.myInfo.MyInfoViewModel
import org.koin.dsl.module

val userModule = module {

    // One repository instance lives for the container's lifetime and is shared by every consumer.
    single<UserRepository> { UserRepositoryImpl(get()) }

    single<UserDataSource> { UserDataSourceImpl(get()) }

    // factory creates a new use case on every injection, so callers never share one.
    factory { GetAuthHistoryUseCase(get()) }

    factory { UpdateAuthTypeUseCase(get()) }

    factory { UnregisterDeviceUseCase(get()) }

    // Each get() fills one constructor parameter by type; Koin fails at resolution if any type has
    // no binding in a loaded module.
    factory { AuthHistoryViewModel(get(), get()) }

    factory { AuthLevelViewModel(get(), get(), get(), get()) }

    factory { DeregisterViewModel(get(), get(), get(), get(), get()) }

    // Takes no dependencies, so it is constructed directly.
    factory { DeregisterDialogViewModel() }

    factory { MenuViewModel(get()) }

    factory { MyInfoViewModel(get(), get(), get(), get(), get()) }
}
