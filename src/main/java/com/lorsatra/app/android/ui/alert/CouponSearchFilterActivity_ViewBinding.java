/*
 * Connects CouponSearchFilterActivity's views to its fields and click handler through
 * ButterKnife's Unbinder contract. The constructor looks up the four option buttons and
 * touch_outside_view in the given root and stores the buttons in the activity's fields. It also
 * keeps each view in a field of its own and sends that view's clicks to onButtonClick. unbind
 * undoes all of this and may run only once.
 */
package com.lorsatra.app.android.ui.alert;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class CouponSearchFilterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here means the bindings are already gone.
     */
    private CouponSearchFilterActivity target;

    private View view2131362147;
    private View view2131362089;
    private View view2131362097;
    private View view2131362141;

    @UiThread
    public CouponSearchFilterActivity_ViewBinding(CouponSearchFilterActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponSearchFilterActivity_ViewBinding(final CouponSearchFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout, and its error uses this
        // description to name the field and method.
        view = Utils.findRequiredView(source, R.id.btn_showAll, "field 'mTvShowAll' and method 'onButtonClick'");
        // castView checks that the found view is a Button before it is stored in the activity
        // field.
        target.mTvShowAll = Utils.castView(view, R.id.btn_showAll, "field 'mTvShowAll'", Button.class);
        view2131362147 = view;
        // DebouncingOnClickListener ignores further clicks posted in the same frame as one already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_claimed, "field 'mTvClaimed' and method 'onButtonClick'");
        target.mTvClaimed = Utils.castView(view, R.id.btn_claimed, "field 'mTvClaimed'", Button.class);
        view2131362089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_expired, "field 'mTvExpired' and method 'onButtonClick'");
        target.mTvExpired = Utils.castView(view, R.id.btn_expired, "field 'mTvExpired'", Button.class);
        view2131362097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reserved, "field 'mTvReserved' and method 'onButtonClick'");
        target.mTvReserved = Utils.castView(view, R.id.btn_reserved, "field 'mTvReserved'", Button.class);
        view2131362141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        // This view gets only a click listener; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.touch_outside_view, "method 'onButtonClick'");
        view2131363972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponSearchFilterActivity target = this.target;
        // A second unbind throws here instead of touching the views again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShowAll = null;
        target.mTvClaimed = null;
        target.mTvExpired = null;
        target.mTvReserved = null;

        // Clearing the listeners means the views no longer hold listeners that reference the
        // activity.
        view2131362147.setOnClickListener(null);
        view2131362147 = null;
        view2131362089.setOnClickListener(null);
        view2131362089 = null;
        view2131362097.setOnClickListener(null);
        view2131362097 = null;
        view2131362141.setOnClickListener(null);
        view2131362141 = null;
        view2131363972.setOnClickListener(null);
        view2131363972 = null;
    }

    /**
     * Holds touch_outside_view; the constructor sets it and unbind clears it, like the other view
     * fields.
     */
    private View view2131363972;
}
