package com.lantalix.GuardianLibrary.provider;

import android.os.Handler;
import android.os.Looper;

import com.lantalix.GuardianLibrary.service.ApiService;

import java.io.IOException;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the server base URL and the HTTP client shared by the REST calls and the socket.
 * getBaseUrl answers the URL without a trailing slash (the socket path is appended to it); the
 * REST service resolves its relative paths against the same URL with one slash added, and is made
 * again whenever the URL changes.
 */
public class GuardianNetworkProvider {

    private final OkHttpClient mHttpClient = new OkHttpClient();
    private String mBaseUrl;
    private ApiService mApiService;

    public static GuardianNetworkProvider getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final GuardianNetworkProvider INSTANCE = new GuardianNetworkProvider();
    }

    public synchronized void setBaseUrl(String url) {
        while (url != null && url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        if (url == null || !url.equals(mBaseUrl)) {
            mApiService = null;
        }
        mBaseUrl = url;
    }

    public synchronized String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * A builder over the shared client, so every client built from it shares its connections.
     */
    public OkHttpClient.Builder getHttpClient() {
        return mHttpClient.newBuilder();
    }

    /**
     * Throws IOException while no usable base URL is set (init not called, or not an http(s) URL).
     */
    public synchronized ApiService getGuardianApiService() throws IOException {
        if (mApiService == null) {
            if (mBaseUrl == null) {
                throw new IOException("Guardian server base URL is not set");
            }
            try {
                mApiService = new Retrofit.Builder()
                        .baseUrl(mBaseUrl + "/")
                        .client(getHttpClient().build())
                        .addConverterFactory(GsonConverterFactory.create())
                        // Callbacks on the main thread, as Retrofit's Android platform delivers them.
                        .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .build()
                        .create(ApiService.class);
            } catch (IllegalArgumentException e) {
                throw new IOException(e);
            }
        }
        return mApiService;
    }
}
