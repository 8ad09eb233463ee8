// Stand-in for CropImageView of the Android-Image-Cropper library (com.theartofdev.edmodo.cropper, not served
// here). The app's binding inflates it in activity_upload_user_image; it shows the image with a crop frame (of the
// set aspect ratio when it is fixed, else of the image's own shape) that the user drags into place, and
// getCroppedImage() gives the part of the image inside the frame.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {

    private static final int MAX_SIDE = 2048;

    private Bitmap bitmap;
    private final RectF imageBounds = new RectF();
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Path shade = new Path();
    private float lastX;
    private float lastY;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
        shade.setFillType(Path.FillType.EVEN_ODD);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        frame.setEmpty();
        invalidate();
    }

    /** Width to height of the frame, used while the aspect ratio is fixed. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        frame.setEmpty();
        invalidate();
    }

    /** Loads the image off the main thread and shows it with the frame centred on it. */
    public void setImageUriAsync(Uri uri) {
        Handler main = new Handler(Looper.getMainLooper());
        Context context = getContext();
        new Thread(() -> {
            Bitmap decoded = null;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_SIDE) {
                    opts.inSampleSize *= 2;
                }
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in, null, opts);
                }
            } catch (Exception ignored) {
                // An unreadable image leaves the view empty, and getCroppedImage() gives null.
            }
            Bitmap result = decoded;
            main.post(() -> setImageBitmap(result));
        }, "CropImageView-load").start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        frame.setEmpty();
        invalidate();
    }

    /** The part of the image inside the frame, at the image's own resolution; null when no image is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || !layoutFrame()) {
            return null;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF inImage = new RectF(frame);
        inImage.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(inImage);
        int left = Math.max(0, Math.round(inImage.left));
        int top = Math.max(0, Math.round(inImage.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(inImage.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(inImage.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** Works out where the image is drawn and puts the frame in its middle if it has none yet. */
    private boolean layoutFrame() {
        if (getDrawable() == null) {
            return false;
        }
        imageBounds.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(imageBounds);
        imageBounds.offset(getPaddingLeft(), getPaddingTop());
        if (imageBounds.isEmpty()) {
            return false;
        }
        if (frame.isEmpty() || !imageBounds.contains(frame)) {
            float w = imageBounds.width() * 0.9f;
            float h = imageBounds.height() * 0.9f;
            if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
                float scale = Math.min(w / aspectX, h / aspectY);
                w = aspectX * scale;
                h = aspectY * scale;
            }
            frame.set(0, 0, w, h);
            frame.offset(imageBounds.centerX() - w / 2, imageBounds.centerY() - h / 2);
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frame.setEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutFrame()) {
            return;
        }
        shade.reset();
        shade.addRect(imageBounds, Path.Direction.CW);
        shade.addRect(frame, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!layoutFrame()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // The frame moves with the finger but never leaves the image.
                dx = Math.max(imageBounds.left - frame.left, Math.min(imageBounds.right - frame.right, dx));
                dy = Math.max(imageBounds.top - frame.top, Math.min(imageBounds.bottom - frame.bottom, dy));
                frame.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
