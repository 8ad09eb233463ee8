/*
 * Base activity that wraps its context in the locale chosen by the application's locale manager,
 * then overrides the configuration to pin font scale at 1 so text ignores the system font-size
 * setting.
 */
package com.lorsatra.app.android.core

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.lorsatra.app.android.LorsaTraApplication

abstract class CoreActivity : AppCompatActivity {

  constructor() : super()

  constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

  override fun attachBaseContext(base: Context?) {
    super.attachBaseContext(LorsaTraApplication.localeManager.setLocale(base))
    // The override is built from the unwrapped base configuration, and applyOverrideConfiguration
    // must run here, before any resources are read, or Android rejects it.
    val configuration = base?.resources?.configuration
    val overrideConfiguration = Configuration(configuration)
    overrideConfiguration.fontScale = 1f
    applyOverrideConfiguration(overrideConfiguration)
  }
}
