/*
 * Wires the authentication feature into Koin. The repository and the data source are singletons
 * that every consumer shares. Each use case and view model is built fresh on every lookup. Koin
 * resolves each get() from the type of the matching constructor parameter when the instance is
 * created. Because resolution is lazy, declaration order inside the block does not matter, but
 * every requested type must be registered in some loaded module.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.data.datasource.remote.AuthDataSource
import com.lantalix.guardian.authenticator.data.datasource.remote.AuthDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.remote.AuthRepositoryImpl
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCompleteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthExistUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthOtpCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthQrRequestUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthRequestUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthResultUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthStartUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthOtpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthTotpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetRemoteTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.view.auth.biometric.RequestBiometricAuthViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.result.RequestAuthResultViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel
import com.lantalix.guardian.authenticator.presentation.view.qrScan.QrScanViewModel
import org.koin.dsl.module

val authModule = module {
    // With single, one instance is created on first request and then reused, so any state it holds
    // is shared by every use case that receives it.
    single <AuthRepository> { AuthRepositoryImpl(get()) }

    single <AuthDataSource>{ AuthDataSourceImpl(get()) }

    // factory builds a new instance on every injection, and each use case receives its single
    // dependency by type through get().
    factory { AuthRequestUseCase(get()) }

    factory { AuthQrRequestUseCase(get()) }

    factory { AuthStartUseCase(get()) }

    factory { AuthCompleteUseCase(get()) }

    factory { AuthResultUseCase(get()) }

    factory { AuthCancelUseCase(get()) }

    factory { AuthExistUseCase(get()) }

    factory { GetAuthOtpCodeUseCase(get()) }

    factory { AuthOtpCancelUseCase(get()) }

    factory { GetAuthTotpCodeUseCase(get()) }

    factory { GetRemoteTotpSecretKeyUseCase(get()) }

    // The number of get() calls must match the constructor's parameter count or this no longer
    // compiles, and every added parameter type must also be registered.
    factory { RequestAuthViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

    factory { RequestBiometricAuthViewModel(get(), get(), get(), get()) }

    // It takes no constructor arguments, but as a factory each lookup still returns a separate
    // instance.
    factory { RequestAuthResultViewModel() }

    factory { ViewOtpCodeViewModel(get(), get(), get()) }

    factory { TotpViewModel(get(), get()) }

    factory { QrScanViewModel() }


}
