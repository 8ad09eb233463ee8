/*
 * Builds one process-wide Retrofit client for the app's REST API. The first call to get() creates
 * it, and later calls return the same object. It uses an OkHttp client with 30-second timeouts,
 * Gson conversion, and a base URL made of the build's server URL plus "/sym/rs/app/". apiService
 * is created from that Retrofit instance in init, so it exists before get() returns.
 */
package com.lorsatra.app.android.api.client

import com.lorsatra.app.android.common.Utils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient private constructor() {
    private val httpClient: OkHttpClient

    val client: Retrofit
    fun getApiService(): ApiService = apiService

    @get:JvmName("apiService") val apiService: ApiService

    companion object {
        private var INSTANCE: ApiClient? = null
        @JvmStatic
        @Synchronized
        fun get(): ApiClient {
            // @Synchronized makes concurrent first callers share a single instance instead of each
            // building a client.
            if (INSTANCE == null) {
                INSTANCE = ApiClient()
            }
            return INSTANCE!!
        }
    }

    init {
        // OkHttp client declaration with interceptors
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // Enabling logging for non-production builds
        if (!Utils.isProductionBuild() && !Utils.isExternalPartnerBuild()) {
            // BODY level logs full request and response bodies, and is added only when the build
            // is neither production nor external partner.
            clientBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }

        httpClient = clientBuilder.build()

        // Retrofit 2 declaration with Gson
        client = Retrofit.Builder()
            .baseUrl(com.lorsatra.app.android.BuildConfig.SERVER_URL + "/sym/rs/app/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()

        apiService = client.create(ApiService::class.java)
    }

}
