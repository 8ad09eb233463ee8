/*
 * Finds ChangeCurrencyActivity's views under a root view, writes them into the activity's fields
 * and routes nav menu clicks to onButtonClick through a debouncing listener. The nav menu view is
 * also kept here so that unbind can detach its listener after clearing the activity's fields.
 * unbind works once; a second call throws.
 */
package com.lorsatra.app.android.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ChangeCurrencyActivity_ViewBinding implements Unbinder {
  private ChangeCurrencyActivity target;

  private View view7f0a03f9;

  public ChangeCurrencyActivity_ViewBinding(ChangeCurrencyActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeCurrencyActivity_ViewBinding(final ChangeCurrencyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the lookup fails with this description, which names both the field and
    // the method that need the view.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    view7f0a03f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.btnUsd = Utils.findRequiredViewAsType(source, R.id.btn_usd, "field 'btnUsd'", Button.class);
    target.btnKhr = Utils.findRequiredViewAsType(source, R.id.btn_khr, "field 'btnKhr'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeCurrencyActivity target = this.target;
    // A null target means unbind already ran, so a repeated call is refused rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.btnUsd = null;
    target.btnKhr = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
  }
}
