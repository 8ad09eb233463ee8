/*
 * Exposes the activity_ekyc_summary_info layout as an object whose seventeen public final fields
 * hold its buttons, two image views and eleven text views under a FrameLayout root. inflate
 * creates the view tree and forwards it to bind, while bind can also take a tree inflated
 * elsewhere. bind resolves every id under the root in a fixed order and passes the views to the
 * private constructor only after the last lookup succeeds. Fields are never reassigned, so each
 * instance keeps referring to the same views for its lifetime.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityEkycSummaryInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which keeps its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnFace, btnId and btnPrimary are cast to MaterialButton, while btnNavBack below is only an
   * ImageButton, so the layout must declare each id with the matching class.
   */
  @NonNull
  public final MaterialButton btnFace;

  @NonNull
  public final MaterialButton btnId;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgId;

  /**
   * The eleven text views from here to txtOccupation only need to be TextView or a subclass for
   * their lookups to succeed.
   */
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEkycStatus;

  @NonNull
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtIdNo;

  @NonNull
  public final TextView txtIdType;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtNationality;

  @NonNull
  public final TextView txtOccupation;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null.
   */
  private ActivityEkycSummaryInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnFace, @NonNull MaterialButton btnId,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPrimary,
      @NonNull ImageView imgFace, @NonNull ImageView imgId, @NonNull TextView txtAddress,
      @NonNull TextView txtDob, @NonNull TextView txtEkycStatus, @NonNull TextView txtExpiredDate,
      @NonNull TextView txtFirstName, @NonNull TextView txtGender, @NonNull TextView txtIdNo,
      @NonNull TextView txtIdType, @NonNull TextView txtLastName, @NonNull TextView txtNationality,
      @NonNull TextView txtOccupation) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnId = btnId;
    this.btnNavBack = btnNavBack;
    this.btnPrimary = btnPrimary;
    this.imgFace = imgFace;
    this.imgId = imgId;
    this.txtAddress = txtAddress;
    this.txtDob = txtDob;
    this.txtEkycStatus = txtEkycStatus;
    this.txtExpiredDate = txtExpiredDate;
    this.txtFirstName = txtFirstName;
    this.txtGender = txtGender;
    this.txtIdNo = txtIdNo;
    this.txtIdType = txtIdType;
    this.txtLastName = txtLastName;
    this.txtNationality = txtNationality;
    this.txtOccupation = txtOccupation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied against a container and
   * the view is returned unattached.
   */
  @NonNull
  public static ActivityEkycSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is added through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ekyc_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycSummaryInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order of the fields; if both txtDob and txtGender are missing, only
    // txtDob, the earlier one, is reported.
    missingId: {
      id = R.id.btnFace;
      MaterialButton btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btnId;
      MaterialButton btnId = ViewBindings.findChildViewById(rootView, id);
      if (btnId == null) {
        break missingId;
      }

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

      // A view of another class under one of these ids makes the assignment throw
      // ClassCastException instead of taking the missing-view path.
      id = R.id.imgFace;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.imgId;
      ImageView imgId = ViewBindings.findChildViewById(rootView, id);
      if (imgId == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txtEkycStatus;
      TextView txtEkycStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtEkycStatus == null) {
        break missingId;
      }

      id = R.id.txtExpiredDate;
      TextView txtExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredDate == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtIdNo;
      TextView txtIdNo = ViewBindings.findChildViewById(rootView, id);
      if (txtIdNo == null) {
        break missingId;
      }

      id = R.id.txtIdType;
      TextView txtIdType = ViewBindings.findChildViewById(rootView, id);
      if (txtIdType == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtNationality;
      TextView txtNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txtOccupation;
      TextView txtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txtOccupation == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups found a view; the cast throws ClassCastException if
      // the layout's top element is not a FrameLayout.
      return new ActivityEkycSummaryInfoBinding((FrameLayout) rootView, btnFace, btnId, btnNavBack,
          btnPrimary, imgFace, imgId, txtAddress, txtDob, txtEkycStatus, txtExpiredDate,
          txtFirstName, txtGender, txtIdNo, txtIdType, txtLastName, txtNationality, txtOccupation);
    }
    // id still holds the failing lookup's id, so with every view up to txtNationality present but
    // txtOccupation absent, the message names txtOccupation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
