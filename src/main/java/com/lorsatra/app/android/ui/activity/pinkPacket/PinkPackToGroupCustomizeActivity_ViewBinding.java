/*
 * Connects the customize activity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and assigns it, routes the menu, Next, minus and plus buttons to
 * onButtonClick, and attaches one TextWatcher to the message field. unbind undoes each of these
 * steps and may be called only once. Lookups go through Butter Knife's Utils, whose messages name
 * the field or method when an id is absent from the layout.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public class PinkPackToGroupCustomizeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PinkPackToGroupCustomizeActivity target;

  /**
   * Each View field keeps a view that received a listener, so unbind can detach that listener
   * later.
   */
  private View view7f0a0462;

  private View view7f0a08d9;

  /**
   * Kept so unbind can remove exactly this watcher from the message field.
   */
  private TextWatcher view7f0a08d9TextWatcher;

  private View view7f0a01c7;

  private View view7f0a018e;

  private View view7f0a019d;

  public PinkPackToGroupCustomizeActivity_ViewBinding(PinkPackToGroupCustomizeActivity target) {
    // Binds against the window's decor view, so every id must be found somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PinkPackToGroupCustomizeActivity_ViewBinding(final PinkPackToGroupCustomizeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    view7f0a0462 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvQuantity'", TextView.class);
    target.cbEven = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'cbEven'", AppCompatCheckBox.class);
    target.cbRandom = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'cbRandom'", AppCompatCheckBox.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inp_et_msg, "field 'etMsg', method 'changedTextOnEditPhone', and method 'etTextChange1'");
    target.etMsg = Utils.castView(view, R.id.tv_inp_et_msg, "field 'etMsg'", TextInputEditText.class);
    view7f0a08d9 = view;
    // Each edit first clears the message error through changedTextOnEditPhone, and after the
    // change etTextChange1 refreshes the Next button.
    view7f0a08d9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changedTextOnEditPhone();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable is cast to CharSequence to match the parameter type of etTextChange1.
        target.etTextChange1(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange1", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a08d9TextWatcher);
    target.txtInpLayMessage = Utils.findRequiredViewAsType(source, R.id.txt_inp_lay_msg, "field 'txtInpLayMessage'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onButtonClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f0a01c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // Minus and plus have no fields in the activity; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.btn_minus, "method 'onButtonClick'");
    view7f0a018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plus, "method 'onButtonClick'");
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinkPackToGroupCustomizeActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity keeps no views after unbinding.
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.tvQuantity = null;
    target.cbEven = null;
    target.cbRandom = null;
    target.tvTotal = null;
    target.etMsg = null;
    target.txtInpLayMessage = null;
    target.btnNxt = null;

    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    ((TextView) view7f0a08d9).removeTextChangedListener(view7f0a08d9TextWatcher);
    view7f0a08d9TextWatcher = null;
    view7f0a08d9 = null;
    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    view7f0a018e.setOnClickListener(null);
    view7f0a018e = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
  }
}
