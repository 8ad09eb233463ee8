/*
 * Binds the views of the activity_qr_exceed_pin layout, whose root is a ConstraintLayout holding
 * three nested constraint sections, a button, an image, a notification image button and four text
 * views. The inflate overloads build the tree and pass its root to bind. bind resolves the ten
 * required children by id in a fixed order, stops at the first one missing with a
 * NullPointerException naming it, and otherwise calls the private constructor. Fields are final
 * and set once, so a binding always refers to the tree it was built from.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityQrExceedPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * Typed as an image view in this layout; the same id is bound as a CardView by
   * ActivityQrPayEnterAmountBinding, since each binding follows its own layout.
   */
  @NonNull
  public final AppCompatImageView cardUserImage;

  /**
   * The three section containers are children found below the root, not the root itself, so each
   * needs its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constLayMiddle;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final AppCompatImageButton imgBtnNavNotification;

  @NonNull
  public final AppCompatTextView tvLabelSuccess;

  @NonNull
  public final AppCompatTextView tvPhone1;

  @NonNull
  public final AppCompatTextView tvPhone2;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ActivityQrExceedPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull AppCompatImageView cardUserImage,
      @NonNull ConstraintLayout constLayBottom, @NonNull ConstraintLayout constLayMiddle,
      @NonNull ConstraintLayout constLayTop, @NonNull AppCompatImageButton imgBtnNavNotification,
      @NonNull AppCompatTextView tvLabelSuccess, @NonNull AppCompatTextView tvPhone1,
      @NonNull AppCompatTextView tvPhone2, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayBottom = constLayBottom;
    this.constLayMiddle = constLayMiddle;
    this.constLayTop = constLayTop;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrExceedPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrExceedPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and any attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_exceed_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrExceedPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is updated before each one so a break always
      // leaves the id of the view that was not found.
      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Resource ids use underscores while fields use camel case, so renaming an id in the layout
      // changes the R.id name used here.
      id = R.id.card_user_image;
      AppCompatImageView cardUserImage = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      AppCompatTextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      AppCompatTextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      AppCompatTextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the three ConstraintLayout
      // parameters and the four AppCompatTextView parameters share types, so a swap would compile
      // and bind views to the wrong fields.
      return new ActivityQrExceedPinBinding((ConstraintLayout) rootView, buttonNext, cardUserImage,
          constLayBottom, constLayMiddle, constLayTop, imgBtnNavNotification, tvLabelSuccess,
          tvPhone1, tvPhone2, tvUserName);
    }
    // Example: if tv_phone2 is missing, the earlier eight lookups succeed, id holds
    // R.id.tv_phone2, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
