/*
 * Binds a layout with ten required children under a ConstraintLayout root. The children are two
 * choice buttons, a Next button, a close ImageButton, an image inside a CardView, a name TextView,
 * a nested ConstraintLayout, and a SecureEditText inside a TextInputLayout. inflate builds the
 * layout detached, can add it to a parent, and passes the root to bind. bind checks the ids in the
 * same order as the fields and stops at the first absent one with a NullPointerException naming
 * it. Only when all ten are present does it call the private constructor.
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

import com.soldatra.nbsdklibrary.SecureEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityAcledaBankEnterAccNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAtmCard;

  @NonNull
  public final Button btnBankAcc;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final ImageButton imgBtnNavClose;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final SecureEditText setAccountNo;

  @NonNull
  public final TextView tvUserName;

  /**
   * This wraps the entry field, but it and setAccountNo are looked up separately, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final TextInputLayout txtInputAccNum;

  private ActivityAcledaBankEnterAccNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAtmCard, @NonNull Button btnBankAcc, @NonNull Button buttonNext,
      @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayQrTop,
      @NonNull ImageButton imgBtnNavClose, @NonNull ImageView imgUserImage,
      @NonNull SecureEditText setAccountNo, @NonNull TextView tvUserName,
      @NonNull TextInputLayout txtInputAccNum) {
    this.rootView = rootView;
    this.btnAtmCard = btnAtmCard;
    this.btnBankAcc = btnBankAcc;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayQrTop = constLayQrTop;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgUserImage = imgUserImage;
    this.setAccountNo = setAccountNo;
    this.tvUserName = tvUserName;
    this.txtInputAccNum = txtInputAccNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcledaBankEnterAccNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcledaBankEnterAccNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the returned View is this layout's root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_acleda_bank_enter_acc_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcledaBankEnterAccNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups run one by one. For example, if tv_user_name is missing, the first eight
    // succeed and id holds R.id.tv_user_name when the block is left.
    missingId: {
      id = R.id.btn_atm_card;
      Button btnAtmCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAtmCard == null) {
        break missingId;
      }

      id = R.id.btn_bank_acc;
      Button btnBankAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnBankAcc == null) {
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

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_close;
      ImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.set_account_no;
      // findChildViewById is generic, so the result is cast to SecureEditText on assignment; a
      // view of another class under this id throws ClassCastException instead of the missing-view
      // error.
      SecureEditText setAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (setAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_input_acc_num;
      TextInputLayout txtInputAccNum = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAccNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type such as
      // Button, so a swap would still compile but bind the wrong views.
      return new ActivityAcledaBankEnterAccNumberBinding((ConstraintLayout) rootView, btnAtmCard,
          btnBankAcc, buttonNext, cardUserImage, constLayQrTop, imgBtnNavClose, imgUserImage,
          setAccountNo, tvUserName, txtInputAccNum);
    }
    // getResourceName gives the package-qualified name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
