/*
 * Binds the pay-bill screen layout to typed fields so callers reach its views without their own
 * lookups. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or hand an already inflated root to bind directly. bind resolves every required
 * child by id in a fixed order and only then calls the private constructor, so a constructed
 * binding has all fields set and none of them null. A layout that lacks any of the ids, or whose
 * root is not a ConstraintLayout, makes bind throw instead of returning a partial binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

public final class ActivityPayBillBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts it from the passed view, so it is
     * the same object as lytRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final CardView cardUserImage;

    @NonNull
    public final ConstraintLayout constLayQrTop;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final TextInputEditText etCusId;

    @NonNull
    public final TextInputEditText etRemark;

    @NonNull
    public final ImageButton imgBtnNavClose;

    @NonNull
    public final ImageView imgUserImage;

    /**
     * Not looked up by id: bind assigns the root view itself here, so lytRoot and getRoot() refer
     * to one object.
     */
    @NonNull
    public final ConstraintLayout lytRoot;

    /**
     * Project widget type; a view of another type under this id fails the cast implied when bind
     * assigns the generic lookup result to its typed local.
     */
    @NonNull
    public final WalletsRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relayWrAmount;

    @NonNull
    public final ScrollView svMain;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvLabelSelectPayment;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    @NonNull
    public final TextInputLayout txtInputAmount;

    @NonNull
    public final TextInputLayout txtInputCusId;

    @NonNull
    public final TextInputLayout txtInputRemark;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private ActivityPayBillBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
            @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayQrTop,
            @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etAmount,
            @NonNull TextInputEditText etCusId, @NonNull TextInputEditText etRemark,
            @NonNull ImageButton imgBtnNavClose, @NonNull ImageView imgUserImage,
            @NonNull ConstraintLayout lytRoot, @NonNull WalletsRecyclerView recyclerView,
            @NonNull RelativeLayout relayWrAmount, @NonNull ScrollView svMain, @NonNull TextView tvCurrency,
            @NonNull TextView tvLabelSelectPayment, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
            @NonNull TextInputLayout txtInputAmount, @NonNull TextInputLayout txtInputCusId,
            @NonNull TextInputLayout txtInputRemark) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.cardUserImage = cardUserImage;
        this.constLayQrTop = constLayQrTop;
        this.constraintLayout3 = constraintLayout3;
        this.etAmount = etAmount;
        this.etCusId = etCusId;
        this.etRemark = etRemark;
        this.imgBtnNavClose = imgBtnNavClose;
        this.imgUserImage = imgUserImage;
        this.lytRoot = lytRoot;
        this.recyclerView = recyclerView;
        this.relayWrAmount = relayWrAmount;
        this.svMain = svMain;
        this.tvCurrency = tvCurrency;
        this.tvLabelSelectPayment = tvLabelSelectPayment;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.txtInputAmount = txtInputAmount;
        this.txtInputCusId = txtInputCusId;
        this.txtInputRemark = txtInputRemark;
    }

    /**
     * Returns the top of the bound tree, the same view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is inflated with no parent and
     * attached nowhere.
     */
    @NonNull
    public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted: a non-null parent still
        // supplies layout params for the root, and the call returns the layout root rather than
        // the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_pay_bill, parent, false);
        // Attaching is done here by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws only after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Checks that every required id is present under rootView and builds the binding; it throws
     * rather than returning null.
     */
    @NonNull
    public static ActivityPayBillBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every missing view: each check breaks out to the
        // throw below, and id still holds the id that was just looked up. Lookups stop at the
        // first failure, so only the first missing id in this order is reported.
        missingId: {
            // id is set before each lookup so that the throw below can name the view that was not
            // found.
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

            id = R.id.const_lay_qr_top;
            ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
            if (constLayQrTop == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.et_amount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.et_cus_id;
            TextInputEditText etCusId = ViewBindings.findChildViewById(rootView, id);
            if (etCusId == null) {
                break missingId;
            }

            id = R.id.et_remark;
            TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.img_btn_nav_close;
            ImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnNavClose == null) {
                break missingId;
            }

            id = R.id.img_user_image;
            ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
            if (imgUserImage == null) {
                break missingId;
            }

            // Cast without a lookup; a root of any other type throws ClassCastException here,
            // before the remaining ids are checked.
            ConstraintLayout lytRoot = (ConstraintLayout) rootView;

            id = R.id.recycler_view;
            WalletsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relay_wr_amount;
            RelativeLayout relayWrAmount = ViewBindings.findChildViewById(rootView, id);
            if (relayWrAmount == null) {
                break missingId;
            }

            id = R.id.sv_main;
            ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
            if (svMain == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_label_select_payment;
            TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSelectPayment == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPhone == null) {
                break missingId;
            }

            id = R.id.txt_input_amount;
            TextInputLayout txtInputAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtInputAmount == null) {
                break missingId;
            }

            id = R.id.txt_input_cus_id;
            TextInputLayout txtInputCusId = ViewBindings.findChildViewById(rootView, id);
            if (txtInputCusId == null) {
                break missingId;
            }

            id = R.id.txt_input_remark;
            TextInputLayout txtInputRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtInputRemark == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast again for the rootView
            // field, so rootView and lytRoot hold the same reference.
            return new ActivityPayBillBinding((ConstraintLayout) rootView, buttonNext, cardUserImage,
                    constLayQrTop, constraintLayout3, etAmount, etCusId, etRemark, imgBtnNavClose, imgUserImage,
                    lytRoot, recyclerView, relayWrAmount, svMain, tvCurrency, tvLabelSelectPayment, tvUserName,
                    tvUserPhone, txtInputAmount, txtInputCusId, txtInputRemark);
        }
        // Turns the numeric id into its resource name in package:type/entry form (for a missing
        // remark field, ending in id/et_remark), so the message names the view instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException rather than returning null, so no caller receives a
        // binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
