/*
 * Wraps the link-account status layout so callers reach its views through typed fields rather than
 * repeated lookups. The inflate methods build R.layout.activity_link_account_status and pass its
 * root to bind. bind finds fourteen descendant views by id, takes lytRoot from the root itself,
 * and stores everything in final fields. A caller that already has the inflated view can call bind
 * directly. Either path throws NullPointerException naming the first id it cannot find, so a
 * caller gets every view or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLinkAccountStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed in as the same object as lytRoot, so both refer to one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final CircleImageView imgBakongIndicator;

  @NonNull
  public final CircleImageView imgReceiver;

  @NonNull
  public final LinearLayout lytBody;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  @NonNull
  public final LinearLayout lytRoot;

  @NonNull
  public final TextView txtAppCustomerId;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCustomerPhone;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final AppCompatTextView txtReceiverIdentifier;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view; the
   * constructor stores references and checks nothing itself.
   */
  private ActivityLinkAccountStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPrimary,
      @NonNull CircleImageView imgBakongIndicator, @NonNull CircleImageView imgReceiver,
      @NonNull LinearLayout lytBody, @NonNull ConstraintLayout lytReceiverInfo,
      @NonNull LinearLayout lytRoot, @NonNull TextView txtAppCustomerId,
      @NonNull TextView txtCurrency, @NonNull TextView txtCustomerPhone, @NonNull TextView txtDate,
      @NonNull TextView txtNavTitle, @NonNull AppCompatTextView txtReceiverIdentifier,
      @NonNull AppCompatTextView txtReceiverName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnPrimary = btnPrimary;
    this.imgBakongIndicator = imgBakongIndicator;
    this.imgReceiver = imgReceiver;
    this.lytBody = lytBody;
    this.lytReceiverInfo = lytReceiverInfo;
    this.lytRoot = lytRoot;
    this.txtAppCustomerId = txtAppCustomerId;
    this.txtCurrency = txtCurrency;
    this.txtCustomerPhone = txtCustomerPhone;
    this.txtDate = txtDate;
    this.txtNavTitle = txtNavTitle;
    this.txtReceiverIdentifier = txtReceiverIdentifier;
    this.txtReceiverName = txtReceiverName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and false means it is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would make inflate
    // return the parent instead of the layout root that bind needs; the parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_link_account_status, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so attaching
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountStatusBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and left unchanged on a break, so after the labeled block
    // it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnNavBack;
      // findChildViewById searches only the descendants of rootView, not rootView itself; the
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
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

      // lytRoot is the root view itself, so it is taken by cast rather than searched for; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout lytRoot = (LinearLayout) rootView;

      id = R.id.txtAppCustomerId;
      TextView txtAppCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (txtAppCustomerId == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtCustomerPhone;
      TextView txtCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerPhone == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the same rootView object is passed both as
      // the root and as lytRoot.
      return new ActivityLinkAccountStatusBinding((LinearLayout) rootView, btnNavBack, btnPrimary,
          imgBakongIndicator, imgReceiver, lytBody, lytReceiverInfo, lytRoot, txtAppCustomerId,
          txtCurrency, txtCustomerPhone, txtDate, txtNavTitle, txtReceiverIdentifier, txtReceiverName,
          txtStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first missing view, so only one id is reported even when several are
    // absent; for example, if txtDate and txtStatus are both missing, only txtDate appears because
    // it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
