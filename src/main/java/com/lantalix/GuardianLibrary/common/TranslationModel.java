package com.lantalix.GuardianLibrary.common;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * 다국어 처리
 */
public class TranslationModel {

    /**
     * The Login page.
     */
    @SerializedName("LoginPage")
    private Map<String, String> loginPage;

    /**
     * The Error message.
     */
    @SerializedName("Error")
    private Map<String, String> errorMessage;

    /**
     * The Biometric.
     */
    @SerializedName("Biometrics")
    private Map<String, String> biometric;

    /**
     * The Auth status.
     */
    @SerializedName("AuthStatus")
    private Map<String, String> authStatus;

    /**
     * Instantiates a new Translation model.
     */
    public TranslationModel() {
        loginPage = new HashMap<>();
        errorMessage = new HashMap<>();
        biometric = new HashMap<>();
        authStatus = new HashMap<>();
    }

    /**
     * Gets login page.
     *
     * @return the login page
     */
    public Map<String, String> getLoginPage() {
        return loginPage;
    }

    /**
     * Gets error message.
     *
     * @return the error message
     */
    public Map<String, String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Gets biometric.
     *
     * @return the biometric
     */
    public Map<String, String> getBiometric() {
        return biometric;
    }

    /**
     * Gets auth status.
     *
     * @return the auth status
     */
    public Map<String, String> getAuthStatus() {
        return authStatus;
    }

}
