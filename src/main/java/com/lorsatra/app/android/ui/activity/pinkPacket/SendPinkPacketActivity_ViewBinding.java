/*
 * Connects SendPinkPacketActivity's four view fields to views found under a root view. It routes
 * clicks on the menu button to the activity's onClick through a debouncing listener. unbind
 * reverses this: it nulls the fields and removes the listener, and it may run only once.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class SendPinkPacketActivity_ViewBinding implements Unbinder {
  private SendPinkPacketActivity target;

  private View imgNavMenuView;

  @UiThread
  public SendPinkPacketActivity_ViewBinding(SendPinkPacketActivity target) {
    // Uses the activity window's decor view as the root to search for bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPinkPacketActivity_ViewBinding(final SendPinkPacketActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'recyclerView'", RecyclerView.class);
    // A missing view with a required id fails here, and the description string names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    // Kept so unbind can remove the click listener from the exact view it was set on.
    imgNavMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPinkPacketActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;

    imgNavMenuView.setOnClickListener(null);
    imgNavMenuView = null;
  }
}
