/*
 * Shrinks and mirrors camera frames before further processing, and reports any failure to the
 * shared LivenessSession instead of throwing.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.ixrevan.sns.internal.core.common.BitmapUtils;
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession;

public final class BitmapPreprocessor {

    public final LivenessSession livenessSession;

    public BitmapPreprocessor(LivenessSession livenessSession) {
        this.livenessSession = livenessSession;
    }

    // Downscales to 20% and mirrors horizontally; returns null on failure
    public final Bitmap prepare(Bitmap bitmap) {
        Bitmap result;
        try {
            Matrix matrix = new Matrix();
            matrix.setScale(0.2f, 0.2f);
            // postScale is applied after setScale, giving a combined (-0.2, 0.2) matrix, so a
            // 1000x800 frame comes out 200x160 and flipped left to right.
            matrix.postScale(-1.0f, 1.0f);
            Bitmap mirrored = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            result = BitmapUtils.INSTANCE.process(mirrored, 20, true);
        } catch (Throwable e) {
            // Any Throwable, including out-of-memory errors, is passed to the session and null is
            // returned, so callers must handle a null bitmap.
            livenessSession.onError(e);
            result = null;
        }
        return result;
    }
}
