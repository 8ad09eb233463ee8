/*
 * Shows the receipt screen after a wallet-to-bank transfer, built entirely from Intent extras
 * written by the screen that started it. onCreate styles the favorite button, queues a background
 * wallet refresh, fills the views from those extras, stamps the current time and asks for a
 * sweepstake popup. The screen leaves only by finishing with RESULT_OK and the extras "ac_st_name"
 * = "ac_close" and "ac_load_activity" naming a destination, which the caller reads to decide where
 * to go next. The bank fields are kept so the favorite button can turn the same transfer into a
 * FavoritesTransaction for AddToFavoritesActivity.
 */
package com.lorsatra.app.android.ui.activity.transfer;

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
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.Enum.ShortcutSubType;
import com.lorsatra.app.android.common.Enum.WalletEvent;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;

import java.util.Date;

public final class TransferWalletToBankAccountSuccessActivity extends BaseActivity {

    @BindView(R.id.img_user_image)
    ImageView userImg;

    @BindView(R.id.img_user_image_sub)
    ImageView bankImgSub;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_pay_value)
    TextView tvAmount;

    @BindView(R.id.tv_pay_extra)
    TextView tvServiceCharge;

    @BindView(R.id.buttonNext)
    Button btnNxt;

    @BindView(R.id.buttonFav)
    Button btnFav;

    @BindView(R.id.tv_trans_remark_desc)
    TextView tvRemark;

    @BindView(R.id.lay_remarks)
    LinearLayout layRemarks;

    @BindView(R.id.tv_datetime)
    TextView tvDateTime;

    /**
     * These defaults last only until onCreate, which overwrites them with getStringExtra, so any
     * of them can become null when the extra is absent.
     */
    private String currency = "";
    private String bankName = "";
    private String bankCode = "";
    private String accountNo = "";
    private String netAmount ="";
    private String integrationType ="";
    private String bankImgUrl = "";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pay_or_receive_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUI();

        // The refresh is only queued here and runs in WalletUpdateService, so this screen does not
        // wait for it.
        getWalletBalance();

        Gson gson = GsonProvider.getShared();
        String transFee;
        String remarks ="";
        String accHolderName ="";


        currency = getIntent().getStringExtra("int_pay_currency");
        bankName = getIntent().getStringExtra("int_bank_name");
        accountNo = getIntent().getStringExtra("int_bank_account_no");
        bankCode = getIntent().getStringExtra("int_bank_code");
        integrationType = getIntent().getStringExtra("int_bank_integration_type");
        bankImgUrl = getIntent().getStringExtra("int_bank_img");


        // The source wallet arrives as JSON, and a missing extra makes the screen stop at once
        // with IllegalStateException rather than show a partial receipt.
        CustomerLorsaTraWallet walletInfo = gson.fromJson(getIntent().getStringExtra("int_wallet_from"), CustomerLorsaTraWallet.class);
        if (walletInfo == null) {
            throw new IllegalStateException("walletInfo == null");
        }
        transFee = getIntent().getStringExtra("int_bank_trans_fee");
        netAmount = getIntent().getStringExtra("int_bank_net_amount");
        remarks = getIntent().getStringExtra("int_bank_remarks");
        accHolderName = getIntent().getStringExtra("int_bank_acc_holder_name");
        // netAmount and transFee must be numeric strings: Double.parseDouble throws
        // NumberFormatException on text like "" and NullPointerException when the extra is
        // missing, and either crashes onCreate.
        String amount = String.format(getString(R.string.trans_net_amount), currency,
                Utils.toDecimalPoints(Double.parseDouble(netAmount), 2, true));
        String serviceCharge = String.format(getString(R.string.transfer_service_charge_tamplate), currency,
                Utils.toDecimalPoints(Double.parseDouble(transFee), 2, true));

        // For example, account "123" and holder "A" give "123 (A)"; a missing holder name prints
        // as "123 (null)".
        String userName = accountNo + " (" + accHolderName + ")";
        tvUserName.setText(userName);
        tvAmount.setText(amount);
        tvServiceCharge.setText(serviceCharge);
        tvRemark.setText(remarks);

        // Clipping to the outline makes the loaded bank logo follow the view's background shape.
        userImg.setClipToOutline(true);

        PicassoX.get().load(bankImgUrl)
                .fit()
                .centerCrop()
                .into(userImg);

        // Bakong and local bank show Bakong logo
        if (("bakong".equalsIgnoreCase(integrationType)) &&
                !("BAKONG".equalsIgnoreCase(bankCode))){
            // The match ignores case, so type "Bakong" with code "XYZ" shows the badge, code
            // "bakong" hides it, and a null type hides it because equalsIgnoreCase(null) is false.
            bankImgSub.setVisibility(View.VISIBLE);
        } else {
            bankImgSub.setVisibility(View.GONE);
        }


        if (remarks != null && remarks.length() > 0){
            tvRemark.setText(remarks);
        }
        else
        {
            // INVISIBLE keeps the remarks row's space in the layout, unlike GONE, so the views
            // below stay where they are.
            layRemarks.setVisibility(View.INVISIBLE);
        }

        //get date time
        String strTransDateTime = TimeUtils.getDateInFormatForTransferSuccessfulBakong(TimeUtils.getFormatDateTime(new Date()));
        // The time shown is the device clock when this screen opens, not a time taken from the
        // transfer's extras.
        tvDateTime.setText(strTransDateTime);


        sweepstake();
    }

    private void setUI(){
        // The leading space is a placeholder character that the ImageSpan below replaces with the
        // icon, so the label text stays whole.
        Spannable spannable = new SpannableString(" " + getResources().getString(R.string.btn_favorite));

        // Set the icon image to drawable location
        spannable.setSpan(new ImageSpan(getApplicationContext(), R.drawable.ic_save_shortcut, 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the text inside button
        btnFav.setText(spannable);
    }

    @OnClick({R.id.img_btn_nav_notification, R.id.buttonNext})
    public void onClick(View view) {
        // Both ids are wired to this method by the view binding class; any other id falls through
        // the switch and does nothing.
        switch (view.getId()) {
            case R.id.buttonNext:
                wallet();
                break;

            case R.id.img_btn_nav_notification:
                transferList();
                break;
        }
    }

    private void transferList() {
        // "ac_pay_mode" tells the caller to return to the payment-mode screen, while wallet()
        // sends "ac_wallet"; both close this screen.
        Intent data = new Intent();
        data.putExtra("ac_st_name", "ac_close");
        data.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(RESULT_OK, data);
        finish();
    }

    private void wallet(){
        Intent data = new Intent();
        data.putExtra("ac_st_name", "ac_close");
        data.putExtra("ac_load_activity", "ac_wallet");
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The empty body blocks the system back action, so the user can leave only through the buttons
     * wired in onClick.
     */
    @Override
    public void onBackPressed() {
    }

    public void getWalletBalance() {

        try {
            String customerId = Utils.getCusId(this);

            String accessToken = Utils.getToken(this);

            // The request carries the customer id and WalletEvent.ALL, with null in the other two
            // slots, and is sent to the service as JSON next to the token.
            WalletListRequest request = new WalletListRequest(new WalletListRequest.Request(customerId, null, WalletEvent.ALL.name(), null));

            Gson gson = GsonProvider.getShared();
            String jsonData = gson.toJson(request);

            Intent intent = new Intent(this, WalletUpdateService.class);
            intent.putExtra("int_data_obj", jsonData);
            intent.putExtra("key_jwt_token", accessToken);

            // enqueueWork hands the Intent to the service's work queue; any exception while
            // building it is dropped so the receipt still shows.
            WalletUpdateService.enqueueWork(this, intent);
        }catch (Exception ex){

        }

    }

    @OnClick({R.id.buttonFav})
    void onAddFav(View view) {

        FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
        favoritesTransaction.setType(ShortcutSubType.TO_BANK_TRANSFER.name());
        favoritesTransaction.setCurrencyCode(currency);
        favoritesTransaction.setAccNo(accountNo);
        favoritesTransaction.setBankName(bankName);
        favoritesTransaction.setIntegrationType(integrationType);
        favoritesTransaction.setBankCode(bankCode);
        favoritesTransaction.setImageUrl(bankImgUrl);
        // This parses netAmount again, so it has the same numeric-string precondition as onCreate.
        favoritesTransaction.setAmount(Utils.toDecimalPoints(Double.parseDouble(netAmount), 2, true));

        Gson gson = GsonProvider.getShared();
        String jsonData = gson.toJson(favoritesTransaction);

        Intent intent = new Intent(this, AddToFavoritesActivity.class);
        intent.putExtra("int_favorite_transaction_obj", jsonData);
        // The favorites screen reports back through onActivityResult, which matches on this same
        // request code, 311.
        startActivityForResult(intent, 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is forwarded only when all four checks pass: code 311, RESULT_OK, a non-null
        // Intent and "ac_st_name" equal to "ac_close" ignoring case. Otherwise this screen stays
        // open.
        if (requestCode == 311) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    String stName = intent.getStringExtra("ac_st_name");
                    String loadActivityName = intent.getStringExtra("ac_load_activity");
                    if ("ac_close".equalsIgnoreCase(stName)) {
                        Intent data = new Intent();
                        data.putExtra("ac_st_name", "ac_close");
                        // The destination chosen by the favorites screen is passed through
                        // unchanged, so the caller routes as if this screen had chosen it.
                        data.putExtra("ac_load_activity", loadActivityName);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                }
            }
        }
    }

    private void sweepstake() {
        SweepstakeMessagePopupHandler handler = new SweepstakeMessagePopupHandler();
        // Passing the lifecycle lets the handler tie its popup work to this activity's lifecycle.
        handler.fetchSweepstakeMessagePopup(this, this.getLifecycle());
    }
}
