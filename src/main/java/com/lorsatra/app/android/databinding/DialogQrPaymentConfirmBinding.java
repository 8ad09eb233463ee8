/*
 * Binds the dialog_qr_payment_confirm layout, rooted at a CardView, to typed fields for two
 * buttons, a nested profile card and image, and six text views. inflate builds the tree from the
 * layout and passes the root to bind, and bind can also take a tree inflated elsewhere. bind
 * resolves all ten children by id in a fixed order. It either returns a binding holding them all
 * or throws a NullPointerException naming the first id it could not find, so a binding never
 * carries a null field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class DialogQrPaymentConfirmBinding implements ViewBinding {
  /**
   * The root card itself, exposed through getRoot rather than a public field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * A CardView below the root CardView; it is a separate view found by its own id, not the root.
   */
  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ImageView imgReceiverProfile;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCashback;

  @NonNull
  public final TextView txtDebit;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtWalletId;

  private DialogQrPaymentConfirmBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull CardView cardUserImage, @NonNull ImageView imgReceiverProfile,
      @NonNull TextView txtAmount, @NonNull TextView txtBankName, @NonNull TextView txtCashback,
      @NonNull TextView txtDebit, @NonNull TextView txtReceiverName, @NonNull TextView txtWalletId) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardUserImage = cardUserImage;
    this.imgReceiverProfile = imgReceiverProfile;
    this.txtAmount = txtAmount;
    this.txtBankName = txtBankName;
    this.txtCashback = txtCashback;
    this.txtDebit = txtDebit;
    this.txtReceiverName = txtReceiverName;
    this.txtWalletId = txtWalletId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached from any parent; the caller adds getRoot() to a dialog or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false means the inflater never attaches.
    // addView below does that when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrPaymentConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Ten lookups follow in field order, and with several views absent the error reports the
      // earliest, so btnCancel is named before btnConfirm.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The layout id is card_user_image, while the field takes its camel-case name cardUserImage.
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile;
      // findChildViewById searches the root's children and their descendants, so the image is
      // found even when it sits inside cardUserImage.
      ImageView imgReceiverProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtCashback;
      TextView txtCashback = ViewBindings.findChildViewById(rootView, id);
      if (txtCashback == null) {
        break missingId;
      }

      id = R.id.txtDebit;
      TextView txtDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtDebit == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txtWalletId;
      TextView txtWalletId = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletId == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for a root of another type, after all ten
      // lookups have passed.
      return new DialogQrPaymentConfirmBinding((CardView) rootView, btnCancel, btnConfirm,
          cardUserImage, imgReceiverProfile, txtAmount, txtBankName, txtCashback, txtDebit,
          txtReceiverName, txtWalletId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in id/txtWalletId when only
    // the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
