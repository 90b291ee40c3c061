/*
 * Koin declarations wiring BiometricDataSourceImpl into BiometricRepositoryImpl, that repository
 * into five use cases, and those into the view models. Repository and data source are singles, so
 * all five use cases share one repository instance. Use cases and view models are factories, built
 * anew on each get(). Each get() is filled by parameter type from any loaded module of appModules.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.data.datasource.remote.BiometricDataSource
import com.lantalix.guardian.authenticator.data.datasource.remote.BiometricDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.remote.BiometricRepositoryImpl
import com.lantalix.guardian.authenticator.domain.repository.BiometricRepository
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.HasNewBiometricEnrolledUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.RegisterBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.ResetAuthBiometricUseCase
import com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricChangeDetectViewModel
import com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricOtpVerifyViewModel
import com.lantalix.guardian.authenticator.presentation.view.main.ReRegisterBiometricResultViewModel
import com.lantalix.guardian.authenticator.presentation.view.main.ReRegisterBiometricViewModel
import org.koin.dsl.module

/**
 * Biometric and device-credential checks through the SDK, and the screens that register the
 * biometric again after a new enrolment.
 */
val biometricModule = module {
    // Repository and DataSource
    single<BiometricRepository> { BiometricRepositoryImpl(get()) }

    // Declared after the repository that needs it; Koin resolves get() when the repository is
    // first requested, so the order of these lines does not matter.
    single<BiometricDataSource> { BiometricDataSourceImpl() }

    // UseCase
    factory { RegisterBiometricUseCase(get()) }
    factory { AuthBiometricUseCase(get()) }
    factory { AuthDeviceCredentialUseCase(get()) }
    factory { ResetAuthBiometricUseCase(get()) }
    factory { HasNewBiometricEnrolledUseCase(get()) }

    // ViewModel
    factory { BiometricChangeDetectViewModel(get(), get(), get()) }
    // View models are declared with factory, not viewModel, so each injection site, such as the
    // dialog's by inject(), gets its own instance rather than one kept in a ViewModelStore.
    factory { BiometricOtpVerifyViewModel(get(), get()) }
    // These two take no arguments and draw nothing from the container.
    factory { ReRegisterBiometricViewModel() }
    factory { ReRegisterBiometricResultViewModel() }
}
