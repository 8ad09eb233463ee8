/*
 * Binds the views of a screen with tabs and a paging container to typed, final fields. inflate
 * builds the tree and calls bind; bind checks fourteen required child ids in a fixed order and
 * only then calls the private constructor, throwing if any is missing. One of the fourteen is not
 * stored as a view: it is wrapped in a nested ContentCustomNavBinding through that class's bind,
 * so callers reach its children through layMainNav. getRoot returns the top view, which bind casts
 * to ConstraintLayout.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;

public final class ActivityCouponsLoyaltyPointsCouponsBinding implements ViewBinding {
  /**
   * Top of the tree, private and exposed only through getRoot with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constLayCardTopInfo4;

  @NonNull
  public final ConstraintLayout constLayWalletBg;

  @NonNull
  public final ViewPager container;

  /**
   * A nested binding built from the view found under lay_main_nav, not the view itself.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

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

  @NonNull
  public final TextView tvWalletPoint;

  @NonNull
  public final TextView tvWalletPointDesc;

  @NonNull
  public final TextView tvWalletPointLabel;

  @NonNull
  public final TextView tvWalletType;

  /**
   * Private, so instances exist only through bind, which has checked every argument against null
   * first.
   */
  private ActivityCouponsLoyaltyPointsCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout constLayCardTopInfo4,
      @NonNull ConstraintLayout constLayWalletBg, @NonNull ViewPager container,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull CoordinatorLayout mainContent,
      @NonNull ProgressBar progressBar, @NonNull TabItem tabItem, @NonNull TabItem tabItem2,
      @NonNull TabLayout tabs, @NonNull TextView tvWalletPoint, @NonNull TextView tvWalletPointDesc,
      @NonNull TextView tvWalletPointLabel, @NonNull TextView tvWalletType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constLayCardTopInfo4 = constLayCardTopInfo4;
    this.constLayWalletBg = constLayWalletBg;
    this.container = container;
    this.layMainNav = layMainNav;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabs = tabs;
    this.tvWalletPoint = tvWalletPoint;
    this.tvWalletPointDesc = tvWalletPointDesc;
    this.tvWalletPointLabel = tvWalletPointLabel;
    this.tvWalletType = tvWalletType;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot build layout params for the root from one.
   */
  @NonNull
  public static ActivityCouponsLoyaltyPointsCouponsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsLoyaltyPointsCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; parent is passed only so it can shape the root's layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_coupons_loyalty_points_coupons, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the finished tree, after any addView.
    return bind(root);
  }

  /**
   * Performs no inflation. rootView must be a ConstraintLayout topping a tree from this layout, or
   * the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityCouponsLoyaltyPointsCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names the first id in
      // this order that was not found.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.const_lay_card_top_info4;
      ConstraintLayout constLayCardTopInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (constLayCardTopInfo4 == null) {
        break missingId;
      }

      id = R.id.const_lay_wallet_bg;
      ConstraintLayout constLayWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (constLayWalletBg == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Looked up as a plain View because it is only handed on to the nested binding below.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Runs only once lay_main_nav is known to be non-null, and before the lookups that follow.
      // The field then holds this nested binding rather than the raw view.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabItem;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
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

      id = R.id.tv_wallet_point;
      TextView tvWalletPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPoint == null) {
        break missingId;
      }

      id = R.id.tv_wallet_point_desc;
      TextView tvWalletPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_wallet_point_label;
      TextView tvWalletPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPointLabel == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root's type is checked only by this
      // cast.
      return new ActivityCouponsLoyaltyPointsCouponsBinding((ConstraintLayout) rootView, appbar,
          constLayCardTopInfo4, constLayWalletBg, container, binding_layMainNav, mainContent,
          progressBar, tabItem, tabItem2, tabs, tvWalletPoint, tvWalletPointDesc,
          tvWalletPointLabel, tvWalletType);
    }
    // id still holds the lookup that broke out of the block. Its resource name, e.g.
    // "com.lorsatra.app.android:id/tabs", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, naming the view, instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
