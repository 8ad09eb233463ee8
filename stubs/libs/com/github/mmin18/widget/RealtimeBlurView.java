// Stand-in for RealtimeBlurView of the mmin18 realtimeblurview library (not served by any registry here).
// Written from the app's callers and layouts: a view that shows a blurred copy of the window behind it under a
// light overlay. The copy is taken at a reduced size before the first frame after each layout of the window (not
// before every frame: drawing the window may itself ask for another frame, as fading scroll bars do) and drawn
// back stretched and filtered.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {

    private static final int OVERLAY_COLOR = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);

    private float blurRadius;
    private Bitmap blurred;
    private boolean capturing;
    private boolean stale = true;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private final int[] location = new int[2];
    private final int[] rootLocation = new int[2];

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> stale = true;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (stale && isShown() && getWidth() > 0 && getHeight() > 0) {
            stale = false;
            captureBehind();
            invalidate();
        }
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            invalidate();
        }
    }

    public void setBlurRadius(int radius) {
        setBlurRadius((float) radius);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        stale = true;
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (blurred != null) {
            blurred.recycle();
            blurred = null;
        }
        super.onDetachedFromWindow();
    }

    /** Draws the window behind this view into a bitmap scaled down by the blur radius. */
    private void captureBehind() {
        View root = getRootView();
        if (root == null || root == this) {
            return;
        }
        float scale = 1f / Math.max(1f, blurRadius);
        int w = Math.max(1, (int) (getWidth() * scale));
        int h = Math.max(1, (int) (getHeight() * scale));
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            if (blurred != null) {
                blurred.recycle();
            }
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        blurred.eraseColor(Color.TRANSPARENT);
        getLocationInWindow(location);
        root.getLocationInWindow(rootLocation);
        Canvas canvas = new Canvas(blurred);
        canvas.scale((float) w / getWidth(), (float) h / getHeight());
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // This view is not part of what lies behind it.
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null && !blurred.isRecycled()) {
            src.set(0, 0, blurred.getWidth(), blurred.getHeight());
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, src, dst, bitmapPaint);
        }
        canvas.drawColor(OVERLAY_COLOR);
    }
}
