/*
 * Binds the row_coupon_points layout, a ConstraintLayout root with three text views. inflate
 * produces the tree and hands it to bind. bind resolves each text view by ID and builds the object
 * only when all three exist.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowCouponPointsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvExpired;

    @NonNull
    public final TextView tvPointDate;

    @NonNull
    public final TextView tvPointsBalance;

    private RowCouponPointsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExpired,
            @NonNull TextView tvPointDate, @NonNull TextView tvPointsBalance) {
        this.rootView = rootView;
        this.tvExpired = tvExpired;
        this.tvPointDate = tvPointDate;
        this.tvPointsBalance = tvPointsBalance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the returned root is detached and has no
     * parent-derived layout params.
     */
    @NonNull
    public static RowCouponPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment happens after inflation through addView, so bind always receives the row's own
     * root rather than the parent.
     */
    @NonNull
    public static RowCouponPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_coupon_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCouponPointsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup jumps past the return straight to the error code below. The order
        // tv_expired, tv_point_date, tv_points_balance decides which one is reported.
        missingId: {
            id = R.id.tv_expired;
            TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvExpired == null) {
                break missingId;
            }

            id = R.id.tv_point_date;
            TextView tvPointDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPointDate == null) {
                break missingId;
            }

            id = R.id.tv_points_balance;
            TextView tvPointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsBalance == null) {
                break missingId;
            }

            // All three views have been found at this point, so the constructor receives only
            // non-null references.
            return new RowCouponPointsBinding((ConstraintLayout) rootView, tvExpired, tvPointDate, tvPointsBalance);
        }
        // id still holds the ID whose lookup returned null, and its resource name is put into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
