/*
 * Holds typed, final references to the views of the activity_friend_friend_added layout, so
 * callers reach them through fields instead of repeated lookups. Either inflate variant builds the
 * view tree and hands it to bind. bind resolves each required child by ID, wraps the included
 * lay_main_nav in its own binding, and only then calls the private constructor. An instance
 * therefore exists only when every listed view was found; otherwise bind throws before any object
 * is made. getRoot returns the same top-level ConstraintLayout that bind received.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityFriendFriendAddedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayContact;

  @NonNull
  public final ConstraintLayout constLayFriendsTop;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * Holds the binding for the included navigation layout rather than the raw included View, so the
   * include's inner views are reached through that binding's own fields.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final View vwDivider3;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null; the fields are final, so a binding never points at different views later.
   */
  private ActivityFriendFriendAddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayContact, @NonNull ConstraintLayout constLayFriendsTop,
      @NonNull ImageButton imageButton2, @NonNull ImageView imgUserImage,
      @NonNull ContentCustomNavAccentBinding layMainNav, @NonNull TextView tvLabelSuccess,
      @NonNull TextView tvPending, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull View vwDivider3) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayContact = constLayContact;
    this.constLayFriendsTop = constLayFriendsTop;
    this.imageButton2 = imageButton2;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvPending = tvPending;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vwDivider3 = vwDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached and the caller must attach it, for
   * example by handing getRoot to setContentView.
   */
  @NonNull
  public static ActivityFriendFriendAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendFriendAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to build layout params, then adds
    // the root by hand; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_friend_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendFriendAddedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_contact;
      ConstraintLayout constLayContact = ViewBindings.findChildViewById(rootView, id);
      if (constLayContact == null) {
        break missingId;
      }

      id = R.id.const_lay_friends_top;
      ConstraintLayout constLayFriendsTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayFriendsTop == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The included root is wrapped through its own binding type right after its null check, and
      // that binding, not the View, goes into the field.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.vw_divider_3;
      View vwDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider3 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of any other type raises
      // ClassCastException here, after all lookups have already passed.
      return new ActivityFriendFriendAddedBinding((ConstraintLayout) rootView, buttonNext,
          cardUserImage, constLayContact, constLayFriendsTop, imageButton2, imgUserImage,
          binding_layMainNav, tvLabelSuccess, tvPending, tvUserName, tvUserPhone, vwDivider3);
    }
    // Reached only through a break, with id still holding the lookup that failed; because checks
    // run in field order, a layout missing both tv_pending and vw_divider_3 reports tv_pending.
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
