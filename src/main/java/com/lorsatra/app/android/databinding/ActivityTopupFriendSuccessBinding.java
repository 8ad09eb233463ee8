/*
 * Binds the activity_topup_friend_success layout, whose root is a ConstraintLayout, to fourteen
 * typed child view references such as the two buttons, the user image and the result text views.
 * Either inflate overload builds the tree and passes its root to bind, which finds every child by
 * id and is the only caller of the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first id that failed, so a binding is never produced with a
 * missing view. The references are final and assigned once, leaving no mutable state.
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

/**
 * Obtained only through bind or inflate; the fields cannot be reassigned, so a binding keeps
 * pointing at the views of the tree it was built from.
 */
public final class ActivityTopupFriendSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFav;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constLayMiddle;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPointsEarned;

  @NonNull
  public final TextView tvSavedAmount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only after bind found all fourteen views, so no argument here is null.
   */
  private ActivityTopupFriendSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFav, @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayBottom, @NonNull ConstraintLayout constLayMiddle,
      @NonNull ConstraintLayout constLayTop, @NonNull ImageButton imgBtnNavNotification,
      @NonNull ImageView imgUserImage, @NonNull TextView tvLabelSuccess,
      @NonNull TextView tvPayValue, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPointsEarned, @NonNull TextView tvSavedAmount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.buttonFav = buttonFav;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayBottom = constLayBottom;
    this.constLayMiddle = constLayMiddle;
    this.constLayTop = constLayTop;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgUserImage = imgUserImage;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvPayValue = tvPayValue;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPointsEarned = tvPointsEarned;
    this.tvSavedAmount = tvSavedAmount;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the ConstraintLayout that bind was given; the view behind every public field lies
   * within it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityTopupFriendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupFriendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value as the layout root instead of the parent,
    // so bind searches the right tree; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_topup_friend_success, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id in order, buttonFav first and tvUserName
   * last; the first miss ends the search, and rootView must itself be a ConstraintLayout for the
   * final cast.
   */
  @NonNull
  public static ActivityTopupFriendSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path with id still set to the lookup that
    // failed; for instance, if const_lay_middle is missing, the views after it are never searched
    // and the message names const_lay_middle.
    missingId: {
      id = R.id.buttonFav;
      Button buttonFav = ViewBindings.findChildViewById(rootView, id);
      if (buttonFav == null) {
        break missingId;
      }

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

      id = R.id.const_lay_bottom;
      ConstraintLayout constLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (constLayBottom == null) {
        break missingId;
      }

      id = R.id.const_lay_middle;
      ConstraintLayout constLayMiddle = ViewBindings.findChildViewById(rootView, id);
      if (constLayMiddle == null) {
        break missingId;
      }

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_points_earned;
      TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tv_saved_amount;
      TextView tvSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAmount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if bind was handed a root of another type.
      return new ActivityTopupFriendSuccessBinding((ConstraintLayout) rootView, buttonFav,
          buttonNext, cardUserImage, constLayBottom, constLayMiddle, constLayTop,
          imgBtnNavNotification, imgUserImage, tvLabelSuccess, tvPayValue, tvPhoneNumber,
          tvPointsEarned, tvSavedAmount, tvUserName);
    }
    // Produces a name such as "com.lorsatra.app.android:id/buttonNext" for the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than null, matching the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
