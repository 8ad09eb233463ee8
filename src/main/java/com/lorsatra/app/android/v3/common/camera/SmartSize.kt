package com.lorsatra.app.android.v3.common.camera

import android.util.Size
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
