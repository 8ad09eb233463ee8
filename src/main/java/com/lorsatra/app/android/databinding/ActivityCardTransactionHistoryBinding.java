/*
 * Holds typed references for the activity_card_transaction_history layout, whose root is a
 * CoordinatorLayout. One of its children is an included header that is wrapped in its own
 * CardV3HeaderLayoutBinding instead of being kept as a plain view. bind finds that child, binds
 * it, then finds the two remaining views, and throws on the first id that is missing. Both inflate
 * overloads end in bind.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityCardTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included header rather than a raw View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final CardV3HeaderLayoutBinding layHeader;

  @NonNull
  public final LinearLayoutCompat linearLayoutEmpty;

  @NonNull
  public final RecyclerView rvTransactionList;

  private ActivityCardTransactionHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardV3HeaderLayoutBinding layHeader,
      @NonNull LinearLayoutCompat linearLayoutEmpty, @NonNull RecyclerView rvTransactionList) {
    this.rootView = rootView;
    this.layHeader = layHeader;
    this.linearLayoutEmpty = linearLayoutEmpty;
    this.rvTransactionList = rvTransactionList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardTransactionHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layHeader;
      // Fetched as a plain View because its typed wrapper is built on the next step.
      View layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }
      // Only the include's own root is null-checked here; its inner views are resolved by
      // CardV3HeaderLayoutBinding.bind before the remaining lookups run.
      CardV3HeaderLayoutBinding binding_layHeader = CardV3HeaderLayoutBinding.bind(layHeader);

      id = R.id.linearLayoutEmpty;
      LinearLayoutCompat linearLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.rvTransactionList;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityCardTransactionHistoryBinding((CoordinatorLayout) rootView, binding_layHeader,
          linearLayoutEmpty, rvTransactionList);
    }
    // id holds whichever of layHeader, linearLayoutEmpty or rvTransactionList failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
