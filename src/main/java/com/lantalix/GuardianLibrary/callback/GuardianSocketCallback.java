package com.lantalix.GuardianLibrary.callback;

/**
 * Reports a socket outcome as a success flag plus a message.
 */
public interface GuardianSocketCallback {

    void onResult(boolean isSuccess, String message);
}
