package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.data.api.RetrofitInstance
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One Retrofit client for every remote data source; it reads the server URL from the app's
 * resources, so Koin must be started with androidContext().
 */
val networkModule = module {
    single { RetrofitInstance(androidContext()) }
}
