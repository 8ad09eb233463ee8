/*
 * Finds the profile screen's views under a root view and assigns them to MyProfileActivity's
 * fields. Each click target gets a debouncing listener, and the classic-menu switch gets a
 * checked-change listener. Every view that carries a listener is also stored in one of this
 * binding's own View fields. unbind clears the activity's fields, then uses those stored views to
 * detach every listener. A lookup that finds no view fails during construction, so the layout must
 * contain every id named here.
 */
package com.lorsatra.app.android.ui.activity.me;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorsatra.app.android.R;

/**
 * Binds the profile screen's views. Every click target routes to the same onButtonClick, which
 * must branch on the view's id. The switch goes to onClassicMenuCheckedChanged instead.
 */
public final class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose methods are called. It is null once unbind has
   * run, and unbind checks for that.
   */
  private MyProfileActivity target;

  /**
   * Each of these fields keeps one view that carries a listener. Four of them (account security,
   * default currency, upgrade info, link wallet) have no matching field on the activity, so this
   * binding holds the only reference unbind can use to detach their listeners.
   */
  private View view7f0a03f9;

  private View view7f0a03ea;

  private View view7f0a0228;

  private View view7f0a01f2;

  private View view7f0a0226;

  private View view7f0a0201;

  private View view7f0a0804;

  private View view7f0a01f3;

  private View view7f0a020a;

  private View view7f0a09c6;

  private View view7f0a0216;

  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // The window's decor view is the search root, so the activity's content layout must be set
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its methods on each
   * click.
   */
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    target.constLayQrTop = Utils.findRequiredViewAsType(source, R.id.const_lay_qr_top, "field 'constLayQrTop'", ConstraintLayout.class);
    target.layMainNav = Utils.findRequiredViewAsType(source, R.id.lay_main_nav, "field 'layMainNav'", ConstraintLayout.class);
    // Views that are both a field and a click target are looked up once. The same instance is cast
    // into the activity's field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    view7f0a03f9 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread has run
    // again, so a double tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_change_photo, "field 'imgBtnChangePhoto' and method 'onButtonClick'");
    target.imgBtnChangePhoto = Utils.castView(view, R.id.img_btn_change_photo, "field 'imgBtnChangePhoto'", ImageButton.class);
    view7f0a03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvPhone'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_f_name, "field 'tvFirstName'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tv_l_name, "field 'tvLastName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_acc_type, "field 'tvAccountType'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_num, "field 'tvContactNumber'", TextView.class);
    target.tvDefCurrency = Utils.findRequiredViewAsType(source, R.id.tv_def_currency, "field 'tvDefCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.const_lay_resubmit_photo, "field 'constLayPhotoReSubmit' and method 'onButtonClick'");
    target.constLayPhotoReSubmit = Utils.castView(view, R.id.const_lay_resubmit_photo, "field 'constLayPhotoReSubmit'", ConstraintLayout.class);
    view7f0a0228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.const_lay_acc_pin, "field 'constLayChangePin' and method 'onButtonClick'");
    target.constLayChangePin = Utils.castView(view, R.id.const_lay_acc_pin, "field 'constLayChangePin'", ConstraintLayout.class);
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.blurBg = Utils.findRequiredViewAsType(source, R.id.blurBg, "field 'blurBg'", RealtimeBlurView.class);
    target.constLayContactNumber = Utils.findRequiredViewAsType(source, R.id.const_lay_contact_number, "field 'constLayContactNumber'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.const_lay_referral_code, "field 'constLayReferralCode' and method 'onButtonClick'");
    target.constLayReferralCode = Utils.castView(view, R.id.const_lay_referral_code, "field 'constLayReferralCode'", ConstraintLayout.class);
    view7f0a0226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.const_lay_close_account, "field 'constLayCloseAccount' and method 'onButtonClick'");
    target.constLayCloseAccount = Utils.castView(view, R.id.const_lay_close_account, "field 'constLayCloseAccount'", ConstraintLayout.class);
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.txtChangeAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_acc_msg_desc, "field 'txtChangeAccountInfo'", TextView.class);
    // The switch gets a plain checked-change listener with no debouncing, so every toggle reaches
    // onClassicMenuCheckedChanged. That includes changes the activity makes itself through
    // setChecked.
    view = Utils.findRequiredView(source, R.id.swtch_classic_menu, "field 'switchCompatClassicMenu' and method 'onClassicMenuCheckedChanged'");
    target.switchCompatClassicMenu = Utils.castView(view, R.id.swtch_classic_menu, "field 'switchCompatClassicMenu'", SwitchCompat.class);
    view7f0a0804 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton to SwitchCompat and reports this method and
        // parameter if the type does not match. p1 is the new checked state.
        target.onClassicMenuCheckedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onClassicMenuCheckedChanged", 0, SwitchCompat.class), p1);
      }
    });
    // These views are needed only for their clicks, so they are stored here and never assigned to
    // the activity.
    view7f0a01f3 = Utils.findRequiredView(source, R.id.const_lay_acc_security, "method 'onButtonClick'");
    view7f0a01f3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view7f0a020a = Utils.findRequiredView(source, R.id.const_lay_def_currency, "method 'onButtonClick'");
    view7f0a020a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view7f0a09c6 = Utils.findRequiredView(source, R.id.tv_upgrade_me_info, "method 'onButtonClick'");
    view7f0a09c6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view7f0a0216 = Utils.findRequiredView(source, R.id.const_lay_link_wallet, "method 'onButtonClick'");
    view7f0a0216.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after the bindings are cleared.
    target.constLayQrTop = null;
    target.layMainNav = null;
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.imgUser = null;
    target.imgBtnChangePhoto = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvNickName = null;
    target.tvAccountType = null;
    target.tvContactNumber = null;
    target.tvDefCurrency = null;
    target.constLayPhotoReSubmit = null;
    target.constLayChangePin = null;
    target.blurBg = null;
    target.constLayContactNumber = null;
    target.constLayReferralCode = null;
    target.constLayCloseAccount = null;
    target.txtChangeAccountInfo = null;
    target.switchCompatClassicMenu = null;

    // Each listener captures target. Detaching them all stops the views from keeping the activity
    // reachable, and the stored fields are then dropped as well.
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
    view7f0a0228.setOnClickListener(null);
    view7f0a0228 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
    view7f0a0226.setOnClickListener(null);
    view7f0a0226 = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    ((CompoundButton) view7f0a0804).setOnCheckedChangeListener(null);
    view7f0a0804 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a020a.setOnClickListener(null);
    view7f0a020a = null;
    view7f0a09c6.setOnClickListener(null);
    view7f0a09c6 = null;
    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
  }
}
