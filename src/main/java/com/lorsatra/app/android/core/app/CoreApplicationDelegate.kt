package com.lorsatra.app.android.core.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.facebook.appevents.AppEventsLogger
import com.lorsatra.app.android.common.framework.LocaleManager

/**
 * The Application forwards its lifecycle calls to these hooks. attachBaseContext must run before
 * localeManager, and onCreate before appEventsLogger.
 */
abstract class CoreApplicationDelegate {

  abstract fun onCreate()

  abstract fun attachBaseContext(base: Context): Context

  abstract fun onConfigurationChanged(newConfig: Configuration)

  abstract fun localeManager(): LocaleManager

  abstract fun appEventsLogger(): AppEventsLogger

  companion object {

    /**
     * Creates a new instance of this class.
     *
     * Static method allows Java clients to call the method easily.
     */
    @JvmStatic
    fun create(application: Application): CoreApplicationDelegate {
      // Always returns the internal implementation.
      return CoreApplicationDelegateImpl(application)
    }
  }
}
