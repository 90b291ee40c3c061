package com.lantalix.GuardianLibrary.callback;

import com.lantalix.GuardianLibrary.response.ErrorResult;

/**
 * Generic result listener: onSuccess carries a typed response, onFailed an ErrorResult.
 */
public interface GuardianResponseCallback<T> {

    void onSuccess(T response);

    void onFailed(ErrorResult error);
}
