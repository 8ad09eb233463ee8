/*
 * Binds the activity's description text view to the view with id tv_popup_title, either from the
 * window's decor view or from a given root. unbind clears that reference, and calling it a second
 * time throws IllegalStateException.
 */
package com.lorsatra.app.android.ui.alert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ForceUpgradeActivity_ViewBinding implements Unbinder {
  private ForceUpgradeActivity target;

  public ForceUpgradeActivity_ViewBinding(ForceUpgradeActivity target) {
    // Looks up the view from the window's full decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForceUpgradeActivity_ViewBinding(ForceUpgradeActivity target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_popup_title, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ForceUpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
