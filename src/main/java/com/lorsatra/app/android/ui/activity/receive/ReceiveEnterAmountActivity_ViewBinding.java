/*
 * Wires the views of the amount-entry layout into a ReceiveEnterAmountActivity's fields and routes
 * their events to the activity's handlers, then undoes all of it in unbind. The constructor looks
 * up each required view under a root view and stores it on the target. It also keeps its own
 * references to the three views that carry listeners, so unbind can detach exactly those
 * listeners. Taps on the next button and the nav menu button both go to the target's onClick,
 * while each edit of the amount field fires three target methods.
 */
package com.lorsatra.app.android.ui.activity.receive;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ReceiveEnterAmountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReceiveEnterAmountActivity target;

  private View buttonNextView;

  private View amountEditTextView;

  /**
   * Kept so unbind can remove this same watcher instance, because removeTextChangedListener
   * matches by reference.
   */
  private TextWatcher amountTextWatcher;

  private View navMenuView;

  public ReceiveEnterAmountActivity_ViewBinding(ReceiveEnterAmountActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveEnterAmountActivity_ViewBinding(final ReceiveEnterAmountActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the description names both so an
    // error for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    buttonNextView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtInpLayAmount = Utils.findRequiredViewAsType(source, R.id.txt_input_lay_amount, "field 'txtInpLayAmount'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_input_amount, "field 'etAmount', method 'changedTextOnEditPhone', method 'etTextChange2', and method 'etTextChange'");
    target.etAmount = Utils.castView(view, R.id.txt_input_amount, "field 'etAmount'", EditText.class);
    amountEditTextView = view;
    amountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every change while the text is being edited: changedTextOnEditPhone first, then
        // etTextChange2 with the new text.
        target.changedTextOnEditPhone();
        target.etTextChange2(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks that the Editable is a CharSequence before passing it on, and names the
        // callback and the parameter if the cast fails.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(amountTextWatcher);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "method 'onClick'");
    navMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveEnterAmountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnNxt = null;
    target.txtInpLayAmount = null;
    target.etAmount = null;
    target.tvCurrency = null;

    // Listeners are cleared on the views themselves so they no longer hold callbacks that reach
    // the released activity.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    ((TextView) amountEditTextView).removeTextChangedListener(amountTextWatcher);
    amountTextWatcher = null;
    amountEditTextView = null;
    navMenuView.setOnClickListener(null);
    navMenuView = null;
  }
}
