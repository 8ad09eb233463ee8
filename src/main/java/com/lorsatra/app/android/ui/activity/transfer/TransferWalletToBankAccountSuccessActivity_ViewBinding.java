/*
 * Links the success activity's fields and click handlers to views in its layout, and releases them
 * again. The constructor looks up each id from the decor view or a given root and assigns the
 * field. It puts debouncing click listeners on buttonNext, buttonFav and the notification button,
 * and keeps those three views so unbind can clear their listeners. unbind may run only once per
 * instance.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class TransferWalletToBankAccountSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private TransferWalletToBankAccountSuccessActivity target;

  private View view7f0a0184;

  private View view7f0a0181;

  private View view7f0a03fc;

  public TransferWalletToBankAccountSuccessActivity_ViewBinding(
      TransferWalletToBankAccountSuccessActivity target) {
    // With only the activity given, lookups start at its window decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public TransferWalletToBankAccountSuccessActivity_ViewBinding(
      final TransferWalletToBankAccountSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has the wrong type, so a
    // layout change shows up as a crash here, not as a null field later.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'userImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvAmount'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_pay_extra, "field 'tvServiceCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    // The raw view is kept so unbind can remove this listener even after the target's field is
    // cleared.
    view7f0a0184 = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one has been handled,
    // which helps keep a rapid double tap from finishing the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFav, "field 'btnFav' and method 'onAddFav'");
    target.btnFav = Utils.castView(view, R.id.buttonFav, "field 'btnFav'", Button.class);
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFav(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_trans_remark_desc, "field 'tvRemark'", TextView.class);
    target.layRemarks = Utils.findRequiredViewAsType(source, R.id.lay_remarks, "field 'layRemarks'", LinearLayout.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDateTime'", TextView.class);
    target.bankImgSub = Utils.findRequiredViewAsType(source, R.id.img_user_image_sub, "field 'bankImgSub'", ImageView.class);
    // This view gets a click handler but no field, so it is kept only in view7f0a03fc for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferWalletToBankAccountSuccessActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.tvUserName = null;
    target.tvAmount = null;
    target.tvServiceCharge = null;
    target.btnNxt = null;
    target.btnFav = null;
    target.tvRemark = null;
    target.layRemarks = null;
    target.tvDateTime = null;
    target.bankImgSub = null;

    // Clearing the listeners drops the anonymous classes, which hold the target, so the views no
    // longer keep the activity reachable.
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
  }
}
