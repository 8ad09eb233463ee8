/*
 * Draws a curved arrow on top of what ShowcaseArrowView paints. An arc from the inherited
 * arrowOval ends at the oval's top point near x = 0, and a left-pointing head is drawn there,
 * stroked with circlePaint.
 */
package com.lorsatra.app.android.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class ArrowJoyrideTLView : ShowcaseArrowView {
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

        // For floatWidth 100 and floatHeight 200 the oval is (-95, 50, 100, 400), so its top point
        // is near (2.5, 50).
        arrowOval.set(
            floatWidth - floatWidth - floatWidth + 5,
            floatHeight - floatHeight + 50,
            floatWidth,
            floatHeight + floatHeight
        )

        // Starts just above the right point and sweeps counterclockwise to the top point at -90
        // degrees.
        arrowPath.addArc(arrowOval, -5f, -85f)

        canvas.drawPath(arrowPath, circlePaint)

        // The apex is at (1, 50), just left of the arc's end, and the strokes run 21 px up-right
        // and down-right.
        arrowPath.moveTo(floatWidth - floatWidth + 1, floatHeight - floatHeight + 51)
        arrowPath.lineTo(floatWidth - floatWidth + 1 + 21, floatHeight - floatHeight + 51 - 21)

        arrowPath.moveTo(floatWidth - floatWidth + 1, floatHeight - floatHeight + 49)
        arrowPath.lineTo(floatWidth - floatWidth + 1 + 21, floatHeight - floatHeight + 49 + 21)

        canvas.drawPath(arrowPath, circlePaint)
    }
}
