/*
 * Wraps item_province, a FrameLayout holding a single TextView, and returns a binding only after
 * that TextView is found by id.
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

public final class ItemProvinceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtProvince;

  private ItemProvinceBinding(@NonNull FrameLayout rootView, @NonNull TextView txtProvince) {
    this.rootView = rootView;
    this.txtProvince = txtProvince;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind; when attachToParent is
    // true the view is added to the parent afterward.
    View root = inflater.inflate(R.layout.item_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the id is named directly in both the lookup
    // and the error message, so changing it means editing both places.
    TextView txtProvince = ViewBindings.findChildViewById(rootView, R.id.txtProvince);
    if (txtProvince == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtProvince);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a FrameLayout root.
    return new ItemProvinceBinding((FrameLayout) rootView, txtProvince);
  }
}
