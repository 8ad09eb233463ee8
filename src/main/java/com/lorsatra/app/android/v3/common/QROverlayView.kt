/*
 * Draws an overlay with a square frame that eases toward reported QR-Code bounds and pulses in
 * size. Positions come from updateQRBounds and clear, which set targetBounds and start a 300 ms
 * tween that rewrites currentBounds on each frame. onDraw reads only currentBounds and
 * breathingScale, so both animators just change state and call invalidate. Nothing is drawn until
 * onSizeChanged or updateQRBounds has created the first 750-pixel square centred on the view.
 */
package com.lorsatra.app.android.v3.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import kotlin.ranges.coerceIn

/**
 * Layer that fills the area outside the QR-Code bounds with the background paint,
 * leaving a hole where the QR-Code is located, and draws animated corner brackets around it.
 *
 * The hole is cut by adding the inner rectangle with the opposite winding direction.
 */
class QROverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Null until the first square is made; onDraw returns early while it is null.
     */
    private var currentBounds: RectF? = null
    private var targetBounds: RectF? = null

    /**
     * Side of the starting and resting square, in pixels, used by onSizeChanged, updateQRBounds
     * and clear.
     */
    private val initialSize = 750f
    private var breathingScale = 1f

    private var animator: ValueAnimator? = null
    private var breathingAnimator: ValueAnimator? = null

    private val cornerPaint = Paint().apply {
        color = Color.parseColor("#ED288A")
        style = Paint.Style.STROKE
        strokeWidth = 20f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isAntiAlias = true
    }

    private val backgroundPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
    }

    init {
        // Draws the view into a software layer, so the paths in onDraw are drawn on the CPU rather
        // than by hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Builds the square only if none exists yet, so a later resize does not throw away bounds
        // already set by updateQRBounds.
        if (currentBounds == null && w > 0 && h > 0) {
            val cx = w / 2f
            val cy = h / 2f
            currentBounds = RectF(
                cx - initialSize / 2f, cy - initialSize / 2f,
                cx + initialSize / 2f, cy + initialSize / 2f
            )
            startBreathingAnimation()
            invalidate()
        }
    }

    fun updateQRBounds(bounds: RectF) {
        // Copies the caller's rect, so changes the caller makes to it later do not move the
        // target.
        val newBounds = RectF(bounds)
        // Before layout the width and height are zero, so this square would span -375 to 375
        // around the origin.
        if (currentBounds == null) {
            val cx = width / 2f
            val cy = height / 2f
            currentBounds = RectF(
                cx - initialSize / 2f, cy - initialSize / 2f,
                cx + initialSize / 2f, cy + initialSize / 2f
            )
            startBreathingAnimation()
        }
        targetBounds = newBounds
        animateToTarget()
    }

    private fun animateToTarget() {
        // Does nothing while currentBounds is null; clear leaves its target in place but starts no
        // tween then.
        val from = currentBounds ?: return
        val to = targetBounds ?: return

        // Cancels any running tween, so only one listener writes currentBounds. A new call starts
        // from wherever the last frame left the frame.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val p = anim.animatedValue as Float
                // Linear interpolation per edge, for example left going from 100 to 300 is 200 at
                // p = 0.5.
                currentBounds = RectF(
                    from.left + (to.left - from.left) * p,
                    from.top + (to.top - from.top) * p,
                    from.right + (to.right - from.right) * p,
                    from.bottom + (to.bottom - from.bottom) * p
                )
                invalidate()
            }
            start()
        }
    }

    private fun startBreathingAnimation() {
        breathingAnimator?.cancel()
        // Each cycle goes 1 to 1.09 and back to 1 over 2 s, so RESTART repeats it without a jump.
        breathingAnimator = ValueAnimator.ofFloat(1f, 1.09f, 1f).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { anim ->
                breathingScale = anim.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun clear() {
        val cx = width / 2f
        val cy = height / 2f
        // Sets only the target, so the frame glides back to the centred square instead of jumping
        // there.
        targetBounds = RectF(
            cx - initialSize / 2f, cy - initialSize / 2f,
            cx + initialSize / 2f, cy + initialSize / 2f
        )
        animateToTarget()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val bounds = currentBounds ?: return

        // With the default WINDING fill type, the opposite directions give the inner rect a
        // winding count of zero, so it is not filled.
        val coverPath = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(bounds, Path.Direction.CCW)
        }
        canvas.drawPath(coverPath, backgroundPaint)

        val centerX = bounds.centerX()
        val centerY = bounds.centerY()
        val halfW = bounds.width() / 2f
        val halfH = bounds.height() / 2f

        // The brackets grow about the centre of currentBounds, but the cut-out hole does not.
        val breathingBounds = RectF(
            centerX - halfW * breathingScale,
            centerY - halfH * breathingScale,
            centerX + halfW * breathingScale,
            centerY + halfH * breathingScale
        )

        // At scale 1.0 alpha is 255. At 1.05 the fraction is 1, giving 205. From there up to 1.09
        // the value falls below 205 and is clamped back to 205.
        val alphaFraction = (breathingScale - 1f) / 0.05f
        val alphaValue = (255 - (alphaFraction * 50)).toInt().coerceIn(205, 255)
        cornerPaint.alpha = alphaValue

        // Uses the shorter side, so bracket lengths stay equal on a rectangle. For a 750 square at
        // scale 1, straightLen is 187.5 and cornerRadius is 112.5, which leaves a 75-pixel
        // straight run before each arc.
        val size = breathingBounds.width().coerceAtMost(breathingBounds.height())
        val straightLen = size * 0.25f
        val cornerRadius = size * 0.15f

        val topLeftCornerPath = Path().apply {
            moveTo(breathingBounds.left, breathingBounds.top + straightLen)
            lineTo(breathingBounds.left, breathingBounds.top + cornerRadius)
            // The oval is 2 × cornerRadius wide, so the arc is one quarter circle. forceMoveTo
            // false joins it to the line before it.
            arcTo(
                breathingBounds.left, breathingBounds.top,
                breathingBounds.left + cornerRadius * 2,
                breathingBounds.top + cornerRadius * 2,
                180f, 90f, false
            )
            lineTo(breathingBounds.left + straightLen, breathingBounds.top)
        }
        canvas.drawPath(topLeftCornerPath, cornerPaint)

        val topRightCornerPath = Path().apply {
            moveTo(breathingBounds.right - straightLen, breathingBounds.top)
            lineTo(breathingBounds.right - cornerRadius, breathingBounds.top)
            arcTo(
                breathingBounds.right - cornerRadius * 2, breathingBounds.top,
                breathingBounds.right, breathingBounds.top + cornerRadius * 2,
                270f, 90f, false
            )
            lineTo(breathingBounds.right, breathingBounds.top + straightLen)
        }
        canvas.drawPath(topRightCornerPath, cornerPaint)

        val bottomLeftCornerPath = Path().apply {
            moveTo(breathingBounds.left + straightLen, breathingBounds.bottom)
            lineTo(breathingBounds.left + cornerRadius, breathingBounds.bottom)
            arcTo(
                breathingBounds.left, breathingBounds.bottom - cornerRadius * 2,
                breathingBounds.left + cornerRadius * 2, breathingBounds.bottom,
                90f, 90f, false
            )
            lineTo(breathingBounds.left, breathingBounds.bottom - straightLen)
        }
        canvas.drawPath(bottomLeftCornerPath, cornerPaint)

        val bottomRightCornerPath = Path().apply {
            moveTo(breathingBounds.right, breathingBounds.bottom - straightLen)
            lineTo(breathingBounds.right, breathingBounds.bottom - cornerRadius)
            arcTo(
                breathingBounds.right - cornerRadius * 2, breathingBounds.bottom - cornerRadius * 2,
                breathingBounds.right, breathingBounds.bottom,
                0f, 90f, false
            )
            lineTo(breathingBounds.right - straightLen, breathingBounds.bottom)
        }
        canvas.drawPath(bottomRightCornerPath, cornerPaint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endlessly repeating breathing animator from invalidating the view after it is
        // detached.
        animator?.cancel()
        breathingAnimator?.cancel()
    }
}
