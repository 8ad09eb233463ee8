/*
 * Builds the OkHttp client and Retrofit instance for the gateway API once per process, and exposes
 * the two service proxies created from them. Every request passes through BakongPGInterceptor. On
 * builds that are neither production nor external partner, a body-level logger runs before it.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.interceptor.BakongPGInterceptor
import com.lorsatra.app.android.common.Utils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BakongPGHttpClient {
    private val retrofit: Retrofit
    val bakongPGService: BakongPGService
    val bakongService: BakongService
    private val httpClient: OkHttpClient
    private val bakongPGInterceptor = BakongPGInterceptor()

    init {
        // Connecting, reading and writing each wait up to 60 seconds before failing with an
        // IOException.
        val builder = OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)

        // Add logging interceptor
        if (!Utils.isProductionBuild() && !Utils.isExternalPartnerBuild()
        ) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            // Keep credentials out of the log
            logging.redactHeader("Authorization")
            builder.addInterceptor(logging)
        }
        // Added after the logger, so the logger records the request before this interceptor has
        // added its headers.
        httpClient = builder
                .addInterceptor(bakongPGInterceptor)
                .build()

        // Service paths are relative, so "bk/bankinfo" resolves to SERVER_URL +
        // "/gateway/bk/bankinfo"; Retrofit requires the base URL to end in a slash.
        retrofit = Retrofit.Builder()
                .baseUrl(com.lorsatra.app.android.BuildConfig.SERVER_URL + "/gateway/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        bakongPGService = retrofit.create(BakongPGService::class.java)
        bakongService = retrofit.create(BakongService::class.java)
    }

    companion object {

        private var sInstance: BakongPGHttpClient? = null

        /**
         * Synchronized, so concurrent first calls create only one instance; every later call
         * returns the cached one.
         */
        @Synchronized
        @JvmStatic
        fun get(): BakongPGHttpClient {
            if (sInstance == null) {
                sInstance = BakongPGHttpClient()
            }
            return sInstance!!
        }
    }
}
