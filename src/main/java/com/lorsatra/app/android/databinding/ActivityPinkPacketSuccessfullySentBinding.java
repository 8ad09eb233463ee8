/*
 * Binds the activity_pink_packet_successfully_sent layout: inflate inflates it, and bind looks up
 * twenty-three required views beneath the root and passes them with the root to the private
 * constructor. Lookups run in field order, from buttonNext to tv_user_name, and stop at the first
 * id that is not found, which is reported by resource name in a NullPointerException. No field
 * here is a nested binding; each is a widget found directly under the root, and the root itself is
 * kept only as rootView.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityPinkPacketSuccessfullySentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonNext;

    /**
     * cardUserImage and its 1, 2 and 5 variants are separate CardView fields, each with an
     * ImageView of matching suffix below; each suffix is part of its own resource id, so the four
     * are looked up one by one rather than as a collection.
     */
    @NonNull
    public final CardView cardUserImage;

    @NonNull
    public final CardView cardUserImage1;

    @NonNull
    public final CardView cardUserImage2;

    @NonNull
    public final CardView cardUserImage5;

    @NonNull
    public final ConstraintLayout constLayBottom;

    @NonNull
    public final ConstraintLayout constLayGroup;

    @NonNull
    public final ConstraintLayout constLayMiddle;

    @NonNull
    public final ConstraintLayout constLayTop;

    /**
     * Typed ImageButton, so a view with this id of another class fails the implicit cast in bind
     * with ClassCastException instead of taking the missing-view path.
     */
    @NonNull
    public final ImageButton imgBtnNavNotification;

    @NonNull
    public final ImageView imgUserImage;

    @NonNull
    public final ImageView imgUserImage1;

    @NonNull
    public final ImageView imgUserImage2;

    @NonNull
    public final ImageView imgUserImage5;

    /**
     * LinearLayoutCompat extends ViewGroup, not the framework LinearLayout, so the view with id
     * lay_remarks must be this androidx class or a subclass or the cast in bind fails.
     */
    @NonNull
    public final LinearLayoutCompat layRemarks;

    @NonNull
    public final TextView mobileNo;

    /**
     * Declared as AppCompatTextView rather than TextView, as is tvTransRemarkDesc; the lookup
     * result is cast to this type, so the view with id text_view_amount must be one.
     */
    @NonNull
    public final AppCompatTextView textViewAmount;

    @NonNull
    public final TextView tvLabelSuccess;

    @NonNull
    public final TextView tvMemberCount;

    @NonNull
    public final TextView tvPayExtraDesc;

    @NonNull
    public final TextView tvTransRemark;

    @NonNull
    public final AppCompatTextView tvTransRemarkDesc;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this, after every lookup succeeded, so no field is null; many parameters
     * share a type, so a reordered argument in bind would still compile and silently put a view in
     * the wrong field.
     */
    private ActivityPinkPacketSuccessfullySentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonNext, @NonNull CardView cardUserImage, @NonNull CardView cardUserImage1,
            @NonNull CardView cardUserImage2, @NonNull CardView cardUserImage5,
            @NonNull ConstraintLayout constLayBottom, @NonNull ConstraintLayout constLayGroup,
            @NonNull ConstraintLayout constLayMiddle, @NonNull ConstraintLayout constLayTop,
            @NonNull ImageButton imgBtnNavNotification, @NonNull ImageView imgUserImage,
            @NonNull ImageView imgUserImage1, @NonNull ImageView imgUserImage2, @NonNull ImageView imgUserImage5,
            @NonNull LinearLayoutCompat layRemarks, @NonNull TextView mobileNo,
            @NonNull AppCompatTextView textViewAmount, @NonNull TextView tvLabelSuccess,
            @NonNull TextView tvMemberCount, @NonNull TextView tvPayExtraDesc, @NonNull TextView tvTransRemark,
            @NonNull AppCompatTextView tvTransRemarkDesc, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.cardUserImage = cardUserImage;
        this.cardUserImage1 = cardUserImage1;
        this.cardUserImage2 = cardUserImage2;
        this.cardUserImage5 = cardUserImage5;
        this.constLayBottom = constLayBottom;
        this.constLayGroup = constLayGroup;
        this.constLayMiddle = constLayMiddle;
        this.constLayTop = constLayTop;
        this.imgBtnNavNotification = imgBtnNavNotification;
        this.imgUserImage = imgUserImage;
        this.imgUserImage1 = imgUserImage1;
        this.imgUserImage2 = imgUserImage2;
        this.imgUserImage5 = imgUserImage5;
        this.layRemarks = layRemarks;
        this.mobileNo = mobileNo;
        this.textViewAmount = textViewAmount;
        this.tvLabelSuccess = tvLabelSuccess;
        this.tvMemberCount = tvMemberCount;
        this.tvPayExtraDesc = tvPayExtraDesc;
        this.tvTransRemark = tvTransRemark;
        this.tvTransRemarkDesc = tvTransRemarkDesc;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, which is also the view an attached
        // inflate added to parent.
        return rootView;
    }

    @NonNull
    public static ActivityPinkPacketSuccessfullySentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinkPacketSuccessfullySentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout parameters and never attaches, so the returned
        // view is the layout's own root; attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_pink_packet_successfully_sent, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when a view is missing the root has already been added to
        // parent by the time bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityPinkPacketSuccessfullySentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // id is overwritten before each lookup, so a break leaves it holding the first missing id;
        // e.g. if only lay_remarks is absent, the fourteen lookups before it succeed and the
        // message names lay_remarks.
        missingId: {
            id = R.id.buttonNext;
            // findChildViewById searches the root's descendants, and its generic result is cast to
            // the declared type at this assignment.
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.card_user_image;
            CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
            if (cardUserImage == null) {
                break missingId;
            }

            id = R.id.card_user_image1;
            CardView cardUserImage1 = ViewBindings.findChildViewById(rootView, id);
            if (cardUserImage1 == null) {
                break missingId;
            }

            id = R.id.card_user_image2;
            CardView cardUserImage2 = ViewBindings.findChildViewById(rootView, id);
            if (cardUserImage2 == null) {
                break missingId;
            }

            id = R.id.card_user_image5;
            CardView cardUserImage5 = ViewBindings.findChildViewById(rootView, id);
            if (cardUserImage5 == null) {
                break missingId;
            }

            id = R.id.const_lay_bottom;
            ConstraintLayout constLayBottom = ViewBindings.findChildViewById(rootView, id);
            if (constLayBottom == null) {
                break missingId;
            }

            id = R.id.const_lay_group;
            ConstraintLayout constLayGroup = ViewBindings.findChildViewById(rootView, id);
            if (constLayGroup == null) {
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
            ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnNavNotification == null) {
                break missingId;
            }

            id = R.id.img_user_image;
            ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
            if (imgUserImage == null) {
                break missingId;
            }

            id = R.id.img_user_image1;
            ImageView imgUserImage1 = ViewBindings.findChildViewById(rootView, id);
            if (imgUserImage1 == null) {
                break missingId;
            }

            id = R.id.img_user_image2;
            ImageView imgUserImage2 = ViewBindings.findChildViewById(rootView, id);
            if (imgUserImage2 == null) {
                break missingId;
            }

            id = R.id.img_user_image5;
            ImageView imgUserImage5 = ViewBindings.findChildViewById(rootView, id);
            if (imgUserImage5 == null) {
                break missingId;
            }

            id = R.id.lay_remarks;
            LinearLayoutCompat layRemarks = ViewBindings.findChildViewById(rootView, id);
            if (layRemarks == null) {
                break missingId;
            }

            id = R.id.mobile_no;
            TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
            if (mobileNo == null) {
                break missingId;
            }

            id = R.id.text_view_amount;
            AppCompatTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) {
                break missingId;
            }

            id = R.id.tv_label_success;
            TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSuccess == null) {
                break missingId;
            }

            id = R.id.tv_member_count;
            TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCount == null) {
                break missingId;
            }

            id = R.id.tv_pay_extra_desc;
            TextView tvPayExtraDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayExtraDesc == null) {
                break missingId;
            }

            id = R.id.tv_trans_remark;
            TextView tvTransRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvTransRemark == null) {
                break missingId;
            }

            id = R.id.tv_trans_remark_desc;
            AppCompatTextView tvTransRemarkDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTransRemarkDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the root is not a ConstraintLayout, and
            // unlike in the group-details binding it is checked only after all twenty-three views
            // were found.
            return new ActivityPinkPacketSuccessfullySentBinding((ConstraintLayout) rootView, buttonNext, cardUserImage,
                    cardUserImage1, cardUserImage2, cardUserImage5, constLayBottom, constLayGroup, constLayMiddle,
                    constLayTop, imgBtnNavNotification, imgUserImage, imgUserImage1, imgUserImage2, imgUserImage5,
                    layRemarks, mobileNo, textViewAmount, tvLabelSuccess, tvMemberCount, tvPayExtraDesc, tvTransRemark,
                    tvTransRemarkDesc, tvUserName);
        }
        // Reached only through a break; getResourceName turns the saved numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
