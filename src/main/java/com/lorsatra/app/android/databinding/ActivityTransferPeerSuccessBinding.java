/*
 * Wraps the views of the activity_transfer_peer_success layout in one object with a typed,
 * non-null field for each required child. inflate builds the tree and hands its root to bind,
 * which looks up each id in a fixed order and passes the found views to the private constructor.
 * Unlike a layout with an included section, every field here is a direct view lookup, with no
 * nested binding. If any id is absent, bind throws, so a returned binding never has a null field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class ActivityTransferPeerSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to ConstraintLayout, so the layout's root
   * element must be that class.
   */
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
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageView imgArrowDown;

  /**
   * Typed as ImageButton, so the view at img_btn_nav_notification must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final LinearLayout layRemarks;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvPayExtra;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvTransRemark;

  @NonNull
  public final TextView tvTransRemarkDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that only bind creates instances, after every view has been found.
   */
  private ActivityTransferPeerSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFav, @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayBottom, @NonNull ConstraintLayout constLayTop,
      @NonNull ImageView imgArrowDown, @NonNull ImageButton imgBtnNavNotification,
      @NonNull ImageView imgSuccess, @NonNull ImageView imgUserImage,
      @NonNull LinearLayout layRemarks, @NonNull TextView tvDatetime,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvPayExtra, @NonNull TextView tvPayValue,
      @NonNull TextView tvTransRemark, @NonNull TextView tvTransRemarkDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.buttonFav = buttonFav;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayBottom = constLayBottom;
    this.constLayTop = constLayTop;
    this.imgArrowDown = imgArrowDown;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgSuccess = imgSuccess;
    this.imgUserImage = imgUserImage;
    this.layRemarks = layRemarks;
    this.tvDatetime = tvDatetime;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvPayExtra = tvPayExtra;
    this.tvPayValue = tvPayValue;
    this.tvTransRemark = tvTransRemark;
    this.tvTransRemarkDesc = tvTransRemarkDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are dropped and
   * nothing is attached.
   */
  @NonNull
  public static ActivityTransferPeerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach set to false so it returns the layout's own root, which
   * bind needs; parent only supplies layout params, and attaching happens through addView, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTransferPeerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_peer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferPeerSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first view, in
    // this order, that was not found; later views are not checked.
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

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      // Same lookup as the others, but the variable's type makes the view at this id have to be an
      // ImageButton.
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_remarks;
      LinearLayout layRemarks = ViewBindings.findChildViewById(rootView, id);
      if (layRemarks == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_pay_extra;
      TextView tvPayExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvPayExtra == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_trans_remark;
      TextView tvTransRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTransRemark == null) {
        break missingId;
      }

      id = R.id.tv_trans_remark_desc;
      TextView tvTransRemarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransRemarkDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the root is a ConstraintLayout.
      return new ActivityTransferPeerSuccessBinding((ConstraintLayout) rootView, buttonFav,
          buttonNext, cardUserImage, constLayBottom, constLayTop, imgArrowDown,
          imgBtnNavNotification, imgSuccess, imgUserImage, layRemarks, tvDatetime, tvLabelSuccess,
          tvPayExtra, tvPayValue, tvTransRemark, tvTransRemarkDesc, tvUserName);
    }
    // Converts the id to a name such as "com.lorsatra.app.android:id/img_success" so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if buttonFav is present but buttonNext is missing, the second check breaks out,
    // id holds R.id.buttonNext, and the message names only that view even if later ones are also
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
