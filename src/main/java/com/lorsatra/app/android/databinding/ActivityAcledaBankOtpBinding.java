/*
 * Binds a layout under a ConstraintLayout root that holds an EditText, Next and Resend buttons, a
 * countdown AppCompatTextView, title and label TextViews, two containers, a ScrollView and the
 * included lay_main_nav layout. inflate builds the layout from R.layout.activity_acleda_bank_otp
 * detached and passes the root to bind, which checks ten ids in field order. The included layout
 * is found as a plain View and wrapped in ContentCustomNavBinding as soon as it is found. The
 * first missing id ends bind with a NullPointerException naming it; otherwise the constructor
 * receives all ten references together with the root.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityAcledaBankOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonResend;

  /**
   * Typed as FrameLayout, so the view under R.id.constraintLayout must be a FrameLayout or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentPIN;

  @NonNull
  public final EditText etOtp;

  /**
   * A binding object for the included layout rather than a view; its root is the View found under
   * lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewLabel;

  /**
   * An AppCompatTextView, unlike the plain TextView fields, so the element under tv_countdown must
   * be of that type.
   */
  @NonNull
  public final AppCompatTextView tvCountdown;

  private ActivityAcledaBankOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull Button buttonResend,
      @NonNull FrameLayout constraintLayout, @NonNull ConstraintLayout contentPIN,
      @NonNull EditText etOtp, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull ScrollView svMain, @NonNull TextView textTitle, @NonNull TextView textViewLabel,
      @NonNull AppCompatTextView tvCountdown) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.constraintLayout = constraintLayout;
    this.contentPIN = contentPIN;
    this.etOtp = etOtp;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.textTitle = textTitle;
    this.textViewLabel = textViewLabel;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcledaBankOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcledaBankOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acleda_bank_otp, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcledaBankOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if only tv_countdown is absent, nine lookups succeed and the nested binding is
    // already built before the exception names tv_countdown.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonResend;
      Button buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentPIN;
      ConstraintLayout contentPIN = ViewBindings.findChildViewById(rootView, id);
      if (contentPIN == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Built right away, before sv_main and the later ids are checked, so its own lookups run
      // even if a later view is missing.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; Buttons and TextViews come in pairs, so a swap
      // would compile but bind the wrong views.
      return new ActivityAcledaBankOtpBinding((ConstraintLayout) rootView, buttonNext, buttonResend,
          constraintLayout, contentPIN, etOtp, binding_layMainNav, svMain, textTitle, textViewLabel,
          tvCountdown);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
