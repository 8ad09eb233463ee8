/*
 * A horizontal carousel of wallet cards. On every scroll it sets each visible card's scale from
 * its distance to the centre, and the alpha of the card's first inner view, and records the
 * direction of the last movement. A fling is replaced by a smooth scroll that brings one card to
 * the centre, chosen from that direction. Taps over a card scroll to it, but only while scrolling
 * is idle. The nested layout manager fixes each card's width and height.
 */
package com.lorsatra.app.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;

public final class WalletsRecyclerView extends RecyclerView implements RecyclerView.OnItemTouchListener {

    public static final int SCROLL_DIRECTION_LEFT = 0;
    public static final int SCROLL_DIRECTION_RIGHT = 1;

    /**
     * The listener returns true only from onSingleTapUp, so a true result here means a tap has
     * just been released.
     */
    private final GestureDetectorCompat mGestureDetectorCompat =
            new GestureDetectorCompat(getContext(), new ItemGestureDetectorListener());

    /**
     * Kept in step with the scroll state by onScrollStateChanged: false while dragging or
     * settling.
     */
    private boolean isItemClickEnabled = true;

    /**
     * Holds the sign of the last dx from onScrolled and is read by smoothScrollToCenter to pick
     * which card to snap.
     */
    private int mScrollDirection;

    public WalletsRecyclerView(Context context) {
        super(context);
        init();
    }

    public WalletsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WalletsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors call this, so the spacing decoration and the view's own item touch
     * handling are always present.
     */
    private void init() {
        final int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_wallets);

        addItemDecoration(new WalletsItemDecoration(spacing));
        addOnItemTouchListener(this);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        setScrollDirection(dx);
        invalidateScroll();
    }

    /**
     * Example: 0 from centre gives scale 1 and alpha 1; 0.2 gives scale 0.95 and alpha 0.74; 0.4
     * gives scale 0.9 and alpha 0.48, clamped up to 0.6.
     */
    private void invalidateScroll() {
        // Go through all visible views;
        for (int idx = 0; idx < getChildCount(); idx++) {
            final View child = getChildAt(idx);
            final float percentageFromCenter = getPercentageFromCenter(child);
            final float scale = 1 - (percentageFromCenter * 0.25f);
            final float alpha = MathUtils.clamp(1 - (percentageFromCenter * 1.30f), 0.6f, 1.0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (child instanceof ViewGroup) {
                final ViewGroup group = (ViewGroup) child;
                if (group.getChildCount() > 0) {
                    final View childOfGroup = group.getChildAt(0);
                    childOfGroup.setAlpha(alpha);
                }
            }

        }
    }

    /**
     * The fling velocity is ignored and a snap runs instead.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        smoothScrollToCenter();
        return true;
    }

    /**
     * The distance between centres is divided by half the measured width (integer division) plus
     * the child's width. Example: width 1000, card 750 at x 0 gives 125 / 1250 = 0.1.
     */
    private float getPercentageFromCenter(View child) {
        final float center = getMeasuredWidth() / 2f;
        final float childCenter = child.getX() + (child.getWidth() / 2f);
        return (Math.max(center, childCenter) - Math.min(center, childCenter)) / (getMeasuredWidth() / 2 + child.getWidth());
    }

    /**
     * Example with width 1000 and card 750: centeredLeft is 125. Scrolling left with the last
     * card's left at 600 scrolls by 475, which centres that card. Scrolling right, centeredRight
     * is 875, so a first card ending at 300 scrolls by -575.
     */
    private void smoothScrollToCenter() {
        final WalletsLinearLayoutManager layoutManager = getLayoutManager();
        final int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        final int lastItemPosition = layoutManager.findLastVisibleItemPosition();

        // Get the first and last view and measure where each would sit when centered
        final View firstView = layoutManager.findViewByPosition(firstItemPosition);
        final View lastView = layoutManager.findViewByPosition(lastItemPosition);
        // No snap happens unless both edge views are laid out.
        if (firstView == null || lastView == null)
            return;
        final int centeredLeft = (getWidth() - lastView.getWidth()) / 2;
        final int centeredRight = (getWidth() - firstView.getWidth()) / 2 + firstView.getWidth();

        // Get the actual left of the last view and right of the first view
        final int viewLeft = lastView.getLeft();
        final int viewRight = firstView.getRight();

        // Calculate the difference between the centered coordinate where snapping
        // should occur and the actual left and right coordinate of the view
        final int leftDiff = viewLeft - centeredLeft;
        final int rightDiff = centeredRight - viewRight;

        if (mScrollDirection == SCROLL_DIRECTION_LEFT) {
            // Scrolling from right to left
            smoothScrollBy(leftDiff, 0);
        } else if (mScrollDirection == SCROLL_DIRECTION_RIGHT) {
            // Scrolling from left to right
            smoothScrollBy(-rightDiff, 0);
        }
    }

    @Override
    public WalletsLinearLayoutManager getLayoutManager() {
        return (WalletsLinearLayoutManager) super.getLayoutManager();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // Null is still accepted, so the layout manager can be detached.
        if (layout != null && !(layout instanceof WalletsLinearLayoutManager))
            throw new IllegalArgumentException("layoutManager has to be WalletLinearLayoutManager");
        super.setLayoutManager(layout);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Only events over a child reach the detector. Returning false means no touch is ever
        // intercepted, so dragging still scrolls the list.
        if (view != null && mGestureDetectorCompat.onTouchEvent(e))
            onItemClick(recyclerView.getChildAdapterPosition(view));
        return false;
    }

    private void onItemClick(int position) {
        // Don't handle clicks while scrolling
        if (!isItemClickEnabled)
            return;
        // The tapped card is scrolled into view by the layout manager's smooth scroll.
        smoothScrollToPosition(position);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // NoAction
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // NoAction
    }

    private void setScrollDirection(int horizontal) {
        // A dx of zero counts as left.
        mScrollDirection = horizontal >= 0 ? SCROLL_DIRECTION_LEFT : SCROLL_DIRECTION_RIGHT;
    }

    @Override
    public final void onScrollStateChanged(int state) {
        isItemClickEnabled = state == SCROLL_STATE_IDLE;
    }

    public static final class WalletsLinearLayoutManager extends LinearLayoutManager {

        /**
         * The card's width-to-height ratio.
         */
        private static final float VIEW_RATIO = 800f / 340f;

        public WalletsLinearLayoutManager(@NonNull Context context) {
            super(context, RecyclerView.HORIZONTAL, false);
        }

        /**
         * Sizes are written onto every params object checked, and true accepts them all. Example:
         * width 1000 gives a card of 750 by round(318.75) = 319.
         */
        @Override
        public boolean checkLayoutParams(LayoutParams lp) {
            // Set card width relative to the layout width
            final int cardWidth = Math.round(this.getWidth() * 0.75f);
            // Set card height relative to ratio of the design
            final int cardHeight = Math.round(cardWidth * (1f / VIEW_RATIO));
            lp.width = cardWidth;
            lp.height = cardHeight;
            return true;
        }
    }

    /**
     * Other gestures keep the default results, so only a completed single tap reports true.
     */
    private static final class ItemGestureDetectorListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }
}
