/*
 * Connects TopUpResultActivity to its layout. Each field is looked up by id and cast to its type,
 * and clicks on the favourite, wallet and close views are sent through debouncing listeners to
 * onAddFav, onWallet and onBack. The clicked views are kept so that unbind can detach their
 * listeners and clear every field it set on the activity.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class TopUpResultActivity_ViewBinding implements Unbinder {
  private TopUpResultActivity target;

  /**
   * This field and the two below hold the views that received click listeners, so unbind can
   * remove them.
   */
  private View view2131362177;

  private View view2131362180;

  private View view2131362812;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   */
  public TopUpResultActivity_ViewBinding(TopUpResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpResultActivity_ViewBinding(final TopUpResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, so layout
    // mismatches show up at bind time.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'mIvProfile'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvTopupAmt = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'mTvTopupAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonFav, "field 'mBtnFavorite' and method 'onAddFav'");
    target.mBtnFavorite = Utils.castView(view, R.id.buttonFav, "field 'mBtnFavorite'", Button.class);
    view2131362177 = view;
    // The debouncing listener forwards a click to onAddFav; the wallet and close listeners below
    // do the same for their own methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnNext' and method 'onWallet'");
    target.mBtnNext = Utils.castView(view, R.id.buttonNext, "field 'mBtnNext'", Button.class);
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'mIbClose' and method 'onBack'");
    target.mIbClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'mIbClose'", ImageButton.class);
    view2131362812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.tvSavedAmount = Utils.findRequiredViewAsType(source, R.id.tv_saved_amount, "field 'tvSavedAmount'", TextView.class);
    target.tvPointEarned = Utils.findRequiredViewAsType(source, R.id.tv_points_earned, "field 'tvPointEarned'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpResultActivity target = this.target;
    // A second call throws, because target is cleared on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProfile = null;
    target.mTvUserName = null;
    target.mTvPhoneNumber = null;
    target.mTvTopupAmt = null;
    target.mBtnFavorite = null;
    target.mBtnNext = null;
    target.mIbClose = null;
    target.tvSavedAmount = null;
    target.tvPointEarned = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the unbound activity.
    view2131362177.setOnClickListener(null);
    view2131362177 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
    view2131362812.setOnClickListener(null);
    view2131362812 = null;
  }
}
