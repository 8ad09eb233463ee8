/*
 * Binds BankListActivity's views by ID, from the window's decor view or from a given root, and
 * sends the navigation menu button's clicks to the activity's onClick. unbind reverses every
 * assignment and may be called only once.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View imgNavMenuView;

  /**
   * Looks views up under the whole window, so the activity's content must already be set when this
   * runs.
   */
  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'recyclerView'", RecyclerView.class);
    // A required lookup throws IllegalStateException naming the field when the ID is not found
    // under source.
    View view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    // Kept so unbind can detach the click listener after the activity's fields are nulled.
    imgNavMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.shortcutView = Utils.findRequiredView(source, R.id.const_lay_shortcut, "field 'shortcutView'");
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind fails fast because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.shortcutView = null;

    imgNavMenuView.setOnClickListener(null);
    imgNavMenuView = null;
  }
}
