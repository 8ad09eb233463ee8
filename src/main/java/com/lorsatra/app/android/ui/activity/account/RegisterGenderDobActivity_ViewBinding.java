/*
 * Binds RegisterGenderDobActivity's fields to views found under a root view and wires its
 * handlers. Four views forward clicks to onClick through debouncing listeners, and the birth-date
 * field forwards each afterTextChanged to etTextChange. The views and the watcher are kept so
 * unbind can detach exactly what was attached. After unbind the target is null, and another call
 * throws.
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

public final class RegisterGenderDobActivity_ViewBinding implements Unbinder {
  private RegisterGenderDobActivity target;

  /**
   * The view fields are held only so unbind can remove the listeners set on them.
   */
  private View imgBtnNavBackView;

  private View etDobView;

  private TextWatcher etDobTextWatcher;

  private View btnMaleView;

  private View btnFemaleView;

  private View btnNxtView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public RegisterGenderDobActivity_ViewBinding(RegisterGenderDobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterGenderDobActivity_ViewBinding(final RegisterGenderDobActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView throws if the view is not the expected
    // type.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    imgBtnNavBackView = view;
    // The debouncing listener drops a click that follows another before the reset posted to the
    // main thread runs, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    // No listener is attached here, matching the ids that onClick handles.
    target.imgBtnNavClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    target.txtInpLayDob = Utils.findRequiredViewAsType(source, R.id.textInputDOB, "field 'txtInpLayDob'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'etTextChange'");
    target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", TextInputEditText.class);
    etDobView = view;
    // Only afterTextChanged forwards; the other two callbacks do nothing.
    etDobTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam casts the Editable to the CharSequence that etTextChange takes.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etDobTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_male, "field 'btnMale' and method 'onClick'");
    target.btnMale = Utils.castView(view, R.id.btn_male, "field 'btnMale'", Button.class);
    btnMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_female, "field 'btnFemale' and method 'onClick'");
    target.btnFemale = Utils.castView(view, R.id.btn_female, "field 'btnFemale'", Button.class);
    btnFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    btnNxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterGenderDobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind reaches the throw above.
    this.target = null;

    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.txtInpLayDob = null;
    target.etDob = null;
    target.btnMale = null;
    target.btnFemale = null;
    target.btnNxt = null;

    // Listeners are removed from the stored views; the watcher has to be removed using the same
    // instance that was added.
    imgBtnNavBackView.setOnClickListener(null);
    imgBtnNavBackView = null;
    ((TextView) etDobView).removeTextChangedListener(etDobTextWatcher);
    etDobTextWatcher = null;
    etDobView = null;
    btnMaleView.setOnClickListener(null);
    btnMaleView = null;
    btnFemaleView.setOnClickListener(null);
    btnFemaleView = null;
    btnNxtView.setOnClickListener(null);
    btnNxtView = null;
  }
}
