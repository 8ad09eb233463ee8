package com.lorsatra.app.android.core.location

/**
 * A null result means the device location could not be provided.
 */
interface CoreLocation {
    /**
     * Returns the current location of the device.
     */
    fun currentLocation(): GeoLocation?
}
