/*
 * Connects ToBankEnterAmountActivity's annotated fields and handlers to its layout views, binding
 * annotation-style. The constructor looks up each view, assigns it to the matching activity field,
 * and wires the close and next clicks and the amount field's after-change watcher to the activity
 * methods. unbind reverses this: it nulls the fields and detaches the listeners, and a second call
 * throws.
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;

public final class ToBankEnterAmountActivity_ViewBinding implements Unbinder {
    private ToBankEnterAmountActivity target;

    private View closeView;

    private View etAmountView;
    private TextWatcher etAmountTextWatcher;

    private View nextView;

    @UiThread
    public ToBankEnterAmountActivity_ViewBinding(ToBankEnterAmountActivity target) {
        // Binds against the window's decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToBankEnterAmountActivity_ViewBinding(final ToBankEnterAmountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the id is missing
        // from the layout, so a renamed id surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnClose' and method 'onClose'");
        target.mBtnClose = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnClose'", ImageButton.class);
        closeView = view;
        // The debouncing listener drops a click that arrives right after another, which stops a
        // double tap from running onClose twice.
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
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback on
                // etTextChange; the Editable is passed as a CharSequence.
                target.etTextChange(Utils.castParam(editable, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(etAmountTextWatcher);
        target.mTxtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'mTxtRemarks'", TextInputEditText.class);
        target.mRvWallets = Utils.findRequiredViewAsType(source, R.id.rv_wallets, "field 'mRvWallets'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnNext' and method 'onNext'");
        target.mBtnNext = Utils.castView(view, R.id.buttonNext, "field 'mBtnNext'", Button.class);
        nextView = view;
        // Debounced in the same way, so a quick double tap on Next does not start two enquiries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ToBankEnterAmountActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnClose = null;
        target.mTvCurrency = null;
        target.mTvHeader = null;
        target.etAmount = null;
        target.mTxtRemarks = null;
        target.mRvWallets = null;
        target.mBtnNext = null;

        // Listeners are detached from the views kept in this binder so the views stop calling into
        // the released activity.
        closeView.setOnClickListener(null);
        closeView = null;
        ((TextView) etAmountView).removeTextChangedListener(etAmountTextWatcher);
        etAmountTextWatcher = null;
        etAmountView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
