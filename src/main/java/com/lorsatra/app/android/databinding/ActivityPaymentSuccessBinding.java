/*
 * Gives typed access to the views of the payment-success screen so callers do not repeat ID
 * lookups. inflate builds the view tree from R.layout.activity_payment_success and hands its root
 * to bind. bind finds each required child by ID and either builds the binding from all of them or
 * throws naming the first one that is absent. bind casts the root to LinearLayout, so that must be
 * the layout's top element. Every field is final and set once in the private constructor, so the
 * references never change after bind returns.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; it is the same view object that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdBtnDone;

  @NonNull
  public final ImageButton imgBtnShare;

  @NonNull
  public final ImageButton imgBtnShortcut;

  @NonNull
  public final CircleImageView imgReceiverProfile;

  @NonNull
  public final CircleImageView imgReceiverProfile2;

  @NonNull
  public final LinearLayout lytActions;

  @NonNull
  public final LinearLayout lytLabelValuePairs;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  @NonNull
  public final LinearLayout lytScreenshot;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmount2;

  @NonNull
  public final TextView txtAmount2Label;

  @NonNull
  public final TextView txtAmountLabel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtPayAnother;

  @NonNull
  public final AppCompatTextView txtReceiverIdentifier;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  @NonNull
  public final TextView txtReferenceNo;

  @NonNull
  public final TextView txtReferenceNoLabel;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtRemarkLabel;

  @NonNull
  public final TextView txtSourceWallet;

  @NonNull
  public final TextView txtSourceWalletLabel;

  @NonNull
  public final TextView txtToLabel;

  @NonNull
  public final TextView txtTransactionHash;

  @NonNull
  public final TextView txtTransactionHashLabel;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtTransactionIdLabel;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Private, so bind is the only way to build a binding, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CardView crdBtnDone, @NonNull ImageButton imgBtnShare,
      @NonNull ImageButton imgBtnShortcut, @NonNull CircleImageView imgReceiverProfile,
      @NonNull CircleImageView imgReceiverProfile2, @NonNull LinearLayout lytActions,
      @NonNull LinearLayout lytLabelValuePairs, @NonNull ConstraintLayout lytReceiverInfo,
      @NonNull LinearLayout lytScreenshot, @NonNull TextView txtAmount, @NonNull TextView txtAmount2,
      @NonNull TextView txtAmount2Label, @NonNull TextView txtAmountLabel,
      @NonNull TextView txtDate, @NonNull TextView txtFee, @NonNull TextView txtPayAnother,
      @NonNull AppCompatTextView txtReceiverIdentifier,
      @NonNull AppCompatTextView txtReceiverName, @NonNull TextView txtReferenceNo,
      @NonNull TextView txtReferenceNoLabel, @NonNull TextView txtRemark,
      @NonNull TextView txtRemarkLabel, @NonNull TextView txtSourceWallet,
      @NonNull TextView txtSourceWalletLabel, @NonNull TextView txtToLabel,
      @NonNull TextView txtTransactionHash, @NonNull TextView txtTransactionHashLabel,
      @NonNull TextView txtTransactionId, @NonNull TextView txtTransactionIdLabel,
      @NonNull View viewHorizontalLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.crdBtnDone = crdBtnDone;
    this.imgBtnShare = imgBtnShare;
    this.imgBtnShortcut = imgBtnShortcut;
    this.imgReceiverProfile = imgReceiverProfile;
    this.imgReceiverProfile2 = imgReceiverProfile2;
    this.lytActions = lytActions;
    this.lytLabelValuePairs = lytLabelValuePairs;
    this.lytReceiverInfo = lytReceiverInfo;
    this.lytScreenshot = lytScreenshot;
    this.txtAmount = txtAmount;
    this.txtAmount2 = txtAmount2;
    this.txtAmount2Label = txtAmount2Label;
    this.txtAmountLabel = txtAmountLabel;
    this.txtDate = txtDate;
    this.txtFee = txtFee;
    this.txtPayAnother = txtPayAnother;
    this.txtReceiverIdentifier = txtReceiverIdentifier;
    this.txtReceiverName = txtReceiverName;
    this.txtReferenceNo = txtReferenceNo;
    this.txtReferenceNoLabel = txtReferenceNoLabel;
    this.txtRemark = txtRemark;
    this.txtRemarkLabel = txtRemarkLabel;
    this.txtSourceWallet = txtSourceWallet;
    this.txtSourceWalletLabel = txtSourceWalletLabel;
    this.txtToLabel = txtToLabel;
    this.txtTransactionHash = txtTransactionHash;
    this.txtTransactionHashLabel = txtTransactionHashLabel;
    this.txtTransactionId = txtTransactionId;
    this.txtTransactionIdLabel = txtTransactionIdLabel;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind itself, so it can be passed to setContentView or added to a
    // parent.
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent from which to build LayoutParams and the
   * root element's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than the parent; bind needs that root, and passing true would make it search and
    // cast the parent instead.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so callers receive views that are already in the
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block gives a single exit for failures: each missing view breaks out with id
    // still holding that view's ID, and only a complete set of views returns from inside the
    // block.
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing;
      // for example, if both crdBtnDone and txtDate are absent, the message names crdBtnDone
      // because it is checked first.
      id = R.id.crdBtnDone;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, so the root's own ID never satisfies a lookup.
      CardView crdBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (crdBtnDone == null) {
        break missingId;
      }

      id = R.id.imgBtnShare;
      ImageButton imgBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.id.imgBtnShortcut;
      ImageButton imgBtnShortcut = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShortcut == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile;
      CircleImageView imgReceiverProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile2;
      CircleImageView imgReceiverProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile2 == null) {
        break missingId;
      }

      id = R.id.lytActions;
      LinearLayout lytActions = ViewBindings.findChildViewById(rootView, id);
      if (lytActions == null) {
        break missingId;
      }

      id = R.id.lytLabelValuePairs;
      LinearLayout lytLabelValuePairs = ViewBindings.findChildViewById(rootView, id);
      if (lytLabelValuePairs == null) {
        break missingId;
      }

      id = R.id.lytReceiverInfo;
      ConstraintLayout lytReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytReceiverInfo == null) {
        break missingId;
      }

      id = R.id.lytScreenshot;
      LinearLayout lytScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (lytScreenshot == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmount2;
      TextView txtAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount2 == null) {
        break missingId;
      }

      id = R.id.txtAmount2Label;
      TextView txtAmount2Label = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount2Label == null) {
        break missingId;
      }

      id = R.id.txtAmountLabel;
      TextView txtAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtPayAnother;
      TextView txtPayAnother = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAnother == null) {
        break missingId;
      }

      // The lookup is generic, so the type comes from this variable; if the layout holds a view of
      // another class under this ID, the assignment fails with ClassCastException instead of
      // returning null.
      id = R.id.txtReceiverIdentifier;
      AppCompatTextView txtReceiverIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverIdentifier == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      AppCompatTextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txtReferenceNo;
      TextView txtReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceNo == null) {
        break missingId;
      }

      id = R.id.txtReferenceNoLabel;
      TextView txtReferenceNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceNoLabel == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtRemarkLabel;
      TextView txtRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarkLabel == null) {
        break missingId;
      }

      id = R.id.txtSourceWallet;
      TextView txtSourceWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceWallet == null) {
        break missingId;
      }

      id = R.id.txtSourceWalletLabel;
      TextView txtSourceWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceWalletLabel == null) {
        break missingId;
      }

      id = R.id.txtToLabel;
      TextView txtToLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtToLabel == null) {
        break missingId;
      }

      id = R.id.txtTransactionHash;
      TextView txtTransactionHash = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionHash == null) {
        break missingId;
      }

      id = R.id.txtTransactionHashLabel;
      TextView txtTransactionHashLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionHashLabel == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.txtTransactionIdLabel;
      TextView txtTransactionIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionIdLabel == null) {
        break missingId;
      }

      id = R.id.viewHorizontalLine;
      // Declared as plain View, so any view class with this ID passes and only its presence is
      // checked.
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the root is any other type.
      return new ActivityPaymentSuccessBinding((LinearLayout) rootView, crdBtnDone, imgBtnShare,
          imgBtnShortcut, imgReceiverProfile, imgReceiverProfile2, lytActions, lytLabelValuePairs,
          lytReceiverInfo, lytScreenshot, txtAmount, txtAmount2, txtAmount2Label, txtAmountLabel,
          txtDate, txtFee, txtPayAnother, txtReceiverIdentifier, txtReceiverName, txtReferenceNo,
          txtReferenceNoLabel, txtRemark, txtRemarkLabel, txtSourceWallet, txtSourceWalletLabel,
          txtToLabel, txtTransactionHash, txtTransactionHashLabel, txtTransactionId,
          txtTransactionIdLabel, viewHorizontalLine, viewVerticalLine);
    }
    // Turns the numeric ID left in id into its resource name, of the form package:id/entry, so the
    // message names the missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends in this exception, so callers cannot tell it apart from other
    // null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
