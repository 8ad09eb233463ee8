/*
 * Connects the enter-amount screen's layout views to the activity's fields and sends clicks and
 * text edits to its handlers. The constructor looks up each required view under `source`, stores
 * it in the activity, and keeps its own reference to every view that has a listener. Four
 * clickable views all route to one click handler. The amount field gets a TextWatcher that drives
 * two handlers. `unbind` clears the fields and detaches every listener, and may be called only
 * once.
 */
package com.lorsatra.app.android.ui.activity.transfer;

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

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class TransferWalletToWalletEnterAmountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by `unbind`; a null value is how `unbind` detects a second
   * call.
   */
  private TransferWalletToWalletEnterAmountActivity target;

  /**
   * Views that carry listeners are also kept here, because `unbind` clears the activity fields
   * before it detaches listeners through these references.
   */
  private View viewExchangeView;

  /**
   * Held so that `unbind` removes this exact watcher instance, since a new TextWatcher would not
   * match the one registered.
   */
  private TextWatcher etAmountTextWatcher;

  private View etAmountView;

  private View imgNavMenuView;

  private View imgNavNotificationView;

  private View btnNxtView;

  public TransferWalletToWalletEnterAmountActivity_ViewBinding(
      TransferWalletToWalletEnterAmountActivity target) {
    // With the window's decor view as the root, every id resolves anywhere in the activity window,
    // so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TransferWalletToWalletEnterAmountActivity_ViewBinding(
      final TransferWalletToWalletEnterAmountActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws IllegalStateException with the quoted description when the id is
    // absent, and `castView` throws when the view is not an ImageButton, so a layout missing this
    // view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    imgNavMenuView = view;
    // The menu button, notification button, exchange view and next button all forward to the same
    // `target.onClick`, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgNavNotification' and method 'onClick'");
    target.imgNavNotification = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    imgNavNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToWallet = Utils.findRequiredViewAsType(source, R.id.tv_trans_acc_num, "field 'tvToWallet'", TextView.class);
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recycler_view_child, "field 'recyclerViewChild'", RecyclerView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_khr_currency, "field 'tvCurrency'", TextView.class);
    target.tvTransAmount = Utils.findRequiredViewAsType(source, R.id.tv_trans_amount, "field 'tvTransAmount'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchng_txt, "field 'tvExchange'", TextView.class);
    target.tvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_exchng_rate, "field 'tvExchangeRate'", TextView.class);
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.view, "field 'viewExchange' and method 'onClick'");
    target.viewExchange = view;
    viewExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExchangeRateCurrency = Utils.findRequiredViewAsType(source, R.id.tv_trans_currency, "field 'tvExchangeRateCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount', method 'etTextChange', and method 'changedTextOnEditAmount'");
    target.etAmount = Utils.castView(view, R.id.et_amount, "field 'etAmount'", EditText.class);
    etAmountView = view;
    // On each edit, `onTextChanged` calls `changedTextOnEditAmount`, then `afterTextChanged`
    // passes the resulting Editable to `etTextChange` as a CharSequence; `beforeTextChanged` does
    // nothing. The watcher is attached through a TextView cast, which EditText extends.
    etAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changedTextOnEditAmount();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etAmountTextWatcher);
    target.txtInpLayAmount = Utils.findRequiredViewAsType(source, R.id.txt_input_lay_amount, "field 'txtInpLayAmount'", TextInputLayout.class);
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
    TransferWalletToWalletEnterAmountActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.tvToWallet = null;
    target.recyclerViewChild = null;
    target.tvCurrency = null;
    target.tvTransAmount = null;
    target.tvExchange = null;
    target.tvExchangeRate = null;
    target.viewExchange = null;
    target.tvExchangeRateCurrency = null;
    target.etAmount = null;
    target.txtInpLayAmount = null;
    target.btnNxt = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, each of which
    // references the activity.
    imgNavMenuView.setOnClickListener(null);
    imgNavMenuView = null;
    imgNavNotificationView.setOnClickListener(null);
    imgNavNotificationView = null;
    viewExchangeView.setOnClickListener(null);
    viewExchangeView = null;
    ((TextView) etAmountView).removeTextChangedListener(etAmountTextWatcher);
    etAmountTextWatcher = null;
    etAmountView = null;
    btnNxtView.setOnClickListener(null);
    btnNxtView = null;
  }
}
