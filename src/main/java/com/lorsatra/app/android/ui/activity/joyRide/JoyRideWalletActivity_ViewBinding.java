/*
 * Connects a JoyRideWalletActivity to its three buttons. Each view is looked up by id under the
 * source and cast into the activity's field. It is kept in a private field here and given a
 * debounced listener that forwards clicks to onButtonClick. unbind nulls the activity's fields and
 * then removes and drops each listener. A second unbind throws.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class JoyRideWalletActivity_ViewBinding implements Unbinder {
    private JoyRideWalletActivity target;

    /**
     * The private copy is what unbind uses to reach each view for listener removal after the
     * activity's field has been set to null.
     */
    private View view2131362812;
    private View view2131362124;
    private View view2131362137;

    public JoyRideWalletActivity_ViewBinding(JoyRideWalletActivity target) {
        // Binding against the decor view requires that the activity's content view has already
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public JoyRideWalletActivity_ViewBinding(final JoyRideWalletActivity target, View source) {
        this.target = target;

        View view;
        // This pair throws IllegalStateException with the given description when the id is not
        // found or the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'mIbCloase' and method 'onButtonClick'");
        target.mIbCloase = Utils.castView(view, R.id.img_btn_nav_notification, "field 'mIbCloase'", ImageButton.class);
        view2131362812 = view;
        // The debounced listener ignores further taps until its re-enable is posted to the main
        // thread, so double taps call onButtonClick once.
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
        JoyRideWalletActivity target = this.target;
        // this.target is set to null right after this check, so only the first unbind gets past
        // it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbCloase = null;
        target.mBtnNext = null;
        target.mBtnPrevious = null;

        // Each listener is removed before its reference is dropped; dropping the reference alone
        // would leave the listener, and the activity it captured, attached to the view.
        view2131362812.setOnClickListener(null);
        view2131362812 = null;
        view2131362124.setOnClickListener(null);
        view2131362124 = null;
        view2131362137.setOnClickListener(null);
        view2131362137 = null;
    }
}
