/*
 * Binds the layout R.layout.activity_acc_policies. inflate builds it detached, and bind then
 * collects three required children: the included lay_main_nav layout, a RecyclerView and a
 * LinearLayout. The included layout is found as a plain View and wrapped in its own
 * ContentCustomNavBinding, so callers reach its views through layMainNav. A missing child stops
 * bind at the first absent id and throws NullPointerException with that id's resource name.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityAccPoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout rather than a view; its root is the View found under
   * lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout svMain;

  private ActivityAccPoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout svMain) {
    this.rootView = rootView;
    this.layMainNav = layMainNav;
    this.recyclerView = recyclerView;
    this.svMain = svMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_acc_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccPoliciesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The found View is wrapped in ContentCustomNavBinding before the remaining lookups in this
      // method run.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_main;
      LinearLayout svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      return new ActivityAccPoliciesBinding((ConstraintLayout) rootView, binding_layMainNav,
          recyclerView, svMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
