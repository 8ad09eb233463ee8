/*
 * Wraps a fused location client and a prepared current-location request as a function that takes a
 * LocationCallback, so each call asks for one fresh fix. The client's task reports back through
 * the same callback either way. On success it passes the returned location, which may be null. On
 * failure it passes null. The caller therefore cannot tell a failed request from an empty result.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient

internal class CurrentLocationRequester(
    private val client: FusedLocationProviderClient,
    private val request: CurrentLocationRequest,
) : (LocationCallback<Location>) -> Unit {
    override fun invoke(callback: LocationCallback<Location>) {
        requestCurrentLocation(callback)
    }

    fun requestCurrentLocation(callback: LocationCallback<Location>) {
        // The null cancellation token means nothing here can cancel the request. The listeners
        // fire after the task completes, which may be after this method returns.
        client
            .getCurrentLocation(request, null)
            .addOnSuccessListener(CurrentLocationDelivery(callback))
            .addOnFailureListener { e -> onCurrentLocationFailure(callback = callback, e = e) }
    }

    private class CurrentLocationDelivery(
        private val callback: LocationCallback<Location>
    ) : (Location?) -> Unit {
        override fun invoke(location: Location?) {
            callback.onResult(location)
        }
    }

    private companion object {
        private fun onCurrentLocationFailure(
            callback: LocationCallback<Location>,
            e: Exception,
        ) {
            // The exception is dropped, so failure looks the same as a success with no location.
            callback.onResult(null)
        }
    }
}
