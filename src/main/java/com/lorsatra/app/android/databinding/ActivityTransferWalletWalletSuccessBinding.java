/*
 * Keeps typed references to the views of the transfer success layout. inflate inflates
 * R.layout.activity_transfer_wallet_wallet_success and passes the root to bind. bind looks up all
 * twelve child views by id in a fixed order and constructs the binding only when none is missing.
 * If a view is missing, it throws a NullPointerException naming the first missing one. Unlike the
 * other transfer screens, this layout has no included layout and no nested binding, so every field
 * is a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityTransferWalletWalletSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFav;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constLayMiddle;

  @NonNull
  public final ConstraintLayout constLayTop;

  /**
   * Typed as ImageButton, so the view with this id must be an ImageButton or a subclass for the
   * assignment from findChildViewById to succeed.
   */
  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgIcTrans;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvTransFrom;

  @NonNull
  public final TextView tvTransFromValue;

  @NonNull
  public final TextView tvTransTo;

  @NonNull
  public final TextView tvTransValue;

  /**
   * Private; the only instances are those built by bind, after all twelve views were found.
   */
  private ActivityTransferWalletWalletSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFav, @NonNull Button buttonNext,
      @NonNull ConstraintLayout constLayBottom, @NonNull ConstraintLayout constLayMiddle,
      @NonNull ConstraintLayout constLayTop, @NonNull ImageButton imgBtnNavNotification,
      @NonNull ImageView imgIcTrans, @NonNull TextView tvLabelSuccess,
      @NonNull TextView tvTransFrom, @NonNull TextView tvTransFromValue,
      @NonNull TextView tvTransTo, @NonNull TextView tvTransValue) {
    this.rootView = rootView;
    this.buttonFav = buttonFav;
    this.buttonNext = buttonNext;
    this.constLayBottom = constLayBottom;
    this.constLayMiddle = constLayMiddle;
    this.constLayTop = constLayTop;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgIcTrans = imgIcTrans;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvTransFrom = tvTransFrom;
    this.tvTransFromValue = tvTransFromValue;
    this.tvTransTo = tvTransTo;
    this.tvTransValue = tvTransValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferWalletWalletSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferWalletWalletSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent contributes only layout params and the root
    // handed to bind is the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_transfer_wallet_wallet_success, parent, false);
    // Attaches manually after inflating. A null parent here, with attachToParent true, throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferWalletWalletSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id naming the view
    // that was just looked up and not found.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, with
      // both button_fav and tv_trans_value missing, only buttonFav is reported.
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

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_trans_from;
      TextView tvTransFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTransFrom == null) {
        break missingId;
      }

      id = R.id.tv_trans_from_value;
      TextView tvTransFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransFromValue == null) {
        break missingId;
      }

      id = R.id.tv_trans_to;
      TextView tvTransTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTo == null) {
        break missingId;
      }

      id = R.id.tv_trans_value;
      TextView tvTransValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransValue == null) {
        break missingId;
      }

      // Runs only if all twelve lookups returned non-null. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityTransferWalletWalletSuccessBinding((ConstraintLayout) rootView, buttonFav,
          buttonNext, constLayBottom, constLayMiddle, constLayTop, imgBtnNavNotification,
          imgIcTrans, tvLabelSuccess, tvTransFrom, tvTransFromValue, tvTransTo, tvTransValue);
    }
    // getResourceName turns the id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
