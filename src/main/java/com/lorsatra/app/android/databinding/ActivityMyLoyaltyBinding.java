/*
 * Binds the activity_my_loyalty layout to typed fields: a CoordinatorLayout root with an app bar,
 * a toolbar, a tab strip, a pager and four Material text views. inflate builds the view tree, and
 * bind then locates the eight required views by id beneath the root, in declaration order, before
 * it constructs the binding. The first absent view aborts the call with its resource name, so
 * every field of a returned binding is non-null and belongs to a single tree.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ActivityMyLoyaltyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  /**
   * bind only looks up tabLayout and viewPager and does not link them; connecting tabs to pages is
   * left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView textViewInfo;

  @NonNull
  public final MaterialTextView textViewLabel;

  @NonNull
  public final MaterialTextView textViewQuantity;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyLoyaltyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialTextView materialTextViewTitle,
      @NonNull TabLayout tabLayout, @NonNull MaterialTextView textViewInfo,
      @NonNull MaterialTextView textViewLabel, @NonNull MaterialTextView textViewQuantity,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.materialTextViewTitle = materialTextViewTitle;
    this.tabLayout = tabLayout;
    this.textViewInfo = textViewInfo;
    this.textViewLabel = textViewLabel;
    this.textViewQuantity = textViewQuantity;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens on the next lines, which keeps
    // root as the CoordinatorLayout itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // These ids use camelCase resource names, so a failure reports names such as
      // id/appBarLayout. The order of the lookups decides which name is reported when several
      // views are absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      MaterialTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      MaterialTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      MaterialTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      // The view under this id must be a MaterialToolbar or a subclass. Any other class throws
      // ClassCastException at this assignment instead of being reported as missing.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is checked only after all eight lookups, so a root of another
      // type fails here with ClassCastException.
      return new ActivityMyLoyaltyBinding((CoordinatorLayout) rootView, appBarLayout,
          materialTextViewTitle, tabLayout, textViewInfo, textViewLabel, textViewQuantity, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
