/*
 * Draws outlet markers on the map with a title, a snippet and a pin icon, and clusters only larger
 * groups. Icons are chosen for OutletItem and Outlet items by pin name through AddIcon. Each
 * BitmapDescriptor is cached by its lowercased name, so repeated renders reuse it. release empties
 * the cache, and later renders build the icons again.
 */
package com.lorsatra.app.android.common.maps

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.lorsatra.app.android.api.data.request.OutletItem
import com.lorsatra.app.android.api.model.places.Outlet
import com.lorsatra.app.android.common.AddIcon

import java.util.concurrent.ConcurrentHashMap

open class OutletsClusterRenderer<T : ClusterItem> constructor(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<T>
) : MaxZoomClusterRenderer<T>(context, map, clusterManager) {

    companion object {
        /**
         * Cache key used when an item has no pin icon name.
         */
        private const val KEY_DEFAULT = "__default__"
    }

    // Pin descriptors cached by lowercased icon name, so each is created only once
    private val cachedPinIconPool: ConcurrentHashMap<String, BitmapDescriptor> =
        ConcurrentHashMap()

    init {
        // With the library's size check, a group of fewer than 10 items is drawn as separate
        // markers.
        minClusterSize = 10
    }

    override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        if (item.title != null && item.snippet != null) {
            markerOptions.title(item.title)
            markerOptions.snippet(item.snippet)
        } else if (item.title != null) {
            markerOptions.title(item.title)
        } else if (item.snippet != null) {
            markerOptions.title(item.snippet)
        }

        if (item is OutletItem) {
            markerOptions.icon(getOrCreatePinBitmapDescriptor(item.pinIcon))
        }

        // An item that is both types ends up with this icon, because it is set last.
        if (item is Outlet) {
            markerOptions.icon(getOrCreatePinBitmapDescriptor(AddIcon.resolvePinIconName(item)))
        }
    }

    private fun getOrCreatePinBitmapDescriptor(pinIconName: String?): BitmapDescriptor {
        // "Cafe" and "cafe" share one cache entry, but the resource is looked up with the name as
        // given.
        val pinKey: String = pinIconName
            ?.lowercase()
            ?: KEY_DEFAULT
        val cachedPinBitmapDesc = cachedPinIconPool[pinKey]
        if (cachedPinBitmapDesc != null) {
            return cachedPinBitmapDesc
        }
        return BitmapDescriptorFactory
            .fromResource(AddIcon.getPinIcon(pinIconName))
            .also { cachedPinIconPool[pinKey] = it }
    }

    /**
     * Later renders recreate the descriptors on demand.
     */
    fun release() {
        cachedPinIconPool.clear()
    }
}
