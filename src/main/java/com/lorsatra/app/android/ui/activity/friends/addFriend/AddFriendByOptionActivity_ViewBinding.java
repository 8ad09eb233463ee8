/*
 * Connects AddFriendByOptionActivity's annotated fields to views in its layout and wires the back
 * button to onBack. The one-argument constructor uses the window's decor view as the root to
 * search. unbind clears the fields and the click listener and may run only once.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class AddFriendByOptionActivity_ViewBinding implements Unbinder {
  private AddFriendByOptionActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f0a03f9;

  @UiThread
  public AddFriendByOptionActivity_ViewBinding(AddFriendByOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendByOptionActivity_ViewBinding(final AddFriendByOptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mIbBack' and method 'onBack'");
    target.mIbBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mIbBack'", ImageButton.class);
    view7f0a03f9 = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendByOptionActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOptions = null;
    target.mIbBack = null;
    target.mTvHeader = null;

    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
  }
}
