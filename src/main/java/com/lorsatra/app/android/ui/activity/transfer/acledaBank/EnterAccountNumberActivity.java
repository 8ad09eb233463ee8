/*
 * Collects the account or card number for a bank transfer and opens the amount screen for the
 * chosen direction. onCreate reads the bank name, image, direction and both exchange rates from
 * the intent, wires the buttons and asks the presenter for the merchant key. When
 * handleMerchantPrivateKeyResponse succeeds, initAcledaSDK loads the secure SDK with that key.
 * checkNext enables Next only once a number is typed and the SDK is loaded. onNext forwards the
 * encrypted number, payment option, key, bank details and rates. onActivityResult closes this
 * screen when the rest of the flow reports "ac_close".
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.transfer.acledaBank.MerchantPrivateKeyResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.Enum.WalletEvent;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.presenter.TransferAcledaPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.TransferAcledaView;
import com.soldatra.nbsdklibrary.SecureEditText;
import com.soldatra.nbsdklibrary.SecureSDKImpl;

/**
 * Acleda step one: the user picks ATM card or bank account and types its number into the bank
 * SDK's secure field. The SDK is loaded with the merchant key from the server, so the field hands
 * back the number encrypted; it goes on to the amount screen of the transfer's direction
 * ("from_bank_account" to the wallet, else to the bank).
 */
public final class EnterAccountNumberActivity extends BaseActivity implements TransferAcledaView {

    /** inten_payment_option as the amount screens read it: 0 bank account, 1 ATM card. */
    private static final int PAYMENT_OPTION_BANK_ACCOUNT = 0;
    private static final int PAYMENT_OPTION_CARD = 1;

    private SecureEditText setAccountNo;
    private TextInputLayout txtInputAccNum;
    private Button btnAtmCard;
    private Button btnBankAcc;
    private Button btnNext;

    private String bankName;
    private String transferType;
    private int bankImg;
    /**
     * Both rates default to 0.0 when the extra is missing, and are passed on unchanged to the next
     * screen.
     */
    private double usdToKhrExchangeRate;
    private double khrToUsdExchangeRate;
    /**
     * Starts as bank account, matching the selection applied in onCreate, and is sent on as
     * inten_payment_option.
     */
    private int paymentOption = PAYMENT_OPTION_BANK_ACCOUNT;
    /**
     * Null until the server's key response succeeds; used to load the SDK and passed on to the
     * amount screen.
     */
    private String merchantPrivateKey;
    /**
     * Stays null until loadSDK returns a response, and Next stays disabled while it is null.
     */
    private SecureSDKImpl secureSDKImpl;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_acleda_bank_enter_acc_number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankName = getIntent().getStringExtra("int_bank_name");
        transferType = getIntent().getStringExtra("int_bank_trans_type");
        // 0 means no image was passed, so the layout's default image is kept.
        bankImg = getIntent().getIntExtra("int_bank_img", 0);
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0.0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0.0);

        setAccountNo = findViewById(R.id.set_account_no);
        txtInputAccNum = findViewById(R.id.txt_input_acc_num);
        btnAtmCard = findViewById(R.id.btn_atm_card);
        btnBankAcc = findViewById(R.id.btn_bank_acc);
        btnNext = findViewById(R.id.buttonNext);
        ImageButton btnClose = findViewById(R.id.img_btn_nav_close);
        ImageView imgBank = findViewById(R.id.img_user_image);
        TextView tvBankName = findViewById(R.id.tv_user_name);

        tvBankName.setText(bankName);
        if (bankImg != 0) {
            imgBank.setImageResource(bankImg);
        }
        btnClose.setOnClickListener(v -> finish());
        btnAtmCard.setOnClickListener(v -> selectPaymentOption(PAYMENT_OPTION_CARD));
        btnBankAcc.setOnClickListener(v -> selectPaymentOption(PAYMENT_OPTION_BANK_ACCOUNT));
        btnNext.setOnClickListener(v -> onNext());
        // Each edit re-checks whether Next may be enabled.
        setAccountNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkNext();
            }
        });
        selectPaymentOption(PAYMENT_OPTION_BANK_ACCOUNT);

        // The presenter's answer arrives in handleMerchantPrivateKeyResponse, which loads the SDK.
        new TransferAcledaPresenter(this).getMerchantPrivateKey();
    }

    private void selectPaymentOption(int option) {
        paymentOption = option;
        btnAtmCard.setSelected(option == PAYMENT_OPTION_CARD);
        btnBankAcc.setSelected(option == PAYMENT_OPTION_BANK_ACCOUNT);
        // The hint takes the label of the selected button, so the field is named after card or
        // account.
        txtInputAccNum.setHint(option == PAYMENT_OPTION_CARD ? btnAtmCard.getText() : btnBankAcc.getText());
    }

    /** Next waits for both a typed number and the loaded SDK that encrypts it. */
    private void checkNext() {
        // super.getText() is the typed text; SecureEditText.getText() would encrypt it.
        boolean typed = setAccountNo.length() > 0;
        if (typed && secureSDKImpl != null) {
            ButtonStyle.buttonEnable(btnNext, this);
        } else {
            ButtonStyle.buttonDisable(btnNext, this);
        }
    }

    /** The same host, port and server key as the to-bank amount screen loads. */
    private void initAcledaSDK() {
        String hostname = "epaymentuat.acledabank.com.kh";
        String port = "8443";
        String serverPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAiyv2v9mbzawYhgGMGdb0OSDcuUdrjLO3kPVjEFHg0q4+aAwii7XSwG5H8AqTrr0M1ZdASdNjZj8PCpkFmNQhQ6hr9rLqA00VKxSaZlAGC7/oG82kfxeqDUleK81L288bwd53x42r3oR7mIjLrpxPk9OpeppgroyfERCaeZyOm+tKdPTyNHJI/tjDeQiw05G5uL5Xl7F8obp13zb+ped1wVpTWMErm6QM1XP3rg43fKLQqT/k2lszZ3pPv9Jp5AHqTSG2uiQBUrzxblKx+zlBdNv1/vF41PuAFwpGKA2ijyQFdULSM0Fq6CkxQQ4qEi1FJJltRiTgVXJc2PIYfeh2bwIDAQAB";
        SecureSDKImpl sdk = new SecureSDKImpl(getApplicationContext());
        // A null result from loadSDK counts as failure: the alert is shown and secureSDKImpl stays
        // null, which keeps Next disabled.
        if (sdk.loadSDK(hostname, port, true, "LorsaTra", serverPublicKey, merchantPrivateKey) == null) {
            showAlert(getString(R.string.alert), "Load Secure SDK: Failed to get Response");
        } else {
            secureSDKImpl = sdk;
        }
        // Re-checked here because a number may have been typed before the key arrived.
        checkNext();
    }

    private void onNext() {
        // This goes through SecureEditText.getText(), so the text passed on is the SDK's encrypted
        // form of the number.
        Editable encrypted = setAccountNo.getText();
        // An empty result, such as when nothing was typed, stops with the unknown-error alert.
        if (encrypted == null || TextUtils.isEmpty(encrypted)) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            return;
        }
        // The literal is the receiver, so a null transferType just does not match.
        // "from_bank_account" in any case opens the to-wallet screen, and any other value, null
        // included, opens the to-bank screen.
        Class<?> next = "from_bank_account".equalsIgnoreCase(transferType) ? ToWalletEnterAmountActivity.class : ToBankEnterAmountActivity.class;
        Intent intent = new Intent(this, next);
        intent.putExtra("int_bank_name", bankName);
        intent.putExtra("int_bank_img", bankImg);
        intent.putExtra("int_bank_trans_type", transferType);
        intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
        intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
        intent.putExtra("inten_secure_text", encrypted.toString());
        intent.putExtra("inten_payment_option", paymentOption);
        intent.putExtra("inten_merchant_private_key", merchantPrivateKey);
        Utils.setFavoritePayment(false, intent);
        // onActivityResult matches 311 to pick up the close signal from this flow.
        startActivityForResult(intent, 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An "ac_close" from the rest of the flow closes this screen too and is passed up.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null
                && "ac_close".equalsIgnoreCase(data.getStringExtra("ac_st_name"))) {
            // A new result is built carrying only the close marker and the ac_load_activity value,
            // so the previous screen receives the same signal.
            Intent intent = new Intent();
            intent.putExtra("ac_st_name", "ac_close");
            intent.putExtra("ac_load_activity", data.getStringExtra("ac_load_activity"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void handleMerchantPrivateKeyResponse(MerchantPrivateKeyResponse resp) {
        hideLoading();
        // A null resp or resp.response throws inside the try and ends in the unknown-error alert.
        try {
            String status = resp.response.status;
            String code = resp.response.code;
            // Status is compared ignoring case; only success stores the key and loads the SDK.
            if ("success".equalsIgnoreCase(status)) {
                merchantPrivateKey = resp.response.privateKey;
                initAcledaSDK();
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), resp.response.message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleWalletResponse(WalletListResponse walletListResponse) {
    }

    @Override
    public String getWalletEvent() {
        // Uses the same direction test as onNext, so the wallet event matches the amount screen
        // that opens.
        return "from_bank_account".equalsIgnoreCase(transferType)
                ? WalletEvent.TRANSFER_ACCOUNT_TO_WALLET.name() : WalletEvent.TRANSFER_WALLET_TO_ACCOUNT.name();
    }

    @Override
    public Context getContext() {
        // The presenter gets this activity as its context.
        return this;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }
}
