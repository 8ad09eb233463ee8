/*
 * Binds ExceedPinActivity's four click targets with ButterKnife's Utils, sending each click to the
 * activity's single onClick. It keeps a reference to each bound view so unbind can detach the
 * listeners later. unbind may run only once per instance.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ExceedPinActivity_ViewBinding implements Unbinder {
  private ExceedPinActivity target;

  private View view2131362812;

  private View view2131362180;

  private View view2131364214;

  private View view2131364215;

  public ExceedPinActivity_ViewBinding(ExceedPinActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExceedPinActivity_ViewBinding(final ExceedPinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that exception's message.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
    view2131362812 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onClick'");
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone1, "method 'onClick'");
    view2131364214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone2, "method 'onClick'");
    view2131364215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is an anonymous class that captures the activity, so removing it lets the view
    // stop holding the activity after unbind.
    view2131362812.setOnClickListener(null);
    view2131362812 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
    view2131364214.setOnClickListener(null);
    view2131364214 = null;
    view2131364215.setOnClickListener(null);
    view2131364215 = null;
  }
}
