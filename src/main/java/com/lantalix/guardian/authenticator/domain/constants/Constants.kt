package com.lantalix.guardian.authenticator.domain.constants

/**
 * Codes shared by the screens, the SDK and the server. Enums whose name is sent or parcelled keep
 * their names stable; the others carry their wire value in `code`.
 */
object Constants {
    /** Verification channel; the name is sent as verifyType (CMMDUP001 e-mail, CMMDUP002 SMS). */
    enum class OtpType { CMMDUP001, CMMDUP002 }

    enum class SnackBarTypes { Success, Warn, Failed }

    /** How an authentication was started; the name is passed to the SDK. */
    enum class LoginTypes { NORMAL, OTP, OTP_VIEW, APP, QR }

    /** Screen to open after an app authentication. */
    enum class RedirectActionTypes { AuthHistory, MyInfo, Customer, AuthOtpCode }

    enum class RegisterType { USER, DEVICE }

    /** Channel statuses, named as the SDK's GuardianAuthConstant reports them. */
    enum class AuthProcessTypes {
        RequestAuth, CreateChannel, SelectNodes, StartAuth, StartVerificationOfNodes,
        CompleteVerificationOfNodes, RequestCancel, AuthCanceled, AuthFailed, AuthCompleted, AuthTimeout
    }

    /** The user's auth level (User.authType); the choice screen sends 3 and 4. */
    enum class BiometricType(val code: Int) { NORMAL(1), BIOMETRIC(3), PASSWORD_PATTERN(4) }

    /** The confirmation asked for, by User.authType. */
    enum class AuthTypes(val code: Int) { BIOMETRIC(3), DEVICE_CREDENTIAL(4) }

    /** Language sent with agreement requests. */
    enum class LocaleTypes(val code: String) { KR("KR"), EN("EN") }

    /** Push `target`, as the SDK's PUSH_LOGIN and PUSH_LOGIN_CANCEL. */
    enum class PushTypes(val code: String) { REQUEST("1000"), CANCELED("1001") }

    /** Agreement `type` on the server. */
    enum class AgreementTypes(val code: String) { TermsService("TermsService"), PersonalPolicy("PersonalPolicy") }

    /** Auth history `status` on the server. */
    enum class AuthResultTypes(val code: String) { SUCCESS("SUCCESS"), CANCEL("CANCEL"), TIMEOUT("TIMEOUT") }
}
