/*
 * Binds the views of the activity_friend_and_chat layout to typed fields: an app bar, a tab layout
 * with two tab items, a view pager, a floating button, a progress bar, and an included navigation
 * view wrapped in its own binding. inflate turns the layout resource into a view tree and passes
 * the root to bind. bind finds each child by id and throws NullPointerException naming the first
 * one absent; otherwise it builds the binding. The root CoordinatorLayout is stored twice, as
 * rootView and as mainContent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;

public final class ActivityFriendAndChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager containerPink;

  @NonNull
  public final FloatingActionButton fabBtn;

  /**
   * Holds a nested binding rather than a view, so the included view's children are reached through
   * it.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  /**
   * Same object as rootView. bind assigns it from the root instead of looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabs;

  private ActivityFriendAndChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager containerPink,
      @NonNull FloatingActionButton fabBtn, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull TabItem tabItem, @NonNull TabItem tabItem2, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerPink = containerPink;
    this.fabBtn = fabBtn;
    this.layMainNav = layMainNav;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the return type to CoordinatorLayout, the same object exposed as mainContent.
    return rootView;
  }

  @NonNull
  public static ActivityFriendAndChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAndChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflated root. Attaching happens in
    // the next step instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_and_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendAndChatBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Eight ids are looked up in field order; mainContent is skipped because it is the root
    // itself. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_pink;
      ViewPager containerPink = ViewBindings.findChildViewById(rootView, id);
      if (containerPink == null) {
        break missingId;
      }

      id = R.id.fab_btn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Wraps the included view in its own binding right after it is found, before the later ids
      // are checked. Only this binding, not the raw View, reaches the constructor.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      // No lookup happens here, since the root fills this field. This cast and the one in the
      // return both require the layout's top element to be a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only after every lookup returned non-null.
      return new ActivityFriendAndChatBinding((CoordinatorLayout) rootView, appbar, containerPink,
          fabBtn, binding_layMainNav, mainContent, progressBar, tabItem, tabItem2, tabs);
    }
    // id holds the last id tried. For example, if progressBar was found but tabItem was not, id is
    // R.id.tabItem and the message names tabItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
