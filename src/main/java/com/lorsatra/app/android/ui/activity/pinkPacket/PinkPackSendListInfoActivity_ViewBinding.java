/*
 * Attaches a PinkPackSendListInfoActivity to its views. Each required widget is found by ID under
 * the source view, cast, and written into the activity's matching field. The navigation menu
 * button forwards clicks to onButtonClick through a debouncing listener. unbind nulls those fields
 * and removes the listener, after which the binding cannot be used again.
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

public class PinkPackSendListInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it to mark the binding as cleared.
   */
  private PinkPackSendListInfoActivity target;

  /**
   * Kept so the listener can be removed in unbind even after the activity's imgNavMenu field has
   * been nulled.
   */
  private View imgNavMenuView;

  @UiThread
  public PinkPackSendListInfoActivity_ViewBinding(PinkPackSendListInfoActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinkPackSendListInfoActivity_ViewBinding(final PinkPackSendListInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing ID raises an error that names the field and method from this description, instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    imgNavMenuView = view;
    // Repeated taps arriving before the next frame are ignored, so finish is not triggered twice
    // by a double tap.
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
    // Targets the field named recyclerView, matching the @BindView declaration in the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvReceiveSendHeader = Utils.findRequiredViewAsType(source, R.id.tv_pink_pkt_received, "field 'tvReceiveSendHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinkPackSendListInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.tvTotal = null;
    target.tvAmountInfo = null;
    target.tvDate = null;
    target.tvMessage = null;
    target.recyclerView = null;
    target.tvReceiveSendHeader = null;

    // Removing the listener releases the activity captured by the anonymous click handler.
    imgNavMenuView.setOnClickListener(null);
    imgNavMenuView = null;
  }
}
