/*
 * Holds typed references to the views of layout activity_transfer_wallet_success. Callers get an
 * instance from inflate, which expands the layout detached and passes the root to bind, or from
 * bind on an existing tree. bind resolves eighteen required child ids in a fixed order. It either
 * builds the instance from all of them or throws a NullPointerException whose message carries the
 * first missing id's resource name. Unlike the sibling bindings, this class has no nested binding:
 * every field, including the notification ImageButton, is a view found directly under the root.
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

@SuppressWarnings("NullableProblems")
public final class ActivityTransferWalletSuccessBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's
   * top element must be one.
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
   * Found directly by id under the root, not through an included layout's binding, so it is a
   * plain ImageButton reference.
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
  public final TextView tvToWallet;

  @NonNull
  public final TextView tvTransRemark;

  @NonNull
  public final TextView tvTransRemarkDesc;

  @NonNull
  public final TextView tvUserName;

  private ActivityTransferWalletSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFav, @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayBottom, @NonNull ConstraintLayout constLayTop,
      @NonNull ImageView imgArrowDown, @NonNull ImageButton imgBtnNavNotification,
      @NonNull ImageView imgSuccess, @NonNull ImageView imgUserImage,
      @NonNull LinearLayout layRemarks, @NonNull TextView tvDatetime,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvPayExtra, @NonNull TextView tvPayValue,
      @NonNull TextView tvToWallet, @NonNull TextView tvTransRemark,
      @NonNull TextView tvTransRemarkDesc, @NonNull TextView tvUserName) {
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
    this.tvToWallet = tvToWallet;
    this.tvTransRemark = tvTransRemark;
    this.tvTransRemarkDesc = tvTransRemarkDesc;
    this.tvUserName = tvUserName;
  }

  /**
   * Required by ViewBinding; returns the root captured when bind ran, giving callers the whole
   * success layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone overload: no parent, so the root keeps no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTransferWalletSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferWalletSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_transfer_wallet_success, parent, false);
    // Precondition: a null parent together with attachToParent true reaches addView on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs lookups only and inflates nothing, so it also suits a tree that was inflated by other
   * code, as long as every id below exists.
   */
  @NonNull
  public static ActivityTransferWalletSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonFav;
      // findChildViewById looks only among rootView's descendants. The first lookup that returns
      // null ends the block, so later ids are not examined.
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

      id = R.id.tv_to_wallet;
      TextView tvToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvToWallet == null) {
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

      // Reached only when all eighteen lookups succeed; the cast to ConstraintLayout assumes the
      // layout root type.
      return new ActivityTransferWalletSuccessBinding((ConstraintLayout) rootView, buttonFav,
          buttonNext, cardUserImage, constLayBottom, constLayTop, imgArrowDown,
          imgBtnNavNotification, imgSuccess, imgUserImage, layRemarks, tvDatetime, tvLabelSuccess,
          tvPayExtra, tvPayValue, tvToWallet, tvTransRemark, tvTransRemarkDesc, tvUserName);
    }
    // Example: with buttonFav, buttonNext and card_user_image present but const_lay_bottom
    // missing, id equals R.id.const_lay_bottom when the block exits. The message then reads
    // "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
