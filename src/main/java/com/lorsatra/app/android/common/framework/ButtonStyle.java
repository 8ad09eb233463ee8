package com.lorsatra.app.android.common.framework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorsatra.app.android.R;

/**
 * The looks of the app's buttons. An enabled button takes taps and shows at full strength, a
 * disabled one takes none and shows faded. A selected choice shows in the primary colour, the
 * others in the secondary text colour.
 */
public final class ButtonStyle {

    private static final float DISABLED_ALPHA = 0.5f;

    private ButtonStyle() {
    }

    public static void buttonEnable(View button, Context context) {
        button.setEnabled(true);
        button.setAlpha(1f);
    }

    public static void buttonEnable2(View button, Context context) {
        buttonEnable(button, context);
    }

    public static void buttonEnable4(View button, Context context) {
        buttonEnable(button, context);
    }

    public static void buttonDisable(View button, Context context) {
        button.setEnabled(false);
        button.setAlpha(DISABLED_ALPHA);
    }

    public static void buttonDisable1(View button, Context context) {
        buttonDisable(button, context);
    }

    /**
     * Marks one option of a list as chosen, with the given drawables at its start and end.
     */
    public static void buttonSelectWithSelection(TextView button, Context context, Drawable start, Drawable end) {
        button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        button.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

    public static void buttonNotSelectWithSelection(TextView button, Context context, Drawable start, Drawable end) {
        button.setTextColor(ContextCompat.getColor(context, R.color.colorText2));
        button.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

    /**
     * Marks a card-like option as chosen: primary text on the selected background.
     */
    public static void buttonSelectContent(TextView button, Context context) {
        button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        button.setBackgroundResource(R.drawable.button_selectable_enable);
    }

    public static void buttonNotSelectContent(TextView button, Context context) {
        button.setTextColor(ContextCompat.getColor(context, R.color.colorText2));
        button.setBackgroundResource(R.drawable.button_selectable_default);
    }

    /**
     * Marks the current tab of a two-tab header.
     */
    public static void textSelectWithSelection(TextView button, Context context) {
        button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void textNotSelectWithSelection(TextView button, Context context) {
        button.setTextColor(ContextCompat.getColor(context, R.color.colorText2));
    }
}
