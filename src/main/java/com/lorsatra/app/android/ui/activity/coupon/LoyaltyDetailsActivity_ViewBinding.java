/*
 * Binds a LoyaltyDetailsActivity to its views. The constructor finds each required view by
 * resource id, casts it to the field's type and stores it on the activity. It also attaches
 * debounced click listeners to the menu and notification buttons, and both listeners forward to
 * onButtonClick. unbind undoes all of this by nulling every field and detaching both listeners,
 * and it may run only once per binding.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;

public final class LoyaltyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private LoyaltyDetailsActivity target;

  /**
   * The menu button is kept here so unbind can still remove its listener after the activity's
   * imgNavMenu field has been nulled.
   */
  private View navMenuClickView;

  private View navNotificationClickView;

  public LoyaltyDetailsActivity_ViewBinding(LoyaltyDetailsActivity target) {
    // Searches from the window's decor view, so the content layout must already be set. Each
    // required lookup throws if its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyDetailsActivity_ViewBinding(final LoyaltyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the field and the click method. The description names both, so a
    // missing view's error says which bindings need it.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    navMenuClickView = view;
    // The debouncing listener suppresses taps that arrive in quick succession, so repeated taps
    // reach onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgNavNotification' and method 'onButtonClick'");
    target.imgNavNotification = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    navNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tv_wallet_point, "field 'tvTotalPoints'", TextView.class);
    target.tvPointCouponTxt = Utils.findRequiredViewAsType(source, R.id.tv_wallet_point_label, "field 'tvPointCouponTxt'", TextView.class);
    target.tvPointsExp = Utils.findRequiredViewAsType(source, R.id.tv_wallet_point_desc, "field 'tvPointsExp'", TextView.class);
    target.tvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_wallet_type, "field 'tvRewardType'", TextView.class);
    target.constraintLayoutDashboard = Utils.findRequiredViewAsType(source, R.id.const_lay_wallet_bg, "field 'constraintLayoutDashboard'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoyaltyDetailsActivity target = this.target;
    // Throws instead of returning quietly, so a repeated unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.tvTotalPoints = null;
    target.tvPointCouponTxt = null;
    target.tvPointsExp = null;
    target.tvRewardType = null;
    target.constraintLayoutDashboard = null;

    // Listeners are removed through the saved views because the activity fields pointing at the
    // same buttons were nulled above.
    navMenuClickView.setOnClickListener(null);
    navMenuClickView = null;
    navNotificationClickView.setOnClickListener(null);
    navNotificationClickView = null;
  }
}
