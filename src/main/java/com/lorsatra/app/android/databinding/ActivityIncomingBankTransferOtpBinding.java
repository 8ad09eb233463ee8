/*
 * Binds the activity_incoming_bank_transfer_otp layout, whose root is a FrameLayout. It includes
 * two custom views, LorsaTraV3OtpView and LorsaTraV3NavBar. bind looks up seven ids in order and
 * builds the instance only when all of them are present. The first absent id is reported by name
 * in a NullPointerException. Since the fields are public and final, callers read them directly
 * after inflate or bind.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3NavBar;
import com.lorsatra.app.android.v3.common.LorsaTraV3OtpView;

public final class ActivityIncomingBankTransferOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnResend;

  /**
   * Typed as the custom OTP view rather than a plain View, so callers use its own methods without
   * casting.
   */
  @NonNull
  public final LorsaTraV3OtpView edtOtp;

  @NonNull
  public final LinearLayout lytOtpMask;

  @NonNull
  public final LinearLayout lytResend;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  @NonNull
  public final TextView txtOtpInfo;

  @NonNull
  public final TextView txtTime;

  /**
   * Private and filled only from bind. The two LinearLayout parameters sit next to each other, as
   * do the two TextViews, so a swapped argument would still compile.
   */
  private ActivityIncomingBankTransferOtpBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnResend, @NonNull LorsaTraV3OtpView edtOtp,
      @NonNull LinearLayout lytOtpMask, @NonNull LinearLayout lytResend,
      @NonNull LorsaTraV3NavBar navBar, @NonNull TextView txtOtpInfo, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.edtOtp = edtOtp;
    this.lytOtpMask = lytOtpMask;
    this.lytResend = lytResend;
    this.navBar = navBar;
    this.txtOtpInfo = txtOtpInfo;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingBankTransferOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingBankTransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_incoming_bank_transfer_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingBankTransferOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnResend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      // The view must be a LorsaTraV3OtpView. A view of another class with this id fails with a
      // ClassCastException, not the missing-view error.
      LorsaTraV3OtpView edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.lytOtpMask;
      LinearLayout lytOtpMask = ViewBindings.findChildViewById(rootView, id);
      if (lytOtpMask == null) {
        break missingId;
      }

      id = R.id.lytResend;
      LinearLayout lytResend = ViewBindings.findChildViewById(rootView, id);
      if (lytResend == null) {
        break missingId;
      }

      id = R.id.navBar;
      // As with edtOtp, a view with this id but of another class fails with a ClassCastException
      // here instead of taking the missing-id path.
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.txtOtpInfo;
      TextView txtOtpInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpInfo == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups, so a wrong root type is
      // detected only when every id exists.
      return new ActivityIncomingBankTransferOtpBinding((FrameLayout) rootView, btnResend, edtOtp,
          lytOtpMask, lytResend, navBar, txtOtpInfo, txtTime);
    }
    // Resolves the id set last before the break. For example, it gives R.id.txtTime when that is
    // the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
