package com.lantalix.GuardianLibrary.callback;

/**
 * Reports a notified message with a flag telling whether it succeeded.
 */
public interface GuardianRemoteMessageCallback {

    void onNotifyMessage(boolean isSuccess, String message);
}
