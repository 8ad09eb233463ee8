/*
 * Binds the activity's view fields to the layout and forwards click and text events to its handler
 * methods. The constructor looks up each required view, casts it and stores it on the activity,
 * and attaches listeners to the close button, the amount field and Next. It keeps its own
 * references to those three views and the text watcher so unbind can detach exactly what it
 * attached. unbind then clears every field and may run only once.
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;

public final class ToWalletEnterAmountActivity_ViewBinding implements Unbinder {
  private ToWalletEnterAmountActivity target;

  private View btnCloseView;

  private View etAmountView;

  private View btnNextView;

  /**
   * Kept so unbind can remove this exact watcher from the amount field.
   */
  private TextWatcher etAmountTextWatcher;

  public ToWalletEnterAmountActivity_ViewBinding(ToWalletEnterAmountActivity target) {
    // Uses the window's decor view as the root, so views are searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ToWalletEnterAmountActivity_ViewBinding(final ToWalletEnterAmountActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with the description text in
    // the error.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnClose' and method 'onClose'");
    target.mBtnClose = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnClose'", ImageButton.class);
    btnCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onClose and onNext are not run twice
    // for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'mTvCurrency'", TextView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount' and method 'etTextChange'");
    target.etAmount = Utils.castView(view, R.id.et_amount, "field 'etAmount'", EditText.class);
    etAmountView = view;
    etAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only after-text-changed is forwarded. castParam converts the Editable to the
        // CharSequence that etTextChange declares.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etAmountTextWatcher);
    target.mTxtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'mTxtRemarks'", TextInputEditText.class);
    target.mRvWallets = Utils.findRequiredViewAsType(source, R.id.rv_wallets, "field 'mRvWallets'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.buttonNext, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToWalletEnterAmountActivity target = this.target;
    // A second unbind throws, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.mTvCurrency = null;
    target.mTvHeader = null;
    target.etAmount = null;
    target.mTxtRemarks = null;
    target.mRvWallets = null;
    target.mBtnNext = null;

    // Listeners are removed through the saved view references before those references are dropped.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    ((TextView) etAmountView).removeTextChangedListener(etAmountTextWatcher);
    etAmountTextWatcher = null;
    etAmountView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
