/*
 * Inflates the activity_bills_utilities layout and binds its shortcut button, inner constraint
 * layout, navigation include, two lists and provider label to typed fields. inflate builds the
 * tree and hands its root to bind, which finds each child by id in field order and throws naming
 * the first absent one. The navigation include is wrapped in its own nested binding, and every
 * field is fixed in the private constructor.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityBillsUtilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShortcut;

  /**
   * A child found by id, never the root: findChildViewById skips rootView itself, so this is a
   * different view from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Stores the nested binding for the included navigation view, not the raw view.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final RecyclerView svMain;

  @NonNull
  public final RecyclerView svTagList;

  @NonNull
  public final TextView tvLabelSelectProvider;

  private ActivityBillsUtilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShortcut, @NonNull ConstraintLayout constraintLayout,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull RecyclerView svMain,
      @NonNull RecyclerView svTagList, @NonNull TextView tvLabelSelectProvider) {
    this.rootView = rootView;
    this.btnShortcut = btnShortcut;
    this.constraintLayout = constraintLayout;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.svTagList = svTagList;
    this.tvLabelSelectProvider = tvLabelSelectProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillsUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the returned view is this layout's root, which bind
    // casts; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_bills_utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsUtilitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_shortcut;
      Button btnShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnShortcut == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // The include is found as a plain View and null-checked first, so a missing include is
      // reported by its own id before any nested bind is tried.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      RecyclerView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.sv_tag_list;
      RecyclerView svTagList = ViewBindings.findChildViewById(rootView, id);
      if (svTagList == null) {
        break missingId;
      }

      id = R.id.tv_label_select_provider;
      TextView tvLabelSelectProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectProvider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed; a different root
      // type throws ClassCastException, not the missing-view error.
      return new ActivityBillsUtilitiesBinding((ConstraintLayout) rootView, btnShortcut,
          constraintLayout, binding_layMainNav, svMain, svTagList, tvLabelSelectProvider);
    }
    // Worked case: if tv_label_select_provider is the only absent view, id still holds its value
    // after the last break, and the message ends in id/tv_label_select_provider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
