/*
 * Binds the store-card-more layout, a MaterialCardView with no bound children, and exposes the
 * card as materialCardView. bind does no id lookups, so it can fail only on a null or wrongly
 * typed root.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class ComponentStoreCardMoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView materialCardView;

  private ComponentStoreCardMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStoreCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStoreCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_store_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStoreCardMoreBinding bind(@NonNull View rootView) {
    // Java lets null pass a cast, so without this guard a null root would produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCardView materialCardView = (MaterialCardView) rootView;

    // The root field and materialCardView hold the same object.
    return new ComponentStoreCardMoreBinding((MaterialCardView) rootView, materialCardView);
  }
}
