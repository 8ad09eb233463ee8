package com.lorsatra.app.android.ui.activity.friends;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * Binds the views of FriendAndChatActivity and wires the nav menu and add button clicks. unbind reverses both.
 */
public final class FriendAndChatActivity_ViewBinding implements Unbinder {
  private FriendAndChatActivity target;

  private View imgNavMenuView;

  private View viewFabBtn;

  public FriendAndChatActivity_ViewBinding(FriendAndChatActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FriendAndChatActivity_ViewBinding(final FriendAndChatActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container_pink, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    imgNavMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_btn, "method 'onButtonClick'");
    viewFabBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendAndChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.imgNavNotification = null;
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;

    imgNavMenuView.setOnClickListener(null);
    imgNavMenuView = null;
    viewFabBtn.setOnClickListener(null);
    viewFabBtn = null;
  }
}
