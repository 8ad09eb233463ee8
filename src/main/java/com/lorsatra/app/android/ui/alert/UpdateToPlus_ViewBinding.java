/*
 * Sends clicks on btn_got_it and img_btn_nav_notification to UpdateToPlus.onClick; no fields are
 * bound. Both views are required, so a layout that lacks either one fails in the constructor. Both
 * are kept so that unbind can remove their listeners. unbind may run only once; any later call
 * throws IllegalStateException.
 */
package com.lorsatra.app.android.ui.alert;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class UpdateToPlus_ViewBinding implements Unbinder {
  private UpdateToPlus target;

  private View gotItView;

  private View navNotificationView;

  /**
   * Searches from the window decor view, so the content view must already be set when this runs.
   */
  public UpdateToPlus_ViewBinding(UpdateToPlus target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateToPlus_ViewBinding(final UpdateToPlus target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_got_it, "method 'onClick'");
    gotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
    navNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target marks this binding as used, which is what lets this check catch a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    gotItView.setOnClickListener(null);
    gotItView = null;
    navNotificationView.setOnClickListener(null);
    navNotificationView = null;
  }
}
