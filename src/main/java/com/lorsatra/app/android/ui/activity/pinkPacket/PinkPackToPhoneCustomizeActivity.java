/*
 * Lets the user write a message for a single-recipient pink packet to a friend and then puts a
 * matching hold on their wallet. Intent extras supply the friend, the amount string and the wallet
 * as JSON, and the view getters expose them to the presenter. On Next, the presenter creates the
 * packet; a success response leads handlePinkPack to record the group id and start a hold through
 * SimfonieHoldAmount. The hold's result comes back through onActivityResult into callback, which
 * either asks the presenter to complete the packet or reports the failure through a background
 * work service. pinkPacketGroupId must be set by handlePinkPack before any failure report, or the
 * report carries 0.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacket;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreateResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteRequest;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.presenter.PinkPackToPhoneCustomizePresenter;
import com.lorsatra.app.android.service.PinkPackCreationFailure;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.view.PinkPackToPhoneCustomizeView;

import java.util.ArrayList;
import java.util.Date;

import evlabex.com.api.SimfonieHoldAmount;
import evlabex.com.enums.Currency;
import evlabex.com.interfaces.SimfonieHoldAmountInterfaces;
import evlabex.com.model.Amount;
import evlabex.com.model.red.SimfonieCreateHoldAmountCompletionResponse;
import evlabex.com.network.response.SimfonieResponse;

public class PinkPackToPhoneCustomizeActivity extends BaseActivity implements PinkPackToPhoneCustomizeView {

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    @BindView(R.id.tv_inp_et_msg)
    TextInputEditText etMsg;

    @BindView(R.id.txt_inp_lay_msg)
    TextInputLayout txtInpLayMessage;

    @BindView(R.id.buttonNext)
    Button btnNxt;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * friendDto is the single receiver; its customer id is used as both the group reference and
     * the only entry in the receiver list.
     */
    private FriendDto friendDto;
    private Gson gson;
    private String friendDtoStr;
    /**
     * Raw amount string from the intent; it is parsed with Double.parseDouble in several places,
     * so it must be numeric or those calls throw NumberFormatException.
     */
    private String amount;
    private SimfonieHoldAmount simfonieHoldAmount;
    /**
     * Stays 0 unless a hold response carries gross, net and fee amounts together; only callback
     * writes it.
     */
    private double subscribeFee = 0;
    private CustomerLorsaTraWallet customerLorsaTraWallet;
    /**
     * Set from the create response in handlePinkPack; it remains 0 until then.
     */
    private int pinkPacketGroupId;
    private PinkPackToPhoneCustomizePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The wallet and friend JSON are parsed once here, and later getters read them without
        // null checks, so both extras must be present and valid.
        gson = GsonProvider.getShared();
        friendDtoStr = getIntent().getStringExtra("int_customer_obj");
        amount = getIntent().getStringExtra("int_pay_amount");
        String walletInfo = getIntent().getStringExtra("int_cus_wallet_info");
        customerLorsaTraWallet = gson.fromJson(walletInfo, CustomerLorsaTraWallet.class);
        friendDto = gson.fromJson(friendDtoStr, FriendDto.class);
        presenter = new PinkPackToPhoneCustomizePresenter(this);

        setUi();
    }

    private void setUi() {
        tvNavHeader1.setText(R.string.navbar_pink_customiz);
        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.VISIBLE);

        simfonieHoldAmount = SimfonieHoldAmount.with(this);

        // The total line combines the wallet's ISO currency code with the amount rounded to two
        // decimals; it is the same pair that getConfMessage shows.
        String total = String.format(getString(R.string.pink_pak_amount), customerLorsaTraWallet.isoCurrencyCode, Utils.toDecimalPoints(Double.parseDouble(amount),
                2, true));
        tvTotal.setText(total);
    }

    @OnClick({R.id.buttonNext, R.id.img_btn_nav_menu})
    void onButtonClick(View v) {
        // Both bound buttons share this handler, so the view id selects the action: the nav button
        // closes the screen, and Next starts packet creation through the presenter.
        switch (v.getId()) {
            case R.id.img_btn_nav_menu:
                finish();
                break;

            case R.id.buttonNext:
                presenter.createPacketConf();
                break;
        }
    }

    void checkFieldsForEmptyValues() {
        if (TextUtils.isEmpty(getMessage())) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
        }
    }

    /**
     * Runs on every keystroke in the message field, so an error set by setMessageError disappears
     * as soon as the user edits.
     */
    @OnTextChanged(R.id.tv_inp_et_msg)
    public void changedTextOnEditPhone() {
        txtInpLayMessage.setError(null);
        txtInpLayMessage.setErrorEnabled(false);
    }

    @Override
    public void switchNextScreen(Object object) {

    }

    @Override
    public void removeErrors() {
        txtInpLayMessage.setError(null);
        txtInpLayMessage.setErrorEnabled(false);
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    /**
     * The packet always holds one share, which matches the one-element receiver list.
     */
    @Override
    public String getQuantity() {
        return "1";
    }

    /**
     * The input is trimmed, and a blank or whitespace-only entry falls back to the default message
     * string, so this never returns an empty string.
     */
    @Override
    public String getMessage() {
        String message = etMsg.getText().toString().trim();
        if (message.length() == 0) {
            message = getString(R.string.str_pink_pack_def_msg);
        }
        return message;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) {

    }

    /**
     * The error is enabled before it is set, and the layout takes focus, so the message is visible
     * next to the field.
     */
    @Override
    public void setMessageError(int msg) {
        txtInpLayMessage.setErrorEnabled(true);
        txtInpLayMessage.requestFocus();
        txtInpLayMessage.setError(getString(msg));
    }

    @Override
    public String getConfMessage() {
        // Fills the confirmation template with the currency, the amount to two decimals and the
        // friend's first and last name joined by a space.
        return String.format(getString(R.string.pin_pack_send_conf), getCurrency(), Utils.toDecimalPoints(Double.parseDouble(amount), 2, true), friendDto.getFirstName() + " " + friendDto.getLastName());
    }

    @Override
    public String getCurrency() {
        return customerLorsaTraWallet.isoCurrencyCode;
    }

    @Override
    public String getSplitType() {
        return com.lorsatra.app.android.common.Enum.PinkPackSplidType.RANDOM.name();
    }

    @Override
    public String getGroupType() {
        return com.lorsatra.app.android.common.Enum.PinkPackGroupType.INDIVIDUAL.name();
    }

    @Override
    public String getGroupRef() {
        return friendDto.getCustomerId();
    }

    /**
     * Status is compared without regard to case. A session-timeout code shows the session alert,
     * and any other failure shows the server message. An exception while reading the nested
     * fields, such as a null response, shows the generic unknown-error alert instead.
     */
    @Override
    public void handlePinkPackCreateResponse(PinkPacketCreateResponse pinkPacketCreateResponse) {
        hideLoading();
        String status = "";
        String message = "";
        String code = "";
        try {
            status = pinkPacketCreateResponse.response.status;
            message = pinkPacketCreateResponse.response.message;
            code = pinkPacketCreateResponse.response.code;

            if ("success".equalsIgnoreCase(status)) {
                handlePinkPack(pinkPacketCreateResponse);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public ArrayList<String> getReceiverCustomerList() {
        ArrayList<String> customerList = new ArrayList<>();
        customerList.add(friendDto.getCustomerId());

        return customerList;
    }

    /**
     * Any exception while reading the nested response fields ends in the generic unknown-error
     * alert.
     */
    @Override
    public void handlePinkPackCreateCompleteResponse(PinkPacketCreationCompleteResponse response) {
        hideLoading();
        String status = "";
        String message = "";
        String code = "";
        try {
            status = response.response.status;
            message = response.response.message;
            code = response.response.code;
            switchNextScreen(response);

        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Unlike getMessage, this returns the untrimmed text and may be empty, because no default is
     * applied.
     */
    @Override
    public String getRemarks() {
        return etMsg.getText().toString();
    }

    @Override
    public int getPinkPacketGroupId() {
        return pinkPacketGroupId;
    }

    /**
     * Hold outcome handler. On success it shows loading, records the fee when all three amounts
     * are present, and completes the packet only when both wallet balances are reported; otherwise
     * it hides loading, reports the failure and alerts. A blocked wallet reports the failure and
     * opens ExceedPinActivity under request 311. Any other failure reports it and shows the SDK's
     * user message.
     */
    SimfonieHoldAmountInterfaces.SimfonieCreateHoldAmountCompletionResponseListener callback = new SimfonieHoldAmountInterfaces.SimfonieCreateHoldAmountCompletionResponseListener() {
        @Override
        public void onCreateHoldAmountCompletionResponse(SimfonieResponse simfonieResponse, SimfonieCreateHoldAmountCompletionResponse simfonieCreateHoldAmountCompletionResponse) {
            if (simfonieResponse.success && simfonieCreateHoldAmountCompletionResponse != null) {
                showLoading();
                if (simfonieCreateHoldAmountCompletionResponse.grossAmount != null && simfonieCreateHoldAmountCompletionResponse.netAmount != null && simfonieCreateHoldAmountCompletionResponse.subscriberFee != null) {
                    subscribeFee = simfonieCreateHoldAmountCompletionResponse.subscriberFee.amount;
                }
                if (simfonieCreateHoldAmountCompletionResponse.walletBalanceFinancial != null && simfonieCreateHoldAmountCompletionResponse.walletBalanceHold != null) {
                    presenter.completePinkPack(true);
                } else {
                    hideLoading();
                    // Report the pink pack failure
                    callPinkPackCreateErrorService();
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                }
            } else if (Utils.isWalletBlocked(simfonieResponse)) {
                // Report the pink pack failure
                callPinkPackCreateErrorService();
                Intent intent = new Intent(PinkPackToPhoneCustomizeActivity.this, ExceedPinActivity.class);
                startActivityForResult(intent, 311);
            } else {
                // Report the pink pack failure
                callPinkPackCreateErrorService();
                showAlert(getString(R.string.alert), simfonieResponse.userMessage);
            }
        }
    };

    /**
     * Does nothing when the create response lists no packets, so no hold is started in that case.
     */
    private void handlePinkPack(PinkPacketCreateResponse pinkPacketCreateResponse) {
        ArrayList<PinkPacket> pinkPacketList = pinkPacketCreateResponse.getRequestInner().pinkPacketList;
        if (pinkPacketList != null && pinkPacketList.size() > 0) {
            String fromphoneNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
            // Only a wallet currency equal to "USD", ignoring case, selects USD; any other code
            // falls back to KHR, so "usd" maps to USD and "EUR" maps to KHR.
            Currency currency = Currency.KHR;
            if ("USD".equalsIgnoreCase(getCurrency())) {
                currency = Currency.USD;
            }
            Amount msisdnReceiverAmounts = new Amount(Double.parseDouble(getAmount()), currency);
            Date consumerHoldDate = TimeUtils.getTimeInPoss(Utils.getDateTime2());
            int numberOfMinutesToHoldFromConsumerWallet = 24;
            // The group id is stored in the field here because callback later reads it through
            // getPinkPacketGroupId when it reports a failure.
            pinkPacketGroupId = pinkPacketCreateResponse.response.pinkPacketGroup.pinkPacketGroupId;
            // The external hold id serves as both the unique transaction reference and the note of
            // the hold.
            String note = pinkPacketCreateResponse.response.pinkPacketGroup.extHoldId;
            String uniqueReferenceForConsumerTransaction = note;
            //Hold Api
            simfonieHoldAmount.createHoldAmountCompletion(
                    fromphoneNo,
                    msisdnReceiverAmounts,
                    uniqueReferenceForConsumerTransaction,
                    numberOfMinutesToHoldFromConsumerWallet,
                    note,
                    getMessage(),
                    consumerHoldDate
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 311 comes from ExceedPinActivity; when it answers "ac_close", the same close
        // request and target activity are passed up to this screen's caller, and this screen
        // finishes.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("ac_st_name");
            String loadPreActivity = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(name)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("ac_st_name", "ac_close");
                resultIntent.putExtra("ac_load_activity", loadPreActivity);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // For request 101, a result flagged as back-pressed is ignored; otherwise it is handed
            // to simfonieHoldAmount together with callback.
            boolean backPressed = data.getBooleanExtra("back-pressed", false);
            if (!backPressed) {
                simfonieHoldAmount.onActivityResultCreateHoldAmount(requestCode, resultCode, data, callback);
            }
        }
    }

    /**
     * Builds a creation-complete request with the success flag false for the current group and
     * serializes it to JSON. It then queues it with the session token on PinkPackCreationFailure,
     * so the report is sent off the UI thread.
     */
    public void callPinkPackCreateErrorService() {
        String customerId = getCustomerId();
        int pinkPacketGroupId = getPinkPacketGroupId();
        PinkPacketCreationCompleteRequest.Request pinkRequest = new PinkPacketCreationCompleteRequest.Request(customerId, pinkPacketGroupId, false);
        PinkPacketCreationCompleteRequest creationCompleteRequest = new PinkPacketCreationCompleteRequest(pinkRequest);
        String reqString = GsonProvider.getShared().toJson(creationCompleteRequest);
        Intent mServiceIntent = new Intent(this, PinkPackCreationFailure.class);
        mServiceIntent.putExtra("int_data_obj", reqString);
        mServiceIntent.putExtra("key_jwt_token", getToken());
        PinkPackCreationFailure.enqueueWork(this, mServiceIntent);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packet_custom_message;
    }

    @OnTextChanged(value = R.id.tv_inp_et_msg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange1(CharSequence text) {
    }
}
