/*
 * Draws a dimmed mask over the whole view and cuts a clear, centred rounded rectangle out of it to
 * frame a camera preview. The init block reads the cutout size, margin, aspect ratio, corner
 * radius and mask colour from XML attributes. dispatchDraw works out the cutout geometry on the
 * first draw and then paints. The public preview fields hold that geometry, so other code can read
 * where the cutout sits.
 */
package com.lorsatra.app.android.v3.common.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lorsatra.app.android.R

class CameraOverlayView (context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    /**
     * Once previewWidth and previewHeight are both non-zero they are never recomputed, so values
     * set before the first draw override the attribute-based geometry.
     */
    var previewX: Float = 0f
    var previewY: Float = 0f
    var previewWidth: Float = 0f
    var previewHeight: Float = 0f
    /**
     * -1 means the attribute was not given; a given margin takes precedence over a given width.
     */
    private var inputPreviewWidth: Float = -1f
    private var inputPreviewMargin: Float = -1f
    /**
     * Width divided by height; the default of 2 makes the cutout half as tall as it is wide.
     */
    private var inputPreviewRatio: Float = 2f
    private var inputPreviewCornerRadius: Float = 0f
    /**
     * 0 means no colour was given, and dispatchDraw then falls back to half-transparent black.
     */
    private var inputPreviewColor: Int = 0

    init {
        val customStyleable = R.styleable.CameraOverlayView
        if (attrs != null) {
            val typedArrayCustomAttrs = context.obtainStyledAttributes(
                attrs,
                customStyleable,
                0,
                0
            )
            inputPreviewWidth = typedArrayCustomAttrs.getDimension(
                R.styleable.CameraOverlayView_previewWidth,
                -1f
            )
            inputPreviewMargin = typedArrayCustomAttrs.getDimension(
                R.styleable.CameraOverlayView_previewMargin,
                -1f
            )
            inputPreviewRatio = typedArrayCustomAttrs.getFloat(
                R.styleable.CameraOverlayView_previewRatio,
                2f
            )
            inputPreviewCornerRadius = typedArrayCustomAttrs.getDimension(
                R.styleable.CameraOverlayView_previewCornerRadius,
                0f
            )
            inputPreviewColor = typedArrayCustomAttrs.getColor(
                R.styleable.CameraOverlayView_backgroundColor,
                0
            )

            typedArrayCustomAttrs.recycle()
        }
    }

    private fun calculatePreviewAttrs() {
        // Example: a view 1080 wide and 1920 high with margin 40 and ratio 2 gives width 1000,
        // height 500, x 40 and y 710.
        if (previewWidth == 0f || previewHeight == 0f) {
            previewWidth = if (inputPreviewMargin == -1f) {
                if (inputPreviewWidth == -1f) {
                    width.toFloat()
                }
                else {
                    inputPreviewWidth
                }
            }
            else {
                width - (inputPreviewMargin * 2)
            }
            previewHeight = previewWidth / inputPreviewRatio
            previewX = (width - previewWidth) / 2
            previewY = (height - previewHeight) / 2
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Computed here rather than in init because width and height are still 0 before layout.
        calculatePreviewAttrs()

        // draw a mask (semi-transparent black by default) covering the whole view
        val screenShape = Rect(
            0,
            0,
            width,
            height
        )
        val transparentMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (inputPreviewColor == 0) {
            transparentMaskPaint.color = Color.BLACK
            // Set after color because assigning color also replaces the alpha.
            transparentMaskPaint.alpha = 128
        }
        else {
            transparentMaskPaint.color = inputPreviewColor
        }
        canvas.drawRect(screenShape, transparentMaskPaint)

        // cut a transparent rounded rectangle out of the mask at the preview area
        transparentMaskPaint.color = Color.TRANSPARENT
        // SRC_OUT gives each pixel the source times (1 − destination alpha); with a transparent
        // source the rounded rect comes out fully clear.
        transparentMaskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        val transparentRect = RectF(
            previewX,
            previewY,
            previewX + previewWidth,
            previewY + previewHeight
        )

        canvas.drawRoundRect(
            transparentRect,
            inputPreviewCornerRadius,
            inputPreviewCornerRadius,
            transparentMaskPaint
        )
    }
}
