/*
 * Displays one image in a black, window-filling popup with a close button, a zoomable image view
 * and a spinner taken from the given layout. A supplied bitmap skips the spinner, while a path
 * starts a Picasso load whose single callback hides the spinner once the load ends either way.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.PicassoX;
import com.squareup.picasso.Callback;

import java.io.File;

/**
 * Shows one chat image full screen over the conversation. The popup shows itself as soon as it is
 * built: a bitmap, when given, is shown as it is; otherwise the path is loaded, as a file when one
 * exists there and else as a URL.
 */
public final class PhotoFullPopupWindow extends PopupWindow {

    /**
     * The layout must contain views with the ids ib_close, image and loading. Otherwise
     * findViewById returns null and the setup below fails. The anchor only supplies the window to
     * show in.
     */
    public PhotoFullPopupWindow(Context context, int layoutRes, View anchor, String path, Bitmap bitmap) {
        super(LayoutInflater.from(context).inflate(layoutRes, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = getContentView();
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        setOutsideTouchable(true);
        // Being focusable lets the popup take key events, so Back dismisses it as well as the
        // close button or an outside touch.
        setFocusable(true);

        ImageButton closeButton = view.findViewById(R.id.ib_close);
        PhotoView photoView = view.findViewById(R.id.image);
        ProgressBar loading = view.findViewById(R.id.loading);
        closeButton.setOnClickListener(v -> dismiss());

        if (bitmap != null) {
            loading.setVisibility(View.GONE);
            photoView.setImageBitmap(bitmap);
        } else {
            loading.setVisibility(View.VISIBLE);
            // The same callback serves both load paths, and it hides the spinner on error too. A
            // failed load therefore leaves an empty image view rather than an endless spinner.
            Callback hideLoading = new Callback() {
                @Override
                public void onSuccess() {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    loading.setVisibility(View.GONE);
                }
            };
            // A path that names an existing local file is read from disk. Any other string, such
            // as a web address, goes to Picasso as a URI string.
            File file = path != null ? new File(path) : null;
            if (file != null && file.exists()) {
                PicassoX.get().load(file).into(photoView, hideLoading);
            } else {
                PicassoX.get().load(path).into(photoView, hideLoading);
            }
        }

        // With MATCH_PARENT sizes and a zero offset from centre, the popup covers the anchor's
        // whole window.
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
