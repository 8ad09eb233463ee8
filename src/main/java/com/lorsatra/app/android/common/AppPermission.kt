/*
 * Helpers for Android runtime permissions. The request methods ask the system through
 * ActivityCompat, and the check methods read the current grant state through ContextCompat.
 * handlePermissions reads the grantResults array that comes back from a request. The storage set
 * is chosen by platform level in readWritePermissions and is reused by the request, check and
 * capture helpers, so changing it changes all of them.
 */
package com.lorsatra.app.android.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lorsatra.app.android.R
import com.lorsatra.app.android.core.CoreServices

object AppPermission {
    /**
     * Request codes to pass to the request methods and to match again when the results arrive.
     * Each value here differs from the others, so the result callbacks can tell the requests
     * apart.
     */
    const val MY_PERMISSIONS_REQUEST_CALL_PHONE: Int = 290
    const val MY_PERMISSIONS_REQUEST_CALL_PHONE2: Int = 291
    const val MY_PERMISSIONS_REQUEST_DEVICE_ID: Int = 292
    const val MY_PERMISSIONS_REQUEST_CAMERA: Int = 293
    const val MY_PERMISSIONS_REQUEST_FINGER_PRINT: Int = 294
    const val MY_PERMISSIONS_REQUEST_SMS: Int = 295
    const val MY_PERMISSIONS_FINGER_PRINT: Int = 296
    const val MY_PERMISSIONS_LOCATION: Int = 30
    const val MY_PERMISSIONS_DEVICE_ID_COARSE_FINE_LOCATION: Int = 302
    const val MY_PERMISSIONS_CAMERA_EXTERNAL_INTERNAL_STORAGE: Int = 301
    const val MY_PERMISSIONS_CONTACT_READ: Int = 303
    const val MY_PERMISSIONS_STORAGE1: Int = 304
    const val MY_PERMISSIONS_STORAGE2: Int = 305

    /**
     * Returns true when every result is granted. Otherwise it shows a short snackbar with the
     * device-id permission error text, whichever permission was refused, and returns false without
     * waiting for the snackbar to appear.
     */
    @JvmStatic
    fun handlePermissions(activity: Activity, grantResults: IntArray): Boolean =
        if (isAllPermissionsGranted(grantResults)) {
            true
        } else {
            activity.runOnUiThread {
                // Any failure while building or showing the snackbar goes to the crash recorder
                // instead of propagating, so the caller still gets false.
                try {
                    val message = activity.getString(R.string.error_device_id_permission)
                    Snackbar.make(activity.window.decorView.rootView, message, Snackbar.LENGTH_SHORT).show()
                } catch (throwable: Throwable) {
                    CoreServices.crash.record(throwable)
                }
            }
            false
        }

    /**
     * An empty array has nothing to fail, so it yields true.
     */
    @JvmStatic
    fun isAllPermissionsGranted(grantResults: IntArray): Boolean {
        grantResults.forEach {
            if (it != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun requestReadWritePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, readWritePermissions(), requestCode)
    }

    /**
     * Asks for the storage set followed by CAMERA in one request: two permissions from API 29 up,
     * three below it.
     */
    @JvmStatic
    fun requestCapturePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                *readWritePermissions(),
                Manifest.permission.CAMERA
            ),
            requestCode
        )
    }

    @JvmStatic
    fun isReadWritePermissionGranted(context: Context): Boolean {
        readWritePermissions().forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isCameraPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only the camera grant is checked; the storage permissions are not consulted.
     */
    @JvmStatic
    fun isCapturePermissionGranted(context: Context): Boolean {
        return isCameraPermissionGranted(context)
    }

    /**
     * Makes no API-level check of its own, unlike requestNotificationPermission.
     */
    @JvmStatic
    fun isNotificationPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        val permission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // Uses request code 0 rather than one of the constants above.
        ActivityCompat.requestPermissions(activity, permission, 0)
    }

    /**
     * From API 29 up, only read access is returned; below that, both read and write are returned,
     * so API 28 gives two entries.
     */
    @JvmStatic
    fun readWritePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SDK_29_PERMISSIONS
        } else {
            SDK_28_PERMISSIONS
        }

    /**
     * Joins the arrays in argument order and keeps duplicates, so flatten(a, a) lists each
     * permission twice.
     */
    @JvmStatic
    fun flatten(vararg permissions: Array<String>): Array<String> {
        return permissions.flatten().toTypedArray()
    }

    @JvmStatic
    private val SDK_29_PERMISSIONS =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    private val SDK_28_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    private val SDK_33_PERMISSIONS =
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
}
