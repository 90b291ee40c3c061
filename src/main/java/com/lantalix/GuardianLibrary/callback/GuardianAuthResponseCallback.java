package com.lantalix.GuardianLibrary.callback;

import com.lantalix.GuardianLibrary.response.ErrorResult;

/**
 * Like the plain response callback, but adds onProcess for intermediate messages, isLast marking
 * the final one.
 */
public interface GuardianAuthResponseCallback<T> {

    void onProcess(boolean isLast, String message);

    void onSuccess(T response);

    void onFailed(ErrorResult error);
}
