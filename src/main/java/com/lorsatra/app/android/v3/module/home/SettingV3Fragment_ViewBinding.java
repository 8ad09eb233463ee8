/*
 * Connects a settings fragment to its inflated layout: the constructor finds each view by id,
 * stores typed references in the fragment's fields and attaches listeners, and unbind undoes all
 * of it. Ten clickable views send their clicks to the fragment's single onButtonClick through
 * debouncing listeners, while the classic-menu switch reports checked changes to
 * onClassicMenuCheckedChanged. Four of the clickable views get no fragment field and are kept only
 * here. The constructor must run before the fragment reads any bound field. unbind may run once,
 * since a second call throws, and after it every bound field on the fragment is null.
 */
package com.lorsatra.app.android.v3.module.home;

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

import com.lorsatra.app.android.R;

public final class SettingV3Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is non-null from construction until unbind, which uses
   * null to mean the bindings are already cleared.
   */
  private SettingV3Fragment target;

  /**
   * Each View field from here down holds a view that got a listener, so unbind can detach it.
   * Fragment fields cannot serve, because unbind nulls them and four of these views have none.
   */
  private View navMenuView;

  private View changePhotoView;

  private View resubmitPhotoView;

  private View accPinView;

  private View referralCodeView;

  private View closeAccountView;

  /**
   * Holds the switch as a plain View, so unbind casts it back to CompoundButton to clear its
   * checked-change listener rather than a click listener.
   */
  private View classicMenuView;

  private View accSecurityView;

  private View defCurrencyView;

  private View upgradeMeInfoView;

  private View linkWalletView;

  /**
   * source is the root searched for every id. All lookups are required, so a missing id or a view
   * of the wrong class throws IllegalStateException partway through, leaving earlier fields set
   * and later ones unset.
   */
  public SettingV3Fragment_ViewBinding(final SettingV3Fragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that takes a listener. Assigning it inside the
    // castView call stores the same object in both the typed fragment field and the
    // listener-holder field.
    View view;
    // The description strings only feed the exception message when the id is absent or the view
    // has the wrong class, naming the field and method that needed it.
    target.imgNavMenu = Utils.castView(view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'"), R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    navMenuView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset, so a fast double tap reaches onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler passes the clicked view on. It is the only thing onButtonClick gets
        // to tell the ten sources apart.
        target.onButtonClick(p0);
      }
    });
    // Views with no handler are found and cast in one step, and they need no entry in the listener
    // fields.
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgUser'", ImageView.class);
    target.imgBtnChangePhoto = Utils.castView(view = Utils.findRequiredView(source, R.id.img_btn_change_photo, "field 'imgBtnChangePhoto' and method 'onButtonClick'"), R.id.img_btn_change_photo, "field 'imgBtnChangePhoto'", ImageButton.class);
    changePhotoView = view;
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
    target.constLayContactNumber = Utils.findRequiredViewAsType(source, R.id.const_lay_contact_number, "field 'constLayContactNumber'", ConstraintLayout.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_num, "field 'tvContactNumber'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_acc_type, "field 'tvAccountType'", TextView.class);
    target.tvDefCurrency = Utils.findRequiredViewAsType(source, R.id.tv_def_currency, "field 'tvDefCurrency'", TextView.class);
    target.constLayPhotoReSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.const_lay_resubmit_photo, "field 'constLayPhotoReSubmit' and method 'onButtonClick'"), R.id.const_lay_resubmit_photo, "field 'constLayPhotoReSubmit'", ConstraintLayout.class);
    resubmitPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.constLayChangePin = Utils.castView(view = Utils.findRequiredView(source, R.id.const_lay_acc_pin, "field 'constLayChangePin' and method 'onButtonClick'"), R.id.const_lay_acc_pin, "field 'constLayChangePin'", ConstraintLayout.class);
    accPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.constLayReferralCode = Utils.castView(view = Utils.findRequiredView(source, R.id.const_lay_referral_code, "field 'constLayReferralCode' and method 'onButtonClick'"), R.id.const_lay_referral_code, "field 'constLayReferralCode'", ConstraintLayout.class);
    referralCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.constLayCloseAccount = Utils.castView(view = Utils.findRequiredView(source, R.id.const_lay_close_account, "field 'constLayCloseAccount' and method 'onButtonClick'"), R.id.const_lay_close_account, "field 'constLayCloseAccount'", ConstraintLayout.class);
    closeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.txtChangeAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_acc_msg_desc, "field 'txtChangeAccountInfo'", TextView.class);
    // The switch is cast to SwitchCompat for the fragment field and stored untyped in
    // classicMenuView for later detaching.
    target.switchCompatClassicMenu = Utils.castView(view = Utils.findRequiredView(source, R.id.swtch_classic_menu, "field 'switchCompatClassicMenu' and method 'onClassicMenuCheckedChanged'"), R.id.swtch_classic_menu, "field 'switchCompatClassicMenu'", SwitchCompat.class);
    classicMenuView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks that the callback's view is a SwitchCompat before handing it to
        // onClassicMenuCheckedChanged, together with the new checked state.
        target.onClassicMenuCheckedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onClassicMenuCheckedChanged", 0, SwitchCompat.class), p1);
      }
    });
    // From here on, the views only get a click listener. Nothing is written to the fragment, so
    // these listener fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.const_lay_acc_security, "method 'onButtonClick'");
    accSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.const_lay_def_currency, "method 'onButtonClick'");
    defCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade_me_info, "method 'onButtonClick'");
    upgradeMeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.const_lay_link_wallet, "method 'onButtonClick'");
    linkWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of the method can still
    // clear the fragment's references.
    SettingV3Fragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads any of these twenty view fields sees null.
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
    target.constLayContactNumber = null;
    target.tvContactNumber = null;
    target.tvAccountType = null;
    target.tvDefCurrency = null;
    target.constLayPhotoReSubmit = null;
    target.constLayChangePin = null;
    target.constLayReferralCode = null;
    target.constLayCloseAccount = null;
    target.txtChangeAccountInfo = null;
    target.switchCompatClassicMenu = null;

    // Removing each listener drops the anonymous classes that capture target, so the views no
    // longer hold the fragment. Nulling the holder fields then releases the views themselves.
    navMenuView.setOnClickListener(null);
    navMenuView = null;
    changePhotoView.setOnClickListener(null);
    changePhotoView = null;
    resubmitPhotoView.setOnClickListener(null);
    resubmitPhotoView = null;
    accPinView.setOnClickListener(null);
    accPinView = null;
    referralCodeView.setOnClickListener(null);
    referralCodeView = null;
    closeAccountView.setOnClickListener(null);
    closeAccountView = null;
    ((CompoundButton) classicMenuView).setOnCheckedChangeListener(null);
    classicMenuView = null;
    accSecurityView.setOnClickListener(null);
    accSecurityView = null;
    defCurrencyView.setOnClickListener(null);
    defCurrencyView = null;
    upgradeMeInfoView.setOnClickListener(null);
    upgradeMeInfoView = null;
    linkWalletView.setOnClickListener(null);
    linkWalletView = null;
  }
}
