/*
 * Draws a curved arrow on top of what ShowcaseArrowView paints. An arc from the inherited
 * arrowOval ends near the oval's top, and a right-pointing head is drawn near the view's right
 * edge, stroked with circlePaint.
 */
package com.lorsatra.app.android.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class ArrowJoyrideTRView : ShowcaseArrowView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Unlike the other arrow views, these values are enlarged, not inset: floatWidth is twice
        // the width, and floatHeight adds 50.
        val floatWidth = width.toFloat() * 2
        val floatHeight = height.toFloat() + 50f

        // For a 100x200 view the oval is (5, 50, 190, 375), centred near x = 97.5, close to the
        // right edge.
        arrowOval.set(
            floatWidth - floatWidth + 5,
            floatHeight - floatHeight + 50,
            floatWidth - 10f,
            floatHeight + floatHeight / 2
        )

        // Sweeps clockwise from just below the left point to 266 degrees, just short of the top
        // point.
        arrowPath.addArc(arrowOval, 175f, 91f)

        canvas.drawPath(arrowPath, circlePaint)

        // The apex is at (width - 20, 50), and the strokes run 20 px up-left and down-left, so the
        // head points right.
        arrowPath.moveTo(width.toFloat() - 20f, floatHeight - floatHeight + 51)
        arrowPath.lineTo(width.toFloat() - 20f - 20f, floatHeight - floatHeight + 51 - 20)

        arrowPath.moveTo(width.toFloat() - 20f, floatHeight - floatHeight + 49)
        arrowPath.lineTo(width.toFloat() - 20f - 20f, floatHeight - floatHeight + 49 + 20)

        canvas.drawPath(arrowPath, circlePaint)
    }
}
