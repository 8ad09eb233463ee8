/*
 * Keeps typed references to the views of the wallet-selection transfer layout. inflate inflates
 * R.layout.activity_transfer_wallet_wallet_select_wallet and hands the root to bind. bind finds
 * all seven child views by id, wraps the included navigation layout in its own binding, and then
 * runs the private constructor. An instance therefore exists only when every view is present, and
 * its final fields never change afterwards.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

public final class ActivityTransferWalletWalletSelectWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayTransMiddle;

  @NonNull
  public final ConstraintLayout constLayTransTop;

  /**
   * Holds the binding of the included navigation layout, not the raw included view.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final WalletsRecyclerView recyclerViewChild;

  /**
   * Has the same widget type as recyclerViewChild and is told apart from it only by its id,
   * recycler_view_parent.
   */
  @NonNull
  public final WalletsRecyclerView recyclerViewParent;

  @NonNull
  public final TextView tvLabelSelectPayment;

  /**
   * Private; bind is the only caller, and it passes views already confirmed non-null.
   */
  private ActivityTransferWalletWalletSelectWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayTransMiddle,
      @NonNull ConstraintLayout constLayTransTop,
      @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull WalletsRecyclerView recyclerViewChild,
      @NonNull WalletsRecyclerView recyclerViewParent, @NonNull TextView tvLabelSelectPayment) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayTransMiddle = constLayTransMiddle;
    this.constLayTransTop = constLayTransTop;
    this.layMainNav = layMainNav;
    this.recyclerViewChild = recyclerViewChild;
    this.recyclerViewParent = recyclerViewParent;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferWalletWalletSelectWalletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferWalletWalletSelectWalletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The root handed to
    // bind is therefore always the inflated layout, never the parent.
    View root = inflater.inflate(R.layout.activity_transfer_wallet_wallet_select_wallet, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferWalletWalletSelectWalletBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A miss breaks out of this block with id left at the failing view's id. For example, if
    // recycler_view_parent is missing, id still holds R.id.recycler_view_parent when the throw
    // below runs.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_trans_middle;
      ConstraintLayout constLayTransMiddle = ViewBindings.findChildViewById(rootView, id);
      if (constLayTransMiddle == null) {
        break missingId;
      }

      id = R.id.const_lay_trans_top;
      ConstraintLayout constLayTransTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTransTop == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Builds the include's own binding before the two recycler views are checked.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.recycler_view_child;
      WalletsRecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.recycler_view_parent;
      WalletsRecyclerView recyclerViewParent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParent == null) {
        break missingId;
      }

      id = R.id.tv_label_select_payment;
      TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectPayment == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTransferWalletWalletSelectWalletBinding((ConstraintLayout) rootView,
          buttonNext, constLayTransMiddle, constLayTransTop, binding_layMainNav, recyclerViewChild,
          recyclerViewParent, tvLabelSelectPayment);
    }
    // Turns the numeric id into its full resource name so that the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
