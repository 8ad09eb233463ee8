/*
 * Lets the user type an amount and choose KHR or USD, then hands both back to the calling screen
 * as the activity result. onCreate takes the starting currency from the intent, marks the matching
 * currency tile selected and attaches two watchers to the amount field: one formats the text, the
 * other clears any shown error. The primary button defers to the presenter's validateAmount. The
 * view methods below give it the amount, currency and session values, plus the error display and
 * the return action. The currency field is the shared state: switchCurrency writes it, and
 * getCurrency and the result intent read it.
 */
package com.lorsatra.app.android.ui.activity.receive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.databinding.ActivityReceivePayEnterAmountBinding;
import com.lorsatra.app.android.presenter.ReceiveEnterAmountPresenter;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.view.ReceiveEnterAmountView;

public class ReceiveEnterAmountActivity extends LegacyActivity implements ReceiveEnterAmountView {

    private ReceiveEnterAmountPresenter presenter;
    private String currency;
    private ActivityReceivePayEnterAmountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReceivePayEnterAmountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the extra is absent, currency is null: equalsIgnoreCase(null) is false, so neither
        // tile is selected and the currency label is empty.
        currency = getIntent().getStringExtra("int_cus_currency");
        setupUi();
        setupListeners();
        presenter = new ReceiveEnterAmountPresenter(this);
    }

    private void setupUi(){
        binding.incNavBar.tvNavHeader1.setText(R.string.receive_amount);
        binding.incAmount.txtCurrency.setText(currency);
        syncCurrenciesBackground();
        // This watcher formats the typed text; the second watcher added in setupListeners runs on
        // the same edits.
        binding.incAmount.edtAmount.addTextChangedListener(new CurrencyTextWatcher(binding.incAmount.edtAmount));
    }

    private void setupListeners(){
        binding.incNavBar.imgBtnNavMenu.setOnClickListener(view -> finish());
        binding.txtCurrencyKhr.setOnClickListener(view ->switchCurrency("KHR"));
        binding.txtCurrencyUsd.setOnClickListener(view -> switchCurrency("USD"));
        binding.incPrimaryButton.btnPrimary.setOnClickListener(view -> presenter.validateAmount());

        // Every edit clears a message set by setAmountError, so the error disappears as soon as
        // the user types again.
        binding.incAmount.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                removeErrors();
            }
        });
    }

    private void switchCurrency(String currency) {
        this.currency = currency;
        binding.incAmount.txtCurrency.setText(this.currency);
        syncCurrenciesBackground();
    }

    private void syncCurrenciesBackground() {
        // Comparison ignores case and runs against both the layout and its text, so "usd" still
        // selects the USD tile; any other value leaves all four views unselected.
        binding.lytCurrencyKhr.setSelected("KHR".equalsIgnoreCase(currency));
        binding.txtCurrencyKhr.setSelected("KHR".equalsIgnoreCase(currency));
        binding.lytCurrencyUsd.setSelected("USD".equalsIgnoreCase(currency));
        binding.txtCurrencyUsd.setSelected("USD".equalsIgnoreCase(currency));
    }

    @Override public String getAmount() {
        // The text is trimmed and passed to Utils.getNumericAmount, whose result is returned as
        // is.
        String amount = binding.incAmount.edtAmount.getText().toString().trim();
        return Utils.getNumericAmount(amount);
    }

    @Override
    public void backToKhqrScreen() {
        Intent intent = new Intent();
        // The currency is always put, even when null, while the amount is added only when
        // non-empty, so an empty field returns no amount key at all.
        intent.putExtra("int_cus_currency", getCurrency());

        String amount = getAmount();
        if (amount != null && !amount.isEmpty()) {
            intent.putExtra("int_cus_amount", amount);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setAmountError(int errorId) {
        // Error display is enabled before the text is set and focus moves to the field, so the
        // message shows at the input the user has to fix.
        binding.incAmount.tilAmount.setErrorEnabled(true);
        binding.incAmount.tilAmount.requestFocus();
        binding.incAmount.tilAmount.setError(getString(errorId));
    }

    @Override
    public void removeErrors() {
        // Text is cleared first, then error display is turned off, undoing both steps of
        // setAmountError.
        binding.incAmount.tilAmount.setError(null);
        binding.incAmount.tilAmount.setErrorEnabled(false);
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public Context getContext() { return this; }

    @Override
    public String getCurrency() {
        return currency;
    }

}
