/*
 * Shows the receipt after a biller payment. onCreate queues a wallet refresh, reads the payment
 * result, the remark and the payee from intent extras (the result and payee as JSON), fills the
 * views in setData and asks for a sweepstake popup. From here the user can open the wallets
 * screen, close, or save the payment as a favourite through AddToFavoritesActivity. Closing, and a
 * close reply from the favourites screen, both finish with RESULT_OK and the action ac_close; the
 * favourites path also forwards ac_load_activity. paySuccessFailInfo and payeeType are parsed once
 * and then shared by setData and onAddFav.
 */
package com.lorsatra.app.android.ui.activity.biller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.sweepstake.SweepstakeMessagePopupHandler;
import com.lorsatra.app.android.api.model.biller.PaySuccessFailInfo;
import com.lorsatra.app.android.api.model.biller.PayeeType;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.navigation.WalletsNavigation;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;

public final class PayBillerSuccessActivity extends BaseActivity {

    private static final String TAG = PayBillerSuccessActivity.class.getSimpleName();

    @BindView(R.id.img_user_image)
    ImageView imgBiller;
    @BindView(R.id.tv_user_name)
    TextView tvBillerName;
    @BindView(R.id.tv_account)
    TextView tvAccountNo;
    @BindView(R.id.tv_pay_value)
    TextView tvAmount;
    @BindView(R.id.tv_pay_extra)
    TextView tvExtra;
    @BindView(R.id.tv_saved_amount)
    TextView tvSavedAmount;
    @BindView(R.id.tv_points_earned)
    TextView tvPointEarned;
    @BindView(R.id.buttonFav)
    Button btnFav;
    @BindView(R.id.tv_trans_remark_desc)
    TextView tvRemark;
    @BindView(R.id.lay_remarks)
    LinearLayout layRemarks;

    /**
     * Parsed from the int_cus_payee_txn extra. It supplies the amount, name, account, points and
     * fee shown, and the favourite's amount and account.
     */
    private PaySuccessFailInfo paySuccessFailInfo;
    /**
     * Parsed from the int_payee extra only when that extra is present. setData reads it for the
     * logo and onAddFav for the favourite's payee.
     */
    private PayeeType payeeType;
    /**
     * Starts empty and takes the payment's currency in setData; onAddFav copies it into the
     * favourite.
     */
    private String currencyCode = "";
    /**
     * Read from the int_pay_remark extra and may be null.
     */
    private String remarks;

    @Override
    public void onBackPressed() {
        // Back does the same as the close button, returning RESULT_OK with the close action
        // instead of the default cancelled result.
        close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUI();
        // The wallet refresh is queued before the extras are read and does not depend on them.
        getWalletBalance();

        String paySuccessFailJson = getIntent().getStringExtra("int_cus_payee_txn");
        remarks = getIntent().getStringExtra("int_pay_remark");
        Gson gson = GsonProvider.getShared();
        paySuccessFailInfo = gson.fromJson(paySuccessFailJson, PaySuccessFailInfo.class);


        String payeeTypeStr = getIntent().getStringExtra("int_payee");
        if (payeeTypeStr != null)
            payeeType = gson.fromJson(payeeTypeStr, PayeeType.class);

        // setData runs only after both JSON extras are parsed, since it reads paySuccessFailInfo
        // and payeeType.
        setData();

        SweepstakeMessagePopupHandler sweepstakeMessagePopupHandler = new SweepstakeMessagePopupHandler();
        sweepstakeMessagePopupHandler.fetchSweepstakeMessagePopup(this, getLifecycle());
    }

    private void setUI() {
        // The leading space is a placeholder. The span set below covers exactly character 0, so
        // the icon takes its place and the label text follows it.
        String labelText = " " + getResources().getString(R.string.btn_favorite);
        SpannableString ss = new SpannableString(labelText);
        // Alignment 0 is ImageSpan's ALIGN_BOTTOM.
        ImageSpan iconSpan = new ImageSpan(getApplicationContext(), R.drawable.ic_save_shortcut, 0);
        ss.setSpan(iconSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnFav.setText(ss);
    }

    private void setData() {
        // Clearing every text first means a view whose condition fails below stays empty, for
        // example points when none were earned or the extra when there is no fee; tvSavedAmount is
        // never filled afterwards.
        tvBillerName.setText(null);
        tvAccountNo.setText(null);
        tvAmount.setText(null);
        tvExtra.setText(null);
        tvSavedAmount.setText(null);
        tvPointEarned.setText(null);

        // The text is the currency code, a space, then netAmount passed through
        // Utils.toDecimalPoints with 2 and true.
        String amountText = paySuccessFailInfo.currency + " " + Utils.toDecimalPoints(paySuccessFailInfo.netAmount, 2, true);
        tvAmount.setText(amountText);
        currencyCode = paySuccessFailInfo.currency;
        tvBillerName.setText(paySuccessFailInfo.name);
        tvAccountNo.setText(paySuccessFailInfo.accountNo);

        // Clips the image to its view outline, so the logo takes the outline's shape.
        imgBiller.setClipToOutline(true);

        // A null or empty remark hides the row with INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        if (remarks != null && remarks.length() > 0) {
            tvRemark.setText(remarks);
        } else {
            layRemarks.setVisibility(View.INVISIBLE);
        }

        // Exactly 1 point uses the singular string and 2 or more the plural one; 0 or less leaves
        // the text empty. For example, noOfPoints 5 picks pay_success_points_earned2 and formats 5
        // into it.
        if (paySuccessFailInfo.noOfPoints > 0) {
            if (paySuccessFailInfo.noOfPoints == 1) {
                String pointsText = String.format(getString(R.string.pay_success_points_earned1), paySuccessFailInfo.noOfPoints);
                tvPointEarned.setText(pointsText);
            } else {
                String pointsText = String.format(getString(R.string.pay_success_points_earned2), paySuccessFailInfo.noOfPoints);
                tvPointEarned.setText(pointsText);
            }
        }

        // The fee text is set only for a positive fee; the formatted fee is the first format
        // argument and the currency the second.
        if (paySuccessFailInfo.subscriberFee > 0D) {
            String serviceChargeText = String.format(
                    getString(R.string.pay_success_service_charge),
                    Utils.toDecimalPoints(paySuccessFailInfo.subscriberFee, 2, true),
                    paySuccessFailInfo.currency);
            tvExtra.setText(serviceChargeText);
        }

        // Relative logo paths are resolved against the public image host
        String billerLogoUrl = payeeType.serviceProviderLogoUrl;
        if (billerLogoUrl != null && !billerLogoUrl.startsWith("http")) {
            billerLogoUrl = String.format("%1$simages/payee-types/%2$s", "https://static.example/public/", payeeType.serviceProviderLogo);
        }

        // A failed load shows img_no_image_default. fit waits until the view is laid out and
        // scales to its size, and centerCrop fills the view by cropping the excess.
        PicassoX.get()
                .load(billerLogoUrl)
                .error(R.drawable.img_no_image_default)
                .centerCrop()
                .fit()
                .into(imgBiller);
    }

    @OnClick({ R.id.buttonNext, R.id.img_btn_nav_notification })
    public void onClick(View v) {
        // Dispatches on view id for both bound buttons; the notification-id button closes with a
        // result.
        switch (v.getId()) {
            case R.id.img_btn_nav_notification: {
                close();
                break;
            }
            case R.id.buttonNext: {

                // Opens the wallets screen; this method does not call finish itself.
                WalletsNavigation.navigate(this);

                break;
            }
        }
    }

    private void close() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ac_st_name", "ac_close");
        setResult(Activity.RESULT_OK, resultIntent);

        finish();
    }

    /**
     * Builds a wallet list request for the stored customer id with the ALL wallet event,
     * serialises it to JSON and hands it, with the access token, to WalletUpdateService as queued
     * work. This screen never reads the result.
     */
    public void getWalletBalance() {
        // Any exception is swallowed, so a failure to queue the refresh never stops the receipt
        // from showing.
        try {
            String mCusId = com.lorsatra.app.android.common.Utils.getCusId(this);
            String mAccessToken = com.lorsatra.app.android.common.Utils.getToken(this);

            WalletListRequest.Request request = new WalletListRequest.Request(mCusId, null,
                    com.lorsatra.app.android.common.Enum.WalletEvent.ALL.name(), null);
            WalletListRequest walletListRequest = new WalletListRequest(request);

            Gson gson = GsonProvider.getShared();
            String requestJson = gson.toJson(walletListRequest);

            Intent walletIntent = new Intent(this, WalletUpdateService.class);
            walletIntent.putExtra("int_data_obj", requestJson);
            walletIntent.putExtra("key_jwt_token", mAccessToken);

            WalletUpdateService.enqueueWork(this, walletIntent);
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.buttonFav)
    void onAddFav(View v) {
        // The favourite records a utility payment with the paid net amount, this screen's currency
        // and the account number.
        FavoritesTransaction transaction = new FavoritesTransaction();
        transaction.setType(com.lorsatra.app.android.common.Enum.ShortcutSubType.UTILITY_PAYMENT.name());
        transaction.setPayeeType(getPayeeDetails(payeeType));
        transaction.setAmount(String.valueOf(paySuccessFailInfo.netAmount));
        transaction.setCurrencyCode(currencyCode);
        transaction.setAccNo(paySuccessFailInfo.accountNo);

        String transactionJson = GsonProvider.getShared().toJson(transaction);

        Intent intent = new Intent(this, AddToFavoritesActivity.class);
        intent.putExtra("int_favorite_transaction_obj", transactionJson);
        // Request code 311 is what onActivityResult checks to recognise the favourites screen's
        // reply.
        startActivityForResult(intent, 311);
    }

    /**
     * Copies only the name and payee type id into a fresh object, so every other payee field stays
     * at its default in the favourite's JSON.
     */
    private PayeeType getPayeeDetails(final PayeeType item) {
        PayeeType payeeDetails = new PayeeType();
        payeeDetails.setName(item.getName());
        payeeDetails.setPayeeTypeId(item.getPayeeTypeId());
        return payeeDetails;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on an OK reply to request 311 that carries data with the action ac_close, in
        // any letter case; anything else keeps this screen open.
        if (requestCode == 311 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String actionName = data.getStringExtra("ac_st_name");
                String loadActivity = data.getStringExtra("ac_load_activity");

                if ("ac_close".equalsIgnoreCase(actionName)) {

                    // Passes the close on to this screen's caller and forwards ac_load_activity
                    // unchanged, which may be null.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("ac_st_name", "ac_close");
                    resultIntent.putExtra("ac_load_activity", loadActivity);
                    setResult(Activity.RESULT_OK, resultIntent);

                    finish();
                }
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pay_bill_success;
    }
}
