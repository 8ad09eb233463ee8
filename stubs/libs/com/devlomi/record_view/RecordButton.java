// Stand-in for RecordButton of the record-view library (com.devlomi.record-view, not served here).
// The chat screen's binding holds it: a microphone button that records into its RecordView while it is held.
package com.devlomi.record_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * This stub extends plain View and draws its own microphone, unlike the library's button, which is
 * an image view, so image setters such as setImageResource are missing here.
 */
public class RecordButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecordView recordView;
    private float downX;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setContentDescription("Hold to record");
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                setPressed(true);
                recordView.start();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding the finger towards the record view by more than half its width cancels.
                if (downX - event.getRawX() > recordView.getWidth() / 2f) {
                    setPressed(false);
                    recordView.cancel();
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                recordView.finish();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                recordView.cancel();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(isPressed() ? Color.rgb(0xC6, 0x28, 0x28) : Color.rgb(0x37, 0x47, 0x4F));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        // A plain microphone: a white capsule on a short stand.
        paint.setColor(Color.WHITE);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawRoundRect(cx - r * 0.2f, cy - r * 0.5f, cx + r * 0.2f, cy + r * 0.15f, r * 0.2f, r * 0.2f, paint);
        canvas.drawRect(cx - r * 0.04f, cy + r * 0.15f, cx + r * 0.04f, cy + r * 0.45f, paint);
        canvas.drawRect(cx - r * 0.25f, cy + r * 0.4f, cx + r * 0.25f, cy + r * 0.48f, paint);
    }
}
