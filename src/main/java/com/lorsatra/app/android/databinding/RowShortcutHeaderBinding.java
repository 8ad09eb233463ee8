/*
 * Binds row_shortcut_header's single label view, so a caller can set its text without a manual
 * lookup. inflate builds the tree from the layout and passes its root to bind. bind finds the
 * label by ID and wraps it with the root in a new instance, or throws if the label is absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * A view binding class for the layout file row_shortcut_header.xml.
 */
public final class RowShortcutHeaderBinding implements ViewBinding {
  /**
   * Filled by a cast in bind, so the layout's root must be a FrameLayout, or binding throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeaderLabel;

  private RowShortcutHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvHeaderLabel) {
    this.rootView = rootView;
    this.tvHeaderLabel = tvHeaderLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShortcutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent to shape the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShortcutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out after inflation through addView, so it needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.row_shortcut_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShortcutHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tvHeaderLabel;
      // Only the root's descendants are searched. A view with this ID that is not an
      // AppCompatTextView fails the assignment with ClassCastException.
      AppCompatTextView tvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      return new RowShortcutHeaderBinding((FrameLayout) rootView, tvHeaderLabel);
    }
    // Reachable only when the label lookup failed, so id still holds R.id.tvHeaderLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
