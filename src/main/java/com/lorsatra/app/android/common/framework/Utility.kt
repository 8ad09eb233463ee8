package com.lorsatra.app.android.common.framework

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

/**
 * Class containing Utility methods
 */
object Utility {

    /**
     * Resets the Activity "title" to its "label" as defined in the manifest.
     */
    @JvmStatic
    fun resetActivityTitle(activity: Activity?) {
        // A null activity is ignored.
        activity ?: return
        try {
            val activityInfo = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
            // labelRes is 0 when the manifest gives no label resource, and then the title is left
            // unchanged.
            if (activityInfo.labelRes != 0) {
                activity.setTitle(activityInfo.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing component is only logged, so the current title stays.
            e.printStackTrace()
        }
    }

    /**
     * @param version the API Level to test against.
     * @return true if the current Android API Level is at least the given level.
     */
    @JvmStatic
    fun isAtLeastVersion(version: Int): Boolean {
        return Build.VERSION.SDK_INT >= version
    }
}
