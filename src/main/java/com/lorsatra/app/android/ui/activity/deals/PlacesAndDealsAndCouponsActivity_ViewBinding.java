/*
 * Either constructor fills the four view fields of the activity right away. The one-argument form
 * looks the views up in the activity's own window. Each lookup is required, so a view that is
 * missing or of the wrong type stops binding with an exception naming the field. unbind nulls the
 * same fields and works only once.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * Binds the pager, tabs, toolbar and title of PlacesAndDealsAndCouponsActivity. unbind clears them.
 */
public final class PlacesAndDealsAndCouponsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as cleared.
   */
  private PlacesAndDealsAndCouponsActivity target;

  public PlacesAndDealsAndCouponsActivity_ViewBinding(PlacesAndDealsAndCouponsActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PlacesAndDealsAndCouponsActivity_ViewBinding(final PlacesAndDealsAndCouponsActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception thrown when the view is absent or of
    // another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PlacesAndDealsAndCouponsActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.textViewTitle = null;
  }
}
