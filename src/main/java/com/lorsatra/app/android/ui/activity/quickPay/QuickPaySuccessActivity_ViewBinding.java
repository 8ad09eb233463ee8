/*
 * Connects the success screen's merchant image, name text, amount text and primary button to the
 * activity's fields, and sends clicks on the primary button and the notification nav button to its
 * onClick. The nav button is looked up only for its listener and gets no field. unbind clears the
 * four fields and both listeners, and throws if it is called twice.
 */
package com.lorsatra.app.android.ui.activity.quickPay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class QuickPaySuccessActivity_ViewBinding implements Unbinder {
  private QuickPaySuccessActivity target;

  /**
   * Held only so unbind can remove the primary button's listener.
   */
  private View view7f0a0184;

  /**
   * Held only so unbind can remove the nav button's listener.
   */
  private View view7f0a03fc;

  public QuickPaySuccessActivity_ViewBinding(QuickPaySuccessActivity target) {
    // Looks up views in the window's decor view, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public QuickPaySuccessActivity_ViewBinding(final QuickPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.imgBiller = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgBiller'", ImageView.class);
    target.tvBillerName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvBillerName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvAmount'", TextView.class);
    // One lookup feeds both the field and the debounced click listener below.
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnMyWallet' and method 'onClick'");
    target.btnMyWallet = Utils.castView(view, R.id.buttonNext, "field 'btnMyWallet'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Still a required lookup: a layout without this id fails at bind time even though no field
    // uses it.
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
    QuickPaySuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listeners already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBiller = null;
    target.tvBillerName = null;
    target.tvAmount = null;
    target.btnMyWallet = null;

    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
  }
}
