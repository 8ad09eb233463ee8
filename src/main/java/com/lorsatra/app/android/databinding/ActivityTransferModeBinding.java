/*
 * Binds the activity_transfer_mode layout, whose root must be a LinearLayout, to a MaterialButton,
 * a LorsaTraV3NavBar and a RecyclerView. inflate expands the layout and hands the root to bind,
 * which checks the three ids in order and either builds the binding or throws NullPointerException
 * naming the first id that is missing.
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

public final class ActivityTransferModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTransferModeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull LorsaTraV3NavBar navBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent only lends
    // layout params, and attaching is done below with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.navBar;
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Unlike the friends-list binding, this layout's list is looked up under the camel-case id
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views were found; the cast to LinearLayout throws ClassCastException if the root
      // is of another type.
      return new ActivityTransferModeBinding((LinearLayout) rootView, btnPrimary, navBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup, e.g. R.id.btnPrimary when the button is missing, since
    // that check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
