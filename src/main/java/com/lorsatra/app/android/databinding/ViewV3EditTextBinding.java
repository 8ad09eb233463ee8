/*
 * Wraps a LinearLayout-rooted layout holding an edit field, two image views and two text views.
 * inflate builds the tree, and bind resolves all five children by id. Every child is required, and
 * the first one absent stops binding with a NullPointerException carrying its resource name. On
 * success the holder exposes all five views plus the root.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ViewV3EditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final ImageView imgLeading;

  @NonNull
  public final ImageView imgTrailing;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPrefix;

  private ViewV3EditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText edtValue,
      @NonNull ImageView imgLeading, @NonNull ImageView imgTrailing, @NonNull TextView txtLabel,
      @NonNull TextView txtPrefix) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.imgLeading = imgLeading;
    this.imgTrailing = imgTrailing;
    this.txtLabel = txtLabel;
    this.txtPrefix = txtPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewV3EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewV3EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned for bind and parent only supplies layout
    // params. If attachToParent asks for addView, parent must be non-null.
    View root = inflater.inflate(R.layout.view_v3_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewV3EditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, in the order edit field, leading image, trailing
    // image, label, prefix. A break therefore leaves it on the first missing child.
    missingId: {
      id = R.id.edtValue;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.imgLeading;
      ImageView imgLeading = ViewBindings.findChildViewById(rootView, id);
      if (imgLeading == null) {
        break missingId;
      }

      id = R.id.imgTrailing;
      ImageView imgTrailing = ViewBindings.findChildViewById(rootView, id);
      if (imgTrailing == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtPrefix;
      TextView txtPrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtPrefix == null) {
        break missingId;
      }

      // Reached only when all five children were found; throws ClassCastException if the root is
      // not a LinearLayout.
      return new ViewV3EditTextBinding((LinearLayout) rootView, edtValue, imgLeading, imgTrailing,
          txtLabel, txtPrefix);
    }
    // Example: if only txtPrefix is missing, four lookups succeed and id equals R.id.txtPrefix.
    // The exception message then ends in its package:id/txtPrefix name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
