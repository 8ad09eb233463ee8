/*
 * Holds typed references to a profile screen's views. These include an included navigation block,
 * which the holder exposes as a nested ContentCustomNavAccentBinding rather than as a raw view.
 * inflate creates the tree and passes its root to bind. bind looks up ten ids in order, binds the
 * included block as soon as its root is found, and builds the holder only once every id is
 * present. A missing id ends in a NullPointerException that names it, and the fields stay fixed
 * after construction.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityFriendDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayContact;

  @NonNull
  public final ConstraintLayout constLayFriendsTop;

  @NonNull
  public final ImageButton imgBtnCall;

  @NonNull
  public final ImageButton imgBtnMsg;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * A nested binding, not a View: its views are reached through it, and it is built by
   * ContentCustomNavAccentBinding.bind from the view found under lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityFriendDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayContact, @NonNull ConstraintLayout constLayFriendsTop,
      @NonNull ImageButton imgBtnCall, @NonNull ImageButton imgBtnMsg,
      @NonNull ImageView imgUserImage, @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayContact = constLayContact;
    this.constLayFriendsTop = constLayFriendsTop;
    this.imgBtnCall = imgBtnCall;
    this.imgBtnMsg = imgBtnMsg;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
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
  public static ActivityFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so only the explicit addView attaches the root; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resource ids are snake_case, such as card_user_image, while fields are camelCase, so error
   * messages use the snake_case form. Example: if only tv_user_phone is absent, the nested binding
   * has already been built when the block is left, and it is dropped while the message names
   * tv_user_phone.
   */
  @NonNull
  public static ActivityFriendDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonNext;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.img_btn_call;
      ImageButton imgBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCall == null) {
        break missingId;
      }

      id = R.id.img_btn_msg;
      ImageButton imgBtnMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMsg == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Found as a plain View because only its presence matters here; the typed wrapper comes from
      // the next call.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // id still equals R.id.lay_main_nav during this call, and its result is not checked here;
      // anything it throws leaves this method directly, without the missing-id message below.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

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

      // The nested binding is passed in place of the raw included view.
      return new ActivityFriendDetailsBinding((ConstraintLayout) rootView, buttonNext,
          cardUserImage, constLayContact, constLayFriendsTop, imgBtnCall, imgBtnMsg, imgUserImage,
          binding_layMainNav, tvUserName, tvUserPhone);
    }
    // The name comes from the id held at the break, so it matches the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
