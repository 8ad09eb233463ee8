/*
 * Decodes a picture in two passes over the same uri: the first pass reads only its size, and the
 * second decodes the pixels with a power-of-two sample size taken from that size. getByteArray
 * then turns the resulting Bitmap into JPEG bytes; the two methods share no state.
 */
package com.lorsatra.app.android.common.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a chosen picture for upload: scaled down by powers of two until its longer side is at
 * most THUMBNAIL_SIZE pixels, then JPEG-compressed.
 */
public final class ImageChooser {

    private static final int THUMBNAIL_SIZE = 1024;

    private ImageChooser() {
    }

    /**
     * Null when the uri can't be read or holds no picture.
     */
    @Nullable
    public static Bitmap getThumbnail(Uri uri, Context context) {
        try {
            final BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The stream is opened twice because reading the bounds consumes it; each try block
            // closes its own stream.
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                if (input == null) return null;
                BitmapFactory.decodeStream(input, null, bounds);
            }
            // A stream that holds no image leaves the sizes at -1, so this returns null without a
            // second read.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            final int longerSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sampleSize = 1;
            // For a 4000-pixel side the loop checks 4000, 2000 and then 1000, so sampleSize ends
            // at 4 and the decoded side is about 1000 pixels.
            while (longerSide / sampleSize > THUMBNAIL_SIZE) {
                sampleSize *= 2;
            }
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                if (input == null) return null;
                return BitmapFactory.decodeStream(input, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static byte[] getByteArray(Bitmap bitmap) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 means the size reduction comes only from the downscaling in getThumbnail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }
}
