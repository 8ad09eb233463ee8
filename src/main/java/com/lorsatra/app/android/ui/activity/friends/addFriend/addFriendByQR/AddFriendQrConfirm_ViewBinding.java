/*
 * Wires AddFriendQrConfirm's view fields and click handling to its layout using Butterknife. The
 * constructor looks up each annotated view by ID in the given root, casts it into the activity's
 * field, and routes clicks on the back, cancel and OK views to target.onClick. unbind reverses
 * this. The three clickable views are kept in their own fields so unbind can detach their
 * listeners after it has cleared the activity's references.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class AddFriendQrConfirm_ViewBinding implements Unbinder {
  private AddFriendQrConfirm target;

  private View mBtnBackView;
  private View mBtnCancelView;
  private View mBtnOkView;

  public AddFriendQrConfirm_ViewBinding(AddFriendQrConfirm target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendQrConfirm_ViewBinding(final AddFriendQrConfirm target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the ID is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    mBtnBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap is dispatched once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvInfoCusName = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvInfoCusName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    mBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_got_it, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_got_it, "field 'mBtnOk'", Button.class);
    mBtnOkView = view;
    // The OK view shares the same onClick as back and cancel; onClick tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'mIvProfile'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFriendQrConfirm target = this.target;
    // A second call to unbind fails here instead of touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvHeader = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvInfoCusName = null;
    target.mBtnCancel = null;
    target.mBtnOk = null;
    target.mIvProfile = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    mBtnCancelView.setOnClickListener(null);
    mBtnCancelView = null;
    mBtnOkView.setOnClickListener(null);
    mBtnOkView = null;
  }
}
