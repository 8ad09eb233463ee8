/*
 * Wraps the view tree inflated from R.layout.activity_pink_pack_fariends_list in an object with
 * six public final fields. Five fields hold views; one holds a nested ContentCustomNavBinding
 * built from the view at R.id.lay_main_nav. Either inflate overload builds the tree and hands its
 * root to bind, which checks each id in turn, wraps the nested view, and only then calls the
 * private constructor. A returned instance therefore has a non-null value in every field; an
 * absent view ends in an exception instead.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityPinkPackFariendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayBottomAction;

  /**
   * Holds the binding built from the view at R.id.lay_main_nav, not that view itself.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final LinearLayout linLayContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyLaySearch;

  private ActivityPinkPackFariendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayBottomAction,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull LinearLayout linLayContent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlyLaySearch) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayBottomAction = constLayBottomAction;
    this.layMainNav = layMainNav;
    this.linLayContent = linLayContent;
    this.recyclerView = recyclerView;
    this.rlyLaySearch = rlyLaySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinkPackFariendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinkPackFariendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pink_pack_fariends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinkPackFariendsListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_bottom_action;
      ConstraintLayout constLayBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (constLayBottomAction == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Looked up as a plain View because the field stores a binding built from it, not a typed
      // view.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. If a later view is missing, this nested
      // binding has already been built and is discarded when bind throws.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.lin_lay_content;
      LinearLayout linLayContent = ViewBindings.findChildViewById(rootView, id);
      if (linLayContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rly_lay_search;
      RelativeLayout rlyLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (rlyLaySearch == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new ActivityPinkPackFariendsListBinding((ConstraintLayout) rootView, buttonNext,
          constLayBottomAction, binding_layMainNav, linLayContent, recyclerView, rlyLaySearch);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if only recycler_view is absent, the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
