package com.lorsatra.app.android.common

/**
 * Colour arithmetic on ARGB ints.
 */
object ColorUtils {

    /**
     * The colour with its alpha set to the given fraction, 0 (transparent) to 1 (opaque); the RGB
     * part is kept. For example modifyAlpha(0xFF336699, 0.5f) gives 0x7F336699.
     */
    @JvmStatic
    fun modifyAlpha(color: Int, alpha: Float): Int {
        val a = (alpha.coerceIn(0f, 1f) * 255).toInt()
        return (color and 0x00FFFFFF) or (a shl 24)
    }
}
