/*
 * Draws a curved arrow on top of what ShowcaseArrowView paints. An arc from the inherited
 * arrowOval ends at the oval's bottom point, and a right-pointing head is drawn there, all stroked
 * with circlePaint.
 */
package com.lorsatra.app.android.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class ArrowJoyrideBRView : ShowcaseArrowView {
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

        // The oval spans twice floatWidth, so its centre x is floatWidth. For floatWidth 100 and
        // floatHeight 200 it is (3, -150, 197, 200).
        arrowOval.set(
            floatWidth - floatWidth + 3f,
            floatHeight - floatHeight - floatHeight + 50,
            floatWidth + floatWidth - 3f,
            floatHeight
        )

        // Starts at the left point and turns a quarter counterclockwise to the bottom point
        // (floatWidth, floatHeight), where the head's apex sits.
        arrowPath.addArc(arrowOval, -180f, -90f)

        canvas.drawPath(arrowPath, circlePaint)

        arrowPath.moveTo(floatWidth, floatHeight + 1f)
        arrowPath.lineTo(floatWidth - 18f, floatHeight - 18f)

        arrowPath.moveTo(floatWidth, floatHeight - 1f)
        arrowPath.lineTo(floatWidth - 18f, floatHeight + 18f)

        canvas.drawPath(arrowPath, circlePaint)
    }
}
