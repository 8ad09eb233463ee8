/*
 * Connects PoliciesActivity's fields to views in its layout and routes nav menu taps to its
 * onButtonClick. The constructor looks up each required view in the source view and assigns it to
 * the target. It keeps the clicked view so unbind can remove its listener. unbind then nulls the
 * fields and may run only once.
 */
package com.lorsatra.app.android.ui.activity.me;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * Binds the views of PoliciesActivity and wires the nav menu click. unbind reverses both.
 */
public final class PoliciesActivity_ViewBinding implements Unbinder {
  private PoliciesActivity target;

  private View imgNavMenuView;

  public PoliciesActivity_ViewBinding(PoliciesActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PoliciesActivity_ViewBinding(final PoliciesActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is missing and puts this description in the
    // message, so a layout without the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    imgNavMenuView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has
    // handled the first, so a double tap runs onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoliciesActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.imgNavNotification = null;
    target.tvNavHeader1 = null;
    target.recyclerView = null;

    imgNavMenuView.setOnClickListener(null);
    imgNavMenuView = null;
  }
}
