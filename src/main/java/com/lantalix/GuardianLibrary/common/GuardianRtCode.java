package com.lantalix.GuardianLibrary.common;

/**
 * rt_code 상수값
 */
public class GuardianRtCode {

    /**
     * SUCCESS
     */
    public static final int SUCCESS = 0;

    // biometric RESULT
    /**
     * 생체인증 없이 인증창 띄우기
     */
    public static final int BIOMETRIC_NORMAL = 9000;

    /**
     * 지원하지 않는 버전
     */
    public static final int BIOMETRIC_NOT_SUPPORT_VERSION = 9001;

    /**
     * 앱 접근 권한 요청
     */
    public static final int BIOMETRIC_NOT_PERMISSION = 9002;

    /**
     * 단말 지원하지 않음.
     */
    public static final int BIOMETRIC_NOT_SUPPORT_HARDWARE = 9003;

    /**
     * 단말 등록된 생체인증 없음.
     */
    public static final int BIOMETRIC_NOT_ENROLLED_DEVICE = 9004;

    /**
     * 앱 등록된 생체정보 없음
     */
    public static final int BIOMETRIC_NOT_ENROLLED_APP = 9005;

    /**
     * 신규 생체 정보 등록됨
     */
    public static final int BIOMETRIC_CHANGE_ENROLLED = 9006;

    /**
     * 신규 생체 정보 이미 등록된
     */
    public static final int BIOMETRIC_ENROLLED_DUPLICATION = 9007;

    /**
     * 기타 에러
     */
    public static final int BIOMETRIC_ERROR = 9008;

    /**
     * 비밀번호 틀림
     */
    public static final int BIOMETRIC_AUTH_FAIL = 9009;

    /**
     * 디바이스 자격증명 등록된 경우
     */
    public static final int BIOMETRIC_DEVICE_CREDENTIAL = 9010;

    /**
     * 디바이스 자격증명 등록되지 않은 경우
     */
    public static final int BIOMETRIC_NOT_DEVICE_CREDENTIAL = 9011;

    // API RT CODE
    /**
     * API status code 성공 0
     */
    public static final int API_RT_CODE_SUCCESS = 0;

    /**
     * 등록된 모바일이 없습니다. 휴대폰 잠금 설정을 확인해주세요.
     */
    public static final int API_RT_CODE_MEMBER_VALID_USER_KEY = 2013;

    // ERROR CODE
    /**
     * 에러 코드 Exception
     */
    public static final int ERROR_CODE_EXCEPTION = 10002;

    /**
     * 에러 코드 Server 응답 Error (HTTP Status)
     */
    public static final int ERROR_CODE_SERVER_STATUS = 10003;

    /**
     * 에러 코드 Server 연결 실패
     */
    public static final int ERROR_CODE_SERVER_CONNECTION = 10004;
}
