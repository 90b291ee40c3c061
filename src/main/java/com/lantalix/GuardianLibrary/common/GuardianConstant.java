package com.lantalix.GuardianLibrary.common;

/**
 * 가디언 상수값
 */
public class GuardianConstant {

    /**
     * 클라이언트 OS 정보
     */
    public static final String OS = "AOS";

    /**
     * 푸시갱신을 위한 푸시타입 : Auth 인증
     */
    public static final int PUSH_LOGIN = 1000;

    /**
     * 푸시갱신을 위한 푸시타입 : 인증취소
     */
    public static final int PUSH_LOGIN_CANCEL = 1001;

    /**
     * 푸시갱신을 위한 푸시타입 : 인증성공
     */
    public static final int PUSH_LOGIN_SUCCESS = 1002;

    /**
     * 푸시갱신을 위한 푸시타입 : 인증실패
     */
    public static final int PUSH_LOGIN_FAIL = 1003;

    /**
     * 푸시갱신을 위한 푸시타입 : 1차 설명기기 인증 요청
     */
    public static final int PUSH_VERIFICATION_1 = 1004;

    /**
     * 푸시갱신을 위한 푸시타입 : 확인기기 인증 요청
     */
    public static final int PUSH_VERIFICATION_2 = 1005;
}
