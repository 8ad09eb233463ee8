/*
 * Runs the OTP step of a bank-to-wallet transfer. createIntent packs the transfer details into
 * extras, and onCreate copies them back into fields before filling the header and instructions.
 * Next sends the typed code with those details to transferExternalBankToWalletCompletion, and
 * Resend asks otpRequest for a new code, which is answered through callback. The completion result
 * comes back through onActivityResult to completionCallBack, which stores the fee, gross and net
 * amounts and the date, then opens the success screen. A blocked wallet opens ExceedPinActivity
 * under request code 311, and a close result from that code is relayed to this activity's caller
 * before finishing.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.master.SdkBankAccount;

import java.util.Date;

import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.api.bank.SimfonieBaseTransfers;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentType;
import evlabex.com.interfaces.BankTransfersInterfaces;
import evlabex.com.model.Amount;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

/**
 * This class enters otp and validates it and
 * for bank to wallet transfers
 */
public final class TransferBankToWalletOtpActivity extends BaseActivity {

  @BindView(R.id.img_btn_nav_menu)
  ImageButton imgBtnNavBack;

  @BindView(R.id.tv_nav_header1)
  TextView tvNavHeader1;

  @BindView(R.id.img_btn_nav_notification)
  ImageButton imgBtnNavClose;

  @BindView(R.id.editTextPin1)
  EditText etPin1;

  @BindView(R.id.pin_hidden_edit_text)
  EditText mPinHiddenEditText;

  @BindView(R.id.textTitle)
  TextView tvTitle;

  /**
   * The same key is written in createIntent and read in onCreate.
   */
  public static final String EXTRA_IMAGE_PATH = "imagePath";

  /**
   * Copied from the intent extras in onCreate and kept as strings; amount is parsed to a double
   * only when a request is built.
   */
  private String currency;
  private String bankName;
  private String referenceNo;
  private String accountNo;
  private String remarks;
  private String amount;
  private String bankImgUrl;
  private String accountHolderName;
  private String imagePath;

  /**
   * subscriberFee starts from the extra and is replaced when the completion response carries a
   * fee; grossAmount, netAmount and transactionDate are set only from that response.
   */
  private String subscriberFee;
  private String grossAmount;
  private String netAmount;
  private String transactionDate;

  /**
   * Created at the end of onCreate; both the Next and Resend paths call through it.
   */
  private SimfonieBankTransfers bankTransfers;

  private final BankTransfersInterfaces.OtpResponseListener callback = new BankTransfersInterfaces.OtpResponseListener() {
    @Override
    public void onBankTransferOtpResponse(SimfonieResponse simfonieResponse, String otpReqId) {
      hideLoading();
      // A resend counts as successful only when the flag is set and an otpReqId came back; the pin
      // field is then cleared so the new code can be typed.
      if(simfonieResponse.success && otpReqId != null){
        etPin1.setText("");
        showAlert(getString(R.string.alert), "OTP resend successful");
      }else {
        // The blocked-wallet check runs before the server message is shown, so a blocked wallet
        // goes to ExceedPinActivity instead of an alert.
        if (Utils.isWalletBlocked(simfonieResponse)) {
          Intent exceedPinIntent = new Intent(TransferBankToWalletOtpActivity.this,
                  ExceedPinActivity.class);
          // Request code 311 is also used for the success screen in switchNxtScreen, so
          // onActivityResult handles both results the same way.
          startActivityForResult(exceedPinIntent, 311);
        } else {
          showAlert(getString(R.string.alert), simfonieResponse.userMessage);
        }
      }
    }
  };

  private final SimfonieBaseTransfers.TransferCompletionCallBack completionCallBack = new SimfonieBaseTransfers.TransferCompletionCallBack() {
    @Override
    public void onSimfoniePayrollTransferCompletion(final SimfonieResponse simfonieResponse, final SimfonieBaseTransfers.SimfonieTransferCompletionResponse simfonieTransferCompletionResponse) {
      hideLoading();
      if (simfonieResponse.success && simfonieTransferCompletionResponse != null) {

        // Each value is copied only when present, so a missing subscriberFee keeps the fee that
        // came in through createIntent.
        if (simfonieTransferCompletionResponse.subscriberFee != null)
          subscriberFee = String.valueOf(simfonieTransferCompletionResponse.subscriberFee.amount);
        if (simfonieTransferCompletionResponse.grossAmount != null)
          grossAmount = String.valueOf(simfonieTransferCompletionResponse.grossAmount.amount);
        if (simfonieTransferCompletionResponse.netAmount != null)
          netAmount = String.valueOf(simfonieTransferCompletionResponse.netAmount.amount);
        if (simfonieTransferCompletionResponse.transactionDate != null)
          transactionDate = String.valueOf(simfonieTransferCompletionResponse.transactionDate);

        switchNxtScreen();

      } else {
        if (Utils.isWalletBlocked(simfonieResponse)) {
          Intent exceedPinIntent = new Intent(TransferBankToWalletOtpActivity.this,
                  ExceedPinActivity.class);
          startActivityForResult(exceedPinIntent, 311);
        } else {
          showAlert(getString(R.string.alert), simfonieResponse.userMessage);
        }
      }
    }
  };

  @Override
  protected int getLayoutResourceId() {
    return R.layout.activity_transfer_wallet_otp;
  }

  /**
   * The extra keys here must match those read in onCreate; bankImUrl is stored under
   * "int_bank_img".
   */
  public static Intent createIntent(final Context context, final String bankName,
                                    final String currency, final String accountNo, final String referenceNo, final String subscriberFee,
                                    final String remarks, final String amount, final String bankImUrl, final String accountHolderName,
                                    final String imagePath) {
    Intent intent = new Intent(context, TransferBankToWalletOtpActivity.class);
    intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
    intent.putExtra("int_bank_name", bankName);
    intent.putExtra("int_pay_currency", currency);
    intent.putExtra("int_bank_account_no", accountNo);
    intent.putExtra("int_bank_ref_no", referenceNo);
    intent.putExtra("int_bank_trans_fee", subscriberFee);
    intent.putExtra("int_bank_remarks", remarks);
    intent.putExtra("int_bank_amount", amount);
    intent.putExtra("int_bank_img", bankImUrl);
    intent.putExtra("int_bank_acc_holder_name", accountHolderName);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent mIntent = getIntent();

    if (mIntent == null) return;

    imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
    currency = getIntent().getStringExtra("int_pay_currency");
    bankName = getIntent().getStringExtra("int_bank_name");
    accountNo = getIntent().getStringExtra("int_bank_account_no");
    referenceNo = getIntent().getStringExtra("int_bank_ref_no");
    amount = getIntent().getStringExtra("int_bank_amount");
    remarks = getIntent().getStringExtra("int_bank_remarks");
    subscriberFee = getIntent().getStringExtra("int_bank_trans_fee");
    bankImgUrl = getIntent().getStringExtra("int_bank_img");
    accountHolderName = getIntent().getStringExtra("int_bank_acc_holder_name");

    // setUi fills the header, hides the notification button and shows the OTP instruction with the
    // formatted mobile number.
    setUi();

    // Both the completion request and the OTP resend go through this instance.
    bankTransfers = SimfonieBankTransfers.with(this);
  }

  private void setUi() {
    tvNavHeader1.setText(getString(R.string.navbar_bank_trans_otp));
    imgBtnNavClose.setVisibility(View.GONE);

    // The otp_info format string receives the stored mobile number in its display form.
    tvTitle.setText(String.format(getString(R.string.otp_info), Utils.getFormattedNumberForDisplay(Utils.getMobileNo(this))));
  }

  @OnClick({R.id.img_btn_nav_menu, R.id.buttonNext, R.id.buttonResend})
  public void onClick(View view) {
    // Ids other than the three listed do nothing.
    switch (view.getId()) {
      case R.id.img_btn_nav_menu: {
        finish();
        break;
      }
      case R.id.buttonNext: {
        validateOtp();
        break;
      }
      case R.id.buttonResend: {
        doSendOtp();
        break;
      }
    }
  }

  /**
   * Sends the typed code as otpReqId with the stored reference and amount; the optional parameters
   * are empty strings or null. No callback is passed here, so completionCallBack is reached only
   * from onActivityResult.
   */
  private void validateOtp() {

    final String mobileNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
    String refId = referenceNo;
    String otpReqId = "";
    String tokenizedAccountId = "";
    String partnerTransactionId = "";
    String finalMobileNumber = "";
    SdkBankAccount.getAccount(bankName);
    otpReqId = getOtp();
    Amount mAmount;

    // The match ignores case, so "usd" or "USD" gives USD and any other value gives KHR; for
    // example "usd" with amount "12.50" gives Amount(12.5, USD). amount must be a numeric string,
    // or parseDouble throws.
    if (Currency.USD.name().equalsIgnoreCase(currency)) {
      mAmount = new Amount(Double.parseDouble(amount), Currency.USD);
    } else {
      mAmount = new Amount(Double.parseDouble(amount), Currency.KHR);
    }

    bankTransfers.transferExternalBankToWalletCompletion(
            mobileNo,
            accountNo,
            PaymentType.FINANCIAL,
            mAmount,
            remarks,
            "AMRETBANK",
            "",
            refId,
            otpReqId,
            "",
            tokenizedAccountId,
            partnerTransactionId,
            finalMobileNumber,
            null, null);
  }


  /**
   * Trimmed, so spaces around the code are ignored; returns an empty string when nothing is typed.
   */
  public String getOtp() {
    return etPin1.getText().toString().trim();
  }

  private void doSendOtp() {

    final String mobileNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
    final Date timeInPoss;
    final String refId = referenceNo;
    String partnerTransactionKey = "";
    String tokenizedAccountId = "";
    String udf1 = "";
    String udf2 = "";
    SdkBankAccount.getAccount(bankName);
    // The request carries the current date and time as converted by TimeUtils.
    timeInPoss = TimeUtils.getTimeInPoss(Utils.getDateTime2());
    Amount mAmount;

    if (Currency.USD.name().equalsIgnoreCase(currency)) {
      mAmount = new Amount(Double.parseDouble(amount), Currency.USD);
    } else {
      mAmount = new Amount(Double.parseDouble(amount), Currency.KHR);
    }

    // Paired with the hideLoading call at the start of callback.
    showLoading();
    bankTransfers.otpRequest(mobileNo,
            mobileNo,
            accountNo,
            "AMRETBANK",
            mAmount,
            remarks,
            partnerTransactionKey,
            udf1,
            refId,
            timeInPoss,
            tokenizedAccountId,
            udf1,
            udf2,
            null, false, callback);

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The loading indicator is hidden for every returning result, whatever its request code.
    hideLoading();

    // Only a close result is relayed: "ac_close" is passed back with the same ac_load_activity,
    // and any other value leaves this screen open.
    if (requestCode == 311 && resultCode == RESULT_OK
            && data != null) {

      final String value = data.getStringExtra("ac_st_name");
      final String loadActivity = data.getStringExtra("ac_load_activity");
      if ("ac_close".equalsIgnoreCase(value)) {
        final Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", loadActivity);
        setResult(RESULT_OK, intent);
        finish();
      }
    } else if (requestCode == 42 && resultCode == RESULT_OK) {
      // For request code 42, completion runs only when data is present and "back-pressed" is false
      // or absent; the SDK then reports the result to completionCallBack.
      if (data != null && !data.getBooleanExtra("back-pressed", false))
        bankTransfers.onActivityResultTransferFromBankCompletion(SimfonieConstants.TRANSFER_FROM_BANK_REQUEST, resultCode, data, completionCallBack);

    }
  }

  /**
   * getOtp is read again here, so the success screen receives the code still in the field.
   */
  private void switchNxtScreen() {
    Intent intent = TransferBankToWalletSuccessActivity.createIntent(this,
            bankName, currency, accountNo, getOtp(), subscriberFee, netAmount, grossAmount, remarks, referenceNo, bankImgUrl,
            accountHolderName, imagePath, transactionDate);
    startActivityForResult(intent, 311);
  }
}
