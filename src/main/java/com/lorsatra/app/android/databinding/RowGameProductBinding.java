/*
 * Binds the row_game_product layout, a RelativeLayout root with a thumbnail card and image, a
 * FrameLayout and three text views. bind finds all six children by ID before constructing the
 * object, so a built binding never holds a null field. inflate creates the tree and delegates to
 * bind, and bind can also be applied to an already inflated row.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowGameProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView crdThumbnail;

    @NonNull
    public final ImageView imgThumbnail;

    /**
     * Held as a FrameLayout, so the view with ID lytBlur must be a FrameLayout or a subclass;
     * otherwise assigning the lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout lytBlur;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtShortDescription;

    private RowGameProductBinding(@NonNull RelativeLayout rootView, @NonNull CardView crdThumbnail,
            @NonNull ImageView imgThumbnail, @NonNull FrameLayout lytBlur, @NonNull TextView txtDescription,
            @NonNull TextView txtName, @NonNull TextView txtShortDescription) {
        this.rootView = rootView;
        this.crdThumbnail = crdThumbnail;
        this.imgThumbnail = imgThumbnail;
        this.lytBlur = lytBlur;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtShortDescription = txtShortDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the row with no parent and leaves it unattached.
     */
    @NonNull
    public static RowGameProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attach, so the inflater returns this row's root. addView
     * then attaches it only for a true attachToParent, which needs a non-null parent.
     */
    @NonNull
    public static RowGameProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_game_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGameProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Six lookups run in order from crdThumbnail to txtShortDescription. A break at any of
        // them skips the return, so no partial binding is ever created.
        missingId: {
            id = R.id.crdThumbnail;
            CardView crdThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (crdThumbnail == null) {
                break missingId;
            }

            id = R.id.imgThumbnail;
            ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.lytBlur;
            FrameLayout lytBlur = ViewBindings.findChildViewById(rootView, id);
            if (lytBlur == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtShortDescription;
            TextView txtShortDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtShortDescription == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A layout whose root is another type throws
            // ClassCastException here, even after every lookup has succeeded.
            return new RowGameProductBinding((RelativeLayout) rootView, crdThumbnail, imgThumbnail, lytBlur,
                    txtDescription, txtName, txtShortDescription);
        }
        // id holds the ID of the lookup that returned null, and its resource name is appended to
        // the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
