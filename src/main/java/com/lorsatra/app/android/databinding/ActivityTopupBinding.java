/*
 * Binds the activity_topup layout: a LinearLayout root holding a primary button, an included
 * transfer row, a custom navigation bar and a RecyclerView. inflate builds the tree and forwards
 * the root to bind, which resolves each view by id in turn and throws on the first missing one.
 * The transfer row is exposed as a RowTransferBinding, so its inner views are reached through
 * incRowTransfer.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3NavBar;

public final class ActivityTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final RowTransferBinding incRowTransfer;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTopupBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPrimary,
      @NonNull RowTransferBinding incRowTransfer, @NonNull LorsaTraV3NavBar navBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.incRowTransfer = incRowTransfer;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so the root passed to bind is the layout's
    // LinearLayout. A null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.incRowTransfer;
      // The include is looked up as a plain View and handed to RowTransferBinding.bind, which
      // builds the nested binding. Any exception thrown there propagates before navBar and
      // recyclerView are checked.
      View incRowTransfer = ViewBindings.findChildViewById(rootView, id);
      if (incRowTransfer == null) {
        break missingId;
      }
      RowTransferBinding binding_incRowTransfer = RowTransferBinding.bind(incRowTransfer);

      id = R.id.navBar;
      // The view under this id must be a LorsaTraV3NavBar; a view of another class makes this
      // assignment throw ClassCastException rather than break out.
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTopupBinding((LinearLayout) rootView, btnPrimary, binding_incRowTransfer,
          navBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
