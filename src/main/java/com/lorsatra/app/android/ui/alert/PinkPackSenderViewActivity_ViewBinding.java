/*
 * Binds the title and message text views and routes clicks on the next and cancel buttons to the
 * activity's onClick. Each button click goes through a DebouncingOnClickListener. The button views
 * are kept so unbind can remove their listeners, and unbind throws if called after the bindings
 * are already cleared.
 */
package com.lorsatra.app.android.ui.alert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PinkPackSenderViewActivity_ViewBinding implements Unbinder {
  private PinkPackSenderViewActivity target;

  private View btnNextView;
  private View btnCancelView;

  public PinkPackSenderViewActivity_ViewBinding(PinkPackSenderViewActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PinkPackSenderViewActivity_ViewBinding(final PinkPackSenderViewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the view is missing or has another type.
    target.tvPackName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvPackName'", TextView.class);
    target.tvOpenPackInfo = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvOpenPackInfo'", TextView.class);

    // The required lookup throws, naming the onClick method, when the button is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    this.btnNextView = view;
    // The debouncing wrapper drops rapid repeat clicks, so a double tap on next does not launch
    // the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    this.btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PinkPackSenderViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references so the views are not reached through it after unbinding.
    target.tvPackName = null;
    target.tvOpenPackInfo = null;

    // Detaching the listeners stops later clicks from reaching an activity that has already been
    // unbound.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
