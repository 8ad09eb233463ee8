/*
 * Binds the item_chip_bill_group layout, whose root is a single MaterialTextView that also serves
 * as the title. inflate builds that one view and bind wraps it with no child lookups, storing the
 * same object in both the root and the title field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ItemChipBillGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Same object as rootView; there is only one view in this binding.
   */
  @NonNull
  public final MaterialTextView materialTextViewTitle;

  private ItemChipBillGroupBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView materialTextViewTitle) {
    this.rootView = rootView;
    this.materialTextViewTitle = materialTextViewTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBillGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBillGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView attaches it afterwards when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chip_bill_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBillGroupBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, a null root is rejected here with a NullPointerException naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a MaterialTextView.
    MaterialTextView materialTextViewTitle = (MaterialTextView) rootView;

    return new ItemChipBillGroupBinding((MaterialTextView) rootView, materialTextViewTitle);
  }
}
