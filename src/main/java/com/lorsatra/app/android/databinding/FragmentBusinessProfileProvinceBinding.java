/*
 * Binds the business profile province layout: a LinearLayout root with an included search box,
 * wrapped in its own ContentCustomSearchBinding, and a recycler view. inflate inflates the layout
 * and calls bind. bind resolves both children by id or throws naming the first one missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class FragmentBusinessProfileProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included search layout, so its inner views are reached through this
   * object instead of as a plain view.
   */
  @NonNull
  public final ContentCustomSearchBinding incSearchBox;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept private so that instances come only from bind, once both children are found.
   */
  private FragmentBusinessProfileProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull ContentCustomSearchBinding incSearchBox, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.incSearchBox = incSearchBox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessProfileProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true needs a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentBusinessProfileProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only lends layout parameters and the attach happens below.
    View root = inflater.inflate(R.layout.fragment_business_profile_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessProfileProvinceBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.incSearchBox;
      // The include's root is taken as a plain View, and its concrete type is left to
      // ContentCustomSearchBinding.bind.
      View incSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (incSearchBox == null) {
        break missingId;
      }
      // The nested binding is built before the recycler view is checked.
      ContentCustomSearchBinding binding_incSearchBox = ContentCustomSearchBinding.bind(incSearchBox);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentBusinessProfileProvinceBinding((LinearLayout) rootView, binding_incSearchBox,
          recyclerView);
    }
    // For example, if the include is present but the recycler view is not, id is R.id.recyclerView
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
