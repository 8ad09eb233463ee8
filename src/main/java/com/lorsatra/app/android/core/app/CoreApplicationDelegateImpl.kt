/*
 * Application delegate that sets up shared services. onCreate installs a Picasso singleton backed
 * by OkHttp, initializes the Simfonie SDK for the build flavor, plants the crash-routing Timber
 * tree, activates Facebook app events and keeps a logger, then initializes PGPUtils.
 * attachBaseContext creates the LocaleManager and returns the locale-wrapped context, and
 * onConfigurationChanged reapplies that locale to the application. Because both accessors use !!,
 * localeManager() throws until attachBaseContext has run, and appEventsLogger() throws until
 * onCreate has run.
 */
package com.lorsatra.app.android.core.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.appevents.AppEventsLogger
import com.lorsatra.app.android.BuildConfig
import com.lorsatra.app.android.ObsoleteUrlFactory
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.framework.LocaleManager
import com.lorsatra.app.android.core.CoreServices
import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient
import timber.log.Timber
import evlabex.com.Simfonie
import evlabex.com.enums.Language
import evlabex.com.network.SoapClient
import evlabex.com.simfonie.network.emumerations.Compatibility
import evlabex.com.simfonie.network.emumerations.Environment

internal class CoreApplicationDelegateImpl constructor(
  private val application: Application,
) : CoreApplicationDelegate() {

  /**
   * Null until attachBaseContext runs, since Android calls it before onCreate.
   */
  private var localeManager: LocaleManager? = null
  private var fbLogger: AppEventsLogger? = null

  override fun onCreate() {

    // The singleton must be set before any Picasso.get() call, because Picasso refuses to replace
    // an existing singleton.
    Picasso.setSingletonInstance(createPicasso(application))
    initSimfonieModules()
    createLogger()
    AppEventsLogger.activateApp(application)
    fbLogger = AppEventsLogger.newLogger(application)

    PGPUtils.init()
  }

  private fun initSimfonieModules() {
    Simfonie.setSimfonieLanguage(application, Language.english)
    // Flavor names are compared ignoring case: dev maps to DEV, sit to SIT2, ept or uat to UAT
    // with VERSION1 and false, and prd to PRODUCTION; any other flavor leaves Simfonie
    // uninitialized.
    if (BuildConfig.FLAVOR.equals("dev", ignoreCase = true)) {
      Simfonie.init(application, Environment.DEV, Compatibility.VERSION2, true)
    } else if (BuildConfig.FLAVOR.equals("sit", ignoreCase = true)) {
      Simfonie.init(application, Environment.SIT2, Compatibility.VERSION2, true)
    } else if (BuildConfig.FLAVOR.equals("ept", ignoreCase = true) || BuildConfig.FLAVOR.equals(
        "uat",
        ignoreCase = true
      )
    ) {
      Simfonie.init(application, Environment.UAT, Compatibility.VERSION1, false)
    } else if (BuildConfig.FLAVOR.equals("prd", ignoreCase = true)) {
      Simfonie.init(application, Environment.PRODUCTION, Compatibility.VERSION2, false)
    }
  }

  private fun createLogger() {
    // Touching crashTree loads CoreServices, which reads the LorsaTraApplication instance, so this
    // needs the application to exist already.
    Timber.plant(CoreServices.crashTree)
  }

  private fun createPicasso(context: Context): Picasso {
    Timber.i("create picasso instance")
    val clientBuilder = OkHttpClient.Builder()
    Timber.i("create OkHttp3Downloader for Picasso")
    // Built from a default OkHttp client builder with nothing added.
    val okHttp3Downloader: Downloader = OkHttp3Downloader(clientBuilder.build())
    // Uses the application context so the process-wide Picasso does not keep the passed context
    // alive.
    return Picasso.Builder(context.applicationContext)
      .downloader(okHttp3Downloader)
      .build()
      .also { Timber.i("created Picasso instance with interceptor") }
  }

  // Swaps the Simfonie SoapClient's request queue for one backed by OkHttp with Chucker.
  private fun hijackSimfonieHttpClient() {
    val soapClient = SoapClient.getInstance(application.applicationContext)
    val builder = OkHttpClient.Builder()
      .addInterceptor(ChuckerInterceptor(application))
    val httpClient = builder.build()
    val httpStack: BaseHttpStack = object : HurlStack() {
      override fun createConnection(url: URL): HttpURLConnection {
        return ObsoleteUrlFactory(httpClient).open(url)
      }
    }
    try {
      val requestQueue: RequestQueue = Volley.newRequestQueue(application, httpStack)
      val declaredField = SoapClient::class.java.getDeclaredField("mRequestQueue")
      declaredField.isAccessible = true
      declaredField[soapClient] = requestQueue
    } catch (e: NoSuchFieldException) {
      Timber.e(e)
    } catch (e: IllegalAccessException) {
      Timber.e(e)
    }
  }

  override fun attachBaseContext(base: Context): Context {
    localeManager = LocaleManager(base)
    // Both !! throw: the first is always set by the line above, while the second fails if
    // setLocale returns null.
    return localeManager!!.setLocale(base)!!
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // The safe call does nothing if attachBaseContext has not yet created the manager.
    localeManager?.setLocale(application)
  }

  override fun localeManager(): LocaleManager {
    return localeManager!!
  }

  override fun appEventsLogger(): AppEventsLogger {
    return fbLogger!!
  }
}
