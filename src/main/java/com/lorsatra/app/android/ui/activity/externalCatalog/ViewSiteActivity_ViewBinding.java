package com.lorsatra.app.android.ui.activity.externalCatalog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * Binds the views of ViewSiteActivity and wires the nav menu click. unbind reverses both.
 */
public final class ViewSiteActivity_ViewBinding implements Unbinder {
  private ViewSiteActivity target;

  private View mIbBackView;

  public ViewSiteActivity_ViewBinding(ViewSiteActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ViewSiteActivity_ViewBinding(final ViewSiteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mIbBack' and method 'onBack'");
    target.mIbBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mIbBack'", ImageButton.class);
    mIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ViewSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTvHeader = null;
    target.mWebView = null;

    mIbBackView.setOnClickListener(null);
    mIbBackView = null;
  }
}
