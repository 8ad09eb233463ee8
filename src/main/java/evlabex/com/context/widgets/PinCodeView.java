/*
 * Lays out a horizontal row of six PinCodeDigit views and keeps the PIN string they show.
 * setPinCode stores the string and marks the first length() digits as entered and the rest as not
 * entered. Input comes from the caller; the view only displays it.
 */
package evlabex.com.context.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import evlabex.com.simfonie.R;

public class PinCodeView extends LinearLayout {

    /**
     * This is both the number of digit children and the maximum PIN length.
     */
    public static final int PIN_CODE_DIGITS = 6;
    private String pinCode = "";
    private boolean isForRegistration;

    public PinCodeView(Context context) {
        super(context);
        init();
    }

    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);

        // Add views of digits
        int spaceBetweenDigits = getResources().getDimensionPixelSize(R.dimen.pin_code_digits_space_simfonie);
        int digitSize = getResources().getDimensionPixelSize(R.dimen.pin_code_digit_size_simfonie);
        for (int i = 0; i < PIN_CODE_DIGITS; ++i) {
            PinCodeDigit digit = new PinCodeDigit(getContext());
            // The digit is added first so that it receives the default LinearLayout.LayoutParams,
            // which the cast below relies on. The left margin only goes between digits.
            addView(digit);
            LayoutParams layoutParams = (LayoutParams) digit.getLayoutParams();
            if (i != 0) {
                layoutParams.leftMargin = spaceBetweenDigits;
            }
            layoutParams.height = digitSize;
            layoutParams.width = digitSize;
        }
    }

    /**
     * Example: for pinCode "12", digits 0 and 1 are set as entered and digits 2 to 5 as not
     * entered.
     */
    private void updateLayout() {
        for (int i = 0; i < this.getChildCount(); ++i) {
            ((PinCodeDigit) this.getChildAt(i)).setEntered(i < this.pinCode.length());
        }
    }

    /**
     * A string longer than six characters is ignored and the previous PIN is kept; for example,
     * "1234567" leaves the view unchanged.
     */
    public void setPinCode(String pinCode) {
        if (pinCode.length() > PIN_CODE_DIGITS) {
            return;
        }
        this.pinCode = pinCode;
        updateLayout();
    }

    public boolean isPinCodeEntered() {
        return pinCode.length() == PIN_CODE_DIGITS;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setForRegistration(boolean forRegistration) {
        isForRegistration = forRegistration;
    }
}
