/*
 * Connects a PinkPackReceiveListInfoActivity to its inflated layout. The constructors look up each
 * required view by resource ID, cast it to the declared widget type and store it in the activity's
 * fields. Clicks on the navigation menu button are routed to the activity's onButtonClick. unbind
 * reverses this by clearing every field and the click listener, and may be called only once per
 * binding.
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

public class PinkPackReceiveListInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PinkPackReceiveListInfoActivity target;

  /**
   * Held separately from the activity's field so unbind can still remove the click listener after
   * that field has been cleared.
   */
  private View imgNavMenuView;

  @UiThread
  public PinkPackReceiveListInfoActivity_ViewBinding(PinkPackReceiveListInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinkPackReceiveListInfoActivity_ViewBinding(final PinkPackReceiveListInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the ID is absent from the layout; the
    // description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    imgNavMenuView = view;
    // The debouncing listener ignores further clicks until the next frame, so a fast double tap
    // calls onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_pink_pkt_usd, "field 'tvTotal'", TextView.class);
    target.tvAmountInfo = Utils.findRequiredViewAsType(source, R.id.tv_pink_pkt_khr, "field 'tvAmountInfo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_pink_pkt_date, "field 'tvDate'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_pink_pkt_desc, "field 'tvMessage'", TextView.class);
    // The activity must expose a RecyclerView field named recyView for this assignment to compile.
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyView'", RecyclerView.class);
    target.tvReceiveSendHeader = Utils.findRequiredViewAsType(source, R.id.tv_pink_pkt_received, "field 'tvReceiveSendHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinkPackReceiveListInfoActivity target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.tvTotal = null;
    target.tvAmountInfo = null;
    target.tvDate = null;
    target.tvMessage = null;
    target.recyView = null;
    target.tvReceiveSendHeader = null;

    // Detaching the listener drops the anonymous handler's reference to the activity, which it
    // captured as target.
    imgNavMenuView.setOnClickListener(null);
    imgNavMenuView = null;
  }
}
