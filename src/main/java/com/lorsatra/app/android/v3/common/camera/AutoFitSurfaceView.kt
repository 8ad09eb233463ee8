package com.lorsatra.app.android.v3.common.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import kotlin.math.roundToInt

/**
 * A SurfaceView that keeps the aspect ratio of the camera preview. It fills its parent and is
 * measured larger than the parent on one side when the ratios differ (centre crop), so the preview
 * is never stretched. actualImageWidth and actualImageHeight are the measured size of the preview
 * image, which is the size a pixel copy of this view has.
 */
class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {

    private var aspectRatio = 0f

    var actualImageWidth = 0
        private set
    var actualImageHeight = 0
        private set

    /**
     * Sets the ratio of the preview, for example the camera's output size. The size of the
     * preview is what matters, not the direction, so 1920x1080 and 1080x1920 give the same view.
     */
    fun setAspectRatio(width: Int, height: Int) {
        require(width > 0 && height > 0) { "Size cannot be negative or zero" }
        aspectRatio = width.toFloat() / height.toFloat()
        holder.setFixedSize(width, height)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (aspectRatio == 0f) {
            actualImageWidth = width
            actualImageHeight = height
            setMeasuredDimension(width, height)
            return
        }

        // The preview's long side follows the view's long side.
        val ratio = if (width < height) 1f / maxOf(aspectRatio, 1f / aspectRatio)
        else maxOf(aspectRatio, 1f / aspectRatio)

        val newWidth: Int
        val newHeight: Int
        if (width < height * ratio) {
            newHeight = height
            newWidth = (height * ratio).roundToInt()
        } else {
            newWidth = width
            newHeight = (width / ratio).roundToInt()
        }
        actualImageWidth = newWidth
        actualImageHeight = newHeight
        setMeasuredDimension(newWidth, newHeight)
    }
}
