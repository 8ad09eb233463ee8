package com.lorsatra.app.android.ui.alert;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * Binds the dialog views of RequestMoneyDenyActivity. unbind clears them.
 */
public final class RequestMoneyDenyActivity_ViewBinding implements Unbinder {
  private RequestMoneyDenyActivity target;

  public RequestMoneyDenyActivity_ViewBinding(RequestMoneyDenyActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RequestMoneyDenyActivity_ViewBinding(final RequestMoneyDenyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_got_it, "field 'button'", Button.class);
    target.btnGoyItSingle = Utils.findRequiredViewAsType(source, R.id.btn_okay_single, "field 'btnGoyItSingle'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    RequestMoneyDenyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.button = null;
    target.btnGoyItSingle = null;
    target.btnCancel = null;
  }
}
