/*
 * Holds the fine then the coarse location permission, each as a RuntimePermission, in one array
 * that Java reads through a static getter.
 */
package com.lorsatra.app.android.common.permission

import android.Manifest

object LocationPermissions {

    @JvmStatic
    val RUNTIME_PERMISSION_LOCATION = arrayOf(
        RuntimePermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
        ),
        RuntimePermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ),
    )
}
