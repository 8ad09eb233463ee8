package com.lorsatra.app.android.common.maps

import com.google.android.gms.maps.GoogleMap

/**
 * The settings every map of the app starts with: a plain road map without the toolbar, zoom
 * buttons, compass or my-location button that the screens draw themselves; gestures stay on.
 */
object GoogleMapsSettings {

    @JvmStatic
    fun config(map: GoogleMap) {
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.uiSettings.apply {
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
        }
    }
}
