/*
 * Binds the activity_trans_history_history layout to typed references: an app bar, a tab layout
 * with two tab items, a scrollable row of four tag text views, a divider, a content container, and
 * an included navigation section exposed as its own ContentCustomNavBinding. The inflate overloads
 * build the tree and pass its root to bind, which resolves each id in turn and is the only caller
 * of the private constructor. If a required view is absent, bind throws a NullPointerException
 * naming that id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;

public final class ActivityTransHistoryHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as a nested binding rather than a View, so the children of the included section are
   * reached through it.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final LinearLayout linLayContent;

  @NonNull
  public final HorizontalScrollView svTagList;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final View vwDivider4;

  /**
   * Receives only non-null references, since bind calls it after every lookup succeeded.
   */
  private ActivityTransHistoryHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull LinearLayout linLayContent, @NonNull HorizontalScrollView svTagList,
      @NonNull TabItem tabItem, @NonNull TabItem tabItem2, @NonNull TabLayout tabs,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTag4, @NonNull View vwDivider4) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layMainNav = layMainNav;
    this.linLayContent = linLayContent;
    this.svTagList = svTagList;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabs = tabs;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.vwDivider4 = vwDivider4;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which contains every view referenced by the
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root has no layout params derived from a
   * container.
   */
  @NonNull
  public static ActivityTransHistoryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransHistoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so LayoutInflater returns the layout root, not the parent, to bind; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_trans_history_history, parent, false);
    // Requires a non-null parent when true, otherwise addView throws after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from appbar to vw_divider_4 and stop at the first miss; rootView
   * must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityTransHistoryHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Found as a plain View because the included layout is wrapped by its own binding in the
      // next step.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested bind runs on the included subtree before any later lookup here, so the include
      // is bound before lin_lay_content is searched.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.lin_lay_content;
      LinearLayout linLayContent = ViewBindings.findChildViewById(rootView, id);
      if (linLayContent == null) {
        break missingId;
      }

      id = R.id.sv_tag_list;
      HorizontalScrollView svTagList = ViewBindings.findChildViewById(rootView, id);
      if (svTagList == null) {
        break missingId;
      }

      id = R.id.tabItem;
      TabItem tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.vw_divider_4;
      View vwDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider4 == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, into the layMainNav field.
      return new ActivityTransHistoryHistoryBinding((ConstraintLayout) rootView, appbar,
          binding_layMainNav, linLayContent, svTagList, tabItem, tabItem2, tabs, tvTag1, tvTag2,
          tvTag3, tvTag4, vwDivider4);
    }
    // Gives the full resource name, for example "com.lorsatra.app.android:id/tabs", for whichever
    // lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers only ever receive a binding with every
    // reference filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
