/*
 * Turns the row_global_search layout into an object with typed references to its icon, label and
 * separator views. The root ConstraintLayout is also exposed as clMain. Both inflate overloads end
 * in bind, which checks the three child IDs in order and throws on the first one it cannot find.
 * Callers reuse the returned object to reach the views without further ID lookups.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvLabelSearch;

  @NonNull
  public final View viewSeparator;

  private RowGlobalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgIcon, @NonNull TextView tvLabelSearch,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgIcon = imgIcon;
    this.tvLabelSearch = tvLabelSearch;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // clMain is the root view itself, cast directly rather than looked up, so clMain and
      // getRoot() return the same object. A non-ConstraintLayout root fails here with a
      // ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Only the first missing ID is reported. If img_icon and view_separator are both absent, the
      // message names img_icon, because the break skips the remaining lookups.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_label_search;
      TextView tvLabelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSearch == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast a second time only to satisfy the constructor's parameter type; it is the
      // same object as clMain.
      return new RowGlobalSearchBinding((ConstraintLayout) rootView, clMain, imgIcon,
          tvLabelSearch, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
