/*
 * Connects seven display views of the success screen to a ReceiveQrSuccessActivity's fields and
 * sends taps on the next button and the notification button to the target's onClick, reversing
 * both in unbind. Only the two clickable views are kept in this class, because their listeners are
 * the only things unbind must detach from views.
 */
package com.lorsatra.app.android.ui.activity.receive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ReceiveQrSuccessActivity_ViewBinding implements Unbinder {
  private ReceiveQrSuccessActivity target;

  private View buttonNextView;

  private View notificationView;

  public ReceiveQrSuccessActivity_ViewBinding(ReceiveQrSuccessActivity target) {
    // The decor view is the lookup root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveQrSuccessActivity_ViewBinding(final ReceiveQrSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or the view has the wrong type, so
    // the layout must contain all seven ids.
    target.imgBiller = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgBiller'", ImageView.class);
    target.tvBillerName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvBillerName'", TextView.class);
    target.tvSavedAmount = Utils.findRequiredViewAsType(source, R.id.tv_saved_amount, "field 'tvSavedAmount'", TextView.class);
    target.tvEarnedPoints = Utils.findRequiredViewAsType(source, R.id.tv_points_earned, "field 'tvEarnedPoints'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvAmount'", TextView.class);
    target.tvSuccessMsg = Utils.findRequiredViewAsType(source, R.id.tv_label_success, "field 'tvSuccessMsg'", TextView.class);
    target.payPortionLay = Utils.findRequiredViewAsType(source, R.id.ly_paid_from, "field 'payPortionLay'", LinearLayout.class);
    // Neither clickable view is stored on the target; both taps reach the same onClick, which
    // receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onClick'");
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ReceiveQrSuccessActivity target = this.target;
    // A second unbind throws here, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBiller = null;
    target.tvBillerName = null;
    target.tvSavedAmount = null;
    target.tvEarnedPoints = null;
    target.tvAmount = null;
    target.tvSuccessMsg = null;
    target.payPortionLay = null;

    // Listeners are removed from the views before the references are dropped, so later taps can no
    // longer call into the released activity.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
