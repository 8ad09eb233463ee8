/*
 * Binds the activity_game_product_list layout, a LinearLayout root holding two included layouts
 * and a RecyclerView. Both inflate overloads end in bind. bind wraps each included view in its
 * nested binding and returns an instance only if all three ids are found beneath the root.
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

public final class ActivityGameProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentCustomNavBinding incMainNav;

  @NonNull
  public final ContentCustomSearchBinding incSearchBox;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private. It receives nested bindings that are already built, so each nested bind call happens
   * once per instance, inside bind.
   */
  private ActivityGameProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ContentCustomNavBinding incMainNav,
      @NonNull ContentCustomSearchBinding incSearchBox, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.incMainNav = incMainNav;
    this.incSearchBox = incSearchBox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout params. Attachment is done by addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.incMainNav;
      View incMainNav = ViewBindings.findChildViewById(rootView, id);
      if (incMainNav == null) {
        break missingId;
      }
      // Called only after the null check. An exception from the nested bind propagates unchanged
      // instead of producing the missing-id message.
      ContentCustomNavBinding binding_incMainNav = ContentCustomNavBinding.bind(incMainNav);

      id = R.id.incSearchBox;
      View incSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (incSearchBox == null) {
        break missingId;
      }
      ContentCustomSearchBinding binding_incSearchBox = ContentCustomSearchBinding.bind(incSearchBox);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups have succeeded.
      return new ActivityGameProductListBinding((LinearLayout) rootView, binding_incMainNav,
          binding_incSearchBox, recyclerView);
    }
    // Reached only by a break, so id names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
