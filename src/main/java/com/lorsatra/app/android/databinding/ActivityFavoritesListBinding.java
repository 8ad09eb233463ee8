/*
 * Gives callers typed references to a tabbed screen: an app bar with a title and toolbar, a tab
 * strip with three tab items, a ViewPager, a floating button, and a frame with a progress bar, all
 * under a coordinator root. inflate creates the tree and passes its root to bind, which looks up
 * eleven ids in order. bind stores the root a second time as mainContent, so two fields refer to
 * one view. It returns a holder only when every id is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;

public final class ActivityFavoritesListBinding implements ViewBinding {
  /**
   * Same object as mainContent, so getRoot and that public field give two handles to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final FloatingActionButton fabBtn;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  /**
   * Not looked up by id: bind assigns the root itself here, so any change made through mainContent
   * changes the root.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each tab item is looked up by its own id, so all three must be present in the tree when bind
   * runs, or bind throws.
   */
  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabItem tabItem3;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFavoritesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container,
      @NonNull FloatingActionButton fabBtn, @NonNull FrameLayout frameLayoutLoading,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull TabItem tabItem1, @NonNull TabItem tabItem2, @NonNull TabItem tabItem3,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.fabBtn = fabBtn;
    this.frameLayoutLoading = frameLayoutLoading;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabs = tabs;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are ignored and nothing is attached.
   */
  @NonNull
  public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the root gets the parent's layout params without being added;
   * addView then attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with appbar, container and fab_btn found but frameLayoutLoading absent, the message
   * names frameLayoutLoading, and the mainContent step and all later lookups are never reached.
   */
  @NonNull
  public static ActivityFavoritesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The resource id is fab_btn while the field is fabBtn, so an error here names fab_btn.
      id = R.id.fab_btn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      // Needs no null check and leaves id unchanged, because the root is always present; if the
      // root is not a CoordinatorLayout, the cast throws ClassCastException here, before the later
      // lookups.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabItem1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabItem3;
      TabItem tabItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem3 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as mainContent.
      return new ActivityFavoritesListBinding((CoordinatorLayout) rootView, appbar, container,
          fabBtn, frameLayoutLoading, mainContent, progressBar, tabItem1, tabItem2, tabItem3, tabs,
          textViewTitle, toolbar);
    }
    // The name comes from the id held at the break, so it always matches the first lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
