/*
 * Converts an Int given in sp or dp to whole pixels using the application's display metrics,
 * rounding to the nearest pixel. For example, 10.dp at density 2.625 gives 26.25, which rounds to
 * 26.
 */
package com.lorsatra.app.android.dialog.remotepopup

import android.util.TypedValue
import com.lorsatra.app.android.LorsaTraApplication
import kotlin.math.roundToInt

val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
        LorsaTraApplication.instance.resources.displayMetrics
    ).roundToInt()

val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        LorsaTraApplication.instance.resources.displayMetrics
    ).roundToInt()
