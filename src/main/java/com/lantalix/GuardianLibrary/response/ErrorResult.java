package com.lantalix.GuardianLibrary.response;

/**
 * What onFailed receives: a library or server code, its message, and the HTTP status when the
 * failure came from the server's status line (0 otherwise).
 */
public class ErrorResult {

    private int errorCode;
    private String errorMessage;
    private int httpStatus;

    public ErrorResult() { }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }
}
