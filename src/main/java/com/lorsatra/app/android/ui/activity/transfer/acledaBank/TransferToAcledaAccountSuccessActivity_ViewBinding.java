/*
 * Connects the activity's annotated fields and click methods to views in its layout, and undoes
 * this on unbind. The constructor looks up each required view by id, failing with a message that
 * names the field or method if the view is absent, assigns the fields and puts debouncing click
 * listeners on three views. Those three views are kept in fields so unbind can remove their
 * listeners. unbind nulls the target and every bound field, and a second call throws.
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldatra.nbsdklibrary.SecureEditText;
import com.lorsatra.app.android.R;

public final class TransferToAcledaAccountSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private TransferToAcledaAccountSuccessActivity target;

  private View view7f0a0181;

  private View view7f0a0184;

  private View view7f0a03fc;

  public TransferToAcledaAccountSuccessActivity_ViewBinding(
      TransferToAcledaAccountSuccessActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TransferToAcledaAccountSuccessActivity_ViewBinding(
      final TransferToAcledaAccountSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTransFrom = Utils.findRequiredViewAsType(source, R.id.tv_trans_from, "field 'tvTransFrom'", TextView.class);
    target.tvTransValue = Utils.findRequiredViewAsType(source, R.id.tv_trans_value, "field 'tvTransValue'", TextView.class);
    target.tvTransFee = Utils.findRequiredViewAsType(source, R.id.tv_trans_extra, "field 'tvTransFee'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_trans_remark, "field 'tvRemark'", TextView.class);
    target.layRemarks = Utils.findRequiredViewAsType(source, R.id.lay_remarks, "field 'layRemarks'", LinearLayout.class);
    // buttonFav is both a field and a click target, so it is found once as a plain View and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.buttonFav, "field 'btnFav' and method 'onAddFav'");
    target.btnFav = Utils.castView(view, R.id.buttonFav, "field 'btnFav'", Button.class);
    view7f0a0181 = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so the
    // favourites screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFav(p0);
      }
    });
    target.secureAccountNo = Utils.findRequiredViewAsType(source, R.id.account_no, "field 'secureAccountNo'", SecureEditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'bankImg'", ImageView.class);
    // buttonNext and the notification view have no fields; they only get listeners, and both call
    // onClick, which picks the action by view id.
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onClick'");
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferToAcledaAccountSuccessActivity target = this.target;
    // A null target means unbind has already run, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransFrom = null;
    target.tvTransValue = null;
    target.tvTransFee = null;
    target.tvRemark = null;
    target.layRemarks = null;
    target.btnFav = null;
    target.secureAccountNo = null;
    target.tv_name = null;
    target.bankImg = null;

    // Removing the listeners drops the anonymous listeners, which hold references to the activity.
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
  }
}
