/*
 * Gives typed access to the activity_p2p_enquiry layout. Its FrameLayout root holds a back button,
 * a nav title, a LorsaTraV3EditText, a CircleImageView, a ConstraintLayout, a LinearLayout body,
 * two more text views and a MaterialButton. inflate hands the new tree to bind, which resolves
 * nine children by id and reuses the root itself as lytRoot. An instance exists only when every
 * lookup succeeds, so every field is non-null.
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
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityP2pEnquiryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final LorsaTraV3EditText edt3WalletNumber;

  @NonNull
  public final CircleImageView imgReceiver;

  @NonNull
  public final ConstraintLayout lytBillInfo;

  @NonNull
  public final LinearLayout lytBody;

  /**
   * This is the same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout lytRoot;

  @NonNull
  public final AppCompatTextView txtBillCategory;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityP2pEnquiryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPrimary,
      @NonNull LorsaTraV3EditText edt3WalletNumber, @NonNull CircleImageView imgReceiver,
      @NonNull ConstraintLayout lytBillInfo, @NonNull LinearLayout lytBody,
      @NonNull FrameLayout lytRoot, @NonNull AppCompatTextView txtBillCategory,
      @NonNull TextView txtNavTitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnPrimary = btnPrimary;
    this.edt3WalletNumber = edt3WalletNumber;
    this.imgReceiver = imgReceiver;
    this.lytBillInfo = lytBillInfo;
    this.lytBody = lytBody;
    this.lytRoot = lytRoot;
    this.txtBillCategory = txtBillCategory;
    this.txtNavTitle = txtNavTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is done
    // separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_p2p_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pEnquiryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.edt3WalletNumber;
      // The result is cast to LorsaTraV3EditText on assignment. A view of another class under this
      // id throws ClassCastException rather than breaking out.
      LorsaTraV3EditText edt3WalletNumber = ViewBindings.findChildViewById(rootView, id);
      if (edt3WalletNumber == null) {
        break missingId;
      }

      id = R.id.imgReceiver;
      CircleImageView imgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiver == null) {
        break missingId;
      }

      id = R.id.lytBillInfo;
      ConstraintLayout lytBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytBillInfo == null) {
        break missingId;
      }

      id = R.id.lytBody;
      LinearLayout lytBody = ViewBindings.findChildViewById(rootView, id);
      if (lytBody == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, and the cast throws ClassCastException
      // if it is not a FrameLayout. id keeps its last value because this step cannot break out.
      FrameLayout lytRoot = (FrameLayout) rootView;

      id = R.id.txtBillCategory;
      AppCompatTextView txtBillCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtBillCategory == null) {
        break missingId;
      }

      id = R.id.txtNavTitle;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and lytRoot are passed as the same instance, so getRoot() and lytRoot return one
      // object.
      return new ActivityP2pEnquiryBinding((FrameLayout) rootView, btnNavBack, btnPrimary,
          edt3WalletNumber, imgReceiver, lytBillInfo, lytBody, lytRoot, txtBillCategory, txtNavTitle,
          txtTitle);
    }
    // If btnPrimary is absent, for example, id is still R.id.btnPrimary here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
