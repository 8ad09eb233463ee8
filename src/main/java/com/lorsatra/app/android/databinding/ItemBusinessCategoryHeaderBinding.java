/*
 * Binds the item_business_category_header layout, whose root is itself the title MaterialTextView,
 * so no child lookups are needed. inflate builds the single view and bind wraps it, storing the
 * same object as both the root and the title field.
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

public final class ItemBusinessCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Refers to the same object as rootView; changes through either field affect one view.
   */
  @NonNull
  public final MaterialTextView materialTextViewTitle;

  private ItemBusinessCategoryHeaderBinding(@NonNull MaterialTextView rootView,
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
  public static ItemBusinessCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessCategoryHeaderBinding bind(@NonNull View rootView) {
    // bind has no id lookups that would fail on a null root, so null is rejected explicitly with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a MaterialTextView.
    MaterialTextView materialTextViewTitle = (MaterialTextView) rootView;

    return new ItemBusinessCategoryHeaderBinding((MaterialTextView) rootView,
        materialTextViewTitle);
  }
}
