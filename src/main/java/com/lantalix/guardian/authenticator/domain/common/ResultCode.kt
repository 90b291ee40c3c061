package com.lantalix.guardian.authenticator.domain.common

/**
 * Result codes the app produces itself. Arguments parcel a Local code by its name, so the names
 * must stay stable.
 */
object ResultCode {
    enum class Local {
        BIOMETRIC_SUCCESS,
        BIOMETRIC_FAILED,
        BIOMETRIC_NOT_ENROLLED_DEVICE,
        BIOMETRIC_NOT_SUPPORT_HARDWARE,
        CHECKED_EMAIL,
        CHECKED_OTP_NUMBER,
        CHECKED_PHONE_NUMBER,
        CLICK_COUNTRY_CODE,
        CORRECT_EMAIL,
        CORRECT_NAME,
        CORRECT_PHONE_NUMBER,
        CORRECT_USER_KEY,
        DEVICE_NOT_MATCH,
        DUPLICATE_EMAIL,
        DUPLICATE_PHONE_NUMBER,
        DUPLICATE_USER_KEY,
        EMPTY_EMAIL,
        EMPTY_NAME,
        EMPTY_PHONE_NUMBER,
        EMPTY_USER_KEY,
        MINIMUM_LENGTH_NAME,
        MINIMUM_LENGTH_USER_KEY,
        SEND_OTP_FAILED,
        UNKNOWN_ERROR
    }
}
