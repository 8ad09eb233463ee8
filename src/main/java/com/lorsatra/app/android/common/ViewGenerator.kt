/*
 * Renders a layout into a fixed-size bitmap. createBusinessProfileBitmap inflates a layout and
 * fills in its name, account and QR image views. It then measures, lays out and draws the view
 * onto a 1240 by 1748 ARGB canvas. Before the QR bitmap goes into its image view,
 * cropTransparentBorder trims the fully transparent rows and columns from its edges.
 * createRoundedRectBitmap masks a bitmap to a rounded rectangle with a separate radius for each
 * corner.
 */
package com.lorsatra.app.android.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lorsatra.app.android.R
import java.util.Arrays

class ViewGenerator(private val context: Context) {
    //region create views

    private val inflater = LayoutInflater.from(context)

    //endregion

    //region image utils

    private fun createRoundedRectBitmap(
        bitmap: Bitmap,
        topLeftCorner: Float,
        topRightCorner: Float,
        bottomRightCorner: Float,
        bottomLeftCorner: Float
    ): Bitmap {
        // First draws a white rounded rectangle, then draws the source with SRC_IN, so the source
        // keeps only the pixels where that shape was drawn and the corners outside it stay
        // transparent. Each radius is used for both x and y of its corner, in the order
        // Path.addRoundRect reads them: top-left, top-right, bottom-right, bottom-left.
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val surfacePaint = Paint()
        val bitmapRect = Rect(0, 0, bitmap.width, bitmap.height)
        val surface = RectF(bitmapRect)
        val path = Path()
        val radii = floatArrayOf(
            topLeftCorner, topLeftCorner,
            topRightCorner, topRightCorner,
            bottomRightCorner, bottomRightCorner,
            bottomLeftCorner, bottomLeftCorner
        )

        surfacePaint.isAntiAlias = true
        // Fills the canvas with fully transparent pixels, so everything outside the rounded shape
        // stays see-through.
        canvas.drawARGB(0, 0, 0, 0)

        surfacePaint.color = Color.WHITE                           //dest
        path.addRoundRect(surface, radii, Path.Direction.CW)
        canvas.drawPath(path, surfacePaint)
        surfacePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, bitmapRect, bitmapRect, surfacePaint)

        return result
    }

    fun createBusinessProfileBitmap(
        accountName: String,
        accountNumber: String,
        qrCodeBitmap: Bitmap,
        nameTypeFace: Typeface?
    ): Bitmap {
        // The layout is inflated without a parent, so the measure specs below alone decide its
        // size.
        val contentView =
            inflater.inflate(R.layout.view_khqr_stand, null)
        val imageViewQr = contentView.findViewById<AppCompatImageView>(R.id.imageViewQr)
        val textViewName = contentView.findViewById<AppCompatTextView>(R.id.textViewName)
        val textViewAccount = contentView.findViewById<AppCompatTextView>(R.id.textViewAccount)
        // A null typeface leaves the layout's own typeface in place.
        nameTypeFace?.let { textViewName.typeface = it }
        textViewName.text = accountName
        textViewAccount.text = accountNumber
        imageViewQr.setImageBitmap(qrCodeBitmap.cropTransparentBorder())
        val resultBitmap = Bitmap.createBitmap(1240, 1748, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        // EXACTLY forces the root view to the bitmap's size. Measure, layout and draw must run in
        // that order, because draw uses the bounds that layout sets.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(1240, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1748, View.MeasureSpec.EXACTLY)
        )
        with(
            contentView
        ) {
            layout(0, 0, measuredWidth, measuredHeight)
            draw(canvas)
        }
        return resultBitmap
    }

    /**
     * Scans inward from each edge for the first row or column holding any pixel other than
     * Color.TRANSPARENT, which is the ARGB value 0, then copies the rectangle between those
     * inclusive bounds. For example, a 10x10 bitmap with content in rows 2 to 5 and columns 3 to 7
     * gives top 2, bottom 5, left 3 and right 7, so the result is 5 wide and 4 high. A fully
     * transparent bitmap keeps its starting bounds and yields its whole area.
     */
    private fun Bitmap.cropTransparentBorder(): Bitmap {
        val height = this.height
        val width = this.width
        val emptyRow = IntArray(width)
        val imgRow = IntArray(width)
        Arrays.fill(emptyRow, Color.TRANSPARENT)
        var top = 0
        var bottom = height - 1
        var left = 0
        var right = width - 1
        for (itop in 0 until height) {
            this.getPixels(imgRow, 0, width, 0, itop, width, 1)
            if (Arrays.equals(emptyRow, imgRow).not()) {
                top = itop
                break
            }
        }
        // Stops at top, since the top row may be the only one with content. The found bound is
        // inclusive, hence the +1 in the final size.
        for (ibot in height - 1 downTo top) {
            this.getPixels(imgRow, 0, width, 0, ibot, width, 1)
            if (Arrays.equals(emptyRow, imgRow).not()) {
                bottom = ibot
                break
            }
        }
        val emptyCol: IntArray = IntArray(height)
        val imgCol: IntArray = IntArray(height)
        Arrays.fill(emptyCol, Color.TRANSPARENT)
        for (ileft in 0 until width) {
            // Reading with width 1 and stride 1 puts one pixel per row into imgCol, which fills it
            // with column ileft from top to bottom. The column scans cover the full height, not
            // only the rows between top and bottom.
            this.getPixels(imgCol, 0, 1, ileft, 0, 1, height)
            if (Arrays.equals(emptyCol, imgCol).not()) {
                left = ileft
                break
            }
        }
        for (iright in width - 1 downTo left) {
            this.getPixels(imgCol, 0, 1, iright, 0, 1, height)
            if (Arrays.equals(emptyCol, imgCol).not()) {
                right = iright
                break
            }
        }
        return Bitmap.createBitmap(this, left, top, right - left + 1, bottom - top + 1)
    }

    //endregion
}
