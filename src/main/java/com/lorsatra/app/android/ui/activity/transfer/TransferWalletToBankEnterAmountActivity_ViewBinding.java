/*
 * Binds the enter-amount activity's views and input handlers, and releases them again when
 * unbound. Four views, the menu, notification, next and warning icons, send their clicks to the
 * same target.onClick, which has to tell them apart by view id. The amount field also gets a
 * TextWatcher that forwards each finished edit to etTextChange. Each view that carries a listener,
 * together with that watcher, is kept in a field so unbind can detach exactly what the constructor
 * attached.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class TransferWalletToBankEnterAmountActivity_ViewBinding implements Unbinder {
  private TransferWalletToBankEnterAmountActivity target;

  private View view7f0a03f9;

  private View view7f0a03fc;

  /**
   * This field holds the amount field's view, and the next holds its watcher; both are needed
   * together so removeTextChangedListener can find the same instance later.
   */
  private View amountView;

  private TextWatcher amountTextWatcher;

  private View view7f0a0184;

  private View view7f0a0465;

  public TransferWalletToBankEnterAmountActivity_ViewBinding(
      TransferWalletToBankEnterAmountActivity target) {
    // This constructor uses the window decor view as the lookup root; the two-argument form allows
    // another root.
    this(target, target.getWindow().getDecorView());
  }

  public TransferWalletToBankEnterAmountActivity_ViewBinding(
      final TransferWalletToBankEnterAmountActivity target, View source) {
    this.target = target;

    View view;
    // The label names both the field and the method, so a missing id reports both in the exception
    // message.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    view7f0a03f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgNavNotification' and method 'onClick'");
    target.imgNavNotification = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.editTextAmount, "field 'etAmount' and method 'etTextChange'");
    target.etAmount = Utils.castView(view, R.id.editTextAmount, "field 'etAmount'", TextInputEditText.class);
    amountView = view;
    // Only afterTextChanged reaches the activity, so etTextChange sees the full text after each
    // edit, not the changed range; the other two callbacks are empty.
    amountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks the Editable as the CharSequence parameter of etTextChange and names
        // both methods if the cast fails.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(amountTextWatcher);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.editTextRemark, "field 'etRemarks'", TextInputEditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.materialTextViewCurrency, "field 'tvCurrency'", MaterialTextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo and name fields reuse ids that the success screen binds as userImg and tvUserName.
    target.imgBankLogo = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvBankName'", TextView.class);
    target.tvAccountNumberLabel = Utils.findRequiredViewAsType(source, R.id.textViewAccountNumberLabel, "field 'tvAccountNumberLabel'", MaterialTextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.textViewAccountNumber, "field 'tvAccountNumber'", MaterialTextView.class);
    target.imgBankSub = Utils.findRequiredViewAsType(source, R.id.img_user_image_sub, "field 'imgBankSub'", ImageView.class);
    // The warning icon is both a field and a click target, so onClick must also handle
    // R.id.img_warning.
    view = Utils.findRequiredView(source, R.id.img_warning, "field 'imgUnverified' and method 'onClick'");
    target.imgUnverified = Utils.castView(view, R.id.img_warning, "field 'imgUnverified'", ImageView.class);
    view7f0a0465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferWalletToBankEnterAmountActivity target = this.target;
    // As in every unbind, a second call throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.recyclerView = null;
    target.etAmount = null;
    target.etRemarks = null;
    target.tvCurrency = null;
    target.btnNxt = null;
    target.imgBankLogo = null;
    target.tvBankName = null;
    target.tvAccountNumberLabel = null;
    target.tvAccountNumber = null;
    target.imgBankSub = null;
    target.imgUnverified = null;

    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
    ((TextView) amountView).removeTextChangedListener(amountTextWatcher);
    amountTextWatcher = null;
    amountView = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
    // The warning icon's listener is cleared last, after which every view that received a listener
    // has been detached.
    view7f0a0465.setOnClickListener(null);
    view7f0a0465 = null;
  }
}
