/*
 * Builds one shared Retrofit client for the auth server, with the base URL of the build's server
 * URL plus "/auth/". It uses the same 30-second timeouts, Gson conversion and non-production
 * logging as the main API client. Every request also passes through AuthServerInterceptor, and
 * get() lazily creates the single instance under a lock.
 */
package com.lorsatra.app.android.api.client

import com.lorsatra.app.android.api.interceptor.AuthServerInterceptor
import com.lorsatra.app.android.api.service.AuthServerService
import com.lorsatra.app.android.common.Utils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HTTP client for the auth server
 */
class AuthServerHttpClient {
    private val httpClient: OkHttpClient
    private val retrofit: Retrofit
    val service: AuthServerService

    companion object {
        private var sInstance: AuthServerHttpClient? = null

        @JvmStatic
        @Synchronized
        fun get(): AuthServerHttpClient {
            if (sInstance == null) {
                sInstance = AuthServerHttpClient()
            }
            return sInstance!!
        }
    }

    init {
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor added below sees requests after AuthServerInterceptor has handled them.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(AuthServerInterceptor())

        // Add logging in non-production
        if (!Utils.isProductionBuild() && !Utils.isExternalPartnerBuild()) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            client.addInterceptor(loggingInterceptor)
        }

        httpClient = client.build()

        retrofit = Retrofit.Builder()
            .baseUrl(com.lorsatra.app.android.BuildConfig.SERVER_URL + "/auth/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // service is ready once the constructor finishes, so callers can use get().service
        // directly.
        service = retrofit.create(AuthServerService::class.java)
    }
}
