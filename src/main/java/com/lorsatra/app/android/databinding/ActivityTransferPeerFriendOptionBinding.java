/*
 * Wraps the views of the activity_transfer_peer_friend_option layout in one object with a typed,
 * non-null field for each required child. inflate builds the tree and hands its root to bind,
 * which finds each id in a fixed order and passes the views to the private constructor. The view
 * at lay_main_nav is exposed through its own ContentCustomNavAccentBinding. A missing id makes
 * bind throw, so a returned binding has every field set.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityTransferPeerFriendOptionBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout's root element must be that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayFriendsTop;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * Nested binding for the included navigation section, built from the view found at lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final LinearLayout linLayContactOpt;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityTransferPeerFriendOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayFriendsTop,
      @NonNull ImageView imgUserImage, @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull LinearLayout linLayContactOpt, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.constLayFriendsTop = constLayFriendsTop;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.linLayContactOpt = linLayContactOpt;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferPeerFriendOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call so the returned view is the layout's root rather
   * than the parent; parent is still used for layout params, and attachToParent set to true
   * requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityTransferPeerFriendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_peer_friend_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferPeerFriendOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // id is set before each search, so a break leaves it naming the first view in this order that
    // was not found.
    missingId: {
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_friends_top;
      ConstraintLayout constLayFriendsTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayFriendsTop == null) {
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
      // The included section is found as a plain View and wrapped by its own binding's bind.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.lin_lay_contact_opt;
      LinearLayout linLayContactOpt = ViewBindings.findChildViewById(rootView, id);
      if (linLayContactOpt == null) {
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

      // All lookups passed; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityTransferPeerFriendOptionBinding((ConstraintLayout) rootView, cardUserImage,
          constLayFriendsTop, imgUserImage, binding_layMainNav, linLayContactOpt, tvUserName,
          tvUserPhone);
    }
    // Produces a readable resource name such as "com.lorsatra.app.android:id/tv_user_name" for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
