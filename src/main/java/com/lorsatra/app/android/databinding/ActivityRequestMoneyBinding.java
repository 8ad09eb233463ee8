/*
 * Binds the activity_request_money layout's views to typed fields. These are an amount field and
 * its wrappers, a short-message input, a user card with image, name and phone, a currency label, a
 * wallet list, a scroll view, a next button, and an included navigation view held as its own
 * binding. inflate turns the layout resource into a view tree and hands the root to bind, which
 * checks each id in turn. bind fails with NullPointerException naming the first id absent. Only a
 * fully resolved set of views ever reaches the private constructor, so every field is non-null
 * once an instance exists.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

public final class ActivityRequestMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextInputEditText etShortMsg;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * ActivityFriendAndChatBinding wraps the same R.id.lay_main_nav as ContentCustomNavBinding; here
   * it becomes ContentCustomNavBgPinkBinding. The nested type therefore follows this layout, not
   * the id.
   */
  @NonNull
  public final ContentCustomNavBgPinkBinding layMainNav;

  /**
   * findChildViewById is generic, so the cast to WalletsRecyclerView happens at the assignment in
   * bind. If the layout declares any other class for recycler_view, that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final WalletsRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relayWrAmount;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLabelSelectPayment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputShortMsg;

  /**
   * Takes eighteen arguments, the root and then the seventeen views in field order. It is private,
   * so only bind can call it, after its null checks.
   */
  private ActivityRequestMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayQrTop, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText etAmount, @NonNull TextInputEditText etShortMsg,
      @NonNull ImageView imgUserImage, @NonNull ContentCustomNavBgPinkBinding layMainNav,
      @NonNull WalletsRecyclerView recyclerView, @NonNull RelativeLayout relayWrAmount,
      @NonNull ScrollView svMain, @NonNull TextView tvCurrency,
      @NonNull TextView tvLabelSelectPayment, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone, @NonNull TextInputLayout txtInputAmount,
      @NonNull TextInputLayout txtInputShortMsg) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayQrTop = constLayQrTop;
    this.constraintLayout3 = constraintLayout3;
    this.etAmount = etAmount;
    this.etShortMsg = etShortMsg;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.recyclerView = recyclerView;
    this.relayWrAmount = relayWrAmount;
    this.svMain = svMain;
    this.tvCurrency = tvCurrency;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.txtInputAmount = txtInputAmount;
    this.txtInputShortMsg = txtInputShortMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attaching is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestMoneyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Seventeen lookups run in field order, from buttonNext to txt_input_short_msg. If both
    // card_user_image and tv_currency are missing, only card_user_image is reported.
    missingId: {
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

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_short_msg;
      TextInputEditText etShortMsg = ViewBindings.findChildViewById(rootView, id);
      if (etShortMsg == null) {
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
      // Built as soon as lay_main_nav is found and before recycler_view is checked. Only the
      // nested binding, not the raw View, is passed to the constructor.
      ContentCustomNavBgPinkBinding binding_layMainNav = ContentCustomNavBgPinkBinding.bind(layMainNav);

      id = R.id.recycler_view;
      WalletsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relay_wr_amount;
      RelativeLayout relayWrAmount = ViewBindings.findChildViewById(rootView, id);
      if (relayWrAmount == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_label_select_payment;
      TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectPayment == null) {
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

      id = R.id.txt_input_amount;
      TextInputLayout txtInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAmount == null) {
        break missingId;
      }

      id = R.id.txt_input_short_msg;
      TextInputLayout txtInputShortMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtInputShortMsg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast requires a
      // ConstraintLayout root.
      return new ActivityRequestMoneyBinding((ConstraintLayout) rootView, buttonNext, cardUserImage,
          constLayQrTop, constraintLayout3, etAmount, etShortMsg, imgUserImage, binding_layMainNav,
          recyclerView, relayWrAmount, svMain, tvCurrency, tvLabelSelectPayment, tvUserName,
          tvUserPhone, txtInputAmount, txtInputShortMsg);
    }
    // If tv_user_name is the first view missing, id is R.id.tv_user_name here. getResourceName
    // turns it into its package:id/tv_user_name form, which follows the fixed prefix in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
