/*
 * Extends the default cluster renderer so that clusters are drawn only while the camera is more
 * than one zoom level below the map's maximum. onCameraMove refreshes a flag, and
 * shouldRenderAsCluster reads it on top of the library's own decision.
 */
package com.lorsatra.app.android.common.maps

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

open class MaxZoomClusterRenderer<T : ClusterItem>(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<T>
) : DefaultClusterRenderer<T>(context, map, clusterManager),
    GoogleMap.OnCameraMoveListener {

    private val lock = Any()

    private val googleMap: GoogleMap = map

    /**
     * Starts false, so nothing is drawn as a cluster until the first camera move sets it.
     */
    var shouldClusterMaxZoom = false

    override fun onCameraMove() {
        // With a maximum of 21, a zoom of 19.5 gives 1.5 and allows clustering, while a zoom of
        // 20.5 gives 0.5 and shows single markers.
        shouldClusterMaxZoom =
            googleMap.maxZoomLevel - googleMap.cameraPosition.zoom > 1.0f
    }

    override fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean {
        val shouldClusterDefault = super.shouldRenderAsCluster(cluster)
        if (!shouldClusterDefault) {
            return false
        }
        return shouldClusterMaxZoom && shouldClusterDefault
    }
}
