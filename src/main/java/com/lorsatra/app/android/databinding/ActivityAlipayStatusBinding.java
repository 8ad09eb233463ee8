/*
 * Binds the views of the activity_alipay_status layout to thirty typed public fields plus the root
 * FrameLayout. Either inflate overload creates the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order, stops at the first one absent and throws a
 * NullPointerException that names it. Once bind returns, every field is final and set, so callers
 * read the views directly with no further lookups.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3NavBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAlipayStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to FrameLayout in bind. getRoot returns this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ImageButton imgBtnShare;

  @NonNull
  public final ImageButton imgBtnShortcut;

  /**
   * CircleImageView comes from the hdodenhof library. bind looks it up with the same generic
   * search as the platform views, so only its id and class matter here.
   */
  @NonNull
  public final CircleImageView imgReceiverProfile;

  /**
   * A second receiver image with its own id. bind requires it as strictly as imgReceiverProfile,
   * so a layout without it fails to bind.
   */
  @NonNull
  public final CircleImageView imgReceiverProfile2;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout lytActions;

  @NonNull
  public final LinearLayout lytLabelValuePairs;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  @NonNull
  public final LinearLayout lytScreenshot;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmount2;

  @NonNull
  public final TextView txtAmount2Label;

  @NonNull
  public final AppCompatTextView txtReceiverIdentifier;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtRemarkLabel;

  @NonNull
  public final TextView txtSourceWallet;

  @NonNull
  public final TextView txtSourceWalletLabel;

  @NonNull
  public final TextView txtStatusDescription;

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
  public final TextView txtTransferLabel;

  /**
   * These three fields are typed as plain View, so any widget class carrying their ids satisfies
   * the lookup without a type mismatch.
   */
  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewStatusLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * stored in declaration order with no checks of their own.
   */
  private ActivityAlipayStatusBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull ImageButton imgBtnShare,
      @NonNull ImageButton imgBtnShortcut, @NonNull CircleImageView imgReceiverProfile,
      @NonNull CircleImageView imgReceiverProfile2, @NonNull ImageView imgStatus,
      @NonNull LinearLayout lytActions, @NonNull LinearLayout lytLabelValuePairs,
      @NonNull ConstraintLayout lytReceiverInfo, @NonNull LinearLayout lytScreenshot,
      @NonNull LorsaTraV3NavBar navBar, @NonNull TextView txtAmount, @NonNull TextView txtAmount2,
      @NonNull TextView txtAmount2Label, @NonNull AppCompatTextView txtReceiverIdentifier,
      @NonNull AppCompatTextView txtReceiverName, @NonNull TextView txtRemark,
      @NonNull TextView txtRemarkLabel, @NonNull TextView txtSourceWallet,
      @NonNull TextView txtSourceWalletLabel, @NonNull TextView txtStatusDescription,
      @NonNull TextView txtToLabel, @NonNull TextView txtTransactionHash,
      @NonNull TextView txtTransactionHashLabel, @NonNull TextView txtTransactionId,
      @NonNull TextView txtTransactionIdLabel, @NonNull TextView txtTransferLabel,
      @NonNull View viewHorizontalLine, @NonNull View viewStatusLine,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.imgBtnShare = imgBtnShare;
    this.imgBtnShortcut = imgBtnShortcut;
    this.imgReceiverProfile = imgReceiverProfile;
    this.imgReceiverProfile2 = imgReceiverProfile2;
    this.imgStatus = imgStatus;
    this.lytActions = lytActions;
    this.lytLabelValuePairs = lytLabelValuePairs;
    this.lytReceiverInfo = lytReceiverInfo;
    this.lytScreenshot = lytScreenshot;
    this.navBar = navBar;
    this.txtAmount = txtAmount;
    this.txtAmount2 = txtAmount2;
    this.txtAmount2Label = txtAmount2Label;
    this.txtReceiverIdentifier = txtReceiverIdentifier;
    this.txtReceiverName = txtReceiverName;
    this.txtRemark = txtRemark;
    this.txtRemarkLabel = txtRemarkLabel;
    this.txtSourceWallet = txtSourceWallet;
    this.txtSourceWalletLabel = txtSourceWalletLabel;
    this.txtStatusDescription = txtStatusDescription;
    this.txtToLabel = txtToLabel;
    this.txtTransactionHash = txtTransactionHash;
    this.txtTransactionHashLabel = txtTransactionHashLabel;
    this.txtTransactionId = txtTransactionId;
    this.txtTransactionIdLabel = txtTransactionIdLabel;
    this.txtTransferLabel = txtTransferLabel;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewStatusLine = viewStatusLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // attaching. The addView below attaches, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_alipay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so the missing-view exception can surface from inflate as well.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty ids and whose root is a FrameLayout. The views
   * are not created here, only located and wrapped.
   */
  @NonNull
  public static ActivityAlipayStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits this block and falls to the exception below. For example, if the first
    // twenty-one lookups pass and txtToLabel is missing, control leaves with id equal to
    // R.id.txtToLabel, and the last eight lookups never run.
    missingId: {
      // Each step assigns id before its lookup, so when a break fires, id names the view that just
      // failed.
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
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
      // The generic lookup's result is assigned to CircleImageView without an explicit cast. A
      // view with this id of another class would throw ClassCastException rather than the
      // missing-view exception.
      CircleImageView imgReceiverProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile2;
      CircleImageView imgReceiverProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile2 == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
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
      // Views nested inside containers such as this one are still found, because the search covers
      // each child's whole subtree below the root. Only the container's own presence is checked at
      // this step.
      ConstraintLayout lytReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytReceiverInfo == null) {
        break missingId;
      }

      id = R.id.lytScreenshot;
      LinearLayout lytScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (lytScreenshot == null) {
        break missingId;
      }

      id = R.id.navBar;
      // LorsaTraV3NavBar is the app's own view class. Only its presence and type are checked here,
      // not its contents.
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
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

      id = R.id.txtStatusDescription;
      TextView txtStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDescription == null) {
        break missingId;
      }

      id = R.id.txtToLabel;
      TextView txtToLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtToLabel == null) {
        break missingId;
      }

      // The hash and id text views and their labels are each required separately, so removing one
      // from the layout breaks binding even if its partner remains.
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

      id = R.id.txtTransferLabel;
      TextView txtTransferLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferLabel == null) {
        break missingId;
      }

      // The three plain View lookups run last. A layout missing only one of them passes every
      // earlier check before failing here.
      id = R.id.viewHorizontalLine;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = R.id.viewStatusLine;
      View viewStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLine == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The FrameLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new ActivityAlipayStatusBinding((FrameLayout) rootView, btnPrimary, imgBtnShare,
          imgBtnShortcut, imgReceiverProfile, imgReceiverProfile2, imgStatus, lytActions,
          lytLabelValuePairs, lytReceiverInfo, lytScreenshot, navBar, txtAmount, txtAmount2,
          txtAmount2Label, txtReceiverIdentifier, txtReceiverName, txtRemark, txtRemarkLabel,
          txtSourceWallet, txtSourceWalletLabel, txtStatusDescription, txtToLabel,
          txtTransactionHash, txtTransactionHashLabel, txtTransactionId, txtTransactionIdLabel,
          txtTransferLabel, viewHorizontalLine, viewStatusLine, viewVerticalLine);
    }
    // Converts the saved numeric id into a full resource name, so a missing txtRemark yields a
    // message ending in id/txtRemark.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and through both inflate overloads, neither of which
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
