/*
 * Connects PinkPackToPhoneCustomizeActivity's views to its fields and handlers. The constructor
 * resolves each required view from the source tree, assigns it to the target and attaches
 * listeners. The nav button and the Next button both route to onButtonClick, and the message field
 * gets a text watcher. Views that carry a listener are kept here as well, so unbind can remove
 * exactly those listeners before clearing the target. Construction happens once and unbind once; a
 * repeated unbind throws IllegalStateException.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public class PinkPackToPhoneCustomizeActivity_ViewBinding implements Unbinder {
  private PinkPackToPhoneCustomizeActivity target;

  private View view7f0a03f9;

  private View view7f0a0921;

  private TextWatcher view7f0a0921TextWatcher;

  private View view7f0a0184;

  /**
   * The decor view is used as the lookup root, so this form only works after the activity has set
   * its content view.
   */
  public PinkPackToPhoneCustomizeActivity_ViewBinding(PinkPackToPhoneCustomizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinkPackToPhoneCustomizeActivity_ViewBinding(final PinkPackToPhoneCustomizeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw; the quoted text only describes the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onButtonClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    view7f0a03f9 = view;
    // Both this listener and the Next listener call the same onButtonClick, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_inp_et_msg, "field 'etMsg', method 'etTextChange1', and method 'changedTextOnEditPhone'");
    target.etMsg = Utils.castView(view, R.id.tv_inp_et_msg, "field 'etMsg'", TextInputEditText.class);
    view7f0a0921 = view;
    // Every edit calls changedTextOnEditPhone to clear the message error, and afterTextChanged
    // forwards the Editable as a CharSequence to etTextChange1; beforeTextChanged is unused.
    view7f0a0921TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.changedTextOnEditPhone();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etTextChange1(Utils.castParam(s, "afterTextChanged", 0, "etTextChange1", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0921TextWatcher);
    target.txtInpLayMessage = Utils.findRequiredViewAsType(source, R.id.txt_inp_lay_msg, "field 'txtInpLayMessage'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onButtonClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f0a0184 = view;
    // The debouncing listener suppresses rapid repeat taps, so one burst of taps on Next does not
    // start packet creation twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    PinkPackToPhoneCustomizeActivity target = this.target;
    // A cleared target means bindings were already released, so a second call fails instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.etMsg = null;
    target.txtInpLayMessage = null;
    target.btnNxt = null;
    target.tvTotal = null;

    // Each listener is detached before its view reference is dropped; removing the watcher needs
    // the exact instance that was added, which is why it was stored in a field.
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    ((TextView) view7f0a0921).removeTextChangedListener(view7f0a0921TextWatcher);
    view7f0a0921TextWatcher = null;
    view7f0a0921 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
