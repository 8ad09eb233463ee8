/*
 * Binds the views of layout activity_add_friend_options: a navigation area wrapped as a
 * ContentCustomNavBinding and a RecyclerView. inflate builds the tree and passes its root to bind,
 * which either returns an instance with both fields set or throws naming the first missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityAddFriendOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the included navigation layout through its own binding rather than as a View.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final RecyclerView rvOptions;

  private ActivityAddFriendOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.layMainNav = layMainNav;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so this call returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_friend_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendOptionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run navigation first, then rv_options; a break from either skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // A missing view inside the navigation layout makes this nested bind throw before rv_options
      // is checked.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAddFriendOptionsBinding((ConstraintLayout) rootView, binding_layMainNav,
          rvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
