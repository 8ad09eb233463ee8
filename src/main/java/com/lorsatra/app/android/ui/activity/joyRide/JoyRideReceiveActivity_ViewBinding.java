/*
 * Wires three views of a JoyRideReceiveActivity. The constructor looks each view up by id in the
 * source view and stores it in the activity's matching field. It also keeps its own reference to
 * each view and attaches a debounced click listener that forwards to the activity's onButtonClick.
 * unbind reverses all of this and may run only once for each binding.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class JoyRideReceiveActivity_ViewBinding implements Unbinder {
    private JoyRideReceiveActivity target;

    /**
     * Each reference kept here is the view whose listener unbind must later remove. The activity's
     * own field is nulled first, so this copy is the only way back to the view.
     */
    private View view2131362812;
    private View view2131362124;
    private View view2131362137;

    public JoyRideReceiveActivity_ViewBinding(JoyRideReceiveActivity target) {
        // With no source given, lookups run against the window's decor view, so the activity's
        // content must already be in place or the required ids will not be found.
        this(target, target.getWindow().getDecorView());
    }

    public JoyRideReceiveActivity_ViewBinding(final JoyRideReceiveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description if the id is
        // absent; castView does the same when the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'mIbCloase' and method 'onButtonClick'");
        target.mIbCloase = Utils.castView(view, R.id.img_btn_nav_notification, "field 'mIbCloase'", ImageButton.class);
        view2131362812 = view;
        // The debouncing listener ignores further clicks until its reset is posted back to the
        // main thread, so a fast double tap calls onButtonClick once.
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
        JoyRideReceiveActivity target = this.target;
        // Clearing this.target right after this check makes a second unbind fail here instead of
        // touching fields it already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbCloase = null;
        target.mBtnNext = null;
        target.mBtnPrevious = null;

        view2131362812.setOnClickListener(null);
        view2131362812 = null;
        view2131362124.setOnClickListener(null);
        view2131362124 = null;
        view2131362137.setOnClickListener(null);
        view2131362137 = null;
    }
}
