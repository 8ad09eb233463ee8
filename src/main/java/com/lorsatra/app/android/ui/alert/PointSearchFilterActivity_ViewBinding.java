/*
 * Binds the three Button fields of PointSearchFilterActivity and sends clicks on those buttons,
 * and on touch_outside_view, to its onButtonClick. The one-argument constructor searches from the
 * activity's window decor view. Each id is looked up through findRequiredView, which fails if that
 * view is missing from the layout. Every wired view is kept so that unbind can detach its
 * listener. unbind clears fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.lorsatra.app.android.ui.alert;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PointSearchFilterActivity_ViewBinding implements Unbinder {
  private PointSearchFilterActivity target;

  private View showAllView;

  private View earnedView;

  private View spentView;

  private View touchOutsideView;

  public PointSearchFilterActivity_ViewBinding(PointSearchFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointSearchFilterActivity_ViewBinding(final PointSearchFilterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_showAll, "field 'mTvShowAll' and method 'onButtonClick'");
    target.mTvShowAll = Utils.castView(view, R.id.btn_showAll, "field 'mTvShowAll'", Button.class);
    showAllView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its reset runs, so
    // rapid taps are not passed to onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_earned, "field 'mTvEarned' and method 'onButtonClick'");
    target.mTvEarned = Utils.castView(view, R.id.btn_earned, "field 'mTvEarned'", Button.class);
    earnedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_spent, "field 'mTvSpent' and method 'onButtonClick'");
    target.mTvSpent = Utils.castView(view, R.id.btn_spent, "field 'mTvSpent'", Button.class);
    spentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The activity has no field for touch_outside_view, so this view is only looked up and given a
    // listener, not cast.
    view = Utils.findRequiredView(source, R.id.touch_outside_view, "method 'onButtonClick'");
    touchOutsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the activity's fields can
    // still be set to null below.
    PointSearchFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowAll = null;
    target.mTvEarned = null;
    target.mTvSpent = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    showAllView.setOnClickListener(null);
    showAllView = null;
    earnedView.setOnClickListener(null);
    earnedView = null;
    spentView.setOnClickListener(null);
    spentView = null;
    touchOutsideView.setOnClickListener(null);
    touchOutsideView = null;
  }
}
