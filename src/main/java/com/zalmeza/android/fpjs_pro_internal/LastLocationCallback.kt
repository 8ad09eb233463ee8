/*
 * Reads the fused client's cached last known location instead of requesting a new fix, and hands
 * it to a LocationCallback. The result can be null when nothing is cached. Both the success and
 * failure listeners end in onResult. Success forwards the nullable location, while failure
 * forwards null and discards the exception.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationCallback(
    private val client: FusedLocationProviderClient
) : (LocationCallback<Location>) -> Unit {
    override fun invoke(callback: LocationCallback<Location>) {
        requestLastLocation(callback)
    }

    fun requestLastLocation(callback: LocationCallback<Location>) {
        // lastLocation returns a task, and the listeners run once it completes, possibly after
        // this method has returned.
        client.lastLocation
            .addOnSuccessListener { location: Location? ->
                notifySuccess(
                    callback = callback,
                    location = location
                )
            }
            .addOnFailureListener { e ->
                onLastLocationFailure(
                    callback = callback,
                    e = e
                )
            }
    }

    private companion object {
        private fun notifySuccess(
            callback: LocationCallback<Location>,
            location: Location?,
        ) {
            callback.onResult(location)
        }

        private fun onLastLocationFailure(
            callback: LocationCallback<Location>,
            e: Exception,
        ) {
            callback.onResult(null)
        }
    }
}
