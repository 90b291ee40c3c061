/*
 * Koin declarations wiring RegisterDataSourceImpl into a single RegisterRepositoryImpl, that into
 * nine factory use cases, and those into eight factory view models. Being singles, the repository
 * and data source are shared by every use case, while factories give a fresh object on every
 * get(). Each get() fills one constructor parameter by its type at resolution time, so every type
 * a view model asks for must be declared here or in another module of appModules.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.data.datasource.remote.RegisterDataSource
import com.lantalix.guardian.authenticator.data.datasource.remote.RegisterDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.remote.RegisterRepositoryImpl
import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetAgreementDetailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetAgreementListUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetDuplicateUserKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetDuplicatedEmailOrPhoneNumberUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByRegisterDeviceUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.view.dialog.AgreementViewViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricScanViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel
import org.koin.dsl.module

/**
 * User sign-up and device re-registration: duplicate checks, OTP by e-mail and SMS, agreements.
 */
val registerModule = module {
    // Repository and DataSource
    single<RegisterRepository> { RegisterRepositoryImpl(get()) }

    // Unlike BiometricDataSourceImpl this takes one dependency from the container, so the module
    // declaring that type must be loaded alongside this one.
    single<RegisterDataSource> { RegisterDataSourceImpl(get()) }

    // UseCase
    factory { GetDuplicatedEmailOrPhoneNumberUseCase(get()) }
    // E-mail and SMS each get a send use case here and a matching verify use case just below.
    factory { SendOtpByEmailUseCase(get()) }
    factory { SendOtpBySmsUseCase(get()) }
    factory { VerifyOtpByEmailUseCase(get()) }
    factory { VerifyOtpBySmsUseCase(get()) }
    factory { GetDuplicateUserKeyUseCase(get()) }
    // A separate send path for device re-registration, distinct from the e-mail and SMS sign-up
    // sends above.
    factory { SendOtpByRegisterDeviceUseCase(get()) }
    factory { GetAgreementListUseCase(get()) }
    factory { GetAgreementDetailUseCase(get()) }

    // ViewModel
    factory { RegisterUserViewModel(get(), get(), get()) }
    // Four dependencies, the most of any view model here; each is matched by its parameter type to
    // a declaration above or in another module.
    factory { VerifyOtpViewModel(get(), get(), get(), get()) }
    factory { RegisterOtherViewModel(get()) }
    // No constructor arguments, so these two draw nothing from the container.
    factory { RegisterBiometricChoiceViewModel() }
    factory { RegisterBiometricScanViewModel() }
    factory { RegisterCompleteViewModel(get()) }
    factory { RegisterDeviceViewModel(get()) }
    // Both get() calls resolve by type to the agreement list and detail use cases above; the view
    // model fetches the list, picks the entry of the requested type and fetches the detail by its
    // seq.
    factory { AgreementViewViewModel(get(), get()) }
}
