/*
 * Shows the screen after a quick payment: merchant name, formatted amount and merchant logo taken
 * from the launching intent, while a wallet-list refresh is queued in the background. onCreate
 * queues the refresh first, then reads the four extras into fields that setData renders. The
 * primary button opens the wallet list and closes this screen. The nav button returns an ac_close
 * result to the caller. Back presses are ignored, so the user can leave only through these two
 * buttons.
 */
package com.lorsatra.app.android.ui.activity.quickPay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity;

public final class QuickPaySuccessActivity extends BaseActivity {


    @BindView(R.id.tv_user_name)
    TextView tvBillerName;

    @BindView(R.id.tv_pay_value)
    TextView tvAmount;

    @BindView(R.id.buttonNext)
    Button btnMyWallet;

    @BindView(R.id.img_user_image)
    ImageView imgBiller;

    /**
     * Filled from intent extras in onCreate; each is null if the caller left that extra out.
     */
    private String merchantName,merchantLogo,txnAmount,txnCurrency;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_quick_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the extras are read because it needs only the stored customer id and token,
        // not this payment's data.
        getWalletBalance();
        this.merchantName = getIntent().getStringExtra("inten_quickpay_merchant_name");
        this.merchantLogo = getIntent().getStringExtra("inten_quickpay_merchant_logo");
        this.txnAmount = getIntent().getStringExtra("inten_quickpay_txt_amount");
        this.txnCurrency = getIntent().getStringExtra("inten_quickpay_txt_currency");
        setData();
    }

    private void setData() {
        tvBillerName.setText(merchantName);
        // A missing amount shows as 0.00. Otherwise the string is parsed as a double and passed to
        // Utils.toDecimalPoints with two places.
        final String amountTxt = this.txnAmount!=null?Utils.toDecimalPoints(Double.parseDouble(this.txnAmount),2, true):"0.00";
        tvAmount.setText(txnCurrency+" "+amountTxt);
        // Clips the image to its view outline so the logo takes the shape of the view's
        // background.
        imgBiller.setClipToOutline(true);
        // A null or empty logo URL skips loading and leaves the layout's own image. A failed load
        // shows the default merchant drawable.
        if (merchantLogo != null && !merchantLogo.isEmpty()) {
            PicassoX.get().load(merchantLogo)
                    .error(R.drawable.ic_merchants_default)
                    .into(imgBiller);
        }
    }

    @OnClick({R.id.buttonNext,R.id.img_btn_nav_notification})
    public void onClick(View v) {
        // Ids other than the two bound ones fall through and do nothing.
        switch (v.getId()) {
            case R.id.buttonNext:
                wallet();
                break;
            case R.id.img_btn_nav_notification:
                close();
                break;
        }
    }

    private void close() {
        Intent intent = new Intent();
        // The same key and value that QuickPayTermsConditionsActivity checks for, which makes the
        // caller close as well.
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void wallet() {
        // Opens the wallet list and finishes, so this screen leaves the back stack.
        startActivityForResult(new Intent(this,WalletListActivity.class),311);
        finish();
    }

    /**
     * Left empty so the back button cannot dismiss the success screen.
     */
    @Override
    public void onBackPressed() {
        // Override to prevent closing on back button.
    }

    /**
     * Builds a wallet-list request for ALL wallet events with the stored customer id. It turns the
     * request into JSON with the shared Gson instance and queues it, with the JWT token, as work
     * for WalletUpdateService. Any exception ends the method quietly, so the success screen still
     * shows.
     */
    public void getWalletBalance() {
        try {
            String cus_id = Utils.getCusId(this);
            String token = Utils.getToken(this);
            WalletListRequest.Request request = new WalletListRequest.Request(cus_id, null,
                    com.lorsatra.app.android.common.Enum.WalletEvent.ALL.name(), null);
            WalletListRequest requestBody = new WalletListRequest(request);
            String reqObjJson = GsonProvider.getShared().toJson(requestBody);

            Intent intent = new Intent(this, WalletUpdateService.class);
            intent.putExtra("int_data_obj", reqObjJson);
            intent.putExtra("key_jwt_token", token);
            WalletUpdateService.enqueueWork(this, intent);
        } catch (Exception e) {

        }


    }
}
