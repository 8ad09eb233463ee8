/*
 * Produces a same-sized ARGB_8888 copy of a bitmap in which every visible pixel takes one solid
 * color.
 */
package com.lorsatra.app.android.common.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

object BitmapUtils {

  @JvmStatic
  fun createTintBitmap(bitmap: Bitmap, color: Int): Bitmap {
    val paint = Paint()
    // SRC_IN keeps each source pixel's alpha but replaces its color, so transparent areas stay
    // transparent.
    paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    return result
  }
}
