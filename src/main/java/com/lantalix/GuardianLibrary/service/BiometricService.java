/*
 * Adapts BiometricPromptProvider to the library's GuardianResponseCallback through one lazily
 * created singleton. Each public method forwards to the provider, with prompt texts looked up in
 * TranslationService where a prompt is shown. Provider successes become an AuthBiometricResponse
 * built by getResponse, and failures an ErrorResult built by getReturnError. Help events are
 * dropped, so callers see only success or failure. initialize must run first, because it sets up
 * both the provider and the translations.
 */
package com.lantalix.GuardianLibrary.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback;
import com.lantalix.GuardianLibrary.common.GuardianUtil;
import com.lantalix.GuardianLibrary.provider.BiometricPromptProvider;
import com.lantalix.GuardianLibrary.response.AuthBiometricResponse;
import com.lantalix.GuardianLibrary.response.ErrorResult;

import java.util.ArrayList;

public class BiometricService {

    private static final String TAG = "BiometricService";


    public static BiometricService getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final BiometricService INSTANCE = new BiometricService();
    }

    /**
     * Call this before any other method, since every prompt text and result message comes from
     * TranslationService.
     */
    public void initialize( Context context ) {
        BiometricPromptProvider.getInstance().init( context );
        TranslationService.getInstance().init( context );
    }

    public void authenticate( FragmentActivity activity,
                              GuardianResponseCallback< AuthBiometricResponse > callback ) {
        // Title, subtitle and description come from translation keys, and the fifth argument is
        // the untranslated literal "cancel". This call isn't wrapped in try, so a provider
        // exception reaches the caller directly.
        BiometricPromptProvider.getInstance().authenticate( activity,
                TranslationService.getInstance().getBiometricFromText( "title" ),
                TranslationService.getInstance().getBiometricFromText( "subTitleAuth" ),
                TranslationService.getInstance().getBiometricFromText( "description" ),
                "cancel",
                new BiometricPromptProvider.Callback() {
                    @Override
                    public void onSuccess( int rtCode ) {
                        callback.onSuccess( getResponse( rtCode ) );
                    }

                    @Override
                    public void onFailure( int errorCode, String errorMessage ) {
                        callback.onFailed( getReturnError( errorCode, errorMessage ) );
                    }

                    // Help messages are ignored here and in every other wrapper, so the caller
                    // never sees them.
                    @Override
                    public void onHelp(int helpCode, String helpMessage) {

                    }
                });
    }

    /**
     * Needs no activity and passes no prompt texts. Only the provider's check result is mapped.
     */
    public void hasNewBiometricEnrolled( GuardianResponseCallback< AuthBiometricResponse > callback) {
        // If the provider throws, callback gets the exception as a failure.
        try {
            BiometricPromptProvider.getInstance().hasNewBiometricEnrolled(new BiometricPromptProvider.Callback() {
                @Override
                public void onSuccess(int rtCode) {
                    callback.onSuccess(getResponse(rtCode));
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    callback.onFailed( getReturnError( errorCode, errorMessage ) );
                }

                @Override
                public void onHelp(int helpCode, String helpMessage) {

                }
            });
        } catch ( Exception ex ) {
            callback.onFailed( GuardianUtil.getExceptionError( ex ) );
        }
    }

    public void registerBiometric(FragmentActivity activity, GuardianResponseCallback< AuthBiometricResponse > callback) {
        // If the provider throws, the trace is printed and callback gets it as a failure.
        try {
            // Same as authenticate except for the subTitleRegister key and the try block around
            // it.
            BiometricPromptProvider.getInstance().registerBiometric(activity,
                    TranslationService.getInstance().getBiometricFromText( "title" ),
                    TranslationService.getInstance().getBiometricFromText( "subTitleRegister" ),
                    TranslationService.getInstance().getBiometricFromText( "description" ),
                    "cancel",
                    new BiometricPromptProvider.Callback() {
                        @Override
                        public void onSuccess(int rtCode) {
                            callback.onSuccess( getResponse( rtCode ) );
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            callback.onFailed( getReturnError( errorCode, errorMessage ) );
                        }

                        @Override
                        public void onHelp(int helpCode, String helpMessage) {

                        }
                    });
        } catch ( Exception ex ) {
            ex.printStackTrace();
            callback.onFailed( GuardianUtil.getExceptionError( ex ) );
        }
    }

    public void resetBiometricChange(FragmentActivity activity, GuardianResponseCallback< AuthBiometricResponse > callback) {
        // If the provider throws, callback gets the exception as a failure.
        try {
            // Forwards to the provider's resetBiometric, with the subTitleReset key for the
            // subtitle.
            BiometricPromptProvider.getInstance().resetBiometric(activity,
                    TranslationService.getInstance().getBiometricFromText( "title" ),
                    TranslationService.getInstance().getBiometricFromText( "subTitleReset" ),
                    TranslationService.getInstance().getBiometricFromText( "description" ),
                    "cancel",
                    new BiometricPromptProvider.Callback() {
                        @Override
                        public void onSuccess(int rtCode) {
                            callback.onSuccess( getResponse( rtCode ) );
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            callback.onFailed( getReturnError( errorCode, errorMessage ) );
                        }

                        @Override
                        public void onHelp(int helpCode, String helpMessage) {

                        }
                    });
        } catch ( Exception ex ) {
            callback.onFailed( GuardianUtil.getExceptionError( ex ) );
        }
    }

    public void authDeviceCredential(FragmentActivity activity, GuardianResponseCallback< AuthBiometricResponse > callback) {
        // No prompt texts and no try block, so exceptions thrown by the provider propagate to the
        // caller.
        BiometricPromptProvider.getInstance().authDeviceCredential(activity,
                new BiometricPromptProvider.Callback() {
                    @Override
                    public void onSuccess(int rtCode) {
                        callback.onSuccess( getResponse( rtCode ) );
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        callback.onFailed( getReturnError( errorCode, errorMessage ) );
                    }

                    @Override
                    public void onHelp(int helpCode, String helpMessage) {

                    }
                });
    }


    /**
     * The message is translated from the provider's code, and the code itself is kept as given.
     */
    private AuthBiometricResponse getResponse(int rtCode ) {
        AuthBiometricResponse result = new AuthBiometricResponse();
        result.rtCode = rtCode;
        result.rtMsg = TranslationService.getInstance().getRtCodeFromMessage( rtCode );
        result.dataList = getBiometricDataList( result );
        return result;
    }

    private ArrayList< AuthBiometricResponse.data > getBiometricDataList( AuthBiometricResponse result ) {
        ArrayList< AuthBiometricResponse.data > list = new ArrayList<>();

        // If building the entry throws, the trace is printed and an empty list is returned.
        try {
            // data is an inner class, so each entry must be created through the response it
            // belongs to. The list holds at most one entry, typed "fingerPrint" whatever rtCode
            // is.
            AuthBiometricResponse.data data = result.new data();
            data.type = "fingerPrint";
            list.add( data );
        } catch ( Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    private ErrorResult getReturnError( int errorCode, String errorMessage ) {
        ErrorResult result = new ErrorResult();
        result.setErrorCode( errorCode );
        // Only a null message is replaced, by the translation for errorCode. An empty string
        // passes through as is. For example, (7, null) yields the text TranslationService gives
        // for code 7.
        if ( errorMessage == null  ) {
            result.setErrorMessage( TranslationService.getInstance().getRtCodeFromMessage( errorCode ) );
        } else {
            result.setErrorMessage( errorMessage );
        }
        return result;
    }

}
