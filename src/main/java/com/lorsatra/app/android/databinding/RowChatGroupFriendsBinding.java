/*
 * Gives typed access to the four child views of the row_chat_group_friends layout under its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, and bind alone can
 * also wrap a tree inflated elsewhere. Either way, an instance exists only if every required child
 * was found, so all public fields are non-null.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowChatGroupFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView friendUserImage;

    @NonNull
    public final ImageView imgUserImage;

    @NonNull
    public final TextView tvLabelDesc;

    @NonNull
    public final TextView tvLabelName;

    private RowChatGroupFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView friendUserImage,
            @NonNull ImageView imgUserImage, @NonNull TextView tvLabelDesc, @NonNull TextView tvLabelName) {
        this.rootView = rootView;
        this.friendUserImage = friendUserImage;
        this.imgUserImage = imgUserImage;
        this.tvLabelDesc = tvLabelDesc;
        this.tvLabelName = tvLabelName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChatGroupFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so that the root's layout attributes are resolved
     * against it. Attaching is done by hand below, and a true attachToParent needs a non-null
     * parent.
     */
    @NonNull
    public static RowChatGroupFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_chat_group_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order, and the first absent one ends the search. Only that
     * ID is reported, even when several views are missing.
     */
    @NonNull
    public static RowChatGroupFriendsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup so that, after an early break, it still names the
        // view that failed.
        missingId: {
            id = R.id.friend_user_image;
            CardView friendUserImage = ViewBindings.findChildViewById(rootView, id);
            if (friendUserImage == null) {
                break missingId;
            }

            id = R.id.img_user_image;
            ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
            if (imgUserImage == null) {
                break missingId;
            }

            id = R.id.tv_label_desc;
            TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDesc == null) {
                break missingId;
            }

            id = R.id.tv_label_name;
            TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break missingId;
            }

            return new RowChatGroupFriendsBinding((ConstraintLayout) rootView, friendUserImage, imgUserImage,
                    tvLabelDesc, tvLabelName);
        }
        // getResourceName turns the numeric ID into its full package:type/name form, so the
        // message names the view, for example with text ending in id/tv_label_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
