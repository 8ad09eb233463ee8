/*
 * Binds the row_friends layout: a ConstraintLayout root holding three buttons, a card, an image,
 * three text views and a plain view. bind resolves nine children by ID in a fixed order and builds
 * the object only if all are present. clMain needs no lookup because it is the root itself.
 * inflate only creates the tree and delegates to bind, so both entry points fail the same way when
 * the layout lacks a view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFriendAccept;

    @NonNull
    public final Button btnFriendCancel;

    @NonNull
    public final Button btnFriendReject;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final CardView friendUserImage;

    @NonNull
    public final ImageView imgUserImage;

    @NonNull
    public final TextView tvLabelDesc;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final TextView tvNewMessages;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBoder;

    private RowFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFriendAccept,
            @NonNull Button btnFriendCancel, @NonNull Button btnFriendReject, @NonNull ConstraintLayout clMain,
            @NonNull CardView friendUserImage, @NonNull ImageView imgUserImage, @NonNull TextView tvLabelDesc,
            @NonNull TextView tvLabelName, @NonNull TextView tvNewMessages, @NonNull View viewBoder) {
        this.rootView = rootView;
        this.btnFriendAccept = btnFriendAccept;
        this.btnFriendCancel = btnFriendCancel;
        this.btnFriendReject = btnFriendReject;
        this.clMain = clMain;
        this.friendUserImage = friendUserImage;
        this.imgUserImage = imgUserImage;
        this.tvLabelDesc = tvLabelDesc;
        this.tvLabelName = tvLabelName;
        this.tvNewMessages = tvNewMessages;
        this.viewBoder = viewBoder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static RowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the row root and bind works on the row, not on
     * parent. A true attachToParent then adds the row with addView and needs a non-null parent.
     */
    @NonNull
    public static RowFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFriendsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order of the fields. For example, if both btn_friend_reject and
        // tv_new_messages were missing, only btn_friend_reject would be named, because the first
        // failed lookup ends the block.
        missingId: {
            id = R.id.btn_friend_accept;
            Button btnFriendAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnFriendAccept == null) {
                break missingId;
            }

            id = R.id.btn_friend_cancel;
            Button btnFriendCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnFriendCancel == null) {
                break missingId;
            }

            id = R.id.btn_friend_reject;
            Button btnFriendReject = ViewBindings.findChildViewById(rootView, id);
            if (btnFriendReject == null) {
                break missingId;
            }

            // clMain is the root cast to ConstraintLayout, so clMain and getRoot() are the same
            // object. A root of another type throws ClassCastException here, before the remaining
            // lookups run.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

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

            id = R.id.tv_new_messages;
            TextView tvNewMessages = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMessages == null) {
                break missingId;
            }

            id = R.id.view_boder;
            // The result is assigned to a plain View, so this lookup accepts a view of any class
            // with ID view_boder.
            View viewBoder = ViewBindings.findChildViewById(rootView, id);
            if (viewBoder == null) {
                break missingId;
            }

            return new RowFriendsBinding((ConstraintLayout) rootView, btnFriendAccept, btnFriendCancel,
                    btnFriendReject, clMain, friendUserImage, imgUserImage, tvLabelDesc, tvLabelName, tvNewMessages,
                    viewBoder);
        }
        // The message carries the resource name of whichever of the nine IDs was tried last, which
        // is the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
