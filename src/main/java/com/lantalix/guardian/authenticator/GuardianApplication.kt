package com.lantalix.guardian.authenticator

import android.app.Activity
import android.os.Bundle
import com.lantalix.GuardianLibrary.GlobalApplication
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.guardian.authenticator.presentation.module.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * The app's Application: starts Koin with every module, initialises the Guardian SDK with the
 * client key and the server setting, and tracks whether an activity of the app is on screen.
 */
class GuardianApplication : GlobalApplication() {
    /** Activities between onStart and onStop; above zero the app is in the foreground. */
    private var startedActivities = 0

    companion object {
        /** The running application, set first thing in onCreate. */
        lateinit var INSTANCE: GuardianApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        Timber.plant(Timber.DebugTree())
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            override fun onActivityStopped(activity: Activity) { startedActivities-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // A new Application in the same process (tests) must not meet the previous Koin.
        stopKoin()
        startKoin {
            androidContext(this@GuardianApplication)
            modules(appModules)
        }
        GuardianSdk.getInstance().init(this, "YOUR_CLIENT_KEY", getString(R.string.guardian_server_url))
    }

    /** True while an activity of the app is started, i.e. visible. */
    fun isForeground(): Boolean = startedActivities > 0
}
