package com.lorsatra.app.android.common.framework;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 * Drives a four-box PIN or OTP entry whose keyboard input goes to one hidden field: each digit
 * typed there is shown in its box, and the fourth digit calls CallBackEnd.call(). Tapping a box
 * moves the focus and the keyboard to the hidden field. While the listener is disabled, text
 * written to the hidden field is still shown in the boxes but does not call back.
 */
public class PinEventHandler {

    public interface CallBackEnd {
        void call();
    }

    private final EditText[] pins;
    private final EditText hiddenEditText;
    @Nullable
    private final View nextButton;
    private final CallBackEnd callBackEnd;
    private boolean disabledListener = false;

    /**
     * @param nextButton enabled once all four digits are in, when given
     * @param focusOnStart moves the focus and the keyboard to the hidden field at once
     */
    public PinEventHandler(Context context, EditText pin1, EditText pin2, EditText pin3, EditText pin4,
                            EditText hiddenEditText, @Nullable View nextButton, boolean focusOnStart,
                            CallBackEnd callBackEnd) {
        this.pins = new EditText[]{pin1, pin2, pin3, pin4};
        this.hiddenEditText = hiddenEditText;
        this.nextButton = nextButton;
        this.callBackEnd = callBackEnd;

        final View.OnClickListener focusHidden = v -> {
            hiddenEditText.requestFocus();
            final InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(hiddenEditText, InputMethodManager.SHOW_IMPLICIT);
        };
        for (EditText pin : pins) {
            pin.setOnClickListener(focusHidden);
        }
        if (focusOnStart) {
            focusHidden.onClick(hiddenEditText);
        }
        hiddenEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onHiddenTextChanged(s.toString());
            }
        });
    }

    public void setDisabledListener(boolean disabledListener) {
        this.disabledListener = disabledListener;
    }

    private void onHiddenTextChanged(String text) {
        for (int i = 0; i < pins.length; i++) {
            final String digit = i < text.length() ? String.valueOf(text.charAt(i)) : "";
            if (!digit.contentEquals(pins[i].getText())) {
                pins[i].setText(digit);
            }
        }
        final boolean complete = text.length() >= pins.length;
        if (nextButton != null) {
            nextButton.setEnabled(complete);
        }
        if (complete && !disabledListener && callBackEnd != null) {
            callBackEnd.call();
        }
    }
}
