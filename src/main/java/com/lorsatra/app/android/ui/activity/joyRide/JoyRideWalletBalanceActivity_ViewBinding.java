/*
 * Attaches the three buttons of a JoyRideWalletBalanceActivity. Each view is found under the
 * source by id, type-checked and stored in the activity's field. It is also kept locally and given
 * a debounced click listener that passes the view to onButtonClick. unbind undoes each step in
 * turn: it clears the target, nulls the activity's fields, then detaches and drops each listener.
 * It refuses a second call.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class JoyRideWalletBalanceActivity_ViewBinding implements Unbinder {
    private JoyRideWalletBalanceActivity target;

    /**
     * Kept here because unbind clears the activity's field before it detaches the listener from
     * that same view.
     */
    private View view2131362812;
    private View view2131362124;
    private View view2131362137;

    public JoyRideWalletBalanceActivity_ViewBinding(JoyRideWalletBalanceActivity target) {
        // The window's decor view serves as the root for every lookup, so binding has to follow
        // setting the content view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The captured final target lets each listener call onButtonClick without reading this.target,
     * which unbind sets to null.
     */
    public JoyRideWalletBalanceActivity_ViewBinding(final JoyRideWalletBalanceActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, or the view found cannot be cast to ImageButton,
        // IllegalStateException is thrown with this description, so layout mistakes surface when
        // binding.
        view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'mIbCloase' and method 'onButtonClick'");
        target.mIbCloase = Utils.castView(view, R.id.img_btn_nav_notification, "field 'mIbCloase'", ImageButton.class);
        view2131362812 = view;
        // The debouncing listener drops clicks that arrive before its reset is posted, so quick
        // repeated taps trigger onButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onButtonClick'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        view2131362124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'onButtonClick'");
        target.mBtnPrevious = Utils.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
        view2131362137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JoyRideWalletBalanceActivity target = this.target;
        // Guards against a double unbind; only the first call sees a non-null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbCloase = null;
        target.mBtnNext = null;
        target.mBtnPrevious = null;

        // Clearing the listener releases the captured activity from the view, and the reference is
        // then dropped.
        view2131362812.setOnClickListener(null);
        view2131362812 = null;
        view2131362124.setOnClickListener(null);
        view2131362124 = null;
        view2131362137.setOnClickListener(null);
        view2131362137 = null;
    }
}
