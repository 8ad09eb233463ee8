/*
 * Connects RegisterNameAddActivity's annotated fields and handlers to its layout. The constructor
 * looks up each required view by id, assigns it to the matching field, and attaches listeners. The
 * close and Next buttons get debouncing click listeners that call onClick, and each name field
 * gets a text watcher that clears its error on every change and re-checks both fields after the
 * change. unbind reverses all of this and may run only once.
 */
package com.lorsatra.app.android.ui.activity.account;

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

public final class RegisterNameAddActivity_ViewBinding implements Unbinder {
  private RegisterNameAddActivity target;

  /**
   * The listened-to views and watchers are kept so that unbind can detach exactly what was
   * attached.
   */
  private View viewNavClose;

  private View viewFirstName;

  private TextWatcher viewFirstNameTextWatcher;

  private View viewLastName;

  private TextWatcher viewLastNameTextWatcher;

  private View viewNext;

  public RegisterNameAddActivity_ViewBinding(RegisterNameAddActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterNameAddActivity_ViewBinding(final RegisterNameAddActivity target, View source) {
    this.target = target;

    View view;
    target.imgBtnNavBack = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    // findRequiredView fails with an error naming the field and method when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose' and method 'onClick'");
    target.imgBtnNavClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    viewNavClose = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtInpLayFirstName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutFirstName, "field 'txtInpLayFirstName'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName', method 'changedTextOnFirstName', and method 'etTextChange'");
    target.etFirstName = Utils.castView(view, R.id.et_first_name, "field 'etFirstName'", TextInputEditText.class);
    viewFirstName = view;
    // Per the TextWatcher contract, onTextChanged runs before afterTextChanged, so the error is
    // cleared before the Next button state is re-checked.
    viewFirstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changedTextOnFirstName();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks that the Editable is usable as the CharSequence parameter etTextChange
        // declares.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(viewFirstNameTextWatcher);
    target.txtInpLayLastName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutLastName, "field 'txtInpLayLastName'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName', method 'changedTextOnEditPhone', and method 'etTextChange2'");
    target.etLastName = Utils.castView(view, R.id.et_last_name, "field 'etLastName'", TextInputEditText.class);
    viewLastName = view;
    viewLastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The last-name field's watcher clears the last-name error, even though the method name
        // mentions a phone field.
        target.changedTextOnEditPhone();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etTextChange2(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange2", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(viewLastNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterNameAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.txtInpLayFirstName = null;
    target.etFirstName = null;
    target.txtInpLayLastName = null;
    target.etLastName = null;
    target.btnNxt = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewNavClose.setOnClickListener(null);
    viewNavClose = null;
    ((TextView) viewFirstName).removeTextChangedListener(viewFirstNameTextWatcher);
    // The watcher reference is dropped only after it has been removed from the field.
    viewFirstNameTextWatcher = null;
    viewFirstName = null;
    ((TextView) viewLastName).removeTextChangedListener(viewLastNameTextWatcher);
    viewLastNameTextWatcher = null;
    viewLastName = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
