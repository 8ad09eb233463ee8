/*
 * Binds twenty views of one layout to typed final fields so callers can fill in and react to them
 * directly. Either inflate overload builds the tree and passes its root to bind, which looks up
 * every public field by id and passes them to the private constructor. bind also works on a tree
 * inflated elsewhere. Unlike a binding that reuses the root for a field, every public field here
 * is a lookup result, and the root is only kept for getRoot. Any missing view stops binding with a
 * NullPointerException naming the first absent id, and the root must be a ConstraintLayout.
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

import com.soldatra.nbsdklibrary.SecureEditText;
import com.lorsatra.app.android.R;

public final class ActivityTransferAcledaBankSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is not found by id; it is the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the imported SecureEditText type. bind only checks that a view of that class
   * exists under account_no and assigns it.
   */
  @NonNull
  public final SecureEditText accountNo;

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
  public final ImageView imgIcTrans;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final LinearLayout layRemarks;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTransExtra;

  @NonNull
  public final TextView tvTransFrom;

  @NonNull
  public final TextView tvTransRemark;

  @NonNull
  public final TextView tvTransRemarkDesc;

  /**
   * Despite the tv prefix, this field holds a LinearLayout, the same type bind assigns it from, so
   * only LinearLayout and ViewGroup methods are available on it.
   */
  @NonNull
  public final LinearLayout tvTransTo;

  @NonNull
  public final TextView tvTransValue;

  private ActivityTransferAcledaBankSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText accountNo, @NonNull Button buttonFav, @NonNull Button buttonNext,
      @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayBottom,
      @NonNull ConstraintLayout constLayMiddle, @NonNull ConstraintLayout constLayTop,
      @NonNull ImageButton imgBtnNavNotification, @NonNull ImageView imgIcTrans,
      @NonNull ImageView imgUserImage, @NonNull LinearLayout layRemarks,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvName, @NonNull TextView tvTo,
      @NonNull TextView tvTransExtra, @NonNull TextView tvTransFrom, @NonNull TextView tvTransRemark,
      @NonNull TextView tvTransRemarkDesc, @NonNull LinearLayout tvTransTo,
      @NonNull TextView tvTransValue) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.buttonFav = buttonFav;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayBottom = constLayBottom;
    this.constLayMiddle = constLayMiddle;
    this.constLayTop = constLayTop;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgIcTrans = imgIcTrans;
    this.imgUserImage = imgUserImage;
    this.layRemarks = layRemarks;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvName = tvName;
    this.tvTo = tvTo;
    this.tvTransExtra = tvTransExtra;
    this.tvTransFrom = tvTransFrom;
    this.tvTransRemark = tvTransRemark;
    this.tvTransRemarkDesc = tvTransRemarkDesc;
    this.tvTransTo = tvTransTo;
    this.tvTransValue = tvTransValue;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout, whether it came from inflate or was
   * passed in directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAcledaBankSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent's layout parameters and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAcledaBankSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's root attributes resolve against
    // that parent without adding the view, so the single addView below decides attachment. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_acleda_bank_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAcledaBankSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. The first null result breaks out with id still set to that
    // view's id, so if both tv_name and tv_trans_value are absent, tv_name is reported and
    // tv_trans_value is never searched.
    missingId: {
      id = R.id.account_no;
      // The lookup's return type is inferred from this declaration, so a view with this id but of
      // another class throws ClassCastException here instead of breaking out.
      SecureEditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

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

      id = R.id.img_ic_trans;
      ImageView imgIcTrans = ViewBindings.findChildViewById(rootView, id);
      if (imgIcTrans == null) {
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

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_trans_extra;
      TextView tvTransExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvTransExtra == null) {
        break missingId;
      }

      id = R.id.tv_trans_from;
      TextView tvTransFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTransFrom == null) {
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

      id = R.id.tv_trans_to;
      // Typed as LinearLayout to match the field, so a view of any other class under tv_trans_to
      // would throw ClassCastException at this assignment.
      LinearLayout tvTransTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTo == null) {
        break missingId;
      }

      id = R.id.tv_trans_value;
      TextView tvTransValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransValue == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails only once all twenty views were found.
      return new ActivityTransferAcledaBankSuccessBinding((ConstraintLayout) rootView, accountNo,
          buttonFav, buttonNext, cardUserImage, constLayBottom, constLayMiddle, constLayTop,
          imgBtnNavNotification, imgIcTrans, imgUserImage, layRemarks, tvLabelSuccess, tvName, tvTo,
          tvTransExtra, tvTransFrom, tvTransRemark, tvTransRemarkDesc, tvTransTo, tvTransValue);
    }
    // Reached only by a break. getResourceName turns id into its full package:type/entry name for
    // the message, and the exception propagates to whichever inflate or bind call started the
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
