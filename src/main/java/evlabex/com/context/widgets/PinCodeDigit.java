/*
 * Draws one PIN position as a star icon over a circle or rounded-rectangle background, switching
 * between an entered and a not-entered look. The optional colors, corner radius and registration
 * flag are only stored by their setters and take effect on the next setEntered or refresh call.
 * init always draws the default not-entered circle.
 */
package evlabex.com.context.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import evlabex.com.simfonie.R;

class PinCodeDigit extends AppCompatImageView {

    /**
     * -1 marks an option as unset, and the resource defaults are used instead; the color fields
     * hold color resource ids that are resolved through ContextCompat.getColor, not raw color
     * values.
     */
    private static final int NOT_SET = -1;
    private int backgroundColorDigitEntered = NOT_SET;
    private int backgroundColorDigitNotEntered = NOT_SET;
    private int starColorDigitEntered = NOT_SET;
    private int starColorDigitNotEntered = NOT_SET;
    /**
     * Any value other than -1, including 0, makes setDigitBackground use the rectangle drawables
     * with this corner radius.
     */
    private float radius = NOT_SET;
    /**
     * Read only in the not-entered state, and only when a not-entered background color has been
     * set.
     */
    private boolean isForRegistration = false;


    PinCodeDigit(Context context) {
        super(context);
        init();
    }

    PinCodeDigit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    PinCodeDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * radius is still unset here, so the not-entered circle drawable is used.
     */
    private void init() {
        setDigitBackground(true);
        int padding = getResources().getDimensionPixelSize(R.dimen.pin_code_digit_padding_simfonie);
        setPadding(padding, padding, padding, padding);
        setImageResource(R.drawable.star_icon_simfonie);
        setColorFilter(ContextCompat.getColor(getContext(), R.color.pinCodeNotEnteredStarColorSimfonie), PorterDuff.Mode.SRC_ATOP);
    }

    private void setDigitBackground(boolean forNotEntered) {
        if (radius != NOT_SET) {
            // The rectangle drawables are cast to GradientDrawable so the corner radius can be
            // applied.
            GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), forNotEntered ? R.drawable.rectangle_semi_transparent_white_icon : R.drawable.rectangle_semi_green_icon);
            gradientDrawable.setCornerRadius(radius);
            setBackground(gradientDrawable);
            return;
        }
        setBackgroundResource(forNotEntered ? R.drawable.circle_semi_transparent_white_simfonie : R.drawable.circle_green_simfonie);
    }

    public void setEntered(boolean entered) {
        if (entered) {
            setDigitBackground(false);
            // The tint is applied after setDigitBackground because that call replaces the
            // background drawable.
            if (backgroundColorDigitEntered != NOT_SET) {
                this.getBackground().setColorFilter(ContextCompat.getColor(getContext(), backgroundColorDigitEntered), PorterDuff.Mode.SRC_ATOP);
            }
            setColorFilter(ContextCompat.getColor(getContext(), starColorDigitEntered == NOT_SET ? R.color.pinCodeEnteredStarColorSimfonie : starColorDigitEntered), PorterDuff.Mode.SRC_ATOP);
        } else {
            // With a custom not-entered color, isForRegistration picks the base: true gives the
            // semi-transparent white drawable, false gives the green one; either one is then
            // tinted. Without a custom color, the white drawable is always used.
            if (backgroundColorDigitNotEntered != NOT_SET) {
                setDigitBackground(isForRegistration);
                this.getBackground().setColorFilter(ContextCompat.getColor(getContext(), backgroundColorDigitNotEntered), PorterDuff.Mode.SRC_ATOP);
            } else {
                setDigitBackground(true);
            }
            setColorFilter(ContextCompat.getColor(getContext(), starColorDigitNotEntered == NOT_SET ? R.color.pinCodeNotEnteredStarColorSimfonie : starColorDigitNotEntered), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Resets to the not-entered look and applies any options set since the last redraw.
     */
    public void refresh() {
        setEntered(false);
    }

    public void setBackgroundColorDigitEntered(int backgroundColorDigitEntered) {
        this.backgroundColorDigitEntered = backgroundColorDigitEntered;
    }

    public void setBackgroundColorDigitNotEntered(int backgroundColorDigitNotEntered) {
        this.backgroundColorDigitNotEntered = backgroundColorDigitNotEntered;
    }

    public void setForRegistration(boolean forRegistration) {
        isForRegistration = forRegistration;
    }

    /**
     * The rounded rectangle appears only on the next setEntered or refresh call.
     */
    public void setRectangleBackground(float radius) {
        this.radius = radius;
    }

    public void setStarColorDigitEntered(int starColorDigitEntered) {
        this.starColorDigitEntered = starColorDigitEntered;
    }

    public void setStarColorDigitNotEntered(int starColorDigitNotEntered) {
        this.starColorDigitNotEntered = starColorDigitNotEntered;
    }
}
