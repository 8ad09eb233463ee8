/*
 * Binds the custom_dialog_bank_transfer layout to typed references for its three buttons, two
 * image cards with their images, and its account name, account number, amount and message texts.
 * inflate creates the view tree and hands it to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when all eleven are present. A missing child stops binding at
 * that point and raises an exception naming its id, so a layout edit that drops or renames a view
 * fails at the first bind rather than leaving a null field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class CustomDialogBankTransferBinding implements ViewBinding {
  /**
   * bind casts the supplied view to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final Button btnOkaySingle;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMsg;

  /**
   * Called only from bind once all lookups have succeeded. Button, CardView, ImageView and
   * TextView parameters sit next to each other, so a reordered argument would still compile and
   * wire the wrong view.
   */
  private CustomDialogBankTransferBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnGotIt, @NonNull Button btnOkaySingle, @NonNull CardView cardUserImage,
      @NonNull CardView cardUserImageSub, @NonNull ImageView imgUserImage,
      @NonNull ImageView imgUserImageSub, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNo, @NonNull TextView tvAmount, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGotIt = btnGotIt;
    this.btnOkaySingle = btnOkaySingle;
    this.cardUserImage = cardUserImage;
    this.cardUserImageSub = cardUserImageSub;
    this.imgUserImage = imgUserImage;
    this.imgUserImageSub = imgUserImageSub;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root carries no container layout parameters until it is added somewhere.
   */
  @NonNull
  public static CustomDialogBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the new root, not the parent; the
    // parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.custom_dialog_bank_transfer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBankTransferBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the missing
    // view's id for the message below.
    missingId: {
      id = R.id.btn_cancel;
      // Worked case: if btn_got_it is absent, btnCancel is found and the next lookup returns null.
      // The break then leaves id equal to R.id.btn_got_it, the exception names that id, and the
      // later views are never looked up.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_okay_single;
      Button btnOkaySingle = ViewBindings.findChildViewById(rootView, id);
      if (btnOkaySingle == null) {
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

      id = R.id.img_user_image;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than giving null.
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root is not a CardView, and that check comes after all the child checks.
      return new CustomDialogBankTransferBinding((CardView) rootView, btnCancel, btnGotIt,
          btnOkaySingle, cardUserImage, cardUserImageSub, imgUserImage, imgUserImageSub,
          tvAccountName, tvAccountNo, tvAmount, tvMsg);
    }
    // Full resource name of the last id tried, which is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
