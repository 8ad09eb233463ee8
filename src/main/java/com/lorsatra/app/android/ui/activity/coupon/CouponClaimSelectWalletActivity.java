/*
 * Shows one coupon pack, lets the customer pick a wallet to pay with, and claims the coupon.
 * onCreate reads the pack from a JSON intent extra and renders it. For a paid coupon, the wallet
 * list comes back through handleWalletResponse, gets filtered, and the wallet fully visible in the
 * list becomes the selected one. Next opens a confirmation. A point wallet buys the coupon
 * directly through the presenter. Any other wallet first starts a merchant transaction, then runs
 * the SDK one-step QR purchase, then reports the payment through paymentInApp. The couponValue,
 * mSelectWallet, rewards and session fields are set along this path and read back through the
 * CouponClaimView getters.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.coupon.CouponBuyResponse;
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.api.model.coupon.CouponValue;
import com.lorsatra.app.android.api.model.loyalty.LoyaltyParameters;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.merchant.MerchantTransaction;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.CouponsUtils;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.CouponClaimPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.view.CouponClaimView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import evlabex.com.api.qr.SimfonieQRFromPOS;
import evlabex.com.enums.Currency;
import evlabex.com.enums.DiscountType;
import evlabex.com.enums.QRcodeType;
import evlabex.com.enums.TransactionStatus;
import evlabex.com.enums.TransactionType;
import evlabex.com.model.Amount;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

/**
 * The activity is both the adapter's load-more listener and the presenter's view; the presenter is
 * built with this instance in onCreate and is answered through the handle* callbacks below.
 */
public final class CouponClaimSelectWalletActivity extends BaseActivity implements WalletPaymentAdapter.OnLoadMoreListener, CouponClaimView {
    private static final String TAG = "CouponClaimSelectWalletActivity";
    @BindView(R.id.img_btn_nav_close)
    ImageButton btn_back;

    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;

    @BindView(R.id.tv_card_title)
    TextView merchantName;

    @BindView(R.id.img_user_image1)
    ImageView merchantLogo;

    @BindView(R.id.img_coupon)
    ImageView imgCoupon;

    @BindView(R.id.tv_is_free_coupon)
    TextView tvIsFeeCoupon;

    @BindView(R.id.rly_slide_show)
    RelativeLayout rlyImage;

    @BindView(R.id.tv_point_usd)
    TextView tvCouponPointValue;

    @BindView(R.id.tv_coupon_detail_text_Free)
    TextView tvCouponCurrencyValue;

    @BindView(R.id.tv_coupon_detail_text_1)
    TextView tvCouponValueDesc;

    @BindView(R.id.recyclerView_wallet)
    RecyclerView rv_wallet;

    @BindView(R.id.buttonNext)
    Button btnNext;

    /**
     * Parsed once in onCreate; setUI dereferences its couponPack without a null check, so the
     * extra must carry a pack.
     */
    private CouponDetailResponse.Response response;
    /**
     * Set only when the first coupon value has a currency and a positive value; otherwise it stays
     * null and is sent as couponAmount in the loyalty JSON.
     */
    private String couponValueStr;
    /**
     * Set by showConfirmation, together with rewardsAmount, and read by initSdkPurchaseCoupon;
     * both are null unless a point wallet was chosen for a KHR or USD coupon.
     */
    private String rewards;
    private String rewardsAmount;
    /**
     * Assigned as a side effect of isFreeCoupon; until then getAmount and getCurrency return null.
     */
    private CouponValue couponValue;

    private LinearLayoutManager mLayoutManager;
    /**
     * Filtered wallets, in the same order given to the adapter, so a layout position indexes
     * straight into this list.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
    private Merchant mMerchant;
    /**
     * Set when Next is pressed; getPaymentOptionId and buyCoupon read it and assume it is
     * non-null.
     */
    private CustomerLorsaTraWallet mSelectWallet;
    /**
     * Filled from the SDK purchase result and handed to the presenter by getExternalTxnReference
     * for paymentInApp.
     */
    private String externalTxnReference;

    /**
     * Taken from the merchant transaction in handleIniTxnResponse before the SDK purchase starts.
     */
    private String mSessionToken;
    private WalletPaymentAdapter adapter;
    /**
     * SDK helper created in onCreate; it starts the one-step purchase and later parses its
     * activity result.
     */
    private SimfonieQRFromPOS qrFromPOS;
    private CouponClaimPresenter couponClaimPresenter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_coupons_claim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setUI because a purchase can only start after the UI and wallets exist,
        // and onActivityResult relies on it.
        qrFromPOS = SimfonieQRFromPOS.with(this);

        response = GsonProvider.getShared().fromJson(getIntent().getStringExtra("int_coupon_details"), CouponDetailResponse.Response.class);
        // The presenter must exist before setUI, which calls getCouponPayableWallet on it for paid
        // coupons.
        couponClaimPresenter = new CouponClaimPresenter(this);
        setUI();
    }

    private void setUI() {
        // Lets the logo image be clipped to its view's outline shape.
        merchantLogo.setClipToOutline(true);
        merchantName.setText("");
        tvCouponName.setText("");

        // Next starts disabled and is only enabled by updateButtonStatus once a wallet with enough
        // balance is shown.
        ButtonStyle.buttonDisable1(btnNext, this);
        //Image size
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / DENSITY_DEFAULT is float division, so the scale keeps its fraction: at 480
        // dpi it is 3 and 120 px come off the screen width; at 420 dpi it is 2.625 and 105 px
        // come off.
        float usableWidth = (metrics.widthPixels - metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * 40);
        // The cast binds to usableWidth before the division, so integer division applies. For
        // example, at 1080 px and 480 dpi the usable width is 960, 960 / 9 = 106, and the height
        // is 424 px.
        rlyImage.getLayoutParams().height = ((int) usableWidth / 9) * 4;

        // The logo is requested before the null check below, so getMerchantImage may receive a
        // null merchant.
        mMerchant = response.couponPack.merchant;
        String merchantImageUrl = Utils.getMerchantImage(mMerchant);
        PicassoX.get().load(merchantImageUrl).centerCrop().fit().into(merchantLogo);
        // The logo URL is resolved before this null check, so Utils.getMerchantImage gets the
        // merchant even when it is null.
        if (mMerchant != null) {
            merchantName.setText(mMerchant.name);
        }

        // The image address is the fixed public base plus "images/coupons/" plus the pack's image
        // file name.
        String couponImageUrl = String.format("%1$simages/coupons/%2$s", "https://cdn.example/public/", response.couponPack.couponImage);
        PicassoX.get().load(couponImageUrl).centerCrop().fit().into(imgCoupon);

        // The adapter and scroll listener are set up now with an empty list; wallets arrive later
        // through handleWalletResponse.
        getAdapter();

        // The free label stays hidden by default. It is shown for a free coupon, and for a priced
        // coupon it is reused to show the price.
        tvIsFeeCoupon.setVisibility(View.INVISIBLE);
        tvCouponPointValue.setText("");

        CouponPack couponPack = response.couponPack;
        if (couponPack != null) {
            if (couponPack.name != null && couponPack.name.length() > 0) {
                tvCouponName.setText(couponPack.name);
            }
        }

        // This call also stores the pack's first value in the couponValue field, which later steps
        // depend on.
        if (isFreeCoupon(response.couponPack)) {
            tvIsFeeCoupon.setVisibility(View.VISIBLE);
        } else {
            // A local copy of the same first element that isFreeCoupon stored in the field; it
            // shadows the field inside this branch.
            CouponValue couponValue = response.couponPack.couponValueList.get(0);
            // Point value
            double pointValue = couponValue.pointValue;
            if (pointValue > 0) {
                String strPoint = Utils.toDecimalPoints(pointValue, 2, true);
                // The point amount is rounded to two decimals and placed into an HTML string
                // resource.
                String pointText = String.format(getString(R.string.str_coupon_points), strPoint);
                tvCouponPointValue.setText(Utils.fromHtml(pointText));
            }

            // Price value
            if (couponValue.currency != null) {
                if (couponValue.value > 0) {
                    String strValue = Utils.toDecimalPoints(couponValue.value, 2, true);
                    String valueText = couponValue.currency.isoCurrencyCode + " " + strValue;
                    tvCouponCurrencyValue.setText(valueText);
                    tvIsFeeCoupon.setVisibility(View.VISIBLE);
                    tvIsFeeCoupon.setText(valueText);
                    // Keeps the raw double text, for example "5.0", to send as couponAmount in the
                    // loyalty parameters.
                    couponValueStr = String.valueOf(couponValue.value);
                }
            }
            // Only a paid coupon asks for wallets. A free coupon keeps an empty list, so Next
            // stays disabled.
            couponClaimPresenter.getCouponPayableWallet();
        }
    }

    // Also stores the first coupon value of the pack in the couponValue field
    boolean isFreeCoupon(CouponPack pack) {
        // The coupon counts as free unless a first value exists with a currency and a positive
        // value. For example, value 0 in USD is free, and 2.5 in KHR is paid.
        boolean isFreeCoupon = true;
        if (pack != null) {
            if (pack.couponValueList != null && pack.couponValueList.size() > 0) {
                couponValue = pack.couponValueList.get(0);
                if (couponValue.currency != null && couponValue.value > 0) {
                    isFreeCoupon = false;
                }
            }
        }
        return isFreeCoupon;
    }

    /**
     * Builds the wallet list. The layout manager is kept in a field because selection is read from
     * its first completely visible position.
     */
    private void getAdapter() {
        mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        rv_wallet.setLayoutManager(mLayoutManager);

        adapter = new WalletPaymentAdapter(this, this);
        // The adapter gets the same manager and recycler view that the list uses.
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(rv_wallet);

        rv_wallet.scrollToPosition(0);
        rv_wallet.setVerticalScrollBarEnabled(false);
        rv_wallet.setHorizontalScrollBarEnabled(false);
        rv_wallet.setAdapter(adapter);
        // arrayListData is still empty here, so the list starts empty.
        adapter.addAll(arrayListData);

        RecyclerTouchListener onTouchListener = new RecyclerTouchListener(this, rv_wallet);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {

            @Override
            public void onRowClicked(int position) {

            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        // Selection follows scrolling: when the list settles, the fully visible wallet may have
        // changed, so Next is re-checked.
        rv_wallet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateButtonStatus();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Returns the first completely visible wallet. If none is fully visible, the position is -1,
     * get throws, and the catch returns null, so Next then does nothing.
     */
    public CustomerLorsaTraWallet getSelectedWallet() {
        CustomerLorsaTraWallet customerLorsaTraWallet;
        try {
            int selectedPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            customerLorsaTraWallet = arrayListData.get(selectedPosition);
        } catch (Exception e) {
            customerLorsaTraWallet = null;
        }
        return customerLorsaTraWallet;
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object object) {

    }

    @Override
    public void handleWalletResponse(WalletListResponse walletListResponse) {
        // Every handler below clears the loading state first, whatever the outcome.
        hideLoading();
        try {
            String status = walletListResponse.response.status;
            String message = walletListResponse.response.message;
            String errorCode = walletListResponse.response.code;
            // Status is compared case-insensitively. A session-timeout code gets its own alert;
            // any other failure shows the server message.
            if ("success".equalsIgnoreCase(status)) {
                loadWallets(walletListResponse);
            } else if (Utils.isSessionTimeOut(errorCode)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleBuyCouponResponse(CouponBuyResponse buyResponse) {
        hideLoading();
        try {
            String status = buyResponse.response.status;
            String message = buyResponse.response.message;
            String errorCode = buyResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                showSuccessMessage();
            } else if (Utils.isSessionTimeOut(errorCode)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleIniTxnResponse(InitMerchantTransactionResponse iniTxnResponse) {
        hideLoading();
        try {
            String status = iniTxnResponse.response.status;
            String message = iniTxnResponse.response.message;
            String errorCode = iniTxnResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                // The token is stored before the SDK call so getSessionToken can supply it for the
                // later payment step.
                mSessionToken = iniTxnResponse.response.merchantTransaction.sessionToken;
                initSdkPurchaseCoupon(iniTxnResponse.response.merchantTransaction);
            } else if (Utils.isSessionTimeOut(errorCode)) {
                hideLoading();
                Utils.showSessionOutAlert(this, null);
            } else {
                hideLoading();
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            hideLoading();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handlePayableListResponse(PayableListResponse payableListResponse) {

    }

    /**
     * A null or empty list changes nothing, leaving Next in its current state.
     */
    private void loadWallets(WalletListResponse walletListResponse) {
        ArrayList<CustomerLorsaTraWallet> customerLorsaTraWalletList = walletListResponse.response.customerLorsaTraWalletList;
        if (customerLorsaTraWalletList != null && customerLorsaTraWalletList.size() > 0) {
            // Filtering happens here, so the adapter and the index-based selection only ever see
            // wallets valid for this coupon's currency.
            arrayListData.addAll(getWallets(customerLorsaTraWalletList));
            adapter.addAll(arrayListData);
            updateButtonStatus();
        }
    }

    /**
     * If no row is fully visible (position -1), the fallback picks the second wallet when there
     * are exactly two, the first when there is one, and none otherwise. Next is enabled only when
     * that wallet's amount is at least the coupon value. For example, a balance of 5.00 against a
     * value of 5.00 enables it, while 4.99 disables it.
     */
    private void updateButtonStatus() {
        CustomerLorsaTraWallet wallet;
        try {
            int selectedPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (selectedPosition == -1) {
                if (arrayListData.size() == 2) {
                    wallet = arrayListData.get(1);
                } else if (arrayListData.size() == 1) {
                    wallet = arrayListData.get(0);
                } else {
                    wallet = null;
                }
            } else {
                wallet = arrayListData.get(selectedPosition);
            }

            if (wallet == null) {
                ButtonStyle.buttonDisable1(btnNext, this);
            } else {
                // The raw wallet amount is compared with the coupon value with no currency or
                // point conversion.
                if (wallet.amount >= couponValue.value) {
                    ButtonStyle.buttonEnable(btnNext, this);
                } else {
                    ButtonStyle.buttonDisable1(btnNext, this);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Keeps the reward wallet (POINT_KHR) for any coupon, and keeps only the transaction wallet
     * whose currency matches the coupon. For example, a USD coupon keeps POINT_KHR and
     * TRANSACTION_USD and drops TRANSACTION_KHR. Input order is preserved.
     */
    private List<CustomerLorsaTraWallet> getWallets(ArrayList<CustomerLorsaTraWallet> customerLorsaTraWalletList) {
        ArrayList<CustomerLorsaTraWallet> arrWallets = new ArrayList<>();
        // This is read outside the try, so a null currency throws out to handleWalletResponse's
        // catch, which shows the unknown-error alert.
        String isoCurrencyCode = couponValue.currency.isoCurrencyCode;

        try {
            for (int i = 0; i < customerLorsaTraWalletList.size(); i++) {
                CustomerLorsaTraWallet customerLorsaTraWallet = customerLorsaTraWalletList.get(i);
                String lorsaTraWalletTypeName = customerLorsaTraWallet.lorsatraWalletTypeName;
                if (LorsaTraWalletType.POINT_KHR.name().equals(lorsaTraWalletTypeName)) {
                    // Reward wallet is always listed
                    arrWallets.add(customerLorsaTraWallet);
                } else
                    if (LorsaTraWalletType.TRANSACTION_KHR.name().equals(lorsaTraWalletTypeName)
                            && Currency.KHR.name().equalsIgnoreCase(couponValue.currency.isoCurrencyCode)) {
                    // Listed only for a KHR coupon
                    arrWallets.add(customerLorsaTraWallet);
                } else if (LorsaTraWalletType.TRANSACTION_USD.name().equals(lorsaTraWalletTypeName)
                        && Currency.USD.name().equalsIgnoreCase(couponValue.currency.isoCurrencyCode)) {
                    // Listed only for a USD coupon
                    arrWallets.add(customerLorsaTraWallet);
                }
            }
        } catch (Exception e) {
            // Ignore Exceptions
        }
        return arrWallets;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public String getAmount() {
        // The CouponClaimView getters turn the stored coupon and merchant fields into strings,
        // which can be null if those fields are unset.
        return getCouponAmount();
    }

    @Override
    public String getCurrency() {
        return getCouponCurrency();
    }

    private String getCouponAmount() {
        String mAmount = null;
        if (couponValue != null) {
            // String.valueOf on a double always has a decimal part, for example 10 becomes "10.0".
            mAmount = String.valueOf(couponValue.value);
        }
        return mAmount;
    }

    private String getCouponCurrency() {
        String currencyIsoCode = null;
        if (couponValue != null) {
            if (couponValue.currency != null) {
                currencyIsoCode = couponValue.currency.isoCurrencyCode;
            }
        }
        return currencyIsoCode;
    }

    @Override
    public String getMerchantId() {
        String merchantId = null;
        if (mMerchant != null) {
            merchantId = mMerchant.merchantId;
        }
        return merchantId;
    }

    @Override
    public void handlePaymentResponse(PaymentInAppResponse paymentInAppResponse) {
        hideLoading();
        try {
            String status = paymentInAppResponse.response.status;
            String message = paymentInAppResponse.response.message;
            String errorCode = paymentInAppResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                showSuccessMessage();
            } else if (Utils.isSessionTimeOut(errorCode)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @OnClick({R.id.img_btn_nav_close, R.id.buttonNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_close:
                // Close goes back through onBackPressed; Next tries to claim with the currently
                // visible wallet.
                onBackPressed();
                break;
            case R.id.buttonNext:
                gotoNextStep();
                break;
        }
    }

    private void gotoNextStep() {
        // A null selection, when no row is fully visible, makes Next do nothing, with no message.
        mSelectWallet = getSelectedWallet();
        if (mSelectWallet != null) {
            showConfirmation();
        }
    }

    /**
     * Picks the confirmation text and sets rewards and rewardsAmount for the SDK loyalty data. A
     * transaction wallet pays money, so there are no rewards. A point wallet for a KHR or USD
     * coupon sends the point value and the coupon value. Any other currency falls to the free
     * message.
     */
    private void showConfirmation() {
        // Reads currency without a null check, which relies on Next only being enabled for a
        // coupon with a value.
        String currencyIsoCode = couponValue.currency.isoCurrencyCode;
        String message;
        if (("USD".equalsIgnoreCase(currencyIsoCode) || "KHR".equalsIgnoreCase(currencyIsoCode))
                && !LorsaTraWalletType.POINT_KHR.name().equalsIgnoreCase(mSelectWallet.lorsatraWalletTypeName)) {
            String couponValue = Utils.toDecimalPoints(this.couponValue.value, 2, true);
            message = String.format(getString(R.string.str_clame_usd_khr_coupon_respective_wallet), currencyIsoCode, couponValue);
            rewards = null;
            rewardsAmount = null;
        } else if ("KHR".equalsIgnoreCase(currencyIsoCode) && LorsaTraWalletType.POINT_KHR.name().equalsIgnoreCase(mSelectWallet.lorsatraWalletTypeName)) {
            double couponValue = this.couponValue.value;
            String strValue = Utils.toDecimalPoints(couponValue, 2, true);
            // For example, a pointValue of 50 is sent as "50.0" in rewards, and a value of 12.5 as
            // "12.5" in rewardsAmount.
            String pointValue = String.valueOf(this.couponValue.pointValue);
            message = String.format(getString(R.string.str_clame_khr_coupon_fron_reward_wallet), currencyIsoCode, strValue);
            rewards = pointValue;
            rewardsAmount = String.valueOf(couponValue);
        } else if ("USD".equalsIgnoreCase(currencyIsoCode)
                && LorsaTraWalletType.POINT_KHR.name().equalsIgnoreCase(mSelectWallet.lorsatraWalletTypeName)) {
            double couponValue = this.couponValue.value;
            String strValue = Utils.toDecimalPoints(couponValue, 2, true);
            String pointValue = String.valueOf(this.couponValue.pointValue);
            message = String.format(getString(R.string.str_clame_usd_coupon_from_reward_wallet), currencyIsoCode, strValue);
            rewards = pointValue;
            rewardsAmount = String.valueOf(couponValue);
        } else {
            message = getString(R.string.str_clame_free);
            rewards = null;
            rewardsAmount = null;
        }

        // Only a callback with which equal to 0 goes on to buy; any other value does nothing.
        CustomConfirmationDialog.showAlert(this, null, message, getString(R.string.confirm), null, false, true, (which, text) -> {
            if (which == 0) {
                buyCoupon();
            }
        });
    }

    private void showSuccessMessage() {
        // On the success dialog, a callback with which equal to 0 opens the customer's coupon list
        // through CouponsUtils.
        CustomConfirmationDialog.showCouponClaimSuccess(this, false, null, getString(R.string.home), (which, text) -> {
            if (which == 0) {
                CouponsUtils.showMyCoupons(this);
            }
        });
    }

    /**
     * A point wallet buys the coupon in one presenter call. Any other wallet first starts a
     * merchant transaction, whose reply in handleIniTxnResponse leads to the SDK purchase.
     */
    private void buyCoupon() {
        if (LorsaTraWalletType.POINT_KHR.name().equalsIgnoreCase(mSelectWallet.lorsatraWalletTypeName)) {
            couponClaimPresenter.buyCoupon();
        } else {
            couponClaimPresenter.initTxn();
        }
    }

    @Override
    public String getCouponPackId() {
        return response.couponPack.couponPackId;
    }

    @Override
    public String getPaymentOptionId() {
        return mSelectWallet.customerPaymentOptionId;
    }

    /**
     * Builds every argument for the SDK one-step QR purchase from the merchant transaction, then
     * calls it only if no required reference is missing.
     */
    private void initSdkPurchaseCoupon(MerchantTransaction mMerchantTransaction) {
        try {
            String agentMobileNumber;
            String merchantQRNumber;
            String symphonyTransactionId;
            String storeName;
            String counterQrReferenceId;
            int counterReference;
            String merchantQrRefId;
            String errorMessage;

            String orderNumber;
            Date orderDate;
            Date paymentDate;
            double subTotalAmount;
            double feeAmount;
            DiscountType effectiveDiscountType;
            double effectiveDiscountAmount;
            QRcodeType qrCodeType;
            String timeSlotStart;
            String timeSlotEnd;

            String counterId;
            String couponID;
            String loyaltyJson;

            agentMobileNumber = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
            // The amount, current date and coupon id are computed before the null check below, so
            // a failure there is handled by the outer catch.
            Amount amount = getAmountForSDK();
            String payDateFormat = "yyyy-MM-dd'T'HH:mm:s.SSSZ";
            SimpleDateFormat format = new SimpleDateFormat(payDateFormat, Locale.ENGLISH);
            // The current time is formatted with the pattern above and then parsed back by
            // TimeUtils to get the order and payment dates.
            Date currentDate = TimeUtils.getTimeInPoss2(format.format(new Date()));
            couponID = getCouponPackId();
            if (mMerchantTransaction == null) {
                showAlert(getResources().getString(R.string.alert), "Invalid merchant transaction");
                return;
            }
            // Each missing reference overwrites errorMessage, so only the last failure is shown.
            // For example, if both the symphony id and the outlet id are missing, the outlet
            // message is shown.
            errorMessage = "";
            if (mMerchantTransaction.merchant.externalReferenceId == null) {
                errorMessage = "Invalid external merchant reference id";
                merchantQRNumber = "";
            } else {
                merchantQRNumber = mMerchantTransaction.merchant.externalReferenceId;
            }
            if (mMerchantTransaction.symphonyTransactionId == null) {
                errorMessage = "Invalid symphony transaction id";
                symphonyTransactionId = "";
            } else {
                symphonyTransactionId = mMerchantTransaction.symphonyTransactionId;
            }
            // A missing store name is not an error; it is just sent as an empty string.
            if (mMerchantTransaction.storeName == null) {
                storeName = "";
            } else {
                storeName = mMerchantTransaction.storeName;
            }
            if (mMerchantTransaction.counterExternalReferenceId == null) {
                errorMessage = "Invalid counter external reference id";
                counterQrReferenceId = "";
                counterReference = 0;
            } else {
                counterQrReferenceId = mMerchantTransaction.counterExternalReferenceId;
                // A non-numeric counter id throws NumberFormatException here; the outer catch
                // shows it appended to the invalid-coupon message.
                counterReference = Integer.parseInt(mMerchantTransaction.counterExternalReferenceId);
            }
            if (mMerchantTransaction.outletExternalReferenceId == null) {
                errorMessage = "Invalid outlet external reference id";
                merchantQrRefId = "";
            } else {
                merchantQrRefId = mMerchantTransaction.outletExternalReferenceId;
            }
            // These order, fee, discount and QR values are fixed for every coupon claim and do not
            // come from the transaction.
            counterId = "";
            orderNumber = "123";
            orderDate = currentDate;
            paymentDate = currentDate;
            subTotalAmount = 0.0;
            feeAmount = 0.0;
            effectiveDiscountType = DiscountType.NONE;
            effectiveDiscountAmount = 0.0;
            timeSlotStart = null;
            timeSlotEnd = null;
            qrCodeType = QRcodeType.NONE;
            loyaltyJson = null;
            CouponPack couponPack = response.couponPack;
            if (couponPack != null) {
                LoyaltyParameters loyaltyParameters = new LoyaltyParameters();
                loyaltyParameters.discountTransactionId = null;
                loyaltyParameters.discountRuleId = null;
                loyaltyParameters.discountType = null;
                loyaltyParameters.discountFlatValue = null;
                loyaltyParameters.discountPercentageValue = null;
                loyaltyParameters.discountAmount = null;
                loyaltyParameters.discountFundByMerchant = 0.0;
                loyaltyParameters.discountFundByLorsaTra = 0.0;
                loyaltyParameters.couponTransactionId = null;
                loyaltyParameters.couponId = null;
                loyaltyParameters.couponCampaignId = couponPack.couponPackId;
                // couponType is dereferenced without a check, so a pack without a type ends in the
                // outer catch.
                loyaltyParameters.couponType = couponPack.couponType.name;
                loyaltyParameters.couponFlatValue = null;
                loyaltyParameters.couponPercentage = null;
                loyaltyParameters.couponAmount = couponValueStr;
                loyaltyParameters.rewardsTransactionId = null;
                loyaltyParameters.rewardsRuleId = null;
                loyaltyParameters.rewards = rewards;
                // A USD coupon uses the conversion rate and rate id from the coupon response; any
                // other currency sends rate "1" with no id.
                if (Currency.USD.name().equalsIgnoreCase(couponValue.currency.isoCurrencyCode)) {
                    loyaltyParameters.burningRewardsConversionRate = response.burningRewardsConversionRate;
                    loyaltyParameters.burningRewardsConversionRateId = response.burningRewardsConversionRateId;
                } else {
                    loyaltyParameters.burningRewardsConversionRate = "1";
                    loyaltyParameters.burningRewardsConversionRateId = null;
                }
                loyaltyParameters.rewardsAmount = rewardsAmount;

                // The SDK receives the loyalty parameters as a single JSON string; it stays null
                // only when the pack is null.
                loyaltyJson = GsonProvider.getShared().toJson(loyaltyParameters);
            }

            // The purchase starts only when every required reference was present; its result comes
            // back in onActivityResult.
            if (errorMessage.length() == 0) {
                qrFromPOS.oneStepQRCodePurchase(agentMobileNumber, merchantQRNumber, counterReference, counterQrReferenceId,
                        amount, storeName, merchantQrRefId, counterId, orderNumber, orderDate, paymentDate,
                        subTotalAmount, feeAmount, effectiveDiscountType, effectiveDiscountAmount,
                        qrCodeType, timeSlotStart, timeSlotEnd, couponID,
                        symphonyTransactionId, loyaltyJson);
            } else {
                showAlert(getResources().getString(R.string.alert), errorMessage);
            }
        } catch (Exception e) {
            // Common error message
            String msg = getResources().getString(R.string.msg_invalid_coupon_details)
                    + " (" + e.getMessage() + ")";
            showAlert(getResources().getString(R.string.alert), msg);
        }
    }

    private Amount getAmountForSDK() {
        Amount sdkAmount;
        // Only a KHR currency code becomes a KHR amount; any other code is sent as USD.
        double amount = couponValue.value;
        if (Currency.KHR.name().equalsIgnoreCase(couponValue.currency.isoCurrencyCode)) {
            sdkAmount = new Amount(amount, Currency.KHR);
        } else {
            sdkAmount = new Amount(amount, Currency.USD);
        }
        return sdkAmount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 311 is the code used below when ExceedPinActivity is started. A close status is
        // passed back to the caller with the page name, and this screen finishes.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String status = data.getStringExtra("ac_st_name");
            String laodingPageName = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(status)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", laodingPageName);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == SimfonieConstants.REQUEST_ONE_STEP_QR_CODE_PURCHASE && resultCode == RESULT_OK && data != null) {
            boolean isPinBack = data.getBooleanExtra("back-pressed", false);
            if (!isPinBack) {
                showLoading();
                qrFromPOS.onActivityResultOneStepQRCodePurchase(requestCode, resultCode, data, oneStepQRCodePurchaseListener);
            }
        }
    }

    /**
     * On success with data, the SDK transaction id is kept and the presenter records the payment.
     * A blocked wallet opens ExceedPinActivity with request 311, and any other failure shows the
     * SDK's user message.
     */
    private final SimfonieQRFromPOS.OneStepQRCodePurchaseListener oneStepQRCodePurchaseListener = (baseResponse, data) -> {
        if (baseResponse.success) {
            if (data != null) {
                // Must be stored before paymentInApp, which reads it back through
                // getExternalTxnReference.
                externalTxnReference = data.transactionId;
                Amount amount = data.grossAmount;
                Amount totalFee = data.netAmount;
                TransactionStatus transactionStatus = data.transactionStatus;
                TransactionType transactionType = data.transactionType;
                hideLoading();
                couponClaimPresenter.paymentInApp();
            }
        } else {
            if (Utils.isWalletBlocked(baseResponse)) {
                hideLoading();
                Intent intent = new Intent(CouponClaimSelectWalletActivity.this, ExceedPinActivity.class);
                startActivityForResult(intent, 311);
            } else {
                hideLoading();
                showAlert(getString(R.string.alert), baseResponse.userMessage);
            }
        }
    };

    @Override
    public String getExternalTxnReference() {
        // Null until a successful SDK purchase result has been received.
        return externalTxnReference;
    }

    @Override
    public String getSessionToken() {
        return this.mSessionToken;
    }

}
