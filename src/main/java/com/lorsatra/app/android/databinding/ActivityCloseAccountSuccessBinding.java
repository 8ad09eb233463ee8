/*
 * Binds the account-closed confirmation layout. inflate builds the tree from
 * R.layout.activity_close_account_success, and bind looks up a button, an image, a button wrapper
 * and a text view by ID, in that order, before building the binding. A missing view ends the
 * lookups, and bind throws an exception carrying that ID's resource name.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityCloseAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This uses the same R.id.btn_close_account constant as the close-account screen. Each bind
   * searches only under the root it is given, so the same ID in two layouts resolves separately.
   */
  @NonNull
  public final MaterialButton btnCloseAccount;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RelativeLayout rlButtonWrapper;

  @NonNull
  public final TextView tvAccountClosed;

  private ActivityCloseAccountSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCloseAccount, @NonNull ImageView imgSuccess,
      @NonNull RelativeLayout rlButtonWrapper, @NonNull TextView tvAccountClosed) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.imgSuccess = imgSuccess;
    this.rlButtonWrapper = rlButtonWrapper;
    this.tvAccountClosed = tvAccountClosed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the root's layout params.
    // attachToParent true therefore requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_close_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // For example, if rl_button_wrapper is missing, the button and image lookups pass, and id is
      // R.id.rl_button_wrapper when the block ends. tvAccountClosed is then never looked up.
      id = R.id.btn_close_account;
      MaterialButton btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.rl_button_wrapper;
      RelativeLayout rlButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonWrapper == null) {
        break missingId;
      }

      id = R.id.tvAccountClosed;
      TextView tvAccountClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountClosed == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all four views are found. A root of another
      // layout type therefore fails here with a ClassCastException rather than a missing-view
      // message.
      return new ActivityCloseAccountSuccessBinding((ConstraintLayout) rootView, btnCloseAccount,
          imgSuccess, rlButtonWrapper, tvAccountClosed);
    }
    // id still holds the ID of the failed lookup, so the message names it, for example
    // "com.lorsatra.app.android:id/imgSuccess".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
