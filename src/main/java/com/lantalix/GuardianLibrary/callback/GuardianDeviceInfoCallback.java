package com.lantalix.GuardianLibrary.callback;

import java.util.Map;

/**
 * Receives device information as a map of string keys to arbitrary values.
 */
public interface GuardianDeviceInfoCallback {

    void onSuccess(Map<String, Object> response);
}
