/*
 * Application subclass whose startup only runs the platform's default onCreate behaviour.
 */
package com.lantalix.GuardianLibrary;

import android.app.Application;

public class GlobalApplication extends Application {

    public GlobalApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
