/*
 * Shows the result screen after a transfer to a bank account, filling its labels from intent
 * extras sent by the previous screen. onCreate first labels the favourite button and queues a
 * wallet balance refresh, then reads the extras, formats the amounts to two decimals, and finally
 * loads the secure SDK so the account number can be put into the SecureEditText. The SDK instance
 * is kept in a field so onDestroy can unload it. The next button rebuilds a Home-then-WalletList
 * back stack, while the notification button and the back key both return RESULT_OK to the caller;
 * the favourite button packs the transfer into JSON for the favourites screen.
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldatra.nbsdklibrary.NBSdkResponse;
import com.soldatra.nbsdklibrary.SecureEditText;
import com.soldatra.nbsdklibrary.SecureSDKImpl;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.Enum.ShortcutSubType;
import com.lorsatra.app.android.common.Enum.WalletEvent;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity;

import evlabex.com.api.SimfonieAccountActions;

public final class TransferToAcledaAccountSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_trans_from)
    TextView tvTransFrom;

    @BindView(R.id.tv_trans_value)
    TextView tvTransValue;

    @BindView(R.id.tv_trans_extra)
    TextView tvTransFee;

    @BindView(R.id.tv_trans_remark)
    TextView tvRemark;

    @BindView(R.id.lay_remarks)
    LinearLayout layRemarks;

    @BindView(R.id.buttonFav)
    Button btnFav;

    @BindView(R.id.account_no)
    SecureEditText secureAccountNo;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.img_user_image)
    ImageView bankImg;

    /**
     * Hides the loading indicator before checking success, so it is dismissed whether or not the
     * lookup worked.
     */
    private final SimfonieAccountActions.AccountInfoCallback accountInfoCallback =
            (response, instruments) -> {
                hideLoading();
                if (response.success) {
                    Utils.showInstrumentInfo(response, instruments, this);
                }
            };
    private SecureSDKImpl secureSDKImpl;

    /**
     * These empty defaults are overwritten in onCreate by getStringExtra, which returns null for
     * any extra that is absent.
     */
    private String currency = "";
    private String bankName = "";
    private String accountNo = "";
    private String netAmount = "";
    private String merchantPrivateKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUI();
        // Runs before any extra is parsed, so the refresh is queued even if a later parse throws.
        getWalletBalance();

        Gson gson = GsonProvider.getShared();

        currency = getIntent().getStringExtra("int_pay_currency");
        bankName = getIntent().getStringExtra("int_bank_name");
        accountNo = getIntent().getStringExtra("int_bank_account_no");
        // 0 is the default when the extra is missing, and the check below treats it as no image.
        int bank_image = getIntent().getIntExtra("int_bank_img", 0);
        merchantPrivateKey = getIntent().getStringExtra("inten_merchant_private_key");

        //from
        CustomerLorsaTraWallet customerFromWallet = gson.fromJson(getIntent().getStringExtra("int_wallet_from"), CustomerLorsaTraWallet.class);
        String transFee = getIntent().getStringExtra("int_bank_trans_fee");
        netAmount = getIntent().getStringExtra("int_bank_net_amount");
        String transRemarks = getIntent().getStringExtra("int_bank_remarks");
        String accName = getIntent().getStringExtra("int_bank_acc_holder_name");

        String rawFrom = String.format(getString(R.string.from_khr_wallet), customerFromWallet.lorsatraWalletTypeDescription);
        // Double.parseDouble throws if the extra is missing or not numeric; for example a net
        // amount of "12.5" is formatted through toDecimalPoints with two decimal places.
        String rawNetAmount = String.format(getString(R.string.trans_net_amount), currency, Utils.toDecimalPoints(Double.parseDouble(netAmount), 2, true));
        String rawFees = String.format(getString(R.string.trans_fee), currency, Utils.toDecimalPoints(Double.parseDouble(transFee), 2, true));

        tvTransFrom.setText(rawFrom);
        tvTransValue.setText(rawNetAmount);
        tvTransFee.setText(rawFees);
        tvRemark.setText(transRemarks);

        // String concatenation turns a missing holder name into the text null inside the
        // parentheses.
        tv_name.setText("(" + accName + ")");

        // Clips the bank image to the outline of its view, so a shaped background also shapes the
        // image.
        bankImg.setClipToOutline(true);
        if (bank_image != 0) {
            bankImg.setImageResource(bank_image);
        }

        //remark
        if (transRemarks != null && transRemarks.length() > 0) {
            tvRemark.setText(transRemarks);
        } else {
            // INVISIBLE keeps the empty remarks row's space in the layout, unlike GONE, so the
            // views around it do not move.
            layRemarks.setVisibility(View.INVISIBLE);
        }

        // Must run after the extras are read, because it uses accountNo and merchantPrivateKey.
        setAccountNo();
    }

    private void setAccountNo()
    {
        // Kept in a field so that onDestroy can unload the same instance.
        secureSDKImpl = new SecureSDKImpl(getApplicationContext());

        // The account number reaches the secure field only when loadSDK returns a response; a null
        // response leaves the field empty and shows both an alert and a toast.
        NBSdkResponse nbSdkResponse = secureSDKImpl.loadSDK("epaymentuat.acledabank.com.kh", "8443", true, "YOUR_MERCHANT_ID",
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAiyv2v9mbzawYhgGMGdb0OSDcuUdrjLO3kPVjEFHg0q4+aAwii7XSwG5H8AqTrr0M1ZdASdNjZj8PCpkFmNQhQ6hr9rLqA00VKxSaZlAGC7/oG82kfxeqDUleK81L288bwd53x42r3oR7mIjLrpxPk9OpeppgroyfERCaeZyOm+tKdPTyNHJI/tjDeQiw05G5uL5Xl7F8obp13zb+ped1wVpTWMErm6QM1XP3rg43fKLQqT/k2lszZ3pPv9Jp5AHqTSG2uiQBUrzxblKx+zlBdNv1/vF41PuAFwpGKA2ijyQFdULSM0Fq6CkxQQ4qEi1FJJltRiTgVXJc2PIYfeh2bwIDAQAB",
                merchantPrivateKey);

        if (nbSdkResponse != null) {
            Gson gson = GsonProvider.getShared();

            String str = gson.toJson(nbSdkResponse);
            secureAccountNo.setText(accountNo, TextView.BufferType.EDITABLE);
        } else {
            //response is null
            showAlert(getResources().getString(R.string.alert), "Load Secure SDK: Failed to get Response");
            Toast.makeText(getApplicationContext(), "Load Secure SDK: Failed to get Response", Toast.LENGTH_LONG).show();
        }
    }

    private void setUI() {
        //fav
        Spannable spannable = new SpannableString(" " + getResources().getString(R.string.btn_favorite));

        // ALIGN_BOTTOM lines up the bottom of the drawable with the bottom of the surrounding
        // text.
        ImageSpan span = new ImageSpan(getApplicationContext(), R.drawable.ic_save_shortcut, ImageSpan.ALIGN_BOTTOM);
        // Covers index 0 to 1, which is only the leading space, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge out of the span.
        spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        btnFav.setText(spannable);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_acleda_bank_success;
    }

    /**
     * Both ids share one handler, which picks the action by comparing view ids.
     */
    @OnClick({R.id.buttonNext, R.id.img_btn_nav_notification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonNext:
                wallet();
                break;
            case R.id.img_btn_nav_notification:
                transferList();
                break;
            default:
        }
    }

    /**
     * Hands RESULT_OK back to whichever activity started this one for a result, with two string
     * extras for it to read, then closes this screen.
     */
    private void transferList() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void wallet() {
        Intent intent_home = new Intent(this, HomeActivity.class);
        Intent intent_wallet = new Intent(this, WalletListActivity.class);

        // addParentStack adds the parents declared for HomeActivity, then Home and WalletList are
        // stacked on top, so pressing back from the wallet list lands on Home; TaskStackBuilder
        // starts this stack as a new task.
        TaskStackBuilder.create(this)
                .addParentStack(HomeActivity.class)
                .addNextIntent(intent_home)
                .addNextIntent(intent_wallet)
                .startActivities();

        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through the same result path, so the caller receives RESULT_OK
        // instead of the default cancelled result.
        transferList();
    }

    public void getWalletBalance() {
        try {
            String cusId = Utils.getCusId(this);
            String jwt = Utils.getToken(this);

            // Asks for every wallet of the customer through WalletEvent.ALL and leaves the other
            // request fields null.
            WalletListRequest.Request request = new WalletListRequest.Request(cusId, null, WalletEvent.ALL.name(), null);
            WalletListRequest walletListRequest = new WalletListRequest(request);

            Gson gson = GsonProvider.getShared();
            String bodyStr = gson.toJson(walletListRequest);

            Intent intent = new Intent(this, WalletUpdateService.class);
            intent.putExtra("int_data_obj", bodyStr);
            intent.putExtra("key_jwt_token", jwt);

            // The background service receives the JSON body and the token; any exception in
            // building or queueing the request is caught so that the screen still opens.
            WalletUpdateService.enqueueWork(this, intent);
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.buttonFav)
    void onAddFav(View v) {
        FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
        favoritesTransaction.setType(ShortcutSubType.TO_BANK_TRANSFER.name());
        favoritesTransaction.setCurrencyCode(currency);
        favoritesTransaction.setAccNo(accountNo);
        favoritesTransaction.setBankName(bankName);
        // Stores the same two-decimal text that the screen displays, and throws if netAmount is
        // null or not numeric.
        favoritesTransaction.setAmount(Utils.toDecimalPoints(Double.parseDouble(netAmount), 2, true));

        Gson gson = GsonProvider.getShared();
        String bodyStr = gson.toJson(favoritesTransaction);

        //go to favorite
        Intent intent = new Intent(this, AddToFavoritesActivity.class);
        intent.putExtra("int_favorite_transaction_obj", bodyStr);

        // Request code 311 identifies this launch when a result comes back.
        startActivityForResult(intent, 311);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // secureSDKImpl is null if setAccountNo never ran, and any exception from unloading is
            // caught so that destruction finishes.
            if (secureSDKImpl != null) {
                secureSDKImpl.unLoadSDK();
            }
        } catch (Exception ex) {
        }
    }
}
