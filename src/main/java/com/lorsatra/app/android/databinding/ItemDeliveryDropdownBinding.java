/*
 * Wraps item_delivery_dropdown, a layout whose root is itself a TextView, so the binding holds
 * only that root and has no children to look up.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

public final class ItemDeliveryDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDeliveryDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDropdownBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView; it is the only
    // validation, since there are no child ids to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemDeliveryDropdownBinding((TextView) rootView);
  }
}
