/*
 * Runs a server-side device authentication flow and keeps its state in one lazily created
 * singleton. requestAuth or requestQrAuth stores a channel key and a block key in GuardianStore.
 * startAuth encrypts them with the channel key, opens a STOMP socket and posts the start request.
 * The flow then ends through a socket event, the timeout timer or pushLoginComplete, each
 * reporting to the callback saved as mAuthStartCallback. completeAuth, resultAuth, cancelAuth and
 * existAuth are single requests checked by resultResponseCallback; setLoginType decides whether
 * mQrId is sent.
 */
package com.lantalix.GuardianLibrary.service;

import android.content.Context;
import android.util.Log;

import com.lantalix.GuardianLibrary.callback.GuardianAuthResponseCallback;
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback;
import com.lantalix.GuardianLibrary.callback.GuardianSocketCallback;
import com.lantalix.GuardianLibrary.common.DeviceUuidFactory;
import com.lantalix.GuardianLibrary.common.GuardianAuthConstant;
import com.lantalix.GuardianLibrary.common.GuardianRtCode;
import com.lantalix.GuardianLibrary.common.GuardianUtil;
import com.lantalix.GuardianLibrary.provider.GuardianNetworkProvider;
import com.lantalix.GuardianLibrary.provider.StompSocketProvider;
import com.lantalix.GuardianLibrary.response.AuthCancelResponse;
import com.lantalix.GuardianLibrary.response.AuthChannelResponse;
import com.lantalix.GuardianLibrary.response.AuthCompleteResponse;
import com.lantalix.GuardianLibrary.response.AuthExistResponse;
import com.lantalix.GuardianLibrary.response.AuthRequestResponse;
import com.lantalix.GuardianLibrary.response.AuthResultResponse;
import com.lantalix.GuardianLibrary.response.AuthStartResponse;
import com.lantalix.GuardianLibrary.response.ErrorResult;
import com.lantalix.GuardianLibrary.response.ResponseInterface;
import com.lantalix.GuardianLibrary.store.GuardianStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Call init with a Context before any request, because every request builds its common parameters
 * and the device UUID from mContext.
 */
public class AuthService {

    /**
     * Held from init onward and passed to GuardianUtil.getCommonParams and DeviceUuidFactory on
     * every request.
     */
    private Context mContext = null;
    /**
     * Set by startAuth and never cleared, so socket events, the timer and pushLoginComplete all
     * report to the most recent startAuth caller.
     */
    private GuardianAuthResponseCallback<AuthStartResponse> mAuthStartCallback;
    /**
     * Null until a start request succeeds; it then holds that response body with clientKey
     * overwritten, and it is what the caller receives through onSuccess.
     */
    private AuthStartResponse mAuthResponse;
    /**
     * Chosen by setLoginType; false by default, so flows run in non-QR mode unless "QR" is set.
     */
    private boolean mIsQrAuth = false;
    /**
     * Filled by requestQrAuth. completeAuth clears it in its finally block, and startAuth,
     * completeAuth and cancelAuth clear it when not in QR mode. A QR flow therefore needs
     * requestQrAuth before startAuth.
     */
    private String mQrId = "";

    /**
     * Replaced together by startAuthTimeoutTimer and nulled together by stopAuthTimeoutTimer.
     */
    private Timer mAuthTimeoutTimer = null;
    private AuthTimeoutTimerTask mAuthTimeoutTimerTask = null;

    /**
     * The holder class is loaded on the first call, so the JVM creates INSTANCE once, when it is
     * first needed.
     */
    public static AuthService getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final AuthService INSTANCE = new AuthService();
    }

    /**
     * Only stores the context; it opens no connection and makes no request.
     */
    public void init( Context context ) {
        this.mContext = context;
    }

    /**
     * 인증 요청 후 수신한 채널 키( CK ), 블록 키( BK ) 저장
     */
    public void requestAuth( String userKey,
                             GuardianResponseCallback<AuthRequestResponse> callback ) {
        try {
            Map<String, String> map = GuardianUtil.getCommonParams( mContext );
            map.put( "deviceId", getUUID() );
            map.put( "userKey", userKey );
            // Only this request sends authPlatform; requestQrAuth sends qrId in its place to the
            // same endpoint.
            map.put( "authPlatform", "CMMAPF002" );

            // enqueue returns at once, and the outcome reaches callback later through onResponse
            // or onFailure.
            Call< AuthChannelResponse > call = GuardianNetworkProvider.getInstance().getGuardianApiService().authRequest( map, GuardianUtil.getHeaderHttpPost() );
            call.enqueue( new Callback< AuthChannelResponse >() {
                @Override
                public void onResponse(Call< AuthChannelResponse > call, Response< AuthChannelResponse > response) {
                    if (response.isSuccessful()) {
                        if ( response.body() != null ) {
                            // Three separate failure paths exist: an HTTP error status, an empty
                            // body, or a body whose rtCode is not success. The keys are stored
                            // before onSuccess runs, so a caller may start startAuth from inside
                            // onSuccess.
                            if ( response.body().rtCode == GuardianRtCode.API_RT_CODE_SUCCESS ) {
                                //암호화 키 쌍 저장
                                GuardianStore.setChannelKey( response.body().data.channelKey );
                                GuardianStore.setBlockKey( response.body().data.blockKey );
                                //succ response
                                AuthRequestResponse result = new AuthRequestResponse();
                                // The caller gets only the success code; the keys stay in
                                // GuardianStore and are not returned.
                                result.rtCode = GuardianRtCode.API_RT_CODE_SUCCESS;
                                callback.onSuccess( result );
                            } else {
                                callback.onFailed( GuardianUtil.getReturnError( response.body().rtCode ) );
                            }
                        } else {
                            callback.onFailed( GuardianUtil.getResponseError( response ) );
                        }
                    } else {
                        callback.onFailed( GuardianUtil.getResponseError( response ) );
                    }
                }

                @Override
                public void onFailure( Call< AuthChannelResponse > call, Throwable t ) {
                    callback.onFailed( GuardianUtil.getNetworkError( t ) );
                    call.cancel();
                }
            } );
        }
        catch ( Exception e ) {
            // Exceptions thrown while building or queuing the request reach callback as failures
            // instead of propagating to the caller.
            callback.onFailed( GuardianUtil.getExceptionError( e ) );
        }
    }

    /**
     * QR 인증 요청 후 수신한 채널 키( CK ), 블록 키( BK ) 저장
     */
    public void requestQrAuth( String userKey, String qrCode,
                             GuardianResponseCallback<AuthRequestResponse> callback ) {
        try {
            // Stored before the request is sent, so the id stays even if this request fails.
            mQrId = qrCode;
            Map<String, String> map = GuardianUtil.getCommonParams( mContext );
            map.put( "deviceId", getUUID() );
            map.put( "userKey", userKey );
            map.put( "qrId", qrCode );

            Call< AuthChannelResponse > call = GuardianNetworkProvider.getInstance().getGuardianApiService().authRequest( map, GuardianUtil.getHeaderHttpPost() );
            call.enqueue( new Callback< AuthChannelResponse >() {
                @Override
                public void onResponse(Call< AuthChannelResponse > call, Response< AuthChannelResponse > response) {
                    if (response.isSuccessful()) {
                        if ( response.body() != null ) {
                            if ( response.body().rtCode == GuardianRtCode.API_RT_CODE_SUCCESS ) {
                                //암호화 키 쌍 저장
                                GuardianStore.setChannelKey( response.body().data.channelKey );
                                GuardianStore.setBlockKey( response.body().data.blockKey );
                                //succ response
                                AuthRequestResponse result = new AuthRequestResponse();
                                result.rtCode = GuardianRtCode.API_RT_CODE_SUCCESS;
                                callback.onSuccess( result );
                            } else {
                                callback.onFailed( GuardianUtil.getReturnError( response.body().rtCode ) );
                            }
                        } else {
                            callback.onFailed( GuardianUtil.getResponseError( response ) );
                        }
                    } else {
                        callback.onFailed( GuardianUtil.getResponseError( response ) );
                    }
                }

                @Override
                public void onFailure( Call< AuthChannelResponse > call, Throwable t ) {
                    callback.onFailed( GuardianUtil.getNetworkError( t ) );
                    call.cancel();
                }
            } );
        }
        catch ( Exception e ) {
            callback.onFailed( GuardianUtil.getExceptionError( e ) );
        }
    }

    /**
     * 인증 시작 API. 채널 키, 블록 키, 디바이스 ID를 채널 키로 암호화 하여 전문 전송
     */
    public void startAuth( GuardianAuthResponseCallback<AuthStartResponse> callback ) {
        try {
            Map<String, String> map = GuardianUtil.getCommonParams( mContext );
            map.put( "deviceId", getUUID() );
            //CK 암호화
            String encCK = GuardianUtil.Encrypt( GuardianStore.getChannelKey(), GuardianStore.getChannelKey() );
            // All three values are encrypted with the channel key itself as the key. startAuth
            // therefore depends on keys from an earlier successful requestAuth or requestQrAuth.
            // trim drops surrounding whitespace from the Encrypt output.
            map.put( "enCodeCK", encCK.trim() );
            //BK 암호화
            String encBk = GuardianUtil.Encrypt( GuardianStore.getBlockKey(), GuardianStore.getChannelKey() );
            map.put( "enCodeBK", encBk.trim() );

            String encDK = GuardianUtil.Encrypt( getUUID(), GuardianStore.getChannelKey() );
            map.put( "enCodeDK", encDK.trim() );

            // In QR mode qrId is added only when non-empty. In any other mode the stored id is
            // cleared, so an id left from an earlier QR flow is not sent later.
            if ( mIsQrAuth ) {
                if ( mQrId != null && mQrId.length() > 0 ) {
                    map.put( "qrId", mQrId);
                }
            } else {
                mQrId = null;
            }

            // Socket events and a failed connect reach the caller through this, so it is set
            // before the socket connect starts.
            mAuthStartCallback = callback;

            //1.stomp 소켓 연결
            if ( StompSocketProvider.getInstance().isConnected() ) {
                // A connection left from an earlier flow is closed before a new one opens.
                StompSocketProvider.getInstance().disconnect();
            }
            // The socket connect result arrives through its own callback and does not wait for the
            // start request below.
            connectStompWebSocket( map );

            // These two progress steps are reported at once, before any server response.
            callback.onProcess( true, GuardianAuthConstant.CreateChannel.name() );
            callback.onProcess( true, GuardianAuthConstant.SelectNodes.name() );

            Call< AuthStartResponse > call = GuardianNetworkProvider.getInstance().getGuardianApiService().startAuth( map, GuardianUtil.getHeaderHttpPost() );
            call.enqueue( new Callback< AuthStartResponse >() {
                @Override
                public void onResponse(Call< AuthStartResponse > call, Response< AuthStartResponse > response) {
                    if ( response.isSuccessful() ) {
                        if ( !( response.body() == null) ) {
                            // On success the flow does not finish here. It moves forward on a
                            // socket event, on pushLoginComplete, or on the timer firing.
                            if ( response.body().rtCode == GuardianRtCode.API_RT_CODE_SUCCESS ) {
                                callback.onProcess( true, GuardianAuthConstant.StartVerificationOfNodes.name() );
                                // Timer.schedule reads the delay in milliseconds, so an
                                // authTimeRemaining of 180000 makes the timeout fire after 3
                                // minutes.
                                startAuthTimeoutTimer( response.body().data.authTimeRemaining ); //타임아웃 시작
                                mAuthResponse = response.body();
                                // clientKey in the returned response comes from GuardianStore, not
                                // from the server body.
                                mAuthResponse.data.clientKey = GuardianStore.getClientKey();

                                //인증완료 소켓 전문을 수신 받기 전까지는 여기서 대기상태.
                            } else {
                                // Every failure path of the start request closes the socket and
                                // timer first, so no later socket event or timeout also reports.
                                closeAuthentication();
                                callback.onFailed( GuardianUtil.getReturnError( response.body().rtCode ) );
                            }
                        } else {
                            closeAuthentication();
                            callback.onFailed( GuardianUtil.getResponseError( response ) );
                        }
                    } else {
                        closeAuthentication();
                        callback.onFailed( GuardianUtil.getResponseError( response ) );
                    }
                }

                @Override
                public void onFailure( Call< AuthStartResponse > call, Throwable t ) {
                    closeAuthentication();
                    callback.onFailed( GuardianUtil.getNetworkError( t ) );
                    call.cancel();
                }
        } );
        }
        catch ( Exception e ) {
            callback.onFailed( GuardianUtil.getExceptionError( e ) );
        }
    }

    /**
     * 인증완료 API
     * isSecondaryCertification 값을 함께 전송
     */
    public void completeAuth( boolean isSecondaryCertification, GuardianResponseCallback<AuthCompleteResponse> callback ) {
        try {
            // Object values are needed because isSecondaryCertification is sent as a Boolean.
            // Common parameters are copied over, skipping null values.
            Map<String, Object> map = new HashMap<>();
            Map<String, String> commonParam = GuardianUtil.getCommonParams( mContext );

            for ( String key : commonParam.keySet() ) {
                String value = commonParam.get( key );
                if ( value != null ) {
                    map.put( key, value );
                }
            }

            map.put( "deviceId", getUUID() );
            map.put( "isSecondaryCertification", isSecondaryCertification); //인증완료 API

            if ( mIsQrAuth ) {
                if ( mQrId != null && mQrId.length() > 0 ) {
                    map.put( "qrId", mQrId);
                }
            } else {
                mQrId = null;
            }

            // The map is sent with the POST headers, like the other write requests.
            Call< AuthCompleteResponse > call = GuardianNetworkProvider.getInstance().getGuardianApiService().authComplete( map, GuardianUtil.getHeaderHttpPost() );
            call.enqueue( new Callback< AuthCompleteResponse >() {
                @Override
                public void onResponse( Call<AuthCompleteResponse> call, Response<AuthCompleteResponse> response ) {
                    resultResponseCallback( response, callback );
                }

                @Override
                public void onFailure( Call< AuthCompleteResponse > call, Throwable t ) {
                    callback.onFailed( GuardianUtil.getNetworkError( t ) );
                    call.cancel();
                }
            });
        } catch ( Exception e ) {
            callback.onFailed( GuardianUtil.getExceptionError( e ) );
        }
        finally {
            // finally runs as soon as enqueue returns, before any response. After this call a
            // QR-mode cancelAuth or startAuth sends no qrId until requestQrAuth runs again.
            mQrId = null;
        }
    }

    /**
     * 노드 검증 완료 상태를 callback 시켜줌
     */
    public void pushLoginCompleteVerificationOfNodes() {
        // mAuthStartCallback is set only by startAuth, so calling this earlier throws
        // NullPointerException.
        mAuthStartCallback.onProcess( true, GuardianAuthConstant.CompleteVerificationOfNodes.name() );
    }

    /**
     * 현재 채널 키로 인증 결과를 조회
     * @param callback
     */
    public void resultAuth( GuardianResponseCallback<AuthResultResponse> callback ) {
        // This empty map is always replaced by the result of getCommonParams just below.
        Map<String, String> map = new HashMap<>();

        try {
            map = GuardianUtil.getCommonParams( mContext );
            map.put( "deviceId", getUUID() );
            // The plain channel key stored by the last requestAuth or requestQrAuth names the
            // channel whose result is queried.
            map.put( "channelKey", GuardianStore.getChannelKey() ); //채널 키

            // Unlike the other requests, this one uses the GET headers.
            Call< AuthResultResponse > call = GuardianNetworkProvider.getInstance().getGuardianApiService().authResult( map, GuardianUtil.getHeaderHttpGet() );
            call.enqueue( new Callback< AuthResultResponse >() {
                @Override
                public void onResponse( Call< AuthResultResponse > call, Response< AuthResultResponse > response ) {
                    resultResponseCallback( response, callback );
                }

                @Override
                public void onFailure( Call< AuthResultResponse > call, Throwable t ) {
                    callback.onFailed( GuardianUtil.getNetworkError( t ) );
                    call.cancel();
                }
            });
        }
        catch ( Exception e ) {
            // The stack trace is printed here and not in the other request methods, and the error
            // still goes to callback.
            e.printStackTrace();
            callback.onFailed( GuardianUtil.getExceptionError( e ) );
        }
    }

    /**
     * 인증 취소 API 전문을 전송함.
     */
    public void cancelAuth( GuardianResponseCallback<AuthCancelResponse> callback ) {
        // This method only sends the cancel request. It neither closes the socket nor stops the
        // timeout timer.
        try {
            Map<String, String> map = GuardianUtil.getCommonParams( mContext );

            map.put( "deviceId", getUUID() );

            if ( mIsQrAuth ) {
                if ( mQrId != null && mQrId.length() > 0 ) {
                    map.put( "qrId", mQrId);
                }
            } else {
                mQrId = null;
            }

            Call< AuthCancelResponse > call = GuardianNetworkProvider.getInstance().getGuardianApiService().authCancel(map,GuardianUtil.getHeaderHttpPost());
            call.enqueue( new Callback< AuthCancelResponse >() {
                @Override
                public void onResponse(Call< AuthCancelResponse > call, Response< AuthCancelResponse > response) {
                    resultResponseCallback( response, callback );
                }
                @Override
                public void onFailure(Call< AuthCancelResponse > call, Throwable t) {
                    callback.onFailed( GuardianUtil.getNetworkError( t ) );
                    call.cancel();
                }
            });
        } catch ( Exception e ) {
            callback.onFailed( GuardianUtil.getExceptionError( e ) );
        }
    }

    /**
     * 사용자 키와 디바이스 ID로 인증 존재 여부를 조회
     *
     * @param userKey 사용자 키
     * */
    public  void existAuth( String userKey, GuardianResponseCallback<AuthExistResponse> callback ) {
        try {
            //map set
            Map<String, String> map = GuardianUtil.getCommonParams( mContext );
            // No QR handling here; only the user key and device ID identify the query.
            map.put( "userKey" , userKey );
            map.put( "deviceId" , getUUID() );

            Call< AuthExistResponse > call = GuardianNetworkProvider.getInstance().getGuardianApiService().isAuthExist( map, GuardianUtil.getHeaderHttpPost() );
            call.enqueue( new Callback< AuthExistResponse >() {
                @Override
                public void onResponse( Call< AuthExistResponse > call, Response< AuthExistResponse > response ) {
                    resultResponseCallback( response, callback );
                }

                @Override
                public void onFailure( Call< AuthExistResponse > call, Throwable t ) {
                    callback.onFailed( GuardianUtil.getNetworkError( t ) );
                    call.cancel();
                }
            });
        }
        catch ( Exception e ) {
            callback.onFailed( GuardianUtil.getExceptionError( e ) );
        }
    }

    /**
     * Stomp Web Socket으로부터 현재 채널에서 각 단계별 상태 수신받기 위한 connect()
     * 연결 후 mGuardianSocketCallback 으로 구독
     */
    private void connectStompWebSocket( Map<String, String> map ) {
        // Parameters are built in layers: common params, then the plain channel key and device ID,
        // then every non-null entry of map. Entries of map override earlier values with the same
        // key.
        Map<String, String> params = GuardianUtil.getCommonParams( mContext );
        params.put( "channelKey", GuardianStore.getChannelKey() );
        params.put( "deviceId", getUUID() );

        for ( String key : map.keySet() ) {
            String value = map.get( key );
            if ( value != null ) {
                params.put( key, value );
            }
        }

        StompSocketProvider.getInstance().connectSocket( params, new GuardianSocketCallback() {
            @Override
            public void onResult( boolean success, String message ) {
                // A failed connect is reported to the caller as a connection error.
                if ( success ) {
                    // The event listener is subscribed only after a successful connect.
                    StompSocketProvider.getInstance().subscribe( mGuardianSocketCallback );
                } else {
                    // mAuthStartCallback was set before connecting, so a connect failure goes to
                    // the startAuth caller.
                    mAuthStartCallback.onFailed( GuardianUtil.getReturnError( GuardianRtCode.ERROR_CODE_SERVER_CONNECTION ) );
                }
            }
        });
    }

    /**
     * A field, so one listener object serves every flow and reads the current mAuthStartCallback
     * and mAuthResponse when an event arrives.
     */
    private GuardianSocketCallback mGuardianSocketCallback = new GuardianSocketCallback() {
        @Override
        public void onResult( boolean success, String eventName) {
            Log.d("GuardianSdk", "socket onResult : " + eventName );

            // Events that come before any startAuth are only logged. Event names not matched below
            // are ignored.
            if ( mAuthStartCallback != null ) {
                // CompleteVerificationOfNodes is the event that reports success to the caller.
                // AuthCompleted only closes the socket and timer, and AuthFailed also reports the
                // failure. AuthCanceled is passed on as progress, not as a failure.
                if ( eventName.equals( GuardianAuthConstant.StartVerificationOfNodes.name() ) ) {
                    mAuthStartCallback.onProcess( true, eventName );
                } else if ( eventName.equals( GuardianAuthConstant.CompleteVerificationOfNodes.name() ) ) {
                    mAuthStartCallback.onSuccess( mAuthResponse );
                } else if ( eventName.equals( GuardianAuthConstant.AuthCompleted.name() ) ) {
                    closeAuthentication();
                } else if ( eventName.equals( GuardianAuthConstant.AuthFailed.name() ) ) {
                    failAuthentication( GuardianAuthConstant.AuthFailed );
                } else if ( eventName.equals( GuardianAuthConstant.AuthCanceled.name() ) ) {
                    mAuthStartCallback.onProcess( true, eventName );
                }
            }

        }
    };

    // 소켓 연결 종료, 타이머 종료 후 인증 성공 callback
    public void pushLoginComplete() {
            // Needs an earlier startAuth, or mAuthStartCallback is null and this throws
            // NullPointerException. If no start response has succeeded yet, mAuthResponse is null
            // and null is passed to onSuccess.
            StompSocketProvider.getInstance().disconnect();
            stopAuthTimeoutTimer();

            mAuthStartCallback.onSuccess( mAuthResponse );
    }

    // 로그인 타입 설정
    public void setLoginType( String loginType ) {
        // The match is exact and case-sensitive: "qr" or any other value selects non-QR mode, and
        // a null loginType throws NullPointerException.
        if ( loginType.equals( "QR" ) ) {
            mIsQrAuth = true;
        } else {
            mIsQrAuth = false;
        }
    }

    /* 타이머 리스너 */
    public class AuthTimeoutTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own background thread. A timeout closes the socket and timer and
            // reports the failure to mAuthStartCallback.
            failAuthentication( GuardianAuthConstant.AuthTimeout );
        }
    }

    /**
     * 인증 타이머 시작
     */
    private void startAuthTimeoutTimer( int timeLimit ) {
        // The pending timer is cancelled first, so at most one timeout is scheduled. A fresh Timer
        // is created because a cancelled Timer can't schedule again.
        stopAuthTimeoutTimer();

        mAuthTimeoutTimer = new Timer();
        mAuthTimeoutTimerTask = new AuthTimeoutTimerTask();
        // A negative timeLimit makes schedule throw IllegalArgumentException.
        mAuthTimeoutTimer.schedule( mAuthTimeoutTimerTask, timeLimit );
    }

    /**
     * 인증 타이머 종료
     */
    private void stopAuthTimeoutTimer() {
        if ( mAuthTimeoutTimer != null ) {
            // cancel discards tasks not yet run. A task already running is not interrupted.
            mAuthTimeoutTimer.cancel();
            mAuthTimeoutTimer = null;
        }
        if ( mAuthTimeoutTimerTask != null ) {
            mAuthTimeoutTimerTask = null;
        }
    }

    /**
     * 인증 종료 ( 인증 타임아웃, 인증성공, 인증실패 )
     */
    private void closeAuthentication() {
        // Shared by the completed, failed, timed-out and start-error paths, so each ends the
        // socket and timer the same way.
        StompSocketProvider.getInstance().disconnect();
        stopAuthTimeoutTimer();
    }

    /**
     * 인증 종료 후 실패( 인증실패, 인증 타임아웃 )를 callback. 메시지는 상태의 번역문
     */
    private void failAuthentication( GuardianAuthConstant status ) {
        closeAuthentication();
        ErrorResult errorResult = new ErrorResult();
        // Only the message is set, translated from the status name; the error code is not set.
        errorResult.setErrorMessage( TranslationService.getInstance().getAuthStatusFromText( status.name() ) );
        // When called from the timeout task, this runs on the Timer thread, so the caller's
        // onFailed runs there too.
        mAuthStartCallback.onFailed( errorResult );
    }

    /**
     * 공통모듈 리턴 callback
     */
    private <T extends ResponseInterface> void resultResponseCallback( Response<T> response, GuardianResponseCallback<T> callback ) {
        // Works for any response type that exposes getRtCode. On success the whole body is passed
        // to the caller unchanged.
        if ( response.isSuccessful() ) {
            if ( response.body() != null ) {
                if ( response.body().getRtCode() == GuardianRtCode.API_RT_CODE_SUCCESS ) {
                    callback.onSuccess( response.body() );
                } else {
                    callback.onFailed( GuardianUtil.getReturnError( response.body().getRtCode() ) );
                }
            } else {
                callback.onFailed( GuardianUtil.getResponseError( response ) );
            }
        } else {
            callback.onFailed( GuardianUtil.getResponseError( response ) );
        }
    }

    /**
     * DeviceUuidFactory 에서 생성된 uuid 를 가져옴.
     */
    public String getUUID() {
        // A new factory is built on every call; the value returned depends on DeviceUuidFactory.
        return new DeviceUuidFactory( mContext ).getDeviceUuid();
    }
}
