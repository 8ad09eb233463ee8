/*
 * Draws a curved arrow on top of what ShowcaseArrowView paints. It adds an arc from the inherited
 * arrowOval to arrowPath, then a left-pointing head at the arc's lower end, and strokes both with
 * circlePaint.
 */
package com.lorsatra.app.android.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class ArrowJoyrideBLView : ShowcaseArrowView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val floatWidth = width.toFloat() - 5f
        val floatHeight = height.toFloat() - 15f

        // For a 105x215 view (floatWidth 100, floatHeight 200) the oval is left 3, top -110, right
        // 100, bottom 150, so it reaches above the view.
        arrowOval.set(
            floatWidth - floatWidth + 3,
            floatHeight - floatHeight - floatHeight + 90,
            floatWidth,
            floatHeight - 50
        )

        // Sweeps clockwise from the oval's right point to its bottom point.
        arrowPath.addArc(arrowOval, 0f, 90f)

        canvas.drawPath(arrowPath, circlePaint)

        val halfway = floatWidth - floatWidth / 2
        // The apex sits at the arc's end, y = floatHeight - 50, and the two strokes run 19 px
        // up-right and down-right.
        arrowPath.moveTo(halfway, floatHeight - 50)
        arrowPath.lineTo(halfway + 19, floatHeight - 19 - 51)

        arrowPath.moveTo(halfway, floatHeight - 53)
        arrowPath.lineTo(halfway + 19, floatHeight + 19 - 53)

        canvas.drawPath(arrowPath, circlePaint)
    }
}
