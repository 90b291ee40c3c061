package com.lantalix.GuardianLibrary.common;

/**
 * The type Guardian auth constant.
 */
public enum GuardianAuthConstant {

    /**
     * 인증요청
     */
    RequestAuth,

    /**
     * 소켓채널 생성
     */
    CreateChannel,

    /**
     * 인증노드 선택
     */
    SelectNodes,

    /**
     * 인증시작
     */
    StartAuth,

    /**
     * 인증노드 검증상태
     */
    StartVerificationOfNodes,

    /**
     * 인증노드 검증완료 : userKey, name 반환
     */
    CompleteVerificationOfNodes,

    /**
     * 인증취소 요청
     */
    RequestCancel,

    /**
     * 인증취소
     */
    AuthCanceled,

    /**
     * 인증실패
     */
    AuthFailed,

    /**
     * 인증성공
     */
    AuthCompleted,

    /**
     * 인증 타임아웃
     */
    AuthTimeout
}
