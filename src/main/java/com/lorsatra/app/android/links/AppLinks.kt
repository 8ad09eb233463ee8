/*
 * Declares link endpoints as Retrofit-annotated methods that return a URL string instead of making
 * a request. A lazily created singleton proxy from LinksBuilder turns each call into a URL under
 * the server's "/links/" path.
 */
package com.lorsatra.app.android.links

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

public interface AppLinks {
    @GET("/coupons")
    public fun coupons(): String

    @GET("/coupons")
    public fun couponById(@Query("couponPackId") id: String): String

    @GET("/coupons/{id}")
    public fun coupon(@Path("id") id: String): String

    @GET("/payments/phone-topup")
    public fun phoneTopup(): String

    public companion object {
        private var sInstance: AppLinks? = null

        /** Get a singleton instance of the Links */
        @JvmStatic
        public fun get(): AppLinks {
            // Locking on the class object makes the null check and the creation one step, so
            // concurrent first calls share a single proxy.
            synchronized(AppLinks::class) {
                if (sInstance == null) sInstance = LinksBuilder(com.lorsatra.app.android.BuildConfig.SERVER_URL + "/links/").create(
                    AppLinks::class.java)
                return sInstance!!
            }
        }
    }
}
