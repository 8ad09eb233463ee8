/*
 * Binds the activity_payment_enquiry layout with the same flow as the pay-or-receive binding:
 * inflate builds the tree, bind checks 10 ids in field order, and the private constructor only
 * stores what bind found. A root that is not a LinearLayout, or any of the 10 ids absent below it,
 * makes bind throw instead of returning.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.common.LorsaTraV3NavBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_payment_enquiry, including the app's own LorsaTraV3EditText and
 * LorsaTraV3NavBar and two CircleImageView instances. All fields are non-null once bind returns.
 */
public final class ActivityPaymentEnquiryBinding implements ViewBinding {
  /**
   * Private; exposed as a LinearLayout through getRoot, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  /**
   * Typed as the app's own edit text class, so the lookup in bind yields that type directly; if
   * the layout declared a different view class for this id, the assignment would fail at runtime
   * with ClassCastException.
   */
  @NonNull
  public final LorsaTraV3EditText edt3ReceiverIdentifier;

  @NonNull
  public final CircleImageView imgBakongIndicator;

  @NonNull
  public final CircleImageView imgReceiver;

  @NonNull
  public final LinearLayout lytBody;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  @NonNull
  public final TextView txtDescription;

  /**
   * The receiver name and identifier are AppCompatTextView while txtDescription is a plain
   * TextView; each field type must match, or be a supertype of, the class declared in the layout
   * for its id.
   */
  @NonNull
  public final AppCompatTextView txtReceiverIdentifier;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  /**
   * Private so bind is the sole creator; it performs no checks itself.
   */
  private ActivityPaymentEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull LorsaTraV3EditText edt3ReceiverIdentifier,
      @NonNull CircleImageView imgBakongIndicator, @NonNull CircleImageView imgReceiver,
      @NonNull LinearLayout lytBody, @NonNull ConstraintLayout lytReceiverInfo,
      @NonNull LorsaTraV3NavBar navBar, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtReceiverIdentifier,
      @NonNull AppCompatTextView txtReceiverName) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.edt3ReceiverIdentifier = edt3ReceiverIdentifier;
    this.imgBakongIndicator = imgBakongIndicator;
    this.imgReceiver = imgReceiver;
    this.lytBody = lytBody;
    this.lytReceiverInfo = lytReceiverInfo;
    this.navBar = navBar;
    this.txtDescription = txtDescription;
    this.txtReceiverIdentifier = txtReceiverIdentifier;
    this.txtReceiverName = txtReceiverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because parent.addView is called
   * directly; inflating with attach set to false and adding afterward keeps a single attach step.
   */
  @NonNull
  public static ActivityPaymentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast; a ClassCastException comes only after all
   * 10 lookups pass.
   */
  @NonNull
  public static ActivityPaymentEnquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can report it; for example, if
      // navBar is absent, the first six checks pass, id holds R.id.navBar, and the message ends
      // with a resource name of the form <package>:id/navBar.
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.edt3ReceiverIdentifier;
      LorsaTraV3EditText edt3ReceiverIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (edt3ReceiverIdentifier == null) {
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

      id = R.id.lytReceiverInfo;
      ConstraintLayout lytReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytReceiverInfo == null) {
        break missingId;
      }

      id = R.id.navBar;
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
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

      // Reached only when every lookup succeeded, so no field is null.
      return new ActivityPaymentEnquiryBinding((LinearLayout) rootView, btnPrimary,
          edt3ReceiverIdentifier, imgBakongIndicator, imgReceiver, lytBody, lytReceiverInfo, navBar,
          txtDescription, txtReceiverIdentifier, txtReceiverName);
    }
    // getResourceName converts the int id into text, so the message names the layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
