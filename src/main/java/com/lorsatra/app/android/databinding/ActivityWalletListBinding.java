/*
 * Binds the activity_wallet_list layout, a FrameLayout root holding one FragmentContainerView at
 * frmMyWallets. inflate builds the tree and passes its root to bind, which finds that single view
 * and wraps both in the binding, or throws a NullPointerException naming the id when it is absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityWalletListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the container view is held; this binding holds no fragment and does not choose what the
   * container shows.
   */
  @NonNull
  public final FragmentContainerView frmMyWallets;

  private ActivityWalletListBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView frmMyWallets) {
    this.rootView = rootView;
    this.frmMyWallets = frmMyWallets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.frmMyWallets;
      FragmentContainerView frmMyWallets = ViewBindings.findChildViewById(rootView, id);
      if (frmMyWallets == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityWalletListBinding((FrameLayout) rootView, frmMyWallets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
