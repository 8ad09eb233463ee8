/*
 * Inflates the activity_bill_enquiry layout and binds its navigation, input, bill details and
 * action views to typed fields. inflate creates the view tree and passes its root to bind, which
 * looks up each required child by id in a fixed order and stops at the first one that is absent.
 * The root FrameLayout is exposed twice, through getRoot and through lytRoot, and every field is
 * set once in the private constructor and never changes.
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

public final class ActivityBillEnquiryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final LorsaTraV3EditText edt3Consumer;

  @NonNull
  public final CircleImageView imgBill;

  @NonNull
  public final ConstraintLayout lytBillInfo;

  @NonNull
  public final LinearLayout lytBody;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by id lookup.
   */
  @NonNull
  public final FrameLayout lytRoot;

  @NonNull
  public final AppCompatTextView txtBillCategory;

  @NonNull
  public final AppCompatTextView txtBillName;

  @NonNull
  public final TextView txtNavTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityBillEnquiryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPrimary,
      @NonNull LorsaTraV3EditText edt3Consumer, @NonNull CircleImageView imgBill,
      @NonNull ConstraintLayout lytBillInfo, @NonNull LinearLayout lytBody,
      @NonNull FrameLayout lytRoot, @NonNull AppCompatTextView txtBillCategory,
      @NonNull AppCompatTextView txtBillName, @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnPrimary = btnPrimary;
    this.edt3Consumer = edt3Consumer;
    this.imgBill = imgBill;
    this.lytBillInfo = lytBillInfo;
    this.lytBody = lytBody;
    this.lytRoot = lytRoot;
    this.txtBillCategory = txtBillCategory;
    this.txtBillName = txtBillName;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so the
    // caller sets layout parameters when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillEnquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves id naming exactly the view not
      // found; checks run in field order, so only the first absent view is reported even if
      // several are missing.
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

      id = R.id.edt3Consumer;
      LorsaTraV3EditText edt3Consumer = ViewBindings.findChildViewById(rootView, id);
      if (edt3Consumer == null) {
        break missingId;
      }

      id = R.id.imgBill;
      CircleImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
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

      // ViewBindings.findChildViewById searches only the children of rootView, never rootView
      // itself, so the root cannot be found by lookup and is taken by cast instead, with no null
      // check needed.
      FrameLayout lytRoot = (FrameLayout) rootView;

      id = R.id.txtBillCategory;
      AppCompatTextView txtBillCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtBillCategory == null) {
        break missingId;
      }

      id = R.id.txtBillName;
      AppCompatTextView txtBillName = ViewBindings.findChildViewById(rootView, id);
      if (txtBillName == null) {
        break missingId;
      }

      id = R.id.txtNavTitle;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lytRoot; both fields refer to the same
      // FrameLayout.
      return new ActivityBillEnquiryBinding((FrameLayout) rootView, btnNavBack, btnPrimary,
          edt3Consumer, imgBill, lytBillInfo, lytBody, lytRoot, txtBillCategory, txtBillName,
          txtNavTitle);
    }
    // Reached only through a break. For example, if imgBill is absent, id still holds
    // R.id.imgBill, and the message ends with its entry name, id/imgBill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
