/*
 * Draws four rounded corner brackets around a camera preview, colored by a detection state, and
 * hosts a child view that shows a detected document rectangle. bind attaches to a PreviewView and
 * listens to its layout changes, then rewrites this view's ConstraintLayout params so it covers
 * the preview grown by half the stroke width on each side. That is why it must be a direct
 * ConstraintLayout child, which is checked on attach. Setting state animates the paint color: fade
 * in from transparent, fade out to transparent, or a crossfade. Corner geometry comes from style
 * attributes and is overridden by MetricHelper values, while colors come from theme elements with
 * styled fallbacks.
 */
package com.ixrevan.sns.core.widget.camera

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.helper.MetricHelper
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.widget.SNSDocBoundsCheckResultView
import com.ixrevan.sns.internal.core.common.ColorResolver

internal class SNSCornersOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.snsCornersOverlayViewStyle,
    defStyleRes: Int = R.style.Widget_SNSCornersOverlayView
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * getColor maps each state to an sns_state attribute, and a null state fades the corners out.
     */
    enum class State { DEFAULT, RED, YELLOW, GREEN }

    private val cornersPaint: Paint
    private val cornersPath = Path()

    /**
     * Replaced during init, and magenta is also the fallback when a state has no color in the
     * list.
     */
    private var stateFrameColors: ColorStateList = ColorStateList.valueOf(Color.MAGENTA)

    private var cornerRadius: Float
    private var cornersWidth: Float
    private var cornerSize: Float

    var state: State? = null
        set(value) {
            val oldValue = field
            field = value

            // Going from null to null has nothing to animate and leaves the paint as it is.
            if (oldValue == null && value == null) return

            if (oldValue == null && value != null) { // fade in
                val newColor = getColor(value)
                // Starting from the target color at zero alpha means the ARGB evaluator changes
                // only alpha, so the corners fade in without a hue shift.
                cornersPaint.color = ColorUtils.setAlphaComponent(newColor, 0)
                animateColorTo(newColor)
            } else if (value == null) { // fade out
                // Keeps the current RGB and animates only alpha to 0, after which onDraw returns
                // early.
                animateColorTo(ColorUtils.setAlphaComponent(cornersPaint.color, 0))
            } else { // color change
                animateColorTo(getColor(value))
            }
        }

    private var colorAnimator: ValueAnimator? = null

    private var boundPreview: PreviewView? = null

    private val previewLayoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateConstraintsToMatchPreview()
        }
    }

    init {
        setWillNotDraw(false) // view groups skip onDraw unless this is cleared

        val array = context.obtainStyledAttributes(attrs, R.styleable.SNSCornersOverlayView, defStyleAttr, defStyleRes)
        // The styled list replaces magenta only when the attribute is present.
        if (array.hasValue(R.styleable.SNSCornersOverlayView_sns_cameraCornersColor)) {
            stateFrameColors =
                ColorResolver.fromTypedArray(array, context, R.styleable.SNSCornersOverlayView_sns_cameraCornersColor)
        }

        cornerRadius =
            array.getDimensionPixelSize(
                R.styleable.SNSCornersOverlayView_sns_cameraCornersRadius,
                resources.getDimensionPixelSize(R.dimen.sns_state_frame_radius)
            ).toFloat()

        cornerSize =
            array.getDimensionPixelSize(
                R.styleable.SNSCornersOverlayView_sns_cameraCornersSize,
                resources.getDimensionPixelSize(R.dimen.sns_frame_corners_size)
            ).toFloat()

        cornersWidth = array.getDimensionPixelSize(R.styleable.SNSCornersOverlayView_sns_cameraCornersWidth,
            resources.getDimensionPixelSize(R.dimen.sns_frame_corners_width)
        ).toFloat()

        array.recycle()

        // Must come after the typed-array read, because loadStateFrameColors uses the styled list
        // as fallback for each state.
        stateFrameColors = loadStateFrameColors()

        // Metrics override the styled dimensions when present, and they must be applied before the
        // paint is built, since strokeWidth copies cornersWidth.
        MetricHelper.getMetric(SNSMetricElement.DOCUMENT_FRAME_CORNER_RADIUS)?.let { cornerRadius = it.toFloat() }
        MetricHelper.getMetric(SNSMetricElement.DOCUMENT_FRAME_CORNER_SIZE)?.let { cornerSize = it.toFloat() }
        MetricHelper.getMetric(SNSMetricElement.DOCUMENT_FRAME_BORDER_WIDTH)?.let { cornersWidth = it.toFloat() }

        // Starts transparent, so nothing is drawn until a state is set.
        cornersPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.TRANSPARENT
            strokeWidth = cornersWidth
        }
    }

    /**
     * The running animation is cancelled and the new one starts from the paint's current color, so
     * a change mid-fade continues from the intermediate color; for example, a fade-in stopped near
     * alpha 128 and then switched to null fades from there to 0.
     */
    private fun animateColorTo(targetColor: Int) {
        cancelColorAnimation()

        val currentColor = cornersPaint.color

        // When the colors already match, no animator is created and colorAnimator stays null.
        if (targetColor == currentColor) return // animation wouldn't change anything

        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluatorCompat(), currentColor, targetColor)

        colorAnimator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        colorAnimator.addUpdateListener { animation ->
            cornersPaint.color = animation.animatedValue as Int
            invalidate()
        }

        colorAnimator.start()

        // Stored so cancelColorAnimation can stop it on the next change or on detach.
        this.colorAnimator = colorAnimator
    }

    private fun cancelColorAnimation() {
        colorAnimator?.cancel()
        colorAnimator = null
    }

    private fun getColor(colorState: State): Int {
        val stateMap = when (colorState) {
            State.YELLOW -> intArrayOf(R.attr.sns_statePending)
            State.GREEN -> intArrayOf(R.attr.sns_stateApproved)
            State.RED -> intArrayOf(R.attr.sns_stateRejected)
            State.DEFAULT -> intArrayOf(R.attr.sns_stateInit)
        }

        // Alpha is forced to 255, so a translucent theme color still fades in to a fully opaque
        // stroke.
        return ColorUtils.setAlphaComponent(stateFrameColors.getColorForState(stateMap, Color.MAGENTA), 255)
    }

    /**
     * For pending, approved and rejected, the theme color wins and the styled list is the
     * fallback, while the init state is always white.
     */
    private fun loadStateFrameColors(): ColorStateList {
        val pendingColor = ThemeHelper.getColor(this, SNSColorElement.CONTENT_WARNING)
            ?: stateFrameColors.getColorForState(
                intArrayOf(R.attr.sns_statePending),
                Color.MAGENTA
            )

        val approvedColor = ThemeHelper.getColor(this, SNSColorElement.CONTENT_SUCCESS)
            ?: stateFrameColors.getColorForState(
                intArrayOf(R.attr.sns_stateApproved),
                Color.MAGENTA
            )

        val rejectedColor = ThemeHelper.getColor(this, SNSColorElement.CONTENT_CRITICAL) ?: stateFrameColors.getColorForState(
            intArrayOf(R.attr.sns_stateRejected),
            Color.MAGENTA
        )

        val states = arrayOf(
            intArrayOf(R.attr.sns_statePending),
            intArrayOf(R.attr.sns_stateApproved),
            intArrayOf(R.attr.sns_stateRejected),
            intArrayOf(R.attr.sns_stateInit)
        )

        val stateColors = intArrayOf(pendingColor, approvedColor, rejectedColor, Color.WHITE)

        return ColorStateList(states, stateColors)
    }

    fun bind(previewView: PreviewView) {
        // Rebinding removes the listener from the previous preview, so only one preview drives the
        // sizing.
        this.boundPreview?.removeOnLayoutChangeListener(previewLayoutListener)
        this.boundPreview = previewView

        previewView.addOnLayoutChangeListener(previewLayoutListener)
        // Moves this view to the top of the parent's drawing order, so the corners draw over the
        // preview.
        bringToFront()

        // If the preview already has a size, sync now; otherwise the layout listener syncs once it
        // is laid out.
        if (previewView.width > 0) {
            updateConstraintsToMatchPreview()
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (parent !is ConstraintLayout) {
            // error throws IllegalStateException, because updateConstraintsToMatchPreview only
            // works with ConstraintLayout params.
            error("SNSCornersOverlayView must be a direct child of ConstraintLayout")
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelColorAnimation()
        boundPreview?.removeOnLayoutChangeListener(previewLayoutListener)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skips drawing while fully transparent or before the view has a size.
        if (cornersPaint.alpha == 0 || width == 0 || height == 0) return

        // Insetting by half the stroke keeps the whole stroke inside the bounds; for example, a 4
        // px stroke is centered at x = 2 and spans 0 to 4.
        val leftX = cornersWidth / 2
        val rightX = width - leftX
        val topY = cornersWidth / 2
        val bottomY = height - topY

        with(cornersPath) {
            reset()

            // Each corner is a straight leg of cornerSize, a quarter curve of cornerRadius, then
            // another leg; with size 20, radius 10 and stroke 4, the top-left goes from (2, 32) up
            // to (2, 12), curves to (12, 2), then runs to (32, 2).
            moveTo(leftX, topY + cornerSize + cornerRadius)
            rLineTo(0f, -cornerSize)
            rQuadTo(0f, -cornerRadius, cornerRadius, -cornerRadius)
            rLineTo(cornerSize, 0f)

            // The other three corners go clockwise with the same shape mirrored.
            moveTo(rightX - cornerSize - cornerRadius, topY)
            rLineTo(cornerSize, 0f)
            rQuadTo(cornerRadius, 0f, cornerRadius, cornerRadius)
            rLineTo(0f, cornerSize)

            moveTo(rightX, bottomY - cornerSize - cornerRadius)
            rLineTo(0f, cornerSize)
            rQuadTo(0f, cornerRadius, -cornerRadius, cornerRadius)
            rLineTo(-cornerSize, 0f)

            moveTo(leftX + cornerSize + cornerRadius, bottomY)
            rLineTo(-cornerSize, 0f)
            rQuadTo(-cornerRadius, 0f, -cornerRadius, -cornerRadius)
            rLineTo(0f, -cornerSize)
        }

        canvas.drawPath(cornersPath, cornersPaint)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val preview = boundPreview ?: return
        val docBounds = docBoundsView ?: return

        val halfWidth = halfCornersWidth

        // The document view takes the preview's size, offset by half the stroke, which is where
        // the preview sits inside this enlarged view, so the rectangle lines up with preview
        // pixels.
        docBounds.layout(
            /* l = */ halfWidth,
            /* t = */ halfWidth,
            /* r = */ preview.width + halfWidth,
            /* b = */ preview.height + halfWidth
        )
    }

    private fun updateConstraintsToMatchPreview() {
        val preview = boundPreview ?: return
        val halfWidth = halfCornersWidth

        // inflate self to fit preview plus some room for corners
        val lp = layoutParams as? ConstraintLayout.LayoutParams ?: return

        // For example, a preview at (100, 200) sized 600x800 with a 4 px stroke (half 2) gives
        // margins (98, 198) and a size of 604x804.
        val x = preview.left - halfWidth
        val y = preview.top - halfWidth
        val newWidth = preview.width + 2 * halfWidth
        val newHeight = preview.height + 2 * halfWidth

        // Params are reassigned only on a real change, because assigning them requests a new
        // layout.
        if (lp.leftMargin != x || lp.topMargin != y || lp.width != newWidth || lp.height != newHeight) {
            lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.leftMargin = x
            lp.topMargin = y
            lp.width = newWidth
            lp.height = newHeight
            layoutParams = lp
        }
    }

    fun getCornersWidth() = cornersWidth

    private var docBoundsView: SNSDocBoundsCheckResultView? = null

    /**
     * The document view is created lazily on the first non-null rect; a later null rect is passed
     * to it and does not remove it.
     */
    fun setDocRect(rect: RectF?) {
        if (docBoundsView == null && rect != null) {
            val docBoundsView = SNSDocBoundsCheckResultView(context)
            addView(docBoundsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            this.docBoundsView = docBoundsView
        }

        docBoundsView?.setDocRectF(rect)
    }

    /**
     * Truncates to whole pixels, so a 5 px stroke gives 2.
     */
    private val halfCornersWidth get() = (cornersWidth / 2).toInt()
}
