/*
 * Binds AddFriendResultActivity's eight annotated view fields to views in its layout. When no root
 * is given, it searches the window's decor view. No listeners are set here; the activity attaches
 * the close button's handler itself. unbind nulls each field and refuses a second call.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class AddFriendResultActivity_ViewBinding implements Unbinder {
  private AddFriendResultActivity target;

  @UiThread
  public AddFriendResultActivity_ViewBinding(AddFriendResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, and names the field in
   * the message.
   */
  @UiThread
  public AddFriendResultActivity_ViewBinding(AddFriendResultActivity target, View source) {
    this.target = target;

    target.imageButtonBack = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_menu, "field 'imageButtonBack'", AppCompatImageButton.class);
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'textViewHeader'", TextView.class);
    target.textViewUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'textViewUsername'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'textViewPhone'", TextView.class);
    target.textViewPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'textViewPending'", TextView.class);
    target.buttonWallet = Utils.findRequiredViewAsType(source, R.id.buttonNext, "field 'buttonWallet'", Button.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    target.imageButtonClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imageButtonClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target marks the binding as used, so a later unbind fails the check above.
    AddFriendResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageButtonBack = null;
    target.textViewHeader = null;
    target.textViewUsername = null;
    target.textViewPhone = null;
    target.textViewPending = null;
    target.buttonWallet = null;
    target.imageViewProfile = null;
    target.imageButtonClose = null;
  }
}
