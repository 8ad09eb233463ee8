/*
 * Shows one coupon pack's details, which arrive as a JSON string in the launching intent, and lets
 * the user share the coupon or claim it. onCreate decodes the JSON into the response field, and
 * every later method reads that field. setData fills the views, and on first creation a stores
 * carousel fragment is added for the pack's numeric id. Claiming depends on isFreeCoupon: paid
 * coupons open the wallet selection screen with the same JSON, while free ones ask for
 * confirmation and then call the presenter. handleBuyFreeCouponResponse turns the buy-free result
 * into a success dialog, a session-timeout alert or an error alert, and the CouponDetailsView
 * getters supply the pack id, customer id, token and context.
 */
package com.lorsatra.app.android.ui.activity.coupon.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.storelocation.StoresCarouselFragment;
import com.lorsatra.app.android.api.model.coupon.CouponBuyFreeResponse;
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.api.model.coupon.CouponValue;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.CouponsUtils;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.links.AppLinks;
import com.lorsatra.app.android.presenter.CouponDetailsPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.coupon.CouponClaimSelectWalletActivity;
import com.lorsatra.app.android.view.CouponDetailsView;

import java.util.ArrayList;
import java.util.Objects;

public final class CouponDetailsActivity extends BaseActivity implements CouponDetailsView {

    @BindView(R.id.tv_is_free_coupon) TextView tvIsFeeCoupon;
    @BindView(R.id.img_coupon) ImageView imgCoupon;
    @BindView(R.id.img_user_image1) ImageView merchantLogo; //just round this
    @BindView(R.id.tv_card_title) TextView merchantName;
    @BindView(R.id.tv_coupon_name) TextView tvCouponName;
    @BindView(R.id.tv_coupon_desc) TextView tvDesc;
    @BindView(R.id.tv_terms_and_condition_title) TextView tvTermsAndConditionTitle;
    @BindView(R.id.tv_terms_and_condition_desc) TextView tvTermsAndConditionDec;
    @BindView(R.id.tv_coupon_detail_text_1) TextView tvCouponValueDesc;
    @BindView(R.id.tv_point_balance) TextView tvPointBalance;
    @BindView(R.id.tv_coupon_detail_text_Free) TextView tvCouponCurrencyValue;
    @BindView(R.id.rly_slide_show) RelativeLayout rlyImage;
    @BindView(R.id.tv_point_usd) TextView tvCouponPointValue;
    @BindView(R.id.btn_claim)
    Button btn_claim;
    @BindView(R.id.card_merchant_actions)
    CardView cardViewShare;

    private CouponDetailsPresenter presenter;
    /**
     * Decoded in onCreate and read by nearly every method after it, so it must be set before
     * setData or any click handler runs.
     */
    private CouponDetailResponse.Response response;

    /**
     * The response travels as a Gson JSON string under int_coupon_details, and onCreate decodes it
     * with the same shared Gson instance, so both sides must agree on the key and the model class.
     */
    public static Intent createIntent(final Context context, final CouponDetailResponse.Response response, double latitude, double longitude) {

        Intent intent = new Intent(context, CouponDetailsActivity.class);

        intent.putExtra("int_lat", latitude);
        intent.putExtra("int_lon", longitude);


        intent.putExtra("int_coupon_details", GsonProvider.getShared().toJson(response));

        return intent;
    }

    @Override
    protected int getLayoutResourceId() {

        return R.layout.activity_coupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String couponDetailsInText = intent.getStringExtra("int_coupon_details");

        // Must run before setData, which reads response straight away.
        response = GsonProvider.getShared().fromJson(couponDetailsInText, CouponDetailResponse.Response.class);

        // The presenter is handed this activity as its CouponDetailsView.
        presenter = new CouponDetailsPresenter(this);

        setData();

        cardViewShare.setOnClickListener(v -> {
            loadShare();
        });

        // This runs only on first creation. After a recreate the fragment manager restores the
        // existing fragment, so replacing it again would rebuild it; commitNow applies the
        // transaction synchronously instead of queuing it.
        if (savedInstanceState == null) {
            // Throws NullPointerException here when the pack id is absent or not numeric.
            long couponPackId = getCouponPackId(response);

            StoresCarouselFragment fragment = StoresCarouselFragment.newInstance(couponPackId);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutNearbyOutlets, fragment).commitNow();
        }


    }

    /**
     * Unwraps getCouponPackIdOrNull and fails fast with NullPointerException instead of returning
     * a default; for example "1042" gives 1042, while "A-7" or a missing id throws.
     */
    private long getCouponPackId(final CouponDetailResponse.Response response) {
        return Objects.requireNonNull(getCouponPackIdOrNull(response));
    }

    /**
     * Returns null for a null response, a null pack, a null id, or an id that Long.parseLong
     * rejects, such as an empty string or one containing letters or a decimal point.
     */
    private Long getCouponPackIdOrNull(final CouponDetailResponse.Response response) {
        if (response == null) {
            return null;
        }

        if (response.couponPack == null) {
            return null;
        }

        if (response.couponPack.couponPackId == null) {
            return null;
        }

        try {
            return Long.parseLong(response.couponPack.couponPackId);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Every text is first reset to blank and the terms views are hidden, so any field the coupon
     * lacks stays empty instead of keeping its layout text; the views are then filled from
     * response.
     */
    private void setData() {

        merchantLogo.setClipToOutline(true);
        merchantName.setText("");
        tvDesc.setText("");
        tvPointBalance.setText("");

        tvCouponName.setText("");
        tvTermsAndConditionTitle.setVisibility(View.GONE);
        tvTermsAndConditionDec.setVisibility(View.GONE);


        // The margin is 40 dp scaled by the display density. At 480 dpi the factor is 3, so
        // margins = 120 px. At 240 dpi the factor is 1.5, giving 60 px.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int dp = 40;
        int margins = Math.round(dp * dm.density);

        // The image container keeps a 9:4 width-to-height shape. With widthPixels 1080 and density
        // 3, width is 960, 960 / 9 is 106 in integer division, and the height becomes 424 px.
        int width = dm.widthPixels - margins;
        rlyImage.getLayoutParams().height = (width / 9) * 4;


        Merchant merchant = response.couponPack.merchant;

        String merchantLogoURL = Utils.getMerchantImage(merchant);
        PicassoX.get().load(merchantLogoURL).centerCrop().fit().into(merchantLogo);

        // Only the name assignment is guarded against a null merchant.
        if (merchant != null) merchantName.setText(merchant.name);
        tvDesc.setText(response.couponPack.description);

        // The stored image name is appended to a fixed asset base path.
        String couponImage = "https://assets.example/public/" + "images/coupons/" + response.couponPack.couponImage;

        PicassoX.get().load(couponImage).centerCrop().fit().into(imgCoupon);

        // Hidden by default; it is shown below either with the currency text for a paid coupon or
        // with its layout text for a free one.
        tvIsFeeCoupon.setVisibility(View.INVISIBLE);

        tvCouponPointValue.setText("");

        CouponPack couponDetail = response.couponPack;
        // Each text is replaced only when it is non-empty, so otherwise the blank set above
        // remains.
        if (couponDetail != null) {
            if (couponDetail.name != null && couponDetail.name.length() > 0) {
                tvCouponName.setText(couponDetail.name);
            }

            if (couponDetail.description != null && couponDetail.description.length() > 0) {
                tvDesc.setText(couponDetail.description);
            }

            // The terms views stay GONE unless the pack has non-empty terms.
            if (couponDetail.termsAndConditions != null && couponDetail.termsAndConditions.length() > 0) {
                tvTermsAndConditionTitle.setVisibility(View.VISIBLE);
                tvTermsAndConditionDec.setVisibility(View.VISIBLE);

                tvTermsAndConditionTitle.setText(getString(R.string.quick_pay_terms_cond_title));
                tvTermsAndConditionDec.setText(couponDetail.termsAndConditions);
            }
        }

        // When isFreeCoupon returns false, the list is known to have a first element with a
        // currency and a positive value, so get(0) cannot fail here.
        if (!isFreeCoupon(response.couponPack)) {
            CouponValue value = response.couponPack.couponValueList.get(0);

            // Set value point cost
            double pointValue = value.pointValue;
            // A zero or negative point cost leaves the point text blank.
            if (pointValue > 0) {
                String point = String.format(getString(R.string.str_coupon_points), Utils.toDecimalPoints(pointValue, 2, true));

                tvCouponPointValue.setText(Utils.fromHtml(point));
            }

            // Display Coupon Value
            if (value.currency != null && value.value > 0) {
                String isoCurrencyCode = value.currency.isoCurrencyCode;
                String couponValueText =  isoCurrencyCode + " " + Utils.toDecimalPoints(value.value, 2, true);

                tvCouponCurrencyValue.setText(couponValueText);
                tvIsFeeCoupon.setVisibility(View.VISIBLE);
                tvIsFeeCoupon.setText(couponValueText);
            }
        } else {
            tvIsFeeCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A coupon counts as free unless its first value entry has a currency and a value above zero.
     * A null coupon, a null or empty list, a null currency or a value of 0 all make it free, and
     * only index 0 is ever examined.
     */
    boolean isFreeCoupon(CouponPack coupon) {
        boolean isFree = true;

        if (coupon != null) {
            ArrayList<CouponValue> couponValueList = coupon.couponValueList;

            if (couponValueList != null && couponValueList.size() > 0) {

                CouponValue couponValue = couponValueList.get(0);
                if (couponValue.currency != null) {
                    if (couponValue.value > 0) {
                        isFree = false;
                    }
                }
            }
        }

        return isFree;
    }

    @OnClick({R.id.btn_claim, R.id.img_btn_nav_close
    })
    void onButtonClick(View v) {
        // Both bound views route here, and the view id picks the action.
        switch (v.getId()) {
            case R.id.img_btn_nav_close:
                finish();
                break;

            case R.id.btn_claim: {
                couponClaimSelectWallet();

            }
            break;
        }
    }

    /**
     * Free coupons are claimed on this screen after confirmation. Paid ones open the wallet
     * selection screen, which receives the response re-encoded as JSON under the same key onCreate
     * reads.
     */
    private void couponClaimSelectWallet() {
        if (isFreeCoupon(response.couponPack)) {
            claimFreeCoupon();

        } else {
            String responseData = GsonProvider.getShared().toJson(response);
            // redirect to wallet select page
            Intent intent = new Intent(this, CouponClaimSelectWalletActivity.class);

            intent.putExtra("int_coupon_details", responseData);
            startActivity(intent);
        }
    }

    private void claimFreeCoupon() {
        // Only choice 0 of the dialog starts the claim; any other choice does nothing here and
        // never reaches the presenter.
        CustomConfirmationDialog.showAlert(this, null, getString(R.string.str_clame_free), getString(R.string.confirm), null, false, true, (which, input) -> {
            if (which == 0) {
                presenter.buyFreeCoupon();
            }
        });
    }

    @Override
    public String getCouponPackId() {

        return response.couponPack.couponPackId;
    }

    @Override
    public void handleBuyFreeCouponResponse(CouponBuyFreeResponse res) {

        // Runs before the try, so loading is hidden on every outcome, including the exception
        // path.
        hideLoading();
        // Any exception, such as a null res or res.response, falls back to a generic error alert.
        try {
            String status = res.response.status;
            String message = res.response.message;
            String code = res.response.code;

            // Status is compared case-insensitively. A non-success response is checked for a
            // session-timeout code before its server message is shown.
            if ("success".equalsIgnoreCase(status)) {
                showSuccessMessage();
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    private void showSuccessMessage() {
        // Choice 0 opens the user's coupon list; other choices take no action here.
        CustomConfirmationDialog.showCouponClaimSuccess(this, false, null, getString(R.string.home), (which, input) -> {

            if (which == 0) {
                CouponsUtils.showMyCoupons(this);
            }
        });
    }

    /**
     * Left empty, like removeErrors and handlePayableListResponse below, because this screen acts
     * only on the buy-free response.
     */
    @Override
    public void switchNextScreen(Object obj) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void removeErrors() {
    }

    @Override
    public void handlePayableListResponse(PayableListResponse res) {
    }

    /**
     * Builds a plain-text share containing the customer's full name, the coupon name (empty when
     * null) and an app link for the pack id, then opens the system chooser. Nothing is shared when
     * the id is null or empty.
     */
    private void loadShare() {
        String custFName = Utils.getCusFirstName(this);
        String custLName = Utils.getCusLastName(this);

        String custName = custFName + " " + custLName;

        String couponName = response.couponPack.name;
        couponName = (couponName != null) ? couponName : "";

        String couponId = response.couponPack.couponPackId;

        if (couponId == null) {
            return;
        }

        if (TextUtils.isEmpty(couponId)) {
            return;
        }

        String shareMsg = AppLinks.get().coupon(couponId);

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share_coupons, custName, couponName, shareMsg));
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_lorsatra_coupons));
        sharingIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.title_lorsatra_coupons));
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.title_share_coupons)));
    }

}
