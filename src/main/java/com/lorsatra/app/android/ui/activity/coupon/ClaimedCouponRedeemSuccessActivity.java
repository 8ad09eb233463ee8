/*
 * Shows the result of redeeming a claimed coupon and reports back to the screen that started it.
 * onCreate reads the coupon as JSON and a success flag from the intent, then setData fills in the
 * label, coupon name and merchant. Both buttons and the back key end with the same kind of result.
 * That result is RESULT_OK with a close action and a coupon-list target, plus the coupon id only
 * when redemption succeeded.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.coupon.Coupon;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;

public final class ClaimedCouponRedeemSuccessActivity extends BaseActivity {

    @BindView(R.id.img_user_image)
    ImageView imgMerchant;
    @BindView(R.id.tv_user_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_label_success)
    TextView tvIsRedeemSuccess;
    @BindView(R.id.tv_pay_value)
    TextView tvCouponName;

    /**
     * Parsed in onCreate and read again by wallet and close for the coupon id.
     */
    private Coupon coupon;
    private boolean isClaimSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gson gson = GsonProvider.getShared();
        String couponStr = getIntent().getStringExtra("int_coupon_details");
        // A missing extra defaults to false, so the screen then shows the failure state.
        isClaimSuccess = getIntent().getBooleanExtra("int_is_coupon_redeem_success", false);

        coupon = gson.fromJson(couponStr, Coupon.class);
        setData();

    }

    private void setData() {
        // Only the failure case changes the label; on success, the text and icon already in the
        // layout stay as they are.
        if (!isClaimSuccess) {
            tvIsRedeemSuccess.setText(getString(R.string.coupon_redeem_failure));
            Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_msg_unsuccess);
            // Puts the icon on the label's start side at the icon's own size, with no other
            // drawables.
            tvIsRedeemSuccess.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // A null name keeps the layout's placeholder text instead of clearing it.
        if (coupon.couponPack.name != null){
            tvCouponName.setText(coupon.couponPack.name);
        }

        // Crops the merchant image to the view's outline, for example a rounded or circular
        // background.
        imgMerchant.setClipToOutline(true);
        Merchant merchant = coupon.couponPack.merchant;
        // Without a merchant, both the name and the image keep their layout defaults.
        if (merchant != null) {
            tvMerchantName.setText(merchant.name);
            String itemImage = Utils.getMerchantImage(merchant);
            PicassoX.get()
                    .load(itemImage)
                    .centerCrop()
                    .fit()
                    .into(imgMerchant);
        }
    }

    @OnClick({R.id.img_btn_nav_notification, R.id.buttonNext})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_notification:
                close();
                break;
            case R.id.buttonNext :
                wallet();
                break;
        }
    }

    /**
     * Back goes through close, so the caller always gets a RESULT_OK result rather than a
     * cancelled one.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Returns the same result as close; the two differ only in which control triggers them.
     */
    private void wallet() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_coupon_list");
        if (isClaimSuccess){
            // The caller can only tell success from failure by whether this extra is present.
            intent.putExtra("ac_coupon_id_success", coupon.couponId);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void close() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_coupon_list");
        if (isClaimSuccess){
            intent.putExtra("ac_coupon_id_success", coupon.couponId);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_redeem_coupon_success;
    }
}
