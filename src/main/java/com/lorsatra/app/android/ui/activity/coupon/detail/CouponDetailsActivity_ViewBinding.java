/*
 * Connects CouponDetailsActivity's annotated view fields to the views in its layout, wires two
 * click listeners, and undoes both in unbind. Each field is looked up by id with
 * findRequiredViewAsType, which throws when the view is missing or has another type, so the layout
 * must contain every id. The claim and close views both forward clicks to onButtonClick through
 * DebouncingOnClickListener, which ignores clicks that follow each other too quickly. The two
 * clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.lorsatra.app.android.ui.activity.coupon.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class CouponDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second call is detected.
     */
    private CouponDetailsActivity target;

    private View btnClaimView;
    private View imgBtnNavCloseView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponDetailsActivity_ViewBinding(final CouponDetailsActivity target, View source) {
        this.target = target;

        target.tvIsFeeCoupon = Utils.findRequiredViewAsType(source,
                R.id.tv_is_free_coupon, "field 'tvIsFeeCoupon'", TextView.class);
        target.imgCoupon = Utils.findRequiredViewAsType(source,
                R.id.img_coupon, "field 'imgCoupon'", ImageView.class);
        target.merchantLogo = Utils.findRequiredViewAsType(source,
                R.id.img_user_image1, "field 'merchantLogo'", ImageView.class);
        target.merchantName = Utils.findRequiredViewAsType(source,
                R.id.tv_card_title, "field 'merchantName'", TextView.class);
        target.tvCouponName = Utils.findRequiredViewAsType(source,
                R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source,
                R.id.tv_coupon_desc, "field 'tvDesc'", TextView.class);
        target.tvTermsAndConditionTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_terms_and_condition_title, "field 'tvTermsAndConditionTitle'", TextView.class);
        target.tvTermsAndConditionDec = Utils.findRequiredViewAsType(source,
                R.id.tv_terms_and_condition_desc, "field 'tvTermsAndConditionDec'", TextView.class);
        target.tvCouponValueDesc = Utils.findRequiredViewAsType(source,
                R.id.tv_coupon_detail_text_1, "field 'tvCouponValueDesc'", TextView.class);
        target.tvPointBalance = Utils.findRequiredViewAsType(source,
                R.id.tv_point_balance, "field 'tvPointBalance'", TextView.class);
        target.tvCouponCurrencyValue = Utils.findRequiredViewAsType(source,
                R.id.tv_coupon_detail_text_Free, "field 'tvCouponCurrencyValue'", TextView.class);
        target.rlyImage = Utils.findRequiredViewAsType(source,
                R.id.rly_slide_show, "field 'rlyImage'", RelativeLayout.class);
        target.tvCouponPointValue = Utils.findRequiredViewAsType(source,
                R.id.tv_point_usd, "field 'tvCouponPointValue'", TextView.class);

        // Looked up once for two uses, the btn_claim field and the click binding; castView then
        // checks that it is a Button.
        View btnClaimView = Utils.findRequiredView(source,
                R.id.btn_claim, "field 'btn_claim' and method 'onButtonClick'");

        target.btn_claim = Utils.castView(btnClaimView,
                R.id.btn_claim, "field 'btn_claim'", Button.class);


        this.btnClaimView = btnClaimView;

        btnClaimView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });

        // The share card is bound only as a field; its click listener is set in the activity's
        // onCreate.
        target.cardViewShare = Utils.findRequiredViewAsType(source,
                R.id.card_merchant_actions, "field 'cardViewShare'", CardView.class);

        // The close view has no field, only the click binding, so the reference kept below is the
        // only one this class holds.
        View imgBtnNavCloseView = Utils.findRequiredView(source,
                R.id.img_btn_nav_close, "method 'onButtonClick'"
        );

        this.imgBtnNavCloseView = imgBtnNavCloseView;

        imgBtnNavCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CouponDetailsActivity target = this.target;

        // A second unbind fails loudly, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the check above catches a repeat call even if a later step
        // throws.
        this.target = null;

        target.tvIsFeeCoupon = null;
        target.imgCoupon = null;
        target.merchantLogo = null;
        target.merchantName = null;
        target.tvCouponName = null;
        target.tvDesc = null;
        target.tvTermsAndConditionTitle = null;
        target.tvTermsAndConditionDec = null;
        target.tvCouponValueDesc = null;
        target.tvPointBalance = null;
        target.tvCouponCurrencyValue = null;
        target.rlyImage = null;
        target.tvCouponPointValue = null;
        target.btn_claim = null;
        target.cardViewShare = null;
        // The listeners are removed because the anonymous listener classes capture target, so the
        // views would otherwise keep the activity reachable.
        this.btnClaimView.setOnClickListener(null);
        this.btnClaimView = null;
        this.imgBtnNavCloseView.setOnClickListener(null);
        this.imgBtnNavCloseView = null;
    }
}
