/*
 * Binds MyQrActivity's header, name, phone, profile and QR views to their layout IDs with
 * Butterknife, and routes taps on the back button to onBack through a debouncing listener. unbind
 * clears those fields, detaches the listener, and may run only once.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class MyQrActivity_ViewBinding implements Unbinder {
  private MyQrActivity target;

  private View mBtnBackView;

  public MyQrActivity_ViewBinding(MyQrActivity target) {
    // The root is the window decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MyQrActivity_ViewBinding(final MyQrActivity target, View source) {
    this.target = target;

    View view;
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvPhoneNo'", TextView.class);
    // A missing or mistyped back-button view throws with this description naming both the field
    // and onBack.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onBack'");
    target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    mBtnBackView = view;
    // Ignores a further tap until the first has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'mIvProfile'", ImageView.class);
    target.mIvQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'mIvQr'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQrActivity target = this.target;
    // Fails on a second call instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeader = null;
    target.mTvUserName = null;
    target.mTvPhoneNo = null;
    target.mBtnBack = null;
    target.mIvProfile = null;
    target.mIvQr = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
  }
}
