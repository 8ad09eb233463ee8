/*
 * Shows a receipt for a payment just received, filled from intent extras, and returns a result to
 * the caller when it closes. onCreate inflates the binding first, because setData and setListener
 * write to its views, and queues a background wallet refresh before filling the screen. Every exit
 * returns RESULT_OK with ac_st_name set to ac_close. Only the next button adds the extra that
 * names the wallet screen.
 */
package com.lorsatra.app.android.ui.activity.receive;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.Enum.WalletEvent;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.databinding.ActivityPayOrReceiveSuccessBinding;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.LegacyActivity;

import java.util.Date;

public final class ReceiveQrSuccessActivity extends LegacyActivity {

    private ActivityPayOrReceiveSuccessBinding binding;

    /**
     * Overridden so that back also returns RESULT_OK with the close marker. The default behaviour
     * would finish with no result, which the caller receives as RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayOrReceiveSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        queueWalletBalances();
        setData();
        setListener();
    }

    private void setData() {
        String payeeName = getIntent().getStringExtra("int_payee_name");
        String payeeAccountNo = getIntent().getStringExtra("int_payee_account_no");
        double payAmount = getIntent().getDoubleExtra("int_pay_amount", 0);
        String payCurrency = getIntent().getStringExtra("int_pay_currency");
        String payBankName = getIntent().getStringExtra("int_pay_bank_name");

        // An empty or missing bank name falls back to a fixed string resource, so the bank line is
        // not hidden in that case.
        if (TextUtils.isEmpty(payBankName))
            payBankName = getString(R.string.pi_pay_plc);

        String payImg = getIntent().getStringExtra("int_pay_img");
        String payRemark = getIntent().getStringExtra("int_pay_remark");

        binding.tvLabelSuccess.setText(R.string.payment_successful_received);

        String amountText = payCurrency + " " + Utils.toDecimalPoints(payAmount, 2, true);
        binding.tvPayValue.setText(amountText);

        binding.imgArrowDown.setVisibility(View.INVISIBLE);
        // Clips the picture to the view's outline, so the view's background shape also shapes the
        // photo.
        binding.imgUserImage.setClipToOutline(true);
        // With no image URL, the default profile icon is loaded directly. With a URL, the same
        // icon stands in while the image loads and also if loading fails.
        if (TextUtils.isEmpty(payImg)) {
            PicassoX.get().load(R.drawable.pp_profile_icon_default).into(binding.imgUserImage);
        } else {
            PicassoX.get().load(payImg)
                    .placeholder(R.drawable.pp_profile_icon_default)
                    .error(R.drawable.pp_profile_icon_default)
                    .into(binding.imgUserImage);
        }

        UICommon.setTextAndHideIfEmpty(binding.txtBankName, payBankName);

        // With an account number, the line uses the resource that combines the number and the
        // name. Without one, only the payee name is shown.
        String userNameText = !TextUtils.isEmpty(payeeAccountNo) ? getString(R.string.account_no_and_name, payeeAccountNo, payeeName) : payeeName;

        binding.tvUserName.setText(userNameText);

        // The time shown is the device's current time when the screen opens, not a time passed in
        // by the caller.
        String formattedDate = TimeUtils.getDateInFormatForTransferSuccessfulBakong(TimeUtils.getFormatDateTime(new Date()));
        binding.tvDatetime.setText(formattedDate);

        // An empty remark hides the whole remarks block instead of showing a blank value.
        if (TextUtils.isEmpty(payRemark)) {
            binding.layRemarks.setVisibility(View.GONE);
        } else {
            binding.tvTransRemarkDesc.setText(payRemark);
        }
    }

    private void setListener() {
        binding.imgBtnNavNotification.setOnClickListener(view -> close());
        binding.buttonNext.setOnClickListener(view -> wallet());
    }

    private void close() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Gives the same result as close, plus ac_load_activity set to ac_wallet, so the receiving
     * activity can tell this exit apart.
     */
    private void wallet() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_wallet");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds a wallet list request for the current customer covering all wallet events and
     * serializes it with the shared Gson instance. The JSON and the session token then go to
     * WalletUpdateService as queued work. Any Throwable is only recorded by the crash reporter, so
     * the receipt still appears.
     */
    private void queueWalletBalances() {
        try {
            String cusId = Utils.getCusId(this);
            String token = Utils.getToken(this);
            WalletListRequest.Request request = new WalletListRequest.Request(cusId,
                    null, WalletEvent.ALL.name(), null);
            WalletListRequest walletListRequest = new WalletListRequest(request);
            String requestJson = GsonProvider.getShared().toJson(walletListRequest);
            Intent walletIntent = new Intent(this, WalletUpdateService.class);
            walletIntent.putExtra("int_data_obj", requestJson);
            walletIntent.putExtra("key_jwt_token", token);
            WalletUpdateService.enqueueWork(this, walletIntent);
        } catch (final Throwable e) {
            CoreServices.getCrash().record(e);
        }
    }
}
