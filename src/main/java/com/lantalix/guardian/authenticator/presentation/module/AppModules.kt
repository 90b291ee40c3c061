package com.lantalix.guardian.authenticator.presentation.module

import org.koin.dsl.module

/**
 * The dispatchers and the start screens' view models.
 */
val initModule = module(moduleDeclaration = InitModuleBlock)

/**
 * Every module of the app, for startKoin { modules(appModules) }.
 */
val appModules = listOf(
    initModule,
    networkModule,
    sharedModule,
    authModule,
    biometricModule,
    registerModule,
    siteModule,
    userModule
)
