/*
 * Binds the views of RegisterOtpConfirmActivity's layout to its fields and wires three listeners.
 * Clicks on the navigation button and the next button both go to the activity's onClick. Every
 * edit of the hidden PIN field is passed to etTextChange. The constructor does all lookups up
 * front and fails on any required id that is absent. unbind may run once; it nulls the activity's
 * view fields and detaches each listener the constructor added.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class RegisterOtpConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RegisterOtpConfirmActivity target;

  /**
   * The hidden PIN field, kept so unbind can reach it again.
   */
  private View view7f0801db;

  /**
   * The watcher added to the hidden PIN field; unbind must remove this same instance, since a new
   * watcher would not match the one that was added.
   */
  private TextWatcher view7f0801dbTextWatcher;

  private View view7f08002d;

  private View view7f080290;

  public RegisterOtpConfirmActivity_ViewBinding(RegisterOtpConfirmActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOtpConfirmActivity_ViewBinding(final RegisterOtpConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The field imgBtnNavBack is bound to the view with id img_btn_nav_menu. The description
    // strings only appear in the error if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    view7f080290 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    // imgBtnNavClose is bound as a field only and gets no listener, unlike the other two buttons.
    target.imgBtnNavClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    target.etPin1 = Utils.findRequiredViewAsType(source, R.id.editTextPin1, "field 'etPin1'", EditText.class);
    target.etPin2 = Utils.findRequiredViewAsType(source, R.id.editTextPin2, "field 'etPin2'", EditText.class);
    target.etPin3 = Utils.findRequiredViewAsType(source, R.id.editTextPin3, "field 'etPin3'", EditText.class);
    target.etPin4 = Utils.findRequiredViewAsType(source, R.id.editTextPin4, "field 'etPin4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pin_hidden_edit_text, "field 'mPinHiddenEditText' and method 'etTextChange'");
    target.mPinHiddenEditText = Utils.castView(view, R.id.pin_hidden_edit_text, "field 'mPinHiddenEditText'", EditText.class);
    view7f0801db = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so etTextChange sees the
    // text as it stands after each edit.
    view7f0801dbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks the Editable against CharSequence before the call, and names both
        // methods in the error if it fails.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0801dbTextWatcher);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f08002d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvResendText = Utils.findRequiredViewAsType(source, R.id.tvResendTxt, "field 'tvResendText'", TextView.class);
    target.tvCounting = Utils.findRequiredViewAsType(source, R.id.tvResendCounting, "field 'tvCounting'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterOtpConfirmActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding the old views after unbinding.
    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.etPin1 = null;
    target.etPin2 = null;
    target.etPin3 = null;
    target.etPin4 = null;
    target.mPinHiddenEditText = null;
    target.btnNxt = null;
    target.tvResendText = null;
    target.tvCounting = null;
    target.tvDesc = null;

    // Listeners are detached from the stored views before those references are dropped, so the
    // views no longer call into the activity.
    view7f080290.setOnClickListener(null);
    view7f080290 = null;
    ((TextView) view7f0801db).removeTextChangedListener(view7f0801dbTextWatcher);
    view7f0801dbTextWatcher = null;
    view7f0801db = null;
    view7f08002d.setOnClickListener(null);
    view7f08002d = null;
  }
}
