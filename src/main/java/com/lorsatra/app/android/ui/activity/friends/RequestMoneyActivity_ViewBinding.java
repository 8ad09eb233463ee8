/*
 * Connects RequestMoneyActivity's annotated fields and handlers to views found by id under a root
 * view, and undoes this in unbind. The constructor looks up each required view, casts it to the
 * field's type and stores it on the target. The two buttons get debounced click listeners that
 * call target.onClick, and the two text fields get watchers that pass afterTextChanged to
 * etTextChange1 and etTextChange2. The views that carry listeners are also kept in private fields,
 * so unbind can detach exactly those listeners after clearing the target's fields.
 */
package com.lorsatra.app.android.ui.activity.friends;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public class RequestMoneyActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, which is how a second call is detected.
   */
  private RequestMoneyActivity target;

  /**
   * Kept only so that unbind can detach the listeners added to these views.
   */
  private View imgNavMenuView;
  private TextWatcher etAmountTextWatcher;
  private View etAmountView;
  private TextWatcher etShortMsgTextWatcher;
  private View etShortMsgView;
  private View btnNxtView;

  public RequestMoneyActivity_ViewBinding(RequestMoneyActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RequestMoneyActivity_ViewBinding(final RequestMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    imgNavMenuView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession before
    // passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvPhone'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgUser'", ImageView.class);
    target.txtInpLayShortMsg = Utils.findRequiredViewAsType(source, R.id.txt_input_short_msg, "field 'txtInpLayShortMsg'", TextInputLayout.class);
    target.txtInpLayAmount = Utils.findRequiredViewAsType(source, R.id.txt_input_amount, "field 'txtInpLayAmount'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount' and method 'etTextChange1'");
    target.etAmount = Utils.castView(view, R.id.et_amount, "field 'etAmount'", EditText.class);
    etAmountView = view;
    // Only afterTextChanged is passed on, with the Editable cast to CharSequence. The handler
    // therefore runs after every edit, including programmatic setText calls such as the amount
    // clearing in setCurrency.
    etAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etTextChange1(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange1", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etAmountTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_short_msg, "field 'etShortMsg' and method 'etTextChange2'");
    target.etShortMsg = Utils.castView(view, R.id.et_short_msg, "field 'etShortMsg'", TextInputEditText.class);
    etShortMsgView = view;
    etShortMsgTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etTextChange2(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange2", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etShortMsgTextWatcher);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    btnNxtView = view;
    // Next shares the onClick entry point with the menu button, and that method switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestMoneyActivity target = this.target;
    // A second unbind on the same instance fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, while the views that carry listeners are still held separately
    // so they can be reached below.
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgUser = null;
    target.txtInpLayShortMsg = null;
    target.txtInpLayAmount = null;
    target.etAmount = null;
    target.etShortMsg = null;
    target.recyclerView = null;
    target.btnNxt = null;
    target.tvCurrency = null;

    // Removal uses the same listener and watcher instances that the constructor added, since
    // removeTextChangedListener matches by instance.
    imgNavMenuView.setOnClickListener(null);
    imgNavMenuView = null;
    ((TextView) etAmountView).removeTextChangedListener(etAmountTextWatcher);
    etAmountTextWatcher = null;
    etAmountView = null;
    ((TextView) etShortMsgView).removeTextChangedListener(etShortMsgTextWatcher);
    etShortMsgTextWatcher = null;
    etShortMsgView = null;
    btnNxtView.setOnClickListener(null);
    btnNxtView = null;
  }
}
