package com.lantalix.GuardianLibrary.common;

import android.content.Context;

import com.lantalix.GuardianLibrary.provider.PreferenceProvider;

import java.util.UUID;

/**
 * The device id the server knows this device by. It is made once, on first use, and kept in
 * PreferenceProvider, so every instance returns the same id, also after a restart.
 * PreferenceProvider must have its context (GuardianSdk.init) before the first instance is made.
 */
public class DeviceUuidFactory {

    private final String mDeviceUuid;

    public DeviceUuidFactory(Context context) {
        synchronized (DeviceUuidFactory.class) {
            String id = PreferenceProvider.getInstance().getDeviceId();
            if (id.length() == 0) {
                id = UUID.randomUUID().toString();
                PreferenceProvider.getInstance().saveDeviceId(id);
            }
            mDeviceUuid = id;
        }
    }

    public String getDeviceUuid() {
        return mDeviceUuid;
    }
}
