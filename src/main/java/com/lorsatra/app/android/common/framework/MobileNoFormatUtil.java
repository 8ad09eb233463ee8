package com.lorsatra.app.android.common.framework;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a mobile number field as it is typed, in the groups the app shows numbers in: "12 345
 * 678", or "012 345 678" with a trunk zero. Only digits are kept. Creating it attaches it to the
 * field.
 */
public class MobileNoFormatUtil implements TextWatcher {

    private final EditText editText;
    private boolean isFormatting = false;

    public MobileNoFormatUtil(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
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

    static String format(String text) {
        final String digits = text.replaceAll("[^\\d]", "");
        // The operator prefix is two digits, three with a trunk zero; then a group of three and
        // the rest.
        final int prefix = digits.startsWith("0") ? 3 : 2;
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == prefix || i == prefix + 3) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
