/*
 * Binds the row_cashback_header layout, a FrameLayout root with one date text view, so callers can
 * reach txtDate directly. inflate creates the view and calls bind, which looks up txtDate and
 * throws a NullPointerException naming it if it is absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowCashbackHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtDate;

  private RowCashbackHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the FrameLayout root, not the parent. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.row_cashback_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashbackHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // With a single lookup, reaching the code after this block always means txtDate was missing.
    missingId: {
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new RowCashbackHeaderBinding((FrameLayout) rootView, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
