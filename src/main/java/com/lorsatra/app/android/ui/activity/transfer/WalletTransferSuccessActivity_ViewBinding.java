/*
 * Connects the success screen's four text views and favourite button to the activity's fields and
 * routes clicks from three views. The favourite button calls `onAddFav`, and the next and
 * notification buttons both call `onClick`. Those two buttons are not stored in the activity and
 * are kept only here so `unbind` can detach them. `unbind` clears the fields and listeners, and
 * throws if called twice.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class WalletTransferSuccessActivity_ViewBinding implements Unbinder {
  private WalletTransferSuccessActivity target;

  private View btnFavView;

  private View btnNxtView;

  private View imgNavNotificationView;

  public WalletTransferSuccessActivity_ViewBinding(WalletTransferSuccessActivity target) {
    // Lookup starts at the window's decor view, so the activity's content must be in place before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WalletTransferSuccessActivity_ViewBinding(final WalletTransferSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTransFromWallet = Utils.findRequiredViewAsType(source, R.id.tv_trans_from, "field 'tvTransFromWallet'", TextView.class);
    target.tvTransFromValue = Utils.findRequiredViewAsType(source, R.id.tv_trans_from_value, "field 'tvTransFromValue'", TextView.class);
    target.tvTransToWallet = Utils.findRequiredViewAsType(source, R.id.tv_trans_to, "field 'tvTransToWallet'", TextView.class);
    target.tvTransToValue = Utils.findRequiredViewAsType(source, R.id.tv_trans_value, "field 'tvTransToValue'", TextView.class);
    // The favourite button is both stored in `mBtnFav` and wired to `onAddFav`, so a missing id or
    // a view that is not a Button throws here.
    view = Utils.findRequiredView(source, R.id.buttonFav, "field 'mBtnFav' and method 'onAddFav'");
    target.mBtnFav = Utils.castView(view, R.id.buttonFav, "field 'mBtnFav'", Button.class);
    btnFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFav(p0);
      }
    });
    // Only the listener is needed for this button, so the view is found but never cast or stored
    // in the activity.
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onClick'");
    btnNxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
    imgNavNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletTransferSuccessActivity target = this.target;
    // The null check runs before anything is cleared, so a repeated call throws without touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransFromWallet = null;
    target.tvTransFromValue = null;
    target.tvTransToWallet = null;
    target.tvTransToValue = null;
    target.mBtnFav = null;

    btnFavView.setOnClickListener(null);
    btnFavView = null;
    btnNxtView.setOnClickListener(null);
    btnNxtView = null;
    imgNavNotificationView.setOnClickListener(null);
    imgNavNotificationView = null;
  }
}
