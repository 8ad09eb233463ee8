/*
 * Immutable latitude and longitude pair, compared and hashed by value.
 */
package com.lorsatra.app.android.core.location

data class GeoLocation(val lat: Double, val lng: Double)
