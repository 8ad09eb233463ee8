/*
 * Wires the amount-entry screen's views to the activity's fields and routes their events back to
 * the activity. The constructor looks up each required view under the given root and assigns it to
 * its field. Three views send clicks to onClick, and the amount field sends every edit to two
 * handlers. Views that carry listeners are also kept here so unbind can detach them. Binding must
 * happen after the layout is set, and unbind may run only once; it clears the activity's fields
 * and removes every listener.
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

public final class TransferP2PEnterAmountActivity_ViewBinding implements Unbinder {
  private TransferP2PEnterAmountActivity target;

  private View navMenuView;

  private View nextButtonView;

  private View amountView;

  private TextWatcher amountTextWatcher;

  private View notificationView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required-view lookups fail.
   */
  public TransferP2PEnterAmountActivity_ViewBinding(TransferP2PEnterAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferP2PEnterAmountActivity_ViewBinding(final TransferP2PEnterAmountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy; the description string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnBack' and method 'onClick'");
    target.imgBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnBack'", ImageButton.class);
    navMenuView = view;
    // The debouncing listener drops clicks that follow an accepted one before the next frame, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvHeader1'", TextView.class);
    target.imgFriendImage = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgFriendImage'", ImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvFriendName'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvPhoneNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.editTextAmount, "field 'etAmount', method 'etTextChange', and method 'changedTextOnEditAmount'");
    target.etAmount = Utils.castView(view, R.id.editTextAmount, "field 'etAmount'", TextInputEditText.class);
    amountView = view;
    // Each edit first calls changedTextOnEditAmount from onTextChanged, then calls etTextChange
    // with the edited text from afterTextChanged; beforeTextChanged does nothing.
    amountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p, int p1, int p2) {
        target.changedTextOnEditAmount();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p, int p1, int p2) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(amountTextWatcher);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.editTextRemark, "field 'etRemarks'", TextInputEditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.materialTextViewCurrency, "field 'tvCurrency'", MaterialTextView.class);
    // This view has only a click handler and no field, so it is kept here solely so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onClick'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferP2PEnterAmountActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnBack = null;
    target.tvHeader1 = null;
    target.imgFriendImage = null;
    target.tvFriendName = null;
    target.tvPhoneNo = null;
    target.btnNxt = null;
    target.recyclerView = null;
    target.etAmount = null;
    target.etRemarks = null;
    target.tvCurrency = null;

    // Removing the listeners and the text watcher means the views no longer call into the activity
    // after unbinding.
    navMenuView.setOnClickListener(null);
    navMenuView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    ((TextView) amountView).removeTextChangedListener(amountTextWatcher);
    amountTextWatcher = null;
    amountView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
