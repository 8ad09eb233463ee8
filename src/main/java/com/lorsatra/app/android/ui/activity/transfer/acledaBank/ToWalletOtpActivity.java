/*
 * Collects a one-time code for moving money from a bank account into the wallet, then either
 * submits the transfer or asks the bank-transfer SDK for a new code. onCreate reads the transfer
 * details from the launching intent, and setUi shapes the screen from tokenType, which decides
 * whether a resend timer runs, whether the code field shows, and whether Next submits or opens the
 * bank list. Resend calls sendOtp, whose listener clears the field and restarts the 60-second
 * timer. Next calls performPayment, and completionCallBack stores the returned amounts before it
 * opens the success screen. Request code 311 is used for every child screen, so an "ac_close"
 * result can close this screen and pass the close on to its caller.
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.transfer.BankListActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferBankToWalletSuccessActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;

import java.util.Date;

import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.api.bank.SimfonieBaseTransfers;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentOption;
import evlabex.com.enums.PaymentType;
import evlabex.com.interfaces.BankTransfersInterfaces;
import evlabex.com.model.Amount;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

public final class ToWalletOtpActivity extends BaseActivity {

    /*View Initialization*/
    final String bank = "ACLEDABANK";
    /**
     * Both rates are fixed here and only forwarded as intent extras when this screen opens the
     * bank list or the account-entry screen.
     */
    private final double usdToKhrExchangeRate = 0.00d;
    private final double khrToUsdExchangeRate = 0.00d;
    /**
     * Bound to the nav-menu id, but onClick treats it as "back": it reopens the account-entry
     * screen.
     */
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgBtnNavBack;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    /**
     * setUi always hides this button, so only the back button is live in the nav bar.
     */
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgBtnNavClose;
    /**
     * Holds the entered code; its text decides whether btnNext is enabled, and getOtp reads it for
     * the payment and the success screen.
     */
    @BindView(R.id.et_otp)
    EditText etPin1;
    @BindView(R.id.textTitle)
    TextView tvTitle;
    /**
     * Shown only for token type "1", and kept disabled while countDownTimer is running.
     */
    @BindView(R.id.buttonResend)
    Button btnResend;
    @BindView(R.id.tv_countdown)
    AppCompatTextView textViewCountDown;
    /**
     * Hidden only for token type "0", together with the code field.
     */
    @BindView(R.id.textViewLabel)
    TextView tv_verifymsg;
    @BindView(R.id.buttonNext)
    Button btnNext;
    /*.................................*/

    /*Data Passing*/
    private String currency;
    private String bankName;
    /**
     * Stays 0 when the launching intent has no "int_bank_img" extra, and is forwarded unchanged to
     * later screens.
     */
    private int bankImg = 0;
    private String encryptedAccountNo;
    private String referenceNo;
    private String amount;
    private String remarks;
    /**
     * Starts as the fee from the launching intent and is replaced by the fee in a successful
     * completion response.
     */
    private String subscriberFee;
    /**
     * Stays null until a successful completion response carries a net amount, and is then passed
     * to the success screen.
     */
    private String netAmount;
    private String grossAmount;
    private String accountHolderName;
    /**
     * These three values are passed unchanged to both the code request and the payment request.
     */
    private String session_id;
    private String token_id;
    private String bankUserId;
    private String msisdn;
    private String paymentOpt;
    private String payType;
    /**
     * Compared with "0" to "3" in setUi and onNext; any other value, including null, matches no
     * branch and leaves the layout's defaults.
     */
    private String tokenType;
    /**
     * Only forwarded back when the user returns to the account-entry screen.
     */
    private String transferType;
    private String transactionDate;
    /**
     * Non-null while a timer exists; restartTimer replaces it and onDestroy cancels it and clears
     * it.
     */
    private CountDownTimer countDownTimer;
    ////***  Function call SDK   ***////
    private SimfonieBankTransfers bankTransfers;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_acleda_bank_otp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Data Passing
        currency = getIntent().getStringExtra("int_pay_currency");
        bankName = getIntent().getStringExtra("int_bank_name");
        encryptedAccountNo = getIntent().getStringExtra("int_bank_account_no");
        referenceNo = getIntent().getStringExtra("int_bank_ref_no");
        amount = getIntent().getStringExtra("int_bank_amount");
        remarks = getIntent().getStringExtra("int_bank_remarks");
        subscriberFee = getIntent().getStringExtra("int_bank_trans_fee");
        bankImg = getIntent().getIntExtra("int_bank_img", 0);
        accountHolderName = getIntent().getStringExtra("int_bank_acc_holder_name");
        session_id = getIntent().getStringExtra("int_bank_acc_session_id");
        token_id = getIntent().getStringExtra("int_bank_acc_token_id");
        bankUserId = getIntent().getStringExtra("int_bank_acc_user_id");
        msisdn = getIntent().getStringExtra("int_bank_acc_user_msisdn");
        paymentOpt = getIntent().getStringExtra("int_bank_acc_payment_opt");
        payType = getIntent().getStringExtra("int_bank_acc_payment_type");
        tokenType = getIntent().getStringExtra("int_bank_acc_token_type");
        transferType = getIntent().getStringExtra("int_bank_trans_type");

        ////***  Function call SDK   ***////
        bankTransfers = SimfonieBankTransfers.with(ToWalletOtpActivity.this);

        //Function
        setUi();
    }

    /**
     * Runs once from onCreate after the intent values are read, because every branch depends on
     * tokenType.
     */
    private void setUi() {
        tvNavHeader1.setText(getString(R.string.navbar_bank_trans_otp));
        imgBtnNavClose.setVisibility(View.GONE);

        // Only type "1" supports resending, so it is the only type that starts the countdown and
        // shows the resend button.
        if ("1".equalsIgnoreCase(tokenType)) {
            restartTimer();
            btnResend.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.msg_acleda_token_type_1));
        } else if ("2".equalsIgnoreCase(tokenType)) {
            btnResend.setVisibility(View.GONE);
            textViewCountDown.setVisibility(View.INVISIBLE);
            tvTitle.setText(getResources().getString(R.string.msg_acleda_token_type_2));
        } else if ("3".equalsIgnoreCase(tokenType)) {
            btnResend.setVisibility(View.GONE);
            textViewCountDown.setVisibility(View.INVISIBLE);
            tvTitle.setText(getResources().getString(R.string.msg_acleda_token_type_3));
        } else if ("0".equalsIgnoreCase(tokenType)) {
            // Type "0" needs no code: the field and its label are hidden, and Next becomes an OK
            // button that onNext sends to the bank list.
            btnResend.setVisibility(View.GONE);
            textViewCountDown.setVisibility(View.INVISIBLE);
            tv_verifymsg.setVisibility(View.INVISIBLE);
            tvTitle.setText(getResources().getString(R.string.msg_acleda_token_type_0));
            etPin1.setVisibility(View.INVISIBLE);
            btnNext.setText(getResources().getString(R.string.ok));
        }

        // Type "0" must enable Next at once, because its hidden field never gets text; the other
        // types wait for input.
        btnNext.setEnabled("0".equalsIgnoreCase(tokenType) || isButtonNextEnabled());

        // Re-checks on each edit, so deleting the last character disables Next again.
        etPin1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                btnNext.setEnabled(isButtonNextEnabled());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the countdown and resend views after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * True only when the field exists and holds at least one character; whitespace counts,
     * although getOtp trims it later.
     */
    private boolean isButtonNextEnabled() {
        if (etPin1 == null)
            return false;

        if (etPin1.getText() == null)
            return false;

        return !TextUtils.isEmpty(etPin1.getText());
    }

    private void restartTimer() {
        // Cancelling the old timer first keeps only one timer writing to the countdown text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        btnResend.setEnabled(false);
        // Counts 60 seconds in 1-second ticks, and keeps resending blocked until it finishes.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 59,500 ms left shows "59 sec".
                long sec = millisUntilFinished / 1000;
                textViewCountDown.setText(sec + " sec");
            }

            public void onFinish() {

                // Resend becomes available again only once the full 60 seconds have passed.
                btnResend.setEnabled(true);
            }

        };

        countDownTimer.start();
    }

    /**
     * Each click on the back, resend or Next views goes to this one handler, which picks the
     * action from the view id.
     */
    @OnClick({R.id.img_btn_nav_menu, R.id.buttonResend, R.id.buttonNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                switchToEnterAcc();
                break;
            case R.id.buttonResend:
                sendOtp();
                break;
            case R.id.buttonNext:
                onNext();
                break;
        }
    }

    /**
     * Type "0" has no code to submit, so Next leaves for the bank list; every other type submits
     * the payment.
     */
    private void onNext(){
        if ("0".equalsIgnoreCase(tokenType)) {
            switchToBankList();
        } else {
            performPayment();
        }
    }

    private void switchToBankList() {
        Intent intent = new Intent(this, BankListActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing instance of the target screen and drops
        // the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("int_bank_trans_type", "from_bank_account");
        intent.putExtra("int_exc_usd_khr", khrToUsdExchangeRate);
        intent.putExtra("int_exc_khr_usd", usdToKhrExchangeRate);
        Utils.setFavoritePayment(false, intent);
        // The shared code 311 lets onActivityResult react to an "ac_close" result from this
        // screen.
        startActivityForResult(intent, 311);
    }

    private void switchToEnterAcc() {
        Intent intent = new Intent(this, EnterAccountNumberActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("int_bank_name", bankName);
        intent.putExtra("int_bank_trans_type", transferType);
        intent.putExtra("int_bank_img", bankImg);
        intent.putExtra("int_exc_usd_khr", khrToUsdExchangeRate);
        intent.putExtra("int_exc_khr_usd", usdToKhrExchangeRate);
        Utils.setFavoritePayment(false, intent);
        startActivityForResult(intent, 311);
    }

    /**
     * A currency of "USD" in any case gives a USD amount and anything else gives KHR. The payment
     * option is BANK_ACCOUNT only for a matching name and CARD otherwise. The payment type is
     * PAYROLL only for a matching name and FINANCIAL otherwise. Double.parseDouble throws if
     * amount is null or not numeric.
     */
    private void performPayment() {

        // The sender's number comes from the stored mobile number, converted to the format the SDK
        // expects.
        String fromMsisdn = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        String finalOtp = getOtp();

        ////***  support 2 currency KHR and USD   ***////
        Amount amount_pay = Currency.USD.name().equalsIgnoreCase(currency) ? new Amount(Double.parseDouble(amount),  Currency.USD) : new Amount(Double.parseDouble(amount),  Currency.KHR);

        ////***  type paymentoption   ***////
        PaymentOption paymentOption = PaymentOption.BANK_ACCOUNT.name().equalsIgnoreCase(paymentOpt) ? PaymentOption.BANK_ACCOUNT : PaymentOption.CARD;

        ////***  type transfer: PAYROLL/FINANCIAL   ***////
        PaymentType paymentType = PaymentType.PAYROLL.name().equalsIgnoreCase(payType) ? PaymentType.PAYROLL : PaymentType.FINANCIAL;
        // The loading indicator stays up until onActivityResult or completionCallBack hides it.
        this.showLoading();
        ////***  this function for make a payment request  ***////
        bankTransfers.transferExternalBankToWalletCompletion(fromMsisdn,"", paymentType,
                amount_pay,
                remarks, bank, "",
                referenceNo, finalOtp, session_id, token_id, bankUserId, encryptedAccountNo, paymentOption,null);
    }

    /**
     * Trims surrounding spaces, so " 1234 " is sent and forwarded as "1234".
     */
    public String getOtp() {
        return etPin1.getText().toString().trim();
    }

    /**
     * Builds the amount and payment option the same way performPayment does, and also adds a
     * timestamp; the answer arrives in callback.
     */
    private void sendOtp() {

        String fromMsisdn = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        // The current date-time string is turned into the Date the code request takes.
        Date time = TimeUtils.getTimeInPoss(Utils.getDateTime2());

        ////***  support 2 currency KHR and USD   ***////
        Amount amount_pay = Currency.USD.name().equalsIgnoreCase(currency) ? new Amount(Double.parseDouble(amount), Currency.USD) : new Amount(Double.parseDouble(amount), Currency.KHR);
        ////***  type paymentoption   ***////
        PaymentOption paymentOption = PaymentOption.BANK_ACCOUNT.name().equalsIgnoreCase(paymentOpt) ? PaymentOption.BANK_ACCOUNT : PaymentOption.CARD;

        ////***  this function for make a otp request. This function requires 16 parameters  ***////
        this.showLoading();
        // The same sender number fills both of the first two parameters.
        bankTransfers.otpRequest(fromMsisdn, fromMsisdn, "",
                bank, amount_pay, remarks, "", "", referenceNo, time, session_id, token_id, bankUserId, paymentOption,false,callback);
    }

    ////***  OTP ResponseListener   ***////
    private final BankTransfersInterfaces.OtpResponseListener callback = new BankTransfersInterfaces.OtpResponseListener() {
        // hideLoading runs first, so the indicator clears on success and on failure.
        @Override
        public void onBankTransferOtpResponse(SimfonieResponse responseObject, String otp) {
            hideLoading();
            // A resend counts as successful only if the response succeeds and a code is returned;
            // then the old entry is cleared and the 60-second wait starts again.
            if (responseObject.success && otp != null) {
                etPin1.setText("");
                showAlert(getString(R.string.alert), "OTP resend successful");
                // reset timer
                restartTimer();
            } else {
                // A blocked-wallet response opens the exceeded-PIN screen under code 311 instead
                // of showing the server message.
                if(Utils.isWalletBlocked(responseObject)){
                    Intent intent = new Intent(ToWalletOtpActivity.this ,ExceedPinActivity.class);
                    startActivityForResult(intent,311);
                }
                else
                    showAlert(getString(R.string.alert),responseObject.userMessage);
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears any loading state whichever screen returned.
        this.hideLoading();
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String status = data.getStringExtra("ac_st_name");
            String activity = data.getStringExtra("ac_load_activity");
            // On "ac_close", the same close status and activity name are passed up, and this
            // screen finishes, so the close unwinds screen by screen.
            if ("ac_close".equalsIgnoreCase(status)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", activity);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        else if ( requestCode == 42 && resultCode == RESULT_OK ){

            // A result flagged "back-pressed" is ignored; any other OK result for code 42 goes to
            // the SDK, which reports through completionCallBack.
            if(data != null && !data.getBooleanExtra("back-pressed", false)){
                bankTransfers.onActivityResultTransferFromBankCompletion(SimfonieConstants.TRANSFER_FROM_BANK_REQUEST, resultCode, data, completionCallBack);
            }
        }
    }

    ////***   CallBack transaction Listener  ***////
    SimfonieBaseTransfers.TransferCompletionCallBack completionCallBack = new SimfonieBaseTransfers.TransferCompletionCallBack() {
        @Override
        public void onSimfoniePayrollTransferCompletion(SimfonieResponse status, SimfonieBaseTransfers.SimfonieTransferCompletionResponse response) {

            hideLoading();
            // On success, only the amounts present in the response replace the stored values;
            // missing ones keep what was there before.
            if (status.success && response != null) {

                if (response.subscriberFee != null) {
                    subscriberFee = String.valueOf(response.subscriberFee.amount);
                }
                if (response.grossAmount != null) {
                    grossAmount = String.valueOf(response.grossAmount.amount);
                }
                if (response.netAmount != null) {
                    netAmount = String.valueOf(response.netAmount.amount);
                }
                if (response.transactionDate != null) {
                    transactionDate = String.valueOf(response.transactionDate);
                }

                switchNxtScreen();
            } else {
                // Failures are handled like OTP failures: a blocked wallet opens the exceeded-PIN
                // screen, and any other failure shows the server's user message.
                if(Utils.isWalletBlocked(status)){
                    Intent intent = new Intent(ToWalletOtpActivity.this ,ExceedPinActivity.class);
                    startActivityForResult(intent,311);
                }
                else
                    showAlert(getString(R.string.alert),status.userMessage);
            }
        }
    };

    /**
     * Sends the transfer details, including any amounts updated by the completion response, to the
     * success screen under code 311, so its close result unwinds through here too.
     */
    private void switchNxtScreen() {
        Intent intent = new Intent(this, TransferBankToWalletSuccessActivity.class);
        intent.putExtra("int_bank_name", bankName);
        intent.putExtra("int_pay_currency", currency);
        intent.putExtra("int_bank_account_no", encryptedAccountNo);
        // Reads the field again, so the success screen gets the trimmed code as it stands at this
        // moment.
        intent.putExtra("int_bank_otp", getOtp());
        intent.putExtra("int_bank_trans_fee", subscriberFee);
        intent.putExtra("int_bank_net_amount", netAmount);
        intent.putExtra("int_bank_gross_amount", grossAmount);
        intent.putExtra("int_bank_remarks", remarks);
        intent.putExtra("int_txn_datetime", transactionDate);
        intent.putExtra("int_bank_ref_no", referenceNo);
        intent.putExtra("int_bank_img", bankImg);
        intent.putExtra("int_bank_acc_holder_name", accountHolderName);
        startActivityForResult(intent, 311);
    }
}
