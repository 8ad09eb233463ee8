/*
 * Attaches the UpdateWalletCountryActivity layout to the activity: it fills ten view fields and
 * sends clicks from nine views, including the six country buttons and Next, to the activity's
 * onClick. The constructor finds each view under a root and casts it to its field's type. Every
 * clickable view is also kept here so unbind can remove its listener. unbind must follow
 * construction and may run once; afterwards the activity's view fields are null.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;

public final class UpdateWalletCountryActivity_ViewBinding implements Unbinder {
  private UpdateWalletCountryActivity target;

  private View view7f0a00f7;

  private View view7f0a00ef;

  private View view7f0a00d4;

  private View view7f0a00d5;

  private View view7f0a00d6;

  private View view7f0a00d7;

  private View view7f0a00d8;

  private View view7f0a00d9;

  private View view7f0a004a;

  public UpdateWalletCountryActivity_ViewBinding(UpdateWalletCountryActivity target) {
    // Using the window's decor view as the root requires the activity's content view to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateWalletCountryActivity_ViewBinding(final UpdateWalletCountryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    view7f0a00f7 = view;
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
    // The picker is bound by type only and gets no click listener here; the activity handles its
    // dialog events itself.
    target.ccpGetNumber = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'ccpGetNumber'", CountryCodePicker.class);
    // A missing id or a wrong widget type throws at bind time, with the quoted text naming the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.btn_id1, "field 'btnCambodia' and method 'onClick'");
    target.btnCambodia = Utils.castView(view, R.id.btn_id1, "field 'btnCambodia'", Button.class);
    view7f0a00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_id2, "field 'btnChina' and method 'onClick'");
    target.btnChina = Utils.castView(view, R.id.btn_id2, "field 'btnChina'", Button.class);
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_id3, "field 'btnFrance' and method 'onClick'");
    target.btnFrance = Utils.castView(view, R.id.btn_id3, "field 'btnFrance'", Button.class);
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_id4, "field 'btnJapan' and method 'onClick'");
    target.btnJapan = Utils.castView(view, R.id.btn_id4, "field 'btnJapan'", Button.class);
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_id5, "field 'btnKorea' and method 'onClick'");
    target.btnKorea = Utils.castView(view, R.id.btn_id5, "field 'btnKorea'", Button.class);
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_id6, "field 'btnUsa' and method 'onClick'");
    target.btnUsa = Utils.castView(view, R.id.btn_id6, "field 'btnUsa'", Button.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Next is looked up only to attach the listener; the activity has no field for it, so unbind
    // has nothing to clear on the activity for it.
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onClick'");
    view7f0a004a = view;
    // Debouncing drops taps that come in quick succession, so a rapid double tap on Next yields a
    // single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateWalletCountryActivity target = this.target;
    // A null target means unbind already ran; the check stops a second call before it dereferences
    // the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.ccpGetNumber = null;
    target.btnCambodia = null;
    target.btnChina = null;
    target.btnFrance = null;
    target.btnJapan = null;
    target.btnKorea = null;
    target.btnUsa = null;

    // Clearing each listener drops the anonymous class that captured target, so the views stop
    // referencing the activity through it.
    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a004a.setOnClickListener(null);
    view7f0a004a = null;
  }
}
