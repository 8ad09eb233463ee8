/*
 * Connects the terms screen's nav menu button, accept button, header text and WebView to the
 * activity's fields, and sends clicks on both buttons to its onClick. All four ids are required,
 * so binding fails if the layout lacks any of them. unbind nulls the fields, detaches both
 * listeners and refuses a second call.
 */
package com.lorsatra.app.android.ui.activity.quickPay;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class QuickPayTermsConditionsActivity_ViewBinding implements Unbinder {
  private QuickPayTermsConditionsActivity target;

  /**
   * Held only so unbind can remove the nav menu button's listener.
   */
  private View view7f0a03f9;

  /**
   * Held only so unbind can remove the accept button's listener.
   */
  private View view7f0a0184;

  public QuickPayTermsConditionsActivity_ViewBinding(QuickPayTermsConditionsActivity target) {
    // Searches the window decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuickPayTermsConditionsActivity_ViewBinding(
      final QuickPayTermsConditionsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both in the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    view7f0a03f9 = view;
    // Debounced so repeated quick taps reach onClick once, where the view id picks finish or
    // enableQuickPay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.buttonNext, "field 'btnNext'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    QuickPayTermsConditionsActivity target = this.target;
    // Throws on a second call, since the fields and listeners were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.btnNext = null;
    target.tvNavHeader1 = null;
    target.mWebView = null;

    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
