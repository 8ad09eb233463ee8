package com.lorsatra.app.android.common

import android.app.Activity

object SystemUtils {
    @JvmStatic
    fun setScreenBrightness(activity: Activity, increase: Boolean) {
        val layoutParams = activity.window.attributes

        //should be a value between 0 to 1, where 1 means up to maximum brightness level.
        layoutParams.screenBrightness = if (increase) 0.8f else 0.5f
        // Assigning the attributes back is what applies the new brightness. Editing the returned
        // object alone does not.
        activity.window.attributes = layoutParams
    }
}
