/*
 * Binds the row_coupon layout, whose CardView root contains a ConstraintLayout, an image and a
 * status text. Callers create it through inflate, which delegates to bind, or call bind on an
 * existing tree. bind fills all three child fields or throws, so no field is null after
 * construction.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowCouponBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout consLay;

    @NonNull
    public final AppCompatImageView imgCoupon;

    @NonNull
    public final AppCompatTextView txtStatus;

    private RowCouponBinding(@NonNull CardView rootView, @NonNull ConstraintLayout consLay,
            @NonNull AppCompatImageView imgCoupon, @NonNull AppCompatTextView txtStatus) {
        this.rootView = rootView;
        this.consLay = consLay;
        this.imgCoupon = imgCoupon;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent for its layout params but is never attached by the
     * inflater. addView below attaches it only when attachToParent is true.
     */
    @NonNull
    public static RowCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Three IDs are tried in order: cons_lay, imgCoupon, txtStatus. The first one not found
        // stops the block, and id keeps its value for the message.
        missingId: {
            id = R.id.cons_lay;
            ConstraintLayout consLay = ViewBindings.findChildViewById(rootView, id);
            if (consLay == null) {
                break missingId;
            }

            id = R.id.imgCoupon;
            AppCompatImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imgCoupon == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // rootView must be the CardView the layout declares as its root; otherwise this cast
            // throws ClassCastException.
            return new RowCouponBinding((CardView) rootView, consLay, imgCoupon, txtStatus);
        }
        // Builds the missing-view message from the resource name of the last ID tried, which is
        // the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
