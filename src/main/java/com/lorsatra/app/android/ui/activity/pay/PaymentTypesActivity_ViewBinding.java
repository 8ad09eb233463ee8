/*
 * Binds PaymentTypesActivity's views and click handlers from a root view and clears them again on
 * unbind. The constructor looks up each required view by id and assigns it to the activity's
 * field. It wires the menu button to onClick and the shortcut button to onShortcut through
 * debouncing listeners, and unbind reverses all of this.
 */
package com.lorsatra.app.android.ui.activity.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PaymentTypesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings have already been released.
   */
  private PaymentTypesActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View imgNavMenuClickView;

  private View mBtnFavoriteClickView;

  public PaymentTypesActivity_ViewBinding(PaymentTypesActivity target) {
    // Without an explicit root view, the window's decor view is searched, so the layout must
    // already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentTypesActivity_ViewBinding(final PaymentTypesActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and castView throws on a type mismatch; both
    // errors include the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    imgNavMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_shortcut, "field 'mBtnFavorite' and method 'onShortcut'");
    target.mBtnFavorite = Utils.castView(view, R.id.btn_shortcut, "field 'mBtnFavorite'", Button.class);
    mBtnFavoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShortcut(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentTypesActivity target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.mBtnFavorite = null;

    // The listeners are removed so the views no longer reach the activity through the anonymous
    // callbacks.
    imgNavMenuClickView.setOnClickListener(null);
    imgNavMenuClickView = null;
    mBtnFavoriteClickView.setOnClickListener(null);
    mBtnFavoriteClickView = null;
  }
}
