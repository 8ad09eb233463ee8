/*
 * Connects FavoritesListActivity's fields to views in its layout and routes taps on the add button
 * to its onButtonClick. The constructor looks up each required view in the source view and assigns
 * it to the target. It keeps the button so unbind can detach its listener. unbind nulls every
 * bound field and throws if bindings were already cleared.
 */
package com.lorsatra.app.android.ui.activity.saved;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * Binds the views of FavoritesListActivity and wires the add button's click. unbind reverses both.
 */
public final class FavoritesListActivity_ViewBinding implements Unbinder {
  private FavoritesListActivity target;

  private View fabAddFavButtonView;

  public FavoritesListActivity_ViewBinding(FavoritesListActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesListActivity_ViewBinding(final FavoritesListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent or the view is not of the given
    // class, and names the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayoutLoading = Utils.findRequiredViewAsType(source, R.id.frameLayoutLoading, "field 'frameLayoutLoading'", FrameLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    // fab_btn is looked up once and serves both the fabAddFavButton field and the click listener.
    view = Utils.findRequiredView(source, R.id.fab_btn, "field 'fabAddFavButton' and method 'onButtonClick'");
    target.fabAddFavButton = Utils.castView(view, R.id.fab_btn, "field 'fabAddFavButton'", FloatingActionButton.class);
    fabAddFavButtonView = view;
    // Debounced, so taps after the first are ignored until the main thread has processed it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.toolbar = null;
    target.frameLayoutLoading = null;
    target.textViewTitle = null;
    target.fabAddFavButton = null;

    // The listener is removed through the saved view because the activity's field was nulled just
    // above.
    fabAddFavButtonView.setOnClickListener(null);
    fabAddFavButtonView = null;
  }
}
