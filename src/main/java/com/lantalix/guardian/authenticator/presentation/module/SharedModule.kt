/*
 * Registers Koin bindings for locally stored shared values: a repository, a data source, and use
 * cases that save, read, compare or clear tokens, the TOTP secret key, the user, the biometric
 * flag and permissions. Each use case receives the SharedRepository through get(), and the
 * repository in turn receives the SharedDataSource, so requesting any use case resolves that whole
 * chain. Definitions are resolved lazily on first request, so their order inside the block does
 * not matter.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSource
import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.local.SharedRepositoryImpl
import com.lantalix.guardian.authenticator.domain.repository.SharedRepository
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetPermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.HasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveHasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SavePermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import org.koin.dsl.module

val sharedModule = module {

    // single keeps one instance per Koin container, created on first request, so every use case
    // below works against the same repository object.
    single<SharedRepository> {
        SharedRepositoryImpl(
            dataSource = get()
        )
    }

    // Bound to the interface type, so a request typed as SharedDataSourceImpl itself would not
    // match this definition.
    single<SharedDataSource> {
        SharedDataSourceImpl(
            context = get()
        )
    }

    // factory builds a new use case object on every request, while each one still receives the
    // single shared repository instance.
    factory {
        SaveFcmTokenUseCase(
            sharedRepository = get()
        )
    }

    factory {
        SaveAuthTokenUseCase(
            sharedRepository = get()
        )
    }

    factory {
        SaveTotpSecretKeyUseCase(
            sharedRepository = get()
        )
    }

    factory {
        SaveUserUseCase(
            sharedRepository = get()
        )
    }

    factory {
        GetFcmTokenUseCase(
            sharedRepository = get()
        )
    }

    factory {
        GetAuthTokenUseCase(
            sharedRepository = get()
        )
    }

    factory {
        GetTotpSecretKeyUseCase(
            sharedRepository = get()
        )
    }

    factory {
        GetUserUseCase(
            sharedRepository = get()
        )
    }

    factory {
        CompareFcmTokenUseCase(
            sharedRepository = get()
        )
    }

    factory {
        ClearAuthTokenUseCase(
            sharedRepository = get()
        )
    }

    factory {
        SaveHasBiometricAuthUseCase(
            sharedRepository = get()
        )
    }

    factory {
        HasBiometricAuthUseCase(
            sharedRepository = get()
        )
    }

    factory {
        ClearBiometricAuthUseCase(
            sharedRepository = get()
        )
    }

    factory {
        GetPermissionUseCase(
            sharedRepository = get()
        )
    }

    factory {
        SavePermissionUseCase(
            sharedRepository = get()
        )
    }

}
