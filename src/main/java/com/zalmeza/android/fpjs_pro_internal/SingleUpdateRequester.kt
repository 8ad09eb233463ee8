/*
 * Requests one update from the LocationManager held by the GeolocationProvider owner, using
 * criteria that ask for a fine, high-power fix that includes altitude. The listener delivers the
 * first fix to the callback and then unregisters itself from the same manager. Updates are
 * delivered on the main looper. Unlike the fused-client requesters, there is no failure path that
 * reports null. The callback runs only if a fix arrives.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper

internal class SingleUpdateRequester(
    private val owner: GeolocationProvider
) : (LocationCallback<Location>) -> Unit {

    override fun invoke(callback: LocationCallback<Location>) {
        requestSingleUpdate(callback)
    }

    fun requestSingleUpdate(callback: LocationCallback<Location>) {
        // Bearing and speed are not required and cost is allowed, so only accuracy, power and
        // altitude narrow the provider choice.
        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
            powerRequirement = Criteria.POWER_HIGH
            isAltitudeRequired = true
            isBearingRequired = false
            isSpeedRequired = false
            isCostAllowed = true
            horizontalAccuracy = Criteria.ACCURACY_HIGH
            verticalAccuracy = Criteria.ACCURACY_HIGH
        }

        // Passing the main looper makes onLocationChanged run on the main thread, so the calling
        // thread needs no looper of its own.
        owner.locationManager.requestSingleUpdate(
            criteria,
            SingleUpdateListener(
                callback = callback,
                owner = owner
            ),
            Looper.getMainLooper()
        )
    }

    class SingleUpdateListener(
        private val callback: LocationCallback<Location>,
        private val owner: GeolocationProvider
    ) : LocationListener {
        override fun onLocationChanged(location: Location) {
            callback.onResult(location)
            // Unregistering after delivery means the manager stops holding this listener once the
            // fix is handed over.
            owner.locationManager.removeUpdates(this)
        }

        /**
         * Status changes and provider enable or disable events are ignored, so a disabled provider
         * never reaches the callback.
         */
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            /* no-op */
        }

        override fun onProviderDisabled(provider: String) {
            /* no-op */
        }

        override fun onProviderEnabled(provider: String) {
            /* no-op */
        }
    }
}
