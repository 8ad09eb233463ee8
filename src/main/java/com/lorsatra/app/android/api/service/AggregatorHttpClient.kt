/*
 * Builds one shared OkHttp and Retrofit stack for the aggregator API and exposes the generated
 * AggregatorService. Construction sets 30-second timeouts, optional body logging,
 * AggregatorInterceptor and a Gson converter. get() lazily creates the single instance under a
 * lock, so every caller shares one connection pool and one interceptor.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.interceptor.AggregatorInterceptor
import com.lorsatra.app.android.common.Utils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AggregatorHttpClient {

    private val aggregatorInterceptor = AggregatorInterceptor()

    private val httpClient: OkHttpClient
    private val retrofit: Retrofit
    val aggregatorService: AggregatorService

    init {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // Body logging is added only when the build is neither production nor external partner. It
        // is added before AggregatorInterceptor, so it runs first in the application interceptor
        // chain.
        if (!Utils.isProductionBuild() && !Utils.isExternalPartnerBuild()) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }

        httpClient = builder
            .addInterceptor(aggregatorInterceptor)
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(com.lorsatra.app.android.BuildConfig.SERVER_URL + "/aggregator-2/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        aggregatorService = retrofit.create(AggregatorService::class.java)
    }

    companion object {
        private lateinit var sInstance: AggregatorHttpClient

        @JvmStatic
        @Synchronized
        fun get(): AggregatorHttpClient {
            // @Synchronized makes the check and the creation atomic, so concurrent first calls
            // still build a single client.
            if (::sInstance.isInitialized.not()) {
                sInstance = AggregatorHttpClient()
            }
            return sInstance
        }

    }


}
