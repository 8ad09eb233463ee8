/*
 * Gives callers typed references to a confirmation screen's views. These are two buttons, a
 * profile image in a card, several title and user text views, a divider, and an included
 * navigation block exposed as a nested ContentCustomNavAccentBinding. inflate builds the tree and
 * passes its root to bind. bind resolves fourteen ids in order and binds the included block as
 * soon as its view is found. It returns the holder only when all ids are present, otherwise it
 * throws a NullPointerException naming the first missing id. Several ids also appear in
 * ActivityFriendDetailsBinding, but each bind searches only the tree it is given.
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

public final class ActivityFriendFriendAddConfirmBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayContact;

  @NonNull
  public final ConstraintLayout constLayFriendsTop;

  @NonNull
  public final ConstraintLayout constTextLayer;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * A nested binding built by ContentCustomNavAccentBinding.bind from the view under lay_main_nav,
   * not the raw view itself.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Declared as a plain View, so any widget class under vw_divider_3 satisfies bind.
   */
  @NonNull
  public final View vwDivider3;

  private ActivityFriendFriendAddConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnGotIt, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayContact, @NonNull ConstraintLayout constLayFriendsTop,
      @NonNull ConstraintLayout constTextLayer, @NonNull ImageView imgUserImage,
      @NonNull ContentCustomNavAccentBinding layMainNav, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone, @NonNull View vwDivider3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGotIt = btnGotIt;
    this.cardUserImage = cardUserImage;
    this.constLayContact = constLayContact;
    this.constLayFriendsTop = constLayFriendsTop;
    this.constTextLayer = constTextLayer;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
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
   * With no parent, the root element's layout_ attributes are ignored and nothing is attached.
   */
  @NonNull
  public static ActivityFriendFriendAddConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the root gets the parent's layout params without being added;
   * addView attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityFriendFriendAddConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_friend_add_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btn_cancel through const_lay_friends_top found but const_text_layer absent, id
   * is R.id.const_text_layer at the break, so the message names const_text_layer and the remaining
   * eight ids are never checked.
   */
  @NonNull
  public static ActivityFriendFriendAddConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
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

      id = R.id.const_text_layer;
      ConstraintLayout constTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (constTextLayer == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Found as a plain View because only its presence matters here; the typed wrapper is built
      // next.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // id still equals R.id.lay_main_nav during this call, and its result is not checked;
      // anything it throws leaves this method directly, without the missing-id message below.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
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

      // Field vwDivider3 maps to resource vw_divider_3, so an error here names vw_divider_3.
      id = R.id.vw_divider_3;
      View vwDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the nested binding stands in for the raw
      // included view.
      return new ActivityFriendFriendAddConfirmBinding((ConstraintLayout) rootView, btnCancel,
          btnGotIt, cardUserImage, constLayContact, constLayFriendsTop, constTextLayer,
          imgUserImage, binding_layMainNav, tvTitle, tvTitle2, tvTitle3, tvUserName, tvUserPhone,
          vwDivider3);
    }
    // The name comes from the id held at the break, so it matches the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
