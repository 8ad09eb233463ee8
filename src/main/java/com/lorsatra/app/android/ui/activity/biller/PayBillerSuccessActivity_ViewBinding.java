/*
 * Binds PayBillerSuccessActivity's fields to its layout and wires three click listeners. The
 * favourite button calls onAddFav, and the next button and the img_btn_nav_notification button
 * both call onClick, which tells them apart by id. Those last two get a listener but no field.
 * Each listened view is kept so unbind can detach it; unbind nulls the activity's fields and
 * throws if called a second time.
 */
package com.lorsatra.app.android.ui.activity.biller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PayBillerSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PayBillerSuccessActivity target;

  private View view7f080049;

  private View view7f080218;

  private View view7f08002d;

  public PayBillerSuccessActivity_ViewBinding(PayBillerSuccessActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PayBillerSuccessActivity_ViewBinding(final PayBillerSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.imgBiller = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgBiller'", ImageView.class);
    target.tvBillerName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvBillerName'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccountNo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvAmount'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_pay_extra, "field 'tvExtra'", TextView.class);
    target.tvSavedAmount = Utils.findRequiredViewAsType(source, R.id.tv_saved_amount, "field 'tvSavedAmount'", TextView.class);
    target.tvPointEarned = Utils.findRequiredViewAsType(source, R.id.tv_points_earned, "field 'tvPointEarned'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonFav, "field 'btnFav' and method 'onAddFav'");
    target.btnFav = Utils.castView(view, R.id.buttonFav, "field 'btnFav'", Button.class);
    view7f080049 = view;
    // The debounced listener drops repeat clicks until the main thread re-enables them, so a fast
    // double tap starts the favourites screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFav(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_trans_remark_desc, "field 'tvRemark'", TextView.class);
    target.layRemarks = Utils.findRequiredViewAsType(source, R.id.lay_remarks, "field 'layRemarks'", LinearLayout.class);
    // Looked up by id only, with no field assignment, since the activity declares no field for
    // this button.
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onClick'");
    view7f08002d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The notification-id button also routes to onClick, where it closes the screen.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
    view7f080218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayBillerSuccessActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.imgBiller = null;
    target.tvBillerName = null;
    target.tvAccountNo = null;
    target.tvAmount = null;
    target.tvExtra = null;
    target.tvSavedAmount = null;
    target.tvPointEarned = null;
    target.btnFav = null;
    target.tvRemark = null;
    target.layRemarks = null;

    // Each stored view loses its listener before the reference is dropped, so it no longer calls
    // into the activity.
    view7f080049.setOnClickListener(null);
    view7f080049 = null;
    view7f08002d.setOnClickListener(null);
    view7f08002d = null;
    view7f080218.setOnClickListener(null);
    view7f080218 = null;
  }
}
