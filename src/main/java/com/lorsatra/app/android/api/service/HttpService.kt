/*
 * Builds one OkHttp client and the Retrofit instances that turn the app's endpoint interfaces into
 * working implementations, and hands them out through a lazily created singleton. Property
 * initializers run top to bottom: first the interceptors, then the client that chains them, then
 * the Retrofit on the "/sym/rs/app/" base, then the service proxies. The card, BFF and Bakong
 * services get separate Retrofit instances on "/mobile-backend/api/v1/" but reuse the same client,
 * so all of them share the timeouts and interceptors.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.interceptor.AuthInterceptor
import com.lorsatra.app.android.api.interceptor.CrashReportingInterceptor
import com.lorsatra.app.android.api.interceptor.ResponseInterceptor
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.v3.common.api.javacore.JavaCoreService
import com.lorsatra.app.android.v3.common.api.service.BFFService
import com.lorsatra.app.android.v3.common.api.service.CardService
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpService private constructor() {
    private val authInterceptor: AuthInterceptor = AuthInterceptor()
    private val responseInterceptor: ResponseInterceptor = ResponseInterceptor()
    private val crashReportingInterceptor: CrashReportingInterceptor =
        CrashReportingInterceptor()
    /**
     * Must stay below the three interceptor fields, because createHttpClient reads them and an
     * earlier initializer would see them unassigned.
     */
    private val httpClient: OkHttpClient = createHttpClient()
    /**
     * Relative paths in interfaces built from this Retrofit are appended here, e.g.
     * "notification/list" becomes SERVER_URL + "/sym/rs/app/notification/list"; Retrofit rejects a
     * base URL that does not end in "/".
     */
    private val retrofit: Retrofit = createRetrofit(httpClient, com.lorsatra.app.android.BuildConfig.SERVER_URL + "/sym/rs/app/")

    fun getBillService(): BillService = billService

    /**
     * The getter is renamed because its default JVM name, getBillService, would clash with the
     * explicit function above; cardService uses the same arrangement.
     */
    @get:JvmName("billService") val billService: BillService = retrofit.create(BillService::class.java)
    val couponsService: CouponsService = retrofit.create(CouponsService::class.java)
    val userService: UserService = retrofit.create(UserService::class.java)
    val merchantService: MerchantService = retrofit.create(MerchantService::class.java)
    val favouriteService: FavouriteService = retrofit.create(FavouriteService::class.java)
    val userFriendService: UserFriendService = retrofit.create(UserFriendService::class.java)
    val topupService: TopupService = retrofit.create(TopupService::class.java)
    val notificationService: NotificationService = retrofit.create(
        NotificationService::class.java
    )
    val outletService: OutletService = retrofit.create(OutletService::class.java)
    val systemConfigService: SystemConfigService = retrofit.create(
        SystemConfigService::class.java
    )
    val bankService: BankService = retrofit.create(BankService::class.java)
    val sweepstakeService: SweepstakeService = retrofit.create(SweepstakeService::class.java)
    val walletService: WalletService = retrofit.create(WalletService::class.java)
    val alipayRemittanceService: AlipayRemittanceService = retrofit.create(
        AlipayRemittanceService::class.java
    )
    val javaCoreService : JavaCoreService = retrofit.create(JavaCoreService::class.java)
    val featureService: FeatureService = retrofit.create(FeatureService::class.java)
    val versionService: VersionService = retrofit.create(VersionService::class.java)

    fun getCardService(): CardService = cardService

    @get:JvmName("cardService") val cardService: CardService = createRetrofit(
        httpClient, com.lorsatra.app.android.BuildConfig.SERVER_URL + "/mobile-backend/api/v1/"
    ).create(CardService::class.java)

    val bffService: BFFService = createRetrofit(
        httpClient, com.lorsatra.app.android.BuildConfig.SERVER_URL + "/mobile-backend/api/v1/"
    ).create(BFFService::class.java)

    val bakongBffService: BakongService = createRetrofit(
        httpClient, com.lorsatra.app.android.BuildConfig.SERVER_URL + "/mobile-backend/api/v1/"
    ).create(BakongService::class.java)

    private fun createConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    private fun createRetrofit(client: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(createConverterFactory())
            .baseUrl(baseUrl)
            .build()
    }

    private fun createHttpClient(): OkHttpClient {
        // Interceptors run in the order they are added: crash reporting sees each request first
        // and its response last. The logging interceptor, when present, is innermost and logs the
        // request after the others have changed it. Connecting may take up to one minute, and
        // reads and writes up to 30 seconds each.
        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MIN, TimeUnit.MINUTES)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(crashReportingInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(responseInterceptor)


        // BODY level prints headers and full bodies, so it is attached only to builds that are
        // neither production nor external partner builds.
        if (!Utils.isProductionBuild() && !Utils.isExternalPartnerBuild() ) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            clientBuilder.addInterceptor(httpLoggingInterceptor)
        }

        return clientBuilder.build()
    }

    companion object {
        @JvmStatic
        @Synchronized
        fun get(): HttpService {
            if (sInstance == null) {
                sInstance = HttpService()
            }
            return sInstance!!
        }
        @Volatile
        private var sInstance:
                HttpService? = null


        private const val WRITE_TIMEOUT_SECONDS = 30L
        private const val READ_TIMEOUT_SECONDS = 30L
        private const val CONNECT_TIMEOUT_MIN = 1L
    }
}
