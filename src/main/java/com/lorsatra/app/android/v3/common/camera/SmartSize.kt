package com.lorsatra.app.android.v3.common.camera

import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.Display
import kotlin.math.max
import kotlin.math.min

class SmartSize(width: Int, height: Int) {
    var size = Size(width, height)
    /**
     * Reassigning size does not update long or short. For 1080x1920, long is 1920 and short is
     * 1080.
     */
    var long = max(size.width, size.height)
    var short = min(size.width, size.height)
    override fun toString() = "SmartSize(${long}x${short})"
}

/** Previews are capped at 1080p, the largest size a SurfaceHolder output is sure to support. */
private val PREVIEW_MAX = SmartSize(1920, 1080)

/**
 * The largest output size of the camera for [targetClass] that fits both the display and 1080p.
 */
fun <T> getPreviewOutputSize(display: Display, characteristics: CameraCharacteristics, targetClass: Class<T>): Size {
    val point = Point().also { display.getRealSize(it) }
    val screen = SmartSize(point.x, point.y)
    val bound = if (screen.long >= PREVIEW_MAX.long || screen.short >= PREVIEW_MAX.short) PREVIEW_MAX else screen
    val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
    return map.getOutputSizes(targetClass)
        .map { SmartSize(it.width, it.height) }
        .sortedByDescending { it.long * it.short }
        .first { it.long <= bound.long && it.short <= bound.short }
        .size
}
