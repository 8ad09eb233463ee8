// Stand-in for DragFlowLayout of the dragflowlayout library (com.heaven7.android.dragflowlayout, not served here).
// Written from the app's callers: a layout that places its items in rows, wrapping to a new row when one is full.
// A long press on a draggable item puts the layout in its draggable state; in that state an item can be dragged to
// another place in the order, and finishDrag() returns to the idle state. Each change of state rebinds the items.
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class DragFlowLayout extends ViewGroup {

    public static final int DRAG_STATE_IDLE = 1;
    public static final int DRAG_STATE_DRAGGING = 2;
    public static final int DRAG_STATE_DRAGGABLE = 3;

    public interface OnDragStateChangeListener {
        void onDragStateChange(DragFlowLayout dragFlowLayout, int dragState);
    }

    /** Adds and removes the layout's items. */
    public class DragItemManager {
        public void clearItems() {
            removeAllViews();
        }

        public void addItem(int index, Object data) {
            if (adapter == null) {
                throw new IllegalStateException("setDragAdapter() must come first");
            }
            View view = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutId(), DragFlowLayout.this, false);
            bind(view, data);
            addView(view, Math.min(index, getChildCount()));
        }
    }

    private final DragItemManager itemManager = new DragItemManager();
    @SuppressWarnings("rawtypes")
    private DragAdapter adapter;
    private OnDragStateChangeListener stateListener;
    private int dragState = DRAG_STATE_IDLE;
    private View dragged;

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setDragAdapter(DragAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public DragItemManager getDragItemManager() {
        return itemManager;
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) {
        this.stateListener = listener;
    }

    public void finishDrag() {
        dragged = null;
        setDragState(DRAG_STATE_IDLE);
    }

    @SuppressWarnings("unchecked")
    private void bind(View view, Object data) {
        adapter.onBindData(view, dragState, data);
        view.setOnLongClickListener(v -> {
            Object d = adapter.getData(v);
            if (dragState == DRAG_STATE_IDLE && d instanceof IDraggable && ((IDraggable) d).isDraggable()) {
                setDragState(DRAG_STATE_DRAGGABLE);
                return true;
            }
            return false;
        });
    }

    @SuppressWarnings("unchecked")
    private void setDragState(int state) {
        if (dragState == state) {
            return;
        }
        dragState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            adapter.onBindData(child, state, adapter.getData(child));
        }
        if (stateListener != null) {
            stateListener.onDragStateChange(this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only in the draggable state does the layout take the touches from its items.
        return dragState != DRAG_STATE_IDLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragState == DRAG_STATE_IDLE) {
            return false;
        }
        View under = childAt(ev.getX(), ev.getY());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Object d = under != null ? adapter.getData(under) : null;
                if (d instanceof IDraggable && ((IDraggable) d).isDraggable()) {
                    dragged = under;
                    setDragState(DRAG_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null && under != null && under != dragged) {
                    int to = indexOfChild(under);
                    removeView(dragged);
                    addView(dragged, to);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null) {
                    dragged = null;
                    setDragState(DRAG_STATE_DRAGGABLE);
                }
                return true;
            default:
                return true;
        }
    }

    private View childAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) {
                return c;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (bounded && x > 0 && x + w > available) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            widest = Math.max(widest, x);
        }
        height += rowHeight;
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > available) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
