/*
 * Binds the pay-bill success layout to typed, non-null fields for the views it holds. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up each of the nineteen child views by id in a fixed order and
 * constructs the binding only when all were found; otherwise it throws with the name of the first
 * missing id. No public field refers to the root; it is reached only through getRoot.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityPayBillSuccessBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to ConstraintLayout; none of the public fields refers
     * to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, found by id under the root in bind and never null once the
     * binding exists.
     */
    @NonNull
    public final Button buttonFav;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final CardView cardUserImage;

    @NonNull
    public final ConstraintLayout constLayBottom;

    @NonNull
    public final ConstraintLayout constLayMiddle;

    @NonNull
    public final ConstraintLayout constLayTop;

    @NonNull
    public final ImageButton imgBtnNavNotification;

    @NonNull
    public final ImageView imgUserImage;

    @NonNull
    public final LinearLayout layPayInfo;

    @NonNull
    public final LinearLayout layRemarks;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvLabelSuccess;

    @NonNull
    public final TextView tvPayExtra;

    @NonNull
    public final TextView tvPayValue;

    @NonNull
    public final TextView tvPointsEarned;

    @NonNull
    public final TextView tvSavedAmount;

    @NonNull
    public final TextView tvTransRemark;

    @NonNull
    public final TextView tvTransRemarkDesc;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private so the only way to get an instance is bind, after all nineteen lookups succeeded.
     */
    private ActivityPayBillSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFav,
            @NonNull Button buttonNext, @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayBottom,
            @NonNull ConstraintLayout constLayMiddle, @NonNull ConstraintLayout constLayTop,
            @NonNull ImageButton imgBtnNavNotification, @NonNull ImageView imgUserImage,
            @NonNull LinearLayout layPayInfo, @NonNull LinearLayout layRemarks, @NonNull TextView tvAccount,
            @NonNull TextView tvLabelSuccess, @NonNull TextView tvPayExtra, @NonNull TextView tvPayValue,
            @NonNull TextView tvPointsEarned, @NonNull TextView tvSavedAmount, @NonNull TextView tvTransRemark,
            @NonNull TextView tvTransRemarkDesc, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.buttonFav = buttonFav;
        this.buttonNext = buttonNext;
        this.cardUserImage = cardUserImage;
        this.constLayBottom = constLayBottom;
        this.constLayMiddle = constLayMiddle;
        this.constLayTop = constLayTop;
        this.imgBtnNavNotification = imgBtnNavNotification;
        this.imgUserImage = imgUserImage;
        this.layPayInfo = layPayInfo;
        this.layRemarks = layRemarks;
        this.tvAccount = tvAccount;
        this.tvLabelSuccess = tvLabelSuccess;
        this.tvPayExtra = tvPayExtra;
        this.tvPayValue = tvPayValue;
        this.tvPointsEarned = tvPointsEarned;
        this.tvSavedAmount = tvSavedAmount;
        this.tvTransRemark = tvTransRemark;
        this.tvTransRemarkDesc = tvTransRemarkDesc;
        this.tvUserName = tvUserName;
    }

    /**
     * The same view passed to bind or produced by inflate, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nowhere; the caller decides where the root goes.
     */
    @NonNull
    public static ActivityPayBillSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBillSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the layout root, which bind needs; a
        // non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_pay_bill_success, parent, false);
        // The attach is done by hand, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so a missing id throws with the root already inside
        // parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout or a tree with the same ids; a missing id throws
     * rather than returning null.
     */
    @NonNull
    public static ActivityPayBillSuccessBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that, after a break, it names the view that was not
        // found.
        int id;
        // Every failed lookup breaks out of this block to the throw below, and lookups stop at the
        // first missing view: if both buttonFav and tvUserName were absent, only buttonFav is
        // reported.
        missingId: {
            id = R.id.buttonFav;
            Button buttonFav = ViewBindings.findChildViewById(rootView, id);
            if (buttonFav == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.card_user_image;
            CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
            if (cardUserImage == null) {
                break missingId;
            }

            id = R.id.const_lay_bottom;
            ConstraintLayout constLayBottom = ViewBindings.findChildViewById(rootView, id);
            if (constLayBottom == null) {
                break missingId;
            }

            id = R.id.const_lay_middle;
            ConstraintLayout constLayMiddle = ViewBindings.findChildViewById(rootView, id);
            if (constLayMiddle == null) {
                break missingId;
            }

            id = R.id.const_lay_top;
            ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
            if (constLayTop == null) {
                break missingId;
            }

            id = R.id.img_btn_nav_notification;
            // A view of another type under this id fails the cast implied when the generic lookup
            // result is assigned to this typed local.
            ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnNavNotification == null) {
                break missingId;
            }

            id = R.id.img_user_image;
            ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
            if (imgUserImage == null) {
                break missingId;
            }

            id = R.id.lay_pay_info;
            LinearLayout layPayInfo = ViewBindings.findChildViewById(rootView, id);
            if (layPayInfo == null) {
                break missingId;
            }

            id = R.id.lay_remarks;
            LinearLayout layRemarks = ViewBindings.findChildViewById(rootView, id);
            if (layRemarks == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_label_success;
            TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSuccess == null) {
                break missingId;
            }

            id = R.id.tv_pay_extra;
            TextView tvPayExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvPayExtra == null) {
                break missingId;
            }

            id = R.id.tv_pay_value;
            TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPayValue == null) {
                break missingId;
            }

            id = R.id.tv_points_earned;
            TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsEarned == null) {
                break missingId;
            }

            id = R.id.tv_saved_amount;
            TextView tvSavedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSavedAmount == null) {
                break missingId;
            }

            id = R.id.tv_trans_remark;
            TextView tvTransRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvTransRemark == null) {
                break missingId;
            }

            id = R.id.tv_trans_remark_desc;
            TextView tvTransRemarkDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTransRemarkDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all nineteen views were found; the root cast happens here, so a
            // root of another type throws ClassCastException only after every id check passed.
            return new ActivityPayBillSuccessBinding((ConstraintLayout) rootView, buttonFav, buttonNext,
                    cardUserImage, constLayBottom, constLayMiddle, constLayTop, imgBtnNavNotification,
                    imgUserImage, layPayInfo, layRemarks, tvAccount, tvLabelSuccess, tvPayExtra, tvPayValue,
                    tvPointsEarned, tvSavedAmount, tvTransRemark, tvTransRemarkDesc, tvUserName);
        }
        // getResourceName gives the id's full name in package:type/entry form, e.g. ending in
        // id/tv_pay_value when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying that name; nothing is returned, so no caller
        // sees a partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
