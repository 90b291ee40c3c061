/*
 * Loads localized text tables from a JSON asset and looks up error messages, biometric text and
 * auth-status text by key. init picks translation_ko.json when the system language is "ko" and
 * translation.json otherwise, then parses it with Gson into a TranslationModel. Until init
 * succeeds, lookups use the model created at construction.
 */
package com.lantalix.GuardianLibrary.service;

import android.content.Context;

import com.lantalix.GuardianLibrary.common.TranslationModel;
import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TranslationService {
    private TranslationModel translationModel = new TranslationModel();

    public static TranslationService getInstance(){
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final TranslationService INSTANCE = new TranslationService();
    }

    public void init(Context context){
        Gson gson = new Gson();
        try {
            String language = getSysLocale(context);

            String translationFileName = "translation.json";
            switch (language){
                case "ko":
                    translationFileName = "translation_ko.json";
                    break;
                case "en":
                default:
                    break;
            }

            InputStream is = context.getResources().getAssets().open(translationFileName);
            // The whole file is read in one call into a buffer sized by available(). A failure
            // anywhere keeps the previous model.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            translationModel = gson.fromJson(json, TranslationModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The numeric code becomes its string key, so 1001 looks up "1001"; an unknown key returns
     * null.
     */
    public String getRtCodeFromMessage(int rtCode){
        return translationModel.getErrorMessage().get(String.valueOf(rtCode));
    }

    public String getBiometricFromText(String key){
        return translationModel.getBiometric().get(key);
    }

    public String getAuthStatusFromText(String key){
        return translationModel.getAuthStatus().get(key);
    }

    /**
     * Returns "" when the language cannot be read, which selects the default file.
     */
    private String getSysLocale(Context context) {
        String local = "";
        try {
            local = context.getResources().getConfiguration().locale.getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return local;
    }
}
