/*
 * Binds JoyRidePayActivity's close, next and previous views. The constructor looks up each id
 * under source, casts it into the activity's field, keeps the view and attaches a debouncing
 * listener that calls onButtonClick. unbind clears the activity fields and the listeners, and it
 * throws if the binding is already cleared.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class JoyRidePayActivity_ViewBinding implements Unbinder {
  private JoyRidePayActivity target;

  private View viewNavNotification;

  private View viewBtnNext;

  private View viewBtnPrevious;

  /**
   * The decor view is the lookup root, so the whole window is searched for the ids.
   */
  public JoyRidePayActivity_ViewBinding(JoyRidePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoyRidePayActivity_ViewBinding(final JoyRidePayActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws with a message naming mIbCloase and
    // onButtonClick.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'mIbCloase' and method 'onButtonClick'");
    // castView fails if the view found is not an ImageButton, so the layout type must match the
    // field.
    target.mIbCloase = Utils.castView(view, R.id.img_btn_nav_notification, "field 'mIbCloase'", ImageButton.class);
    viewNavNotification = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // keeping one tap to one screen change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onButtonClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'onButtonClick'");
    target.mBtnPrevious = Utils.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
    viewBtnPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local keeps the activity reachable after this.target is nulled; nulling it first is what
    // makes a second unbind throw.
    JoyRidePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbCloase = null;
    target.mBtnNext = null;
    target.mBtnPrevious = null;

    // Clearing the listeners stops the stored views from calling back into the unbound activity.
    viewNavNotification.setOnClickListener(null);
    viewNavNotification = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnPrevious.setOnClickListener(null);
    viewBtnPrevious = null;
  }
}
