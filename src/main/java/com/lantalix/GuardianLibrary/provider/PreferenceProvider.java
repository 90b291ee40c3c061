/*
 * Stores a single device id string in the app's default SharedPreferences under DEVICE_KEY,
 * through a lazily created singleton whose init(context) must run before any read or write.
 */
package com.lantalix.GuardianLibrary.provider;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * 디바이스아이디 저장소
 */
public class PreferenceProvider {
    private static final String DEVICE_KEY = "deviceId";
    private Context mContext;

    public static PreferenceProvider getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final PreferenceProvider INSTANCE = new PreferenceProvider();
    }

    public void init(Context mContext) {
        this.mContext = mContext;
    }

    public String getDeviceId() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.mContext);
        // Returns an empty string when no id has been saved.
        return preferences.getString(DEVICE_KEY, "");
    }

    public void saveDeviceId(String deviceId) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.mContext);
        SharedPreferences.Editor editor = preferences.edit();

        // Null or empty ids are ignored, so this cannot clear a stored id; apply writes to disk
        // asynchronously.
        if(deviceId != null && deviceId.length() > 0) {
            editor.putString(DEVICE_KEY, deviceId).apply();
        }
    }
}
