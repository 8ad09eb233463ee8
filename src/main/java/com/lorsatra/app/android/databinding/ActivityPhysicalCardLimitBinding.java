/*
 * Gives typed access to a card-limit screen laid out in a RelativeLayout: a toolbar, tabs, a
 * scroll view, a primary button and three included item layouts. Each included layout is wrapped
 * in its own ItemV3CardLimitBinding. inflate builds the view tree and delegates to bind, which
 * resolves the views in a fixed order and stops at the first absent one. The three nested bindings
 * share one layout type, so a caller tells them apart only by the field it reads.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;

public final class ActivityPhysicalCardLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * This field holds a nested binding for an included layout rather than a raw view, and the same
   * holds for the two fields below.
   */
  @NonNull
  public final ItemV3CardLimitBinding viewDailyTransLimit;

  @NonNull
  public final ItemV3CardLimitBinding viewLimitperTrans;

  @NonNull
  public final ItemV3CardLimitBinding viewNumOfTrans;

  /**
   * Private; bind is the only caller, and it calls only after all seven lookups have succeeded.
   */
  private ActivityPhysicalCardLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolBar,
      @NonNull ItemV3CardLimitBinding viewDailyTransLimit,
      @NonNull ItemV3CardLimitBinding viewLimitperTrans,
      @NonNull ItemV3CardLimitBinding viewNumOfTrans) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewDailyTransLimit = viewDailyTransLimit;
    this.viewLimitperTrans = viewLimitperTrans;
    this.viewNumOfTrans = viewNumOfTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false supplies layout params without attaching, so the returned
    // view is the layout root that bind expects. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_physical_card_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalCardLimitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewDailyTransLimit;
      View viewDailyTransLimit = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyTransLimit == null) {
        break missingId;
      }
      // The found view is wrapped only after the null check, so ItemV3CardLimitBinding.bind never
      // receives null from here.
      ItemV3CardLimitBinding binding_viewDailyTransLimit = ItemV3CardLimitBinding.bind(viewDailyTransLimit);

      id = R.id.viewLimitperTrans;
      View viewLimitperTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitperTrans == null) {
        break missingId;
      }
      ItemV3CardLimitBinding binding_viewLimitperTrans = ItemV3CardLimitBinding.bind(viewLimitperTrans);

      id = R.id.viewNumOfTrans;
      View viewNumOfTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewNumOfTrans == null) {
        break missingId;
      }
      ItemV3CardLimitBinding binding_viewNumOfTrans = ItemV3CardLimitBinding.bind(viewNumOfTrans);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityPhysicalCardLimitBinding((RelativeLayout) rootView, btnPrimary, scrollView,
          tabLayout, toolBar, binding_viewDailyTransLimit, binding_viewLimitperTrans,
          binding_viewNumOfTrans);
    }
    // Example: if tabLayout is absent, id still holds R.id.tabLayout and the message ends with its
    // resource name in package:id/tabLayout form. btnPrimary and scrollView were already found,
    // and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
