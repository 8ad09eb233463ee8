/*
 * Binds the row_trans_summary layout, whose only named child is a text view, together with its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds the text
 * view by ID and wraps it with the root, or throws a NullPointerException naming the missing ID.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * A view binding class for the layout file row_trans_summary.xml.
 */
public final class RowTransSummaryBinding implements ViewBinding {
  /**
   * Set by a cast in bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabelName;

  private RowTransSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_trans_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransSummaryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // The root is cast only after the label is found, so a missing label surfaces as a
      // NullPointerException before any type mismatch in the root.
      return new RowTransSummaryBinding((ConstraintLayout) rootView, tvLabelName);
    }
    // With one lookup, id can only be R.id.tv_label_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
