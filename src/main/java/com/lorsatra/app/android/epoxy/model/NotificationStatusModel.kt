/*
 * A card view used directly as a model, with a button that opens the system notification settings
 * for this app. Props are applied first and postBinding runs after them, creating the view binding
 * once and then wiring the button. A listener passed in through setClickListener replaces that
 * default.
 */
package com.lorsatra.app.android.epoxy.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.util.Log
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.card.MaterialCardView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ComponentNotificationStatusBinding

@ModelView(defaultLayout = R.layout.component_notification_status)
class NotificationStatusModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private var binding: ComponentNotificationStatusBinding? = null

    private var clickListener: OnClickListener? = null

    @CallbackProp
    fun setClickListener(listener: OnClickListener?) {
        // The listener is kept so postBinding can apply it once the binding exists.
        clickListener = listener
        binding?.buttonEnable?.setOnClickListener(listener)
    }

    @AfterPropsSet
    fun postBinding() {
        // The binding is created once per view instance and reused on later prop updates.
        if (binding == null) {
            binding = ComponentNotificationStatusBinding.bind(this)
        }
        // Opens the system notification settings for this app
        binding?.buttonEnable?.setOnClickListener {
            try {
                val intent = Intent().apply {
                    // Android 8.0 and newer have a per-app notification settings screen keyed by
                    // package name; older versions fall back to the app details screen addressed
                    // by a package: URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                    } else {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:${context?.packageName}")
                    }
                }
                context?.startActivity(intent)
            } catch (e: Exception) {
                Log.e(
                    "NotificationStatusModel",
                    "Error opening notification settings",
                    e
                )
            }
        }
        // This runs after the default is set, so a supplied listener wins; with none, the settings
        // listener stays.
        clickListener?.let { binding?.buttonEnable?.setOnClickListener(it) }
    }
}
