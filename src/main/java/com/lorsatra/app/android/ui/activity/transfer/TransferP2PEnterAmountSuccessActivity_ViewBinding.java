/*
 * Connects the success screen's views to its activity's fields and hooks up its buttons. The
 * constructor resolves each required view under the root and throws if one is missing. Through
 * debouncing listeners, it sends Next and the notification icon to onClick and the favorite button
 * to onAddFav. The three clickable views are kept so unbind can remove their listeners after
 * clearing the activity's fields; unbind can run only once.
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

public final class TransferP2PEnterAmountSuccessActivity_ViewBinding implements Unbinder {
  private TransferP2PEnterAmountSuccessActivity target;

  private View nextButtonView;

  private View favButtonView;

  private View notificationView;

  public TransferP2PEnterAmountSuccessActivity_ViewBinding(
      TransferP2PEnterAmountSuccessActivity target) {
    // Uses the decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TransferP2PEnterAmountSuccessActivity_ViewBinding(
      final TransferP2PEnterAmountSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.userImg = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'userImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvAmount'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_pay_extra, "field 'tvServiceCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFav, "field 'btnFav' and method 'onAddFav'");
    target.btnFav = Utils.castView(view, R.id.buttonFav, "field 'btnFav'", Button.class);
    favButtonView = view;
    // The favorite button has its own handler; Next and the notification icon share onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFav(p0);
      }
    });
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_trans_remark_desc, "field 'tvRemarks'", TextView.class);
    target.layRemark = Utils.findRequiredViewAsType(source, R.id.lay_remarks, "field 'layRemark'", LinearLayout.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDateTime'", TextView.class);
    // The icon has no field, so this reference exists only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferP2PEnterAmountSuccessActivity target = this.target;
    // Clearing target first makes a second call throw rather than detach the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.tvUserName = null;
    target.tvAmount = null;
    target.tvServiceCharge = null;
    target.btnNxt = null;
    target.btnFav = null;
    target.tvRemarks = null;
    target.layRemark = null;
    target.tvDateTime = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    favButtonView.setOnClickListener(null);
    favButtonView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
