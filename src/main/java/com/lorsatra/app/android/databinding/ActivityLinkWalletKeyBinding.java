/*
 * Wraps the wallet-key layout, whose root is a FrameLayout. Its views include a
 * LorsaTraV3PieTimeElapseView, a copy button, and the txtKey and txtRemainingTime text views.
 * inflate builds R.layout.activity_link_wallet_key and passes the root to bind. bind finds
 * thirteen descendant views by id, takes lytRoot from the root itself, and returns a binding that
 * holds them all. If any id is missing, bind throws NullPointerException naming the first absent
 * view, so a caller gets every view or none.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.lorsatra.app.android.v3.common.view.LorsaTraV3PieTimeElapseView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLinkWalletKeyBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as lytRoot; here it is a FrameLayout, unlike the
   * LinearLayout roots of the link-account status and terms bindings.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final LorsaTraV3PieTimeElapseView elapseTimeView;

  @NonNull
  public final CircleImageView imgBakongIndicator;

  @NonNull
  public final CircleImageView imgReceiver;

  @NonNull
  public final LinearLayout lytBody;

  @NonNull
  public final LinearLayout lytKeyGeneration;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  @NonNull
  public final FrameLayout lytRoot;

  @NonNull
  public final TextView txtKey;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final AppCompatTextView txtReceiverIdentifier;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  @NonNull
  public final TextView txtRemainingTime;

  /**
   * Stores references only; it is reached through bind, which has already checked that each view
   * was found.
   */
  private ActivityLinkWalletKeyBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCopy,
      @NonNull ImageButton btnNavBack, @NonNull LorsaTraV3PieTimeElapseView elapseTimeView,
      @NonNull CircleImageView imgBakongIndicator, @NonNull CircleImageView imgReceiver,
      @NonNull LinearLayout lytBody, @NonNull LinearLayout lytKeyGeneration,
      @NonNull ConstraintLayout lytReceiverInfo, @NonNull FrameLayout lytRoot,
      @NonNull TextView txtKey, @NonNull TextView txtNavTitle,
      @NonNull AppCompatTextView txtReceiverIdentifier, @NonNull AppCompatTextView txtReceiverName,
      @NonNull TextView txtRemainingTime) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnNavBack = btnNavBack;
    this.elapseTimeView = elapseTimeView;
    this.imgBakongIndicator = imgBakongIndicator;
    this.imgReceiver = imgReceiver;
    this.lytBody = lytBody;
    this.lytKeyGeneration = lytKeyGeneration;
    this.lytReceiverInfo = lytReceiverInfo;
    this.lytRoot = lytRoot;
    this.txtKey = txtKey;
    this.txtNavTitle = txtNavTitle;
    this.txtReceiverIdentifier = txtReceiverIdentifier;
    this.txtReceiverName = txtReceiverName;
    this.txtRemainingTime = txtRemainingTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkWalletKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkWalletKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent; the
    // parent only shapes the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_link_wallet_key, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkWalletKeyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves id pointing at the view that was missing, which
    // the code after the block reports.
    int id;
    missingId: {
      id = R.id.btnCopy;
      // Searches only the children of rootView and their descendants; the root itself never
      // matches, which is why lytRoot is obtained by cast further down.
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.elapseTimeView;
      // elapseTimeView must be a LorsaTraV3PieTimeElapseView or a subclass. Any other class under
      // this id fails the implicit cast.
      LorsaTraV3PieTimeElapseView elapseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (elapseTimeView == null) {
        break missingId;
      }

      id = R.id.imgBakongIndicator;
      CircleImageView imgBakongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgBakongIndicator == null) {
        break missingId;
      }

      id = R.id.imgReceiver;
      CircleImageView imgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiver == null) {
        break missingId;
      }

      id = R.id.lytBody;
      LinearLayout lytBody = ViewBindings.findChildViewById(rootView, id);
      if (lytBody == null) {
        break missingId;
      }

      id = R.id.lytKeyGeneration;
      LinearLayout lytKeyGeneration = ViewBindings.findChildViewById(rootView, id);
      if (lytKeyGeneration == null) {
        break missingId;
      }

      id = R.id.lytReceiverInfo;
      ConstraintLayout lytReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytReceiverInfo == null) {
        break missingId;
      }

      // The root serves as lytRoot, so a layout whose root is not a FrameLayout throws
      // ClassCastException here rather than a missing-id error.
      FrameLayout lytRoot = (FrameLayout) rootView;

      id = R.id.txtKey;
      TextView txtKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txtNavTitle;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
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

      id = R.id.txtRemainingTime;
      TextView txtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView and lytRoot are passed as the
      // same FrameLayout.
      return new ActivityLinkWalletKeyBinding((FrameLayout) rootView, btnCopy, btnNavBack,
          elapseTimeView, imgBakongIndicator, imgReceiver, lytBody, lytKeyGeneration, lytReceiverInfo,
          lytRoot, txtKey, txtNavTitle, txtReceiverIdentifier, txtReceiverName, txtRemainingTime);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failure is reported; for example, if elapseTimeView and txtKey are both
    // absent, the message names elapseTimeView because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
