/*
 * Shared contract that lets callers read the return code from any reply type.
 */
package com.lantalix.GuardianLibrary.response;

public interface ResponseInterface {
    int getRtCode();
}
