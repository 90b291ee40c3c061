package com.lantalix.guardian.authenticator.data.api

import android.content.Context
import com.lantalix.guardian.authenticator.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the app's own REST API ([AppApiService]) on the Guardian server, whose base
 * URL is the string resource guardian_server_url. Registered once in Koin (networkModule).
 */
class RetrofitInstance(context: Context) {

    @JvmField
    val API: AppApiService = Retrofit.Builder()
        .baseUrl(context.getString(R.string.guardian_server_url) + "/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AppApiService::class.java)

    fun getAPI(): AppApiService = API

    /**
     * Form-encoded GET header set carrying the auth token the server issued.
     */
    fun getHeaderHttpGetToken(authToken: String): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            put("Authorization", authToken)
        }
    }

    /**
     * JSON POST header set without a token, the same as RegisterDataSourceImpl's own.
     */
    fun getHeaderHttpPost(): HashMap<String, String> = getHeaderHttpPostToken("")

    /**
     * JSON POST header set carrying the auth token the server issued.
     */
    fun getHeaderHttpPostToken(authToken: String): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("Content-Type", "application/json;charset=UTF-8")
            put("Authorization", authToken)
        }
    }
}
