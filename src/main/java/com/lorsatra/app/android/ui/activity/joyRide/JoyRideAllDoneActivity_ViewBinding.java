/*
 * Connects JoyRideAllDoneActivity's two buttons to its onButtonClick. The constructor looks up
 * each id under the source view, attaches a debouncing click listener and keeps the view so that
 * unbind can detach it later. unbind may run only once: a second call throws IllegalStateException
 * because target is already null.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class JoyRideAllDoneActivity_ViewBinding implements Unbinder {
  private JoyRideAllDoneActivity target;

  private View viewNavNotification;

  private View viewBtnGotIt;

  public JoyRideAllDoneActivity_ViewBinding(JoyRideAllDoneActivity target) {
    // Uses the window's decor view as the search root, so both ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public JoyRideAllDoneActivity_ViewBinding(final JoyRideAllDoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and names the handler in its message, so the
    // layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onButtonClick'");
    viewNavNotification = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_got_it, "method 'onButtonClick'");
    viewBtnGotIt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the "still bound" flag; it is nulled straight after this check, so a
    // repeated call fails here before touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavNotification.setOnClickListener(null);
    viewNavNotification = null;
    viewBtnGotIt.setOnClickListener(null);
    viewBtnGotIt = null;
  }
}
