/*
 * Marks the activity window secure so its contents stay out of screenshots and non-secure
 * displays; a null window is ignored.
 */
package com.lorsatra.app.android.common.security

import android.app.Activity
import android.view.WindowManager.LayoutParams.FLAG_SECURE

fun Activity.enableFlagSecure() {
    window?.setFlags(FLAG_SECURE, FLAG_SECURE)
}

/**
 * [enableFlagSecure] for callers that name the class, ContentSecurity.enableFlagSecure(activity).
 */
object ContentSecurity {
    @JvmStatic
    fun enableFlagSecure(activity: Activity) = activity.enableFlagSecure()
}
