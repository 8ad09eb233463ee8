/*
 * Binds the activity_alipay_enquiry layout, rooted at a RelativeLayout, to a primary button, a
 * transaction-id input and a nav bar. inflate inflates the layout detached and hands its root to
 * bind. bind resolves the three views by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.common.LorsaTraV3NavBar;

public final class ActivityAlipayEnquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final LorsaTraV3EditText edt3TransactionId;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  private ActivityAlipayEnquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull LorsaTraV3EditText edt3TransactionId,
      @NonNull LorsaTraV3NavBar navBar) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.edt3TransactionId = edt3TransactionId;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alipay_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayEnquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    // The lookup order btnPrimary, then edt3TransactionId, then navBar decides which id the error
    // names when more than one is absent.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.edt3TransactionId;
      LorsaTraV3EditText edt3TransactionId = ViewBindings.findChildViewById(rootView, id);
      if (edt3TransactionId == null) {
        break missingId;
      }

      id = R.id.navBar;
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though all the
      // children were found.
      return new ActivityAlipayEnquiryBinding((RelativeLayout) rootView, btnPrimary,
          edt3TransactionId, navBar);
    }
    // getResourceName turns the failing id into its resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
