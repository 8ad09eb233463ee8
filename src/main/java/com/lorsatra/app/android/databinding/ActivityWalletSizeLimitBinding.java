/*
 * Binds the wallet size limit screen's layout to typed references. Either inflate variant builds
 * the tree from R.layout.activity_wallet_size_limit and hands it to bind. bind finds the back
 * button and the two upgrade buttons under the root and wraps them, with the root, in one object
 * whose fields are final. Callers read the public button fields and show getRoot(); bind also
 * works on a tree that was inflated elsewhere.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityWalletSizeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnUpgradeToPlus;

  @NonNull
  public final MaterialButton btnUpgradeToStandard;

  private ActivityWalletSizeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnUpgradeToPlus,
      @NonNull MaterialButton btnUpgradeToStandard) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnUpgradeToPlus = btnUpgradeToPlus;
    this.btnUpgradeToStandard = btnUpgradeToStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSizeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSizeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_size_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSizeLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnUpgradeToPlus;
      MaterialButton btnUpgradeToPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeToPlus == null) {
        break missingId;
      }

      id = R.id.btnUpgradeToStandard;
      MaterialButton btnUpgradeToStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeToStandard == null) {
        break missingId;
      }

      return new ActivityWalletSizeLimitBinding((LinearLayout) rootView, btnNavBack,
          btnUpgradeToPlus, btnUpgradeToStandard);
    }
    // For example, if btnUpgradeToPlus and btnUpgradeToStandard are both absent, id still holds
    // R.id.btnUpgradeToPlus, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
