/*
 * Binds the activity_transfer_bank_success layout to typed fields. inflate expands the layout and
 * passes its root to bind, which looks up nineteen child views by id and gives them, with the
 * root, to the private constructor. The lookups run in a fixed order and stop at the first missing
 * id, which bind turns into a NullPointerException naming that resource, so any binding it returns
 * has every field set. The root must be a ConstraintLayout because bind casts it. Instances hold
 * only final references to views and do no further work after construction.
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

public final class ActivityTransferBankSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; it is the same View
   * object bind was given, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once from its matching lookup in bind, so none is null
   * in a binding that bind returned.
   */
  @NonNull
  public final Button buttonFav;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgUserImageSub;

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
   * Private, so bind, which checks every view first, is the only way to build an instance; the
   * constructor only stores its arguments.
   */
  private ActivityTransferBankSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFav, @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull CardView cardUserImageSub, @NonNull ConstraintLayout constLayBottom,
      @NonNull ConstraintLayout constLayTop, @NonNull ImageView imgArrowDown,
      @NonNull ImageButton imgBtnNavNotification, @NonNull ImageView imgSuccess,
      @NonNull ImageView imgUserImage, @NonNull ImageView imgUserImageSub,
      @NonNull LinearLayout layRemarks, @NonNull TextView tvDatetime,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvPayExtra, @NonNull TextView tvPayValue,
      @NonNull TextView tvTransRemark, @NonNull TextView tvTransRemarkDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.buttonFav = buttonFav;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.cardUserImageSub = cardUserImageSub;
    this.constLayBottom = constLayBottom;
    this.constLayTop = constLayTop;
    this.imgArrowDown = imgArrowDown;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgSuccess = imgSuccess;
    this.imgUserImage = imgUserImage;
    this.imgUserImageSub = imgUserImageSub;
    this.layRemarks = layRemarks;
    this.tvDatetime = tvDatetime;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvPayExtra = tvPayExtra;
    this.tvPayValue = tvPayValue;
    this.tvTransRemark = tvTransRemark;
    this.tvTransRemarkDesc = tvTransRemarkDesc;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout because bind only accepts a root it
   * can cast to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityTransferBankSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBankSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; a non-null parent still supplies the root's layout params, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_transfer_bank_success, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Also binds a root inflated elsewhere from the same layout; the view must be a ConstraintLayout
   * that contains all nineteen ids.
   */
  @NonNull
  public static ActivityTransferBankSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups happen in this order, so when several views are absent only the first is
      // reported: with both tv_datetime and tv_user_name gone, the message names tv_datetime.
      id = R.id.buttonFav;
      // findChildViewById searches under rootView and returns null when nothing has the id; its
      // generic result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException instead.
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

      id = R.id.card_user_image_sub;
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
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

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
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

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityTransferBankSuccessBinding((ConstraintLayout) rootView, buttonFav,
          buttonNext, cardUserImage, cardUserImageSub, constLayBottom, constLayTop, imgArrowDown,
          imgBtnNavNotification, imgSuccess, imgUserImage, imgUserImageSub, layRemarks, tvDatetime,
          tvLabelSuccess, tvPayExtra, tvPayValue, tvTransRemark, tvTransRemarkDesc, tvUserName);
    }
    // This is reached only through break, so id still holds the lookup that failed.
    // getResourceName gives the full "package:id/entry" form, e.g.
    // "com.lorsatra.app.android:id/tv_user_name", which names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so bind never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
