/*
 * Location helpers for permissions, system settings and getting a device position. Permission
 * checks run over PERMISSIONS_LOCATION: the grant check needs every permission granted, while the
 * rationale check passes if any permission needs one. The settings helpers build intents for the
 * system location screen or this app's details screen. The dialog helper sends the user to
 * location settings or finishes the activity. deviceCurrentLocation suspends until a location is
 * known, using the cached last fix when there is one and otherwise subscribing to high-accuracy
 * updates until the first result.
 */
@file:JvmName("DeviceLocationsKt")

package com.lorsatra.app.android.common.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.lorsatra.app.android.R
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

/**
 * The coarse and fine location permissions; the grant and rationale checks both iterate over this
 * array.
 */
val PERMISSIONS_LOCATION = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
)

@Suppress("unused")
fun Context.createLocationSettingsIntent(): Intent {
    return Intent().apply {
        setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        addFlags(FLAG_ACTIVITY_NEW_TASK)
    }
}

fun Context.createAppSettingsIntent(): Intent {
    // Builds a package: URI naming this app, so the details-settings screen opens on this app.
    val uri = Uri.fromParts("package", packageName, null)
    return Intent().apply {
        setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        setData(uri)
        addFlags(FLAG_ACTIVITY_NEW_TASK)
    }
}

fun Context.isDeviceLocationEnabled(): Boolean {
    val locationManager = ContextCompat.getSystemService(this, LocationManager::class.java) ?: return false
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

fun AppCompatActivity.showLocationRequireDialog() {
    val parentActivity = this
    val lorsatraV3Dialog = LorsaTraV3Dialog.newInstance(
        parentActivity.getString(R.string.msg_location_service_is_required),
        parentActivity.getString(R.string.msg_please_enable_location_service),
        null,
        R.string.turn_on,
        R.string.cancel,
    )
    // Both buttons finish the calling activity; the positive button first opens the system
    // location settings.
    lorsatraV3Dialog.onNegativeButtonClick = { parentActivity.finish() }
    lorsatraV3Dialog.onPositiveButtonClick = {
        val intent = Intent().apply {
            setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        }
        parentActivity.startActivity(intent)
        parentActivity.finish()
    }
    lorsatraV3Dialog.show(parentActivity.supportFragmentManager, "dialog")
}

fun Fragment.isLocationPermissionRationale(): Boolean {
    for (permission in PERMISSIONS_LOCATION) {
        val shouldRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            permission,
        )
        if (shouldRationale) return true
    }
    return false
}

fun Fragment.isLocationPermissionEnabled(): Boolean {
    return requireContext().isLocationPermissionEnabled()
}

fun Context.isLocationPermissionEnabled(): Boolean {
    for (permission in PERMISSIONS_LOCATION) {
        val status = ActivityCompat.checkSelfPermission(this, permission)
        val isEnabled = status == PackageManager.PERMISSION_GRANTED
        // Returns false at the first permission that is not granted, so true means both are
        // granted.
        if (!isEnabled) return false
    }
    return true
}

/**
 * No permission check is done here; the fused-client calls need a location permission granted
 * beforehand, for example as confirmed by isLocationPermissionEnabled.
 */
@SuppressLint("MissingPermission")
suspend fun deviceCurrentLocation(client: FusedLocationProviderClient): Location {
    val lastLocationTask = client.lastLocation
    // The cached last fix can be null; only in that case are fresh updates requested.
    val lastLocation = lastLocationTask.await()
    return suspendCancellableCoroutine { continuation ->
        if (lastLocation != null) {
            continuation.resume(lastLocation)
            return@suspendCancellableCoroutine
        }

        // Stops removeLocationUpdates from running twice, once after the first result and again on
        // cancellation.
        val isCallbackRemoved = AtomicBoolean(false)
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    // Resumes with the first non-null location in the batch and unsubscribes; the
                    // break skips any later entries.
                    if (location == null) continue
                    continuation.resume(location)
                    if (!isCallbackRemoved.get()) {
                        client.removeLocationUpdates(this)
                        isCallbackRemoved.set(true)
                    }
                    break
                }
            }
        }
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Updates are requested every 20 s at high accuracy and delivered on the main looper.
            // The request stays active until the first location arrives or the coroutine is
            // cancelled.
            interval = 20 * DateUtils.SECOND_IN_MILLIS // 20 sec
        }
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        // On cancellation the subscription is removed, unless the result callback has already
        // removed it.
        continuation.invokeOnCancellation {
            if (!isCallbackRemoved.get()) {
                client.removeLocationUpdates(locationCallback)
                isCallbackRemoved.set(true)
            }
        }
    }
}

/**
 * [deviceCurrentLocation] called on the client, client.deviceCurrentLocation().
 */
@JvmName("deviceCurrentLocationOf")
suspend fun FusedLocationProviderClient.deviceCurrentLocation(): Location =
    deviceCurrentLocation(this)
