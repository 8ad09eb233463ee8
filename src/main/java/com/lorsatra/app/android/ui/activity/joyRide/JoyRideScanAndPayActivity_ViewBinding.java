/*
 * Binds the close, Next and Previous views of a JoyRideScanAndPayActivity. Each view is found by
 * id, cast to its widget type and assigned to the activity's field. It is then remembered locally
 * and given a debounced listener that calls onButtonClick with the clicked view. unbind clears the
 * activity's fields, then detaches and forgets each listener. It throws if it is called again.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class JoyRideScanAndPayActivity_ViewBinding implements Unbinder {
    private JoyRideScanAndPayActivity target;

    /**
     * These references outlive the activity's own fields during unbind, which nulls those fields
     * before it removes the listeners attached to these views.
     */
    private View view2131362812;
    private View view2131362124;
    private View view2131362137;

    public JoyRideScanAndPayActivity_ViewBinding(JoyRideScanAndPayActivity target) {
        // The decor view of the activity's window is the search root, so every bound id must be
        // inside the layout set before binding.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the three anonymous listeners capture it and call onButtonClick
     * through it, independent of this.target.
     */
    public JoyRideScanAndPayActivity_ViewBinding(final JoyRideScanAndPayActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view that is not an ImageButton makes these helpers throw
        // IllegalStateException carrying this description, so a mismatched layout fails at bind
        // time rather than on first click.
        view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'mIbCloase' and method 'onButtonClick'");
        target.mIbCloase = Utils.castView(view, R.id.img_btn_nav_notification, "field 'mIbCloase'", ImageButton.class);
        view2131362812 = view;
        // Clicks arriving before the debounce reset has been posted are dropped, so rapid taps
        // produce one onButtonClick.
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
        JoyRideScanAndPayActivity target = this.target;
        // Fails on any call after the first, because the line below sets this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbCloase = null;
        target.mBtnNext = null;
        target.mBtnPrevious = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer refer to the activity.
        view2131362812.setOnClickListener(null);
        view2131362812 = null;
        view2131362124.setOnClickListener(null);
        view2131362124 = null;
        view2131362137.setOnClickListener(null);
        view2131362137 = null;
    }
}
