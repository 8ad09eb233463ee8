/*
 * Shows the adapter's items as a stacked deck of up to three cards and lets the user fling the
 * front card sideways to move through the items in a loop. onLayoutChildren caches the width and
 * rebuilds the deck from currentPosition. Only the front card gets the touch listener from
 * setupSwipe, which tracks the drag and a smoothed velocity. On release the card either springs
 * back or is flown off by swipeLeft or swipeRight. When that exit ends it resets the view, moves
 * currentPosition forward (left) or back (right), reports it and requests a new layout, which
 * installs the listener on the new front card.
 */
package com.lorsatra.app.android.v3.module.card.view

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * The callback gets the front position after the move, not the position of the card that was
 * swiped away.
 */
class SwipeableCardLayoutManager(
    private val onCardSwiped: ((position: Int, direction: SwipeDirection) -> Unit)? = null
) : RecyclerView.LayoutManager() {

    enum class SwipeDirection { LEFT, RIGHT }

    /**
     * layoutCards reads this modulo itemCount, so a value left stale by a shrunken list still maps
     * to a valid item.
     */
    var currentPosition = 0
        private set
    /**
     * Cached in onLayoutChildren and used as the divisor for all drag ratios and as the base for
     * exit distances.
     */
    private var recyclerViewWidth = 0
    private val visibleCardCount = 3
    /**
     * Compared with the damped drag: at width 1000 the threshold is 250 px, reached by a raw
     * finger move above about 333 px.
     */
    private val swipeThreshold = 0.25f
    private val rotationFactor = 18f
    /**
     * In px/s, the same unit as the smoothed velocity built in ACTION_MOVE.
     */
    private val swipeVelocityThreshold = 600f
    /**
     * The card moves 75 px for every 100 px of finger travel.
     */
    private val dragResistance = 0.75f

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * An empty adapter clears all views. A zero width returns before scrapping, so existing views
     * stay where they are until a sized layout arrives.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }

        recyclerViewWidth = width
        if (recyclerViewWidth == 0) return

        detachAndScrapAttachedViews(recycler)
        layoutCards(recycler)
    }

    private fun layoutCards(recycler: RecyclerView.Recycler) {
        // With two items only two cards are built, and one item gives a single card.
        val cardsToShow = min(visibleCardCount, itemCount)

        for (i in 0 until cardsToShow) {
            // Vòng lặp liên tục giữa các thẻ
            val position = (currentPosition + i) % itemCount
            // With 5 items and currentPosition 4, the loop builds positions 4, 0 and 1.
            val view = recycler.getViewForPosition(position)

            if (view.parent != null) removeView(view)
            // Inserting each card at index 0 puts deeper cards earlier in child order, so the
            // front card ends up last and draws on top.
            addView(view, 0)

            // Chiều rộng thẻ bằng 90% chiều rộng RecyclerView
            val widthSpec = View.MeasureSpec.makeMeasureSpec((recyclerViewWidth * 0.9f).toInt(), View.MeasureSpec.EXACTLY)
            // The height is left unspecified so each card takes its content height. At width 1080
            // a card is 972 px wide and its left edge is 54.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)

            val left = (recyclerViewWidth - view.measuredWidth) / 2
            // Every card is placed at top 0; the visible vertical offset comes only from
            // translationY in applyStackEffect.
            layoutDecorated(view, left, 0, left + view.measuredWidth, view.measuredHeight)

            // Reset translation, rotation và alpha
            view.translationX = 0f
            view.rotation = 0f
            view.alpha = 1f

            // Hiệu ứng xếp chồng theo vị trí của thẻ
            applyStackEffect(view, i)

            // A view that was the front card can come back deeper in the stack, so its old
            // listener must be removed.
            if (i == 0) {
                setupSwipe(view)
            } else {
                view.setOnTouchListener(null)
            }
        }
    }

    // Hiệu ứng xếp chồng các thẻ
    private fun applyStackEffect(view: View, index: Int) = when (index) {
        // Deeper cards are smaller, dimmer, lower in elevation and shifted up by a negative
        // translationY, so their top edges peek out above the front card.
        0 -> {
            view.scaleX = 1f
            view.scaleY = 1f
            view.translationY = 0f
            view.alpha = 1f
            view.elevation = 30f
        }
        1 -> {
            view.scaleX = 0.95f
            view.scaleY = 0.95f
            view.translationY = -40f
            view.alpha = 0.7f
            view.elevation = 20f
        }
        2 -> {
            view.scaleX = 0.9f
            view.scaleY = 0.9f
            view.translationY = -90f
            view.alpha = 0.5f
            view.elevation = 10f
        }
        else -> {
        }
    }

    // Thiết lập swipe để chuyển đổi giữa các thẻ
    @SuppressLint("ClickableViewAccessibility")
    private fun setupSwipe(card: View) {
        // These locals belong to one listener closure, so each new front card starts with fresh
        // drag state.
        var downX = 0f
        var downY = 0f
        var downTime = 0L
        var isSwiping = false
        var lastPositionX = 0f
        var lastTimestamp = 0L
        // Holds a smoothed horizontal velocity in px/s.
        var velocityTracker = 0f
        // Once set, it is never cleared; the next layout replaces this listener with a fresh one.
        var isExiting = false

        // Keeps the last spring-back animations so a new touch can stop a card mid-bounce.
        val springAnimations = mutableListOf<SpringAnimation>()

        card.setOnTouchListener { v, event ->
            if (isExiting) return@setOnTouchListener true
            // While the card is exiting, every event is consumed and ignored.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates are used because the card itself moves under the
                    // finger, which would shift view-relative coordinates.
                    downX = event.rawX
                    downY = event.rawY
                    lastPositionX = event.rawX
                    downTime = System.currentTimeMillis()
                    lastTimestamp = downTime
                    isSwiping = false
                    velocityTracker = 0f

                    // Stopping the springs and the property animator lets the new drag start from
                    // the card's current values without animations fighting it.
                    springAnimations.forEach { it.cancel() }
                    springAnimations.clear()
                    v.animate().cancel()

                    // Thêm hiệu ứng nhỏ khi chạm xuống để tạo cảm giác phản hồi
                    v.animate()
                        .scaleX(1.02f)
                        .scaleY(1.02f)
                        .setDuration(80)
                        .setInterpolator(DecelerateInterpolator(1.2f))
                        .start()

                    // Returning true on down is what makes the view receive the following move and
                    // up events.
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY

                    val currentTime = System.currentTimeMillis()
                    val timeDelta = currentTime - lastTimestamp
                    // Example: 12 px in 16 ms is 750 px/s; from 0 the tracker becomes 225. A gap
                    // of 100 ms or more drops it to 0, and a zero gap leaves it unchanged.
                    if (timeDelta > 0 && timeDelta < 100) {
                        val instantVelocity = (event.rawX - lastPositionX) / timeDelta * 1000
                        // Làm mượt vận tốc để tránh giật
                        velocityTracker = velocityTracker * 0.7f + instantVelocity * 0.3f
                    } else if (timeDelta >= 100) {
                        velocityTracker = 0f
                    }
                    lastPositionX = event.rawX
                    lastTimestamp = currentTime

                    // The check repeats on each move until it succeeds. Example: dx 20 and dy 10
                    // gives 20 > 13, so the drag becomes horizontal.
                    if (!isSwiping && abs(dx) > 8f) {
                        isSwiping = abs(dx) > abs(dy) * 1.3f
                        if (isSwiping) {
                            // Không cho view cha chặn sự kiện chạm khi đang kéo ngang
                            v.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                    }

                    if (isSwiping) {
                        // Áp dụng lực cản khi kéo
                        val adjustedDX = (dx * dragResistance)
                        // Example at width 1000 with dx 400: the adjusted dx is 300, progress 0.3,
                        // raw rotation 5.4, alpha 0.94, scale 1.029 and applied rotation about
                        // 5.08.
                        val swipeProgress = (abs(adjustedDX) / recyclerViewWidth).coerceIn(0f, 1f)

                        // Tính toán góc xoay nhẹ
                        val rotation = (adjustedDX / recyclerViewWidth) * rotationFactor

                        // Tùy chỉnh hiệu ứng độ mờ và tỷ lệ để tạo cảm giác tự nhiên
                        val alphaFactor = 1f - (0.2f * swipeProgress)
                        // The scale starts at 1.02, matching the press-down scale, so the card
                        // does not jump when the drag begins.
                        val scaleFactor = 1.02f + (0.03f * swipeProgress)

                        v.translationX = adjustedDX
                        v.rotation = rotation * alphaFactor
                        v.scaleX = scaleFactor
                        v.scaleY = scaleFactor
                        v.alpha = alphaFactor

                        true
                    } else false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Runs for both up and cancel, so the parent can intercept touches again
                    // however the gesture ends.
                    v.parent?.requestDisallowInterceptTouchEvent(false)

                    if (isSwiping) {
                        val dx = event.rawX - downX
                        val adjustedDX = dx * dragResistance
                        val threshold = recyclerViewWidth * swipeThreshold
                        // A release after a pause of 100 ms or more carries no velocity.
                        if (System.currentTimeMillis() - lastTimestamp >= 100) velocityTracker = 0f

                        // Cancel never dismisses the card. The direction comes from the sign of
                        // dx, not velocity, so a flick against the net drag still exits along dx.
                        // A dx of exactly 0 springs back.
                        val shouldSwipe = event.actionMasked == MotionEvent.ACTION_UP &&
                                (abs(adjustedDX) > threshold || abs(velocityTracker) > swipeVelocityThreshold)

                        when {
                            // A left swipe advances to the next item.
                            shouldSwipe && dx < 0 -> {
                                isExiting = true
                                swipeLeft(v, velocityTracker)
                                return@setOnTouchListener true
                            }
                            shouldSwipe && dx > 0 -> {
                                isExiting = true
                                swipeRight(v, velocityTracker)
                                return@setOnTouchListener true
                            }
                            else -> {
                                // Covers releases short of both thresholds and every horizontal
                                // cancel.
                                springBackCard(v, springAnimations)
                                return@setOnTouchListener true
                            }
                        }
                    } else {
                        // A tap or vertical drag only undoes the press-down scale, then falls
                        // through to the click check.
                        v.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(120)
                            .setInterpolator(DecelerateInterpolator(1.5f))
                            .start()
                    }
                    // A non-swipe release within the touch slop clicks the card. It returns false,
                    // so the tap is not consumed here.
                    val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                    // Swipe releases have already returned above, so only non-swipe releases can
                    // click.
                    if (event.actionMasked == MotionEvent.ACTION_UP &&
                        abs(event.rawX - downX) < slop && abs(event.rawY - downY) < slop) {
                        v.performClick()
                    }
                    false
                }

                else -> false
            }
        }
    }

    /**
     * Hiệu ứng vuốt sang trái với animation mượt mà
     * Hiệu ứng cuộn giống hệt nhau ở mọi vị trí
     */
    private fun swipeLeft(card: View, velocity: Float) {
        // At 1.4 widths the rotated card is fully off screen.
        val targetX = -recyclerViewWidth * 1.4f

        // Faster flicks run shorter: 0 px/s gives 280 ms and 600 px/s gives 224 ms. Above about
        // 1071 px/s the floor of 180 ms applies.
        val duration = (280 * (1f - (abs(velocity) / 3000f).coerceIn(0f, 0.5f)))
            .toLong()
            .coerceAtLeast(180L)

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
        }

        // The start values are captured so the exit continues from wherever the drag left the
        // card.
        val startX = card.translationX
        val startRotation = card.rotation
        val startScale = card.scaleX
        val startAlpha = card.alpha

        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            // Position and rotation follow an extra ease-out on top of the interpolator: at
            // fraction 0.5 the progress is 0.75. Scale uses the plain fraction.
            val progress = 1f - (1f - fraction) * (1f - fraction)

            val currentX = startX + (targetX - startX) * progress
            val currentRotation = startRotation + (-25f - startRotation) * progress

            val scaleProgress = startScale + (1.05f - startScale) * fraction
            card.scaleX = scaleProgress
            card.scaleY = scaleProgress

            // Alpha fades quadratically: at fraction 0.5 it is 0.75 of the starting alpha.
            val alpha = startAlpha * (1f - fraction * fraction)
            card.translationX = currentX
            card.rotation = currentRotation
            card.alpha = alpha
        }

        animator.doOnEnd {
            // The view is reset before the new layout, which then applies the stack values for its
            // new depth.
            resetCardProperties(card)
            // With 5 items, position 4 wraps to 0. An empty adapter leaves the position unchanged.
            if (itemCount > 0) currentPosition = (currentPosition + 1) % itemCount
            onCardSwiped?.invoke(currentPosition, SwipeDirection.LEFT)
            // The new layout rebuilds the stack and installs the swipe listener on the new front
            // card.
            requestLayout()
        }

        animator.start()
    }

    /**
     * Hiệu ứng vuốt sang phải với animation mượt mà
     * Hiệu ứng cuộn giống hệt nhau ở mọi vị trí
     */
    private fun swipeRight(card: View, velocity: Float) {
        val targetX = recyclerViewWidth * 1.4f

        val duration = (280 * (1f - (abs(velocity) / 3000f).coerceIn(0f, 0.5f)))
            .toLong()
            .coerceAtLeast(180L)

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
        }

        val startX = card.translationX
        val startRotation = card.rotation
        val startScale = card.scaleX
        val startAlpha = card.alpha

        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            val progress = 1f - (1f - fraction) * (1f - fraction)

            val currentX = startX + (targetX - startX) * progress
            // Mirrors swipeLeft with the opposite target and a +25 degree end rotation.
            val currentRotation = startRotation + (25f - startRotation) * progress

            val scaleProgress = startScale + (1.05f - startScale) * fraction
            card.scaleX = scaleProgress
            card.scaleY = scaleProgress

            val alpha = startAlpha * (1f - fraction * fraction)
            card.translationX = currentX
            card.rotation = currentRotation
            card.alpha = alpha
        }

        animator.doOnEnd {
            resetCardProperties(card)
            // Steps backwards with wrap: with 5 items, 0 becomes 4. With no items the -1 result is
            // discarded by the guard.
            val nextPosition = if (currentPosition == 0) itemCount - 1 else currentPosition - 1
            if (itemCount > 0) currentPosition = nextPosition
            onCardSwiped?.invoke(currentPosition, SwipeDirection.RIGHT)
            requestLayout()
        }

        animator.start()
    }

    // Hiệu ứng bật lại mượt mà với spring animation
    private fun springBackCard(card: View, springAnimations: MutableList<SpringAnimation>) {
        // The spring starts at zero velocity rather than the release velocity, so the card settles
        // back with a low bounce.
        val xAnim = SpringAnimation(card, DynamicAnimation.TRANSLATION_X).apply {
            spring = SpringForce(0f).apply {
                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                stiffness = SpringForce.STIFFNESS_MEDIUM
            }
            setStartVelocity(0f)
        }

        val rotAnim = SpringAnimation(card, DynamicAnimation.ROTATION).apply {
            spring = SpringForce(0f).apply {
                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                stiffness = SpringForce.STIFFNESS_MEDIUM
            }
        }

        // Thêm animation cho scale và alpha để tạo hiệu ứng trở lại mượt mà hơn
        card.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator(1.5f))
            .start()

        // Stored so the next ACTION_DOWN on this card can cancel them.
        springAnimations.add(xAnim)
        springAnimations.add(rotAnim)
        xAnim.start()
        rotAnim.start()
    }

    // Reset các thuộc tính của card
    internal fun resetCardProperties(card: View) {
        // Restores front-card defaults but leaves elevation alone; layoutCards sets elevation per
        // depth.
        card.scaleX = 1f
        card.scaleY = 1f
        card.translationY = 0f
        card.translationX = 0f
        card.rotation = 0f
        card.alpha = 1f
    }

    /**
     * Helper cho ValueAnimator
     */
    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        // The action runs from onAnimationEnd, and the listener removes itself in both the end and
        // cancel callbacks.
        this.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                action()
                this@doOnEnd.removeListener(this)
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {
                this@doOnEnd.removeListener(this)
            }
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
    }

    // Cho phép cuộn đến vị trí cụ thể
    override fun scrollToPosition(position: Int) {
        // An empty adapter is ignored. Otherwise the position is clamped: 10 with 5 items becomes
        // 4, and -2 becomes 0. No animation or callback runs.
        if (itemCount == 0) return
        currentPosition = position.coerceIn(0, itemCount - 1)
        requestLayout()
    }

    /**
     * With both axes disabled, the deck moves only through the swipe listener and
     * scrollToPosition.
     */
    override fun canScrollHorizontally(): Boolean = false
    override fun canScrollVertically(): Boolean = false
}
