/*
 * Starts Koin with appModules on a plain Application and resolves each distinct bean definition by
 * its primary type and qualifier. It gathers the failures as text, so one run lists every broken
 * registration.
 */
package com.lantalix.guardian.authenticator.presentation.module

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every definition of appModules resolves, so no injected class misses a registration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinGraphTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        // Any Koin that is already started is stopped, because startKoin refuses a second start.
        stopKoin()
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(appModules)
        }.koin
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // This guards against an empty registry passing for free.
        assertTrue(definitions.size > 60)
        val failures = definitions.mapNotNull { definition ->
            try {
                koin.get<Any>(definition.primaryType, definition.qualifier)
                null
            } catch (e: Exception) {
                "$definition: ${generateSequence(e as Throwable) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
