package com.lorsatra.app.android.common.framework;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats an amount field as it is typed: grouping commas in the whole part and at most two
 * decimals, so "1250.5" shows as "1,250.5". Only digits and the first '.' are kept, and leading
 * zeros of the whole part are dropped ("007" gives "7"). With decimals disabled the '.' and
 * everything after it are removed. Readers strip the commas again before parsing.
 */
public class CurrencyTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxDecimals;
    private boolean disableDecimal = false;
    private boolean isFormatting = false;

    public CurrencyTextWatcher(EditText editText) {
        this(editText, 2);
    }

    protected CurrencyTextWatcher(EditText editText, int maxDecimals) {
        this.editText = editText;
        this.maxDecimals = maxDecimals;
    }

    /**
     * Takes effect at once: the text already entered is formatted again.
     */
    public void setDisableDecimal(boolean disableDecimal) {
        this.disableDecimal = disableDecimal;
        afterTextChanged(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting || s == null) {
            return;
        }
        final String current = s.toString();
        final String formatted = format(current);
        if (formatted.equals(current)) {
            return;
        }
        isFormatting = true;
        editText.setText(formatted);
        editText.setSelection(formatted.length());
        isFormatting = false;
    }

    private String format(String text) {
        final StringBuilder whole = new StringBuilder();
        final StringBuilder decimals = new StringBuilder();
        boolean hasDot = false;
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (c == '.') {
                if (hasDot || disableDecimal) break;
                hasDot = true;
            } else if (c >= '0' && c <= '9') {
                if (!hasDot) {
                    whole.append(c);
                } else if (decimals.length() < maxDecimals) {
                    decimals.append(c);
                }
            }
        }
        final StringBuilder result = new StringBuilder();
        if (whole.length() > 0) {
            final DecimalFormat grouping = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
            result.append(grouping.format(new BigInteger(whole.toString())));
        }
        if (hasDot) {
            result.append('.').append(decimals);
        }
        return result.toString();
    }
}
