/*
 * Binds seven views of the UpdateWalletAddSelfieActivity layout into the activity's fields and
 * sends clicks on five of them to the activity's single onClick method. The constructor looks up
 * each view under a given root and casts it to the field's widget type. Each clickable view is
 * also kept in a private field so unbind can later detach its listener. unbind must follow
 * construction and may run once; it clears the activity's fields and the listeners, and a second
 * call throws.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class UpdateWalletAddSelfieActivity_ViewBinding implements Unbinder {
  private UpdateWalletAddSelfieActivity target;

  private View view7f0a00f7;

  private View view7f0a00ef;

  private View view7f0a0094;

  private View view7f0a02c7;

  private View view7f0a004a;

  /**
   * With no explicit root, the window's decor view is searched, so the activity's content view
   * must already be set when this runs.
   */
  public UpdateWalletAddSelfieActivity_ViewBinding(UpdateWalletAddSelfieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateWalletAddSelfieActivity_ViewBinding(final UpdateWalletAddSelfieActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and castView throws if it is not an
    // ImageButton; the quoted description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    view7f0a00f7 = view;
    // These are debouncing listeners, so a burst of taps yields one onClick call; all five hand
    // the tapped view to the same method, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose' and method 'onClick'");
    target.imgBtnNavClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgPhoto and tvNavHeader1 get no listener, so they have no kept view field and nothing to
    // detach in unbind.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_re_take_photo, "field 'btnRetake' and method 'onClick'");
    target.btnRetake = Utils.castView(view, R.id.btn_re_take_photo, "field 'btnRetake'", Button.class);
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_take_photo, "field 'btnTake' and method 'onClick'");
    target.btnTake = Utils.castView(view, R.id.img_btn_take_photo, "field 'btnTake'", ImageButton.class);
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.buttonNext, "field 'btnNext'", Button.class);
    view7f0a004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateWalletAddSelfieActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind fails here
    // instead of touching the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.imgPhoto = null;
    target.btnRetake = null;
    target.btnTake = null;
    target.btnNext = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referencing the activity through it.
    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
    view7f0a004a.setOnClickListener(null);
    view7f0a004a = null;
  }
}
