/*
 * Wraps the row_chat_sticker_pack layout, whose LinearLayout root holds one image found by ID.
 * inflate creates the tree and defers to bind, which either returns a complete binding or throws
 * if img_item is absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowChatStickerPackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgItem;

    @NonNull
    public final LinearLayout layStickerBottomView;

    private RowChatStickerPackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItem,
            @NonNull LinearLayout layStickerBottomView) {
        this.rootView = rootView;
        this.imgItem = imgItem;
        this.layStickerBottomView = layStickerBottomView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChatStickerPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. addView runs only for a true
     * attachToParent, which then requires a non-null parent.
     */
    @NonNull
    public static RowChatStickerPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_chat_sticker_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChatStickerPackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.img_item;
            ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            // No lookup is made here because layStickerBottomView is the root itself, so it and
            // getRoot() return the same LinearLayout. A root of any other type throws
            // ClassCastException.
            LinearLayout layStickerBottomView = (LinearLayout) rootView;

            return new RowChatStickerPackBinding((LinearLayout) rootView, imgItem, layStickerBottomView);
        }
        // Reached only when img_item was not found, since that is the sole lookup that can break
        // out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
