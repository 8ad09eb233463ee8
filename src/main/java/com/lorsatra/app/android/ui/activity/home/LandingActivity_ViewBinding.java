/*
 * Binds LandingActivity's views to its fields and routes ten clickable views to its onButtonClick
 * through ButterKnife's DebouncingOnClickListener, and unbind undoes both. Each required lookup
 * throws IllegalStateException naming the field or method when the ID is missing, and each cast
 * throws when the view has the wrong type. The clicked views are also kept in this object's
 * fields, so unbind can detach listeners even from the four views that have no field on the
 * activity. A binding can be cleared only once.
 */
package com.lorsatra.app.android.ui.activity.home;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lorsatra.app.android.R;

public final class LandingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; setting it to null in unbind marks the bindings as cleared.
   */
  private LandingActivity target;

  /**
   * These View fields exist so unbind can detach each click listener; for home QR, wallet, pay and
   * receive, they are the only references kept.
   */
  private View viewBtnUsdBalance;

  private View viewBtnKhrBalance;

  private View viewImgBtnNavMenu;

  private View viewImgBtnNavNotification;

  private View viewImgBtnShowVal;

  private View viewImgBtnNavSearch;

  private View viewBtnHomeQr;

  private View viewBtnWallet;

  private View viewBtnHomePay;

  private View viewBtnHomeReceive;

  @UiThread public LandingActivity_ViewBinding(LandingActivity target) {
    // Searches the whole window through the decor view, so the activity's layout must already be
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.btn_usd_balance is
    // absent.
    view = Utils.findRequiredView(source, R.id.btn_usd_balance, "method 'onButtonClick'");
    target.btnUsdBalance = Utils.castView(view, R.id.btn_usd_balance, "field 'btnUsdBalance'", Button.class);
    viewBtnUsdBalance = view;
    // Drops a repeat click that arrives before the debounce resets on the main thread, so a double
    // tap does not call onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onButtonClick, which has to tell the buttons apart by the
        // View it receives.
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_khr_balance, "method 'onButtonClick'");
    target.btnKhrBalance = Utils.castView(view, R.id.btn_khr_balance, "field 'btnKhrBalance'", Button.class);
    viewBtnKhrBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener.
    target.tvBal = Utils.findRequiredViewAsType(source, R.id.txt_wallet_bal, "field 'tvBal'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_card, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    viewImgBtnNavMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgNavNotification' and method 'onButtonClick'");
    target.imgNavNotification = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    viewImgBtnNavNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The ID suffixes cross over: tvMenuNotificationCount comes from img_btn_nav_notification2 and
    // tvNotificationCount from img_btn_nav_notification1.
    target.tvMenuNotificationCount = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification2, "field 'tvMenuNotificationCount'", TextView.class);
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification1, "field 'tvNotificationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_show_val, "field 'imgBtnShowHideVal' and method 'onButtonClick'");
    target.imgBtnShowHideVal = Utils.castView(view, R.id.img_btn_show_val, "field 'imgBtnShowHideVal'", ImageButton.class);
    viewImgBtnShowVal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.actvFeatureSearch = Utils.findRequiredViewAsType(source, R.id.actv_search_nav, "field 'actvFeatureSearch'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_search, "field 'ibFeatureSearch' and method 'onButtonClick'");
    target.ibFeatureSearch = Utils.castView(view, R.id.img_btn_nav_search, "field 'ibFeatureSearch'", ImageButton.class);
    viewImgBtnNavSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.imageViewSmartVIP = Utils.findRequiredViewAsType(source, R.id.imageViewSmartVIP, "field 'imageViewSmartVIP'", AppCompatImageView.class);
    target.frameLayoutLoading = Utils.findRequiredViewAsType(source, R.id.frameLayoutLoading, "field 'frameLayoutLoading'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.constraintLayoutRoot = Utils.findRequiredViewAsType(source, R.id.constraintLayoutRoot, "field 'constraintLayoutRoot'", ConstraintLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    // Bound as a plain View, so no cast check is made for this field.
    target.viewPagerOverlay = Utils.findRequiredView(source, R.id.view_pager_overlay, "field 'viewPagerOverlay'");
    // From here on, views get a listener but no activity field; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.btn_home_qr, "method 'onButtonClick'");
    viewBtnHomeQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet, "method 'onButtonClick'");
    viewBtnWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_pay, "method 'onButtonClick'");
    viewBtnHomePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_receive, "method 'onButtonClick'");
    viewBtnHomeReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the activity stop holding its views after unbinding.
    target.btnUsdBalance = null;
    target.btnKhrBalance = null;
    target.tvBal = null;
    target.mViewPager = null;
    target.imgNavMenu = null;
    target.imgNavNotification = null;
    target.tvMenuNotificationCount = null;
    target.tvNotificationCount = null;
    target.imgBtnShowHideVal = null;
    target.actvFeatureSearch = null;
    target.ibFeatureSearch = null;
    target.imageViewSmartVIP = null;
    target.frameLayoutLoading = null;
    target.progressBar = null;
    target.drawerLayout = null;
    target.constraintLayoutRoot = null;
    target.navigationView = null;
    target.viewPagerOverlay = null;

    // Each anonymous listener captures target, so removing the listeners drops the views'
    // references back to the activity.
    viewBtnUsdBalance.setOnClickListener(null);
    viewBtnUsdBalance = null;
    viewBtnKhrBalance.setOnClickListener(null);
    viewBtnKhrBalance = null;
    viewImgBtnNavMenu.setOnClickListener(null);
    viewImgBtnNavMenu = null;
    viewImgBtnNavNotification.setOnClickListener(null);
    viewImgBtnNavNotification = null;
    viewImgBtnShowVal.setOnClickListener(null);
    viewImgBtnShowVal = null;
    viewImgBtnNavSearch.setOnClickListener(null);
    viewImgBtnNavSearch = null;
    viewBtnHomeQr.setOnClickListener(null);
    viewBtnHomeQr = null;
    viewBtnWallet.setOnClickListener(null);
    viewBtnWallet = null;
    viewBtnHomePay.setOnClickListener(null);
    viewBtnHomePay = null;
    viewBtnHomeReceive.setOnClickListener(null);
    viewBtnHomeReceive = null;
  }
}
