/*
 * Wraps the content_pop_friend_detail layout, a ConstraintLayout root with two TextViews named as
 * buttons, a card and an image button. inflate builds the tree and passes it to bind, which
 * resolves the four ids in a fixed order and constructs the immutable holder only when all are
 * present. The first absent id stops binding with a NullPointerException that names it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentPopFriendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView members are available even though the name suggests a
   * button.
   */
  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final TextView btnMute;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  /**
   * Private, so every instance passes through bind's lookups.
   */
  private ContentPopFriendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBlock, @NonNull TextView btnMute, @NonNull CardView cardView3,
      @NonNull ImageButton imgBtnNavNotification) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnMute = btnMute;
    this.cardView3 = cardView3;
    this.imgBtnNavNotification = imgBtnNavNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_pop_friend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopFriendDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only a break reaches the code after this block, and id then holds the failed id.
    missingId: {
      id = R.id.btn_block;
      TextView btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      TextView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentPopFriendDetailBinding((ConstraintLayout) rootView, btnBlock, btnMute,
          cardView3, imgBtnNavNotification);
    }
    // Full resource name, e.g. package:id/btn_mute when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
