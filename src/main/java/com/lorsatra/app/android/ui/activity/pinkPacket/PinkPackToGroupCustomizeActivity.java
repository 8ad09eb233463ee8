/*
 * Lets the user split an amount among friends picked on an earlier screen into a chosen number of
 * packets, with an even or random split and a message, then drives creation of the packet group
 * through a presenter, a funds hold and a completion call. Intent extras supply the friends JSON,
 * the group name, the amount, the wallet and the chat context, and the presenter reads the form
 * back through the view getters. Pressing Next calls createPacketConf, and the create response
 * arrives in handlePinkPackCreateResponse, which stores the group id and starts the hold. The hold
 * result returns through onActivityResult under request code 101 into callback, which calls
 * presenter.completePinkPack(true), and a successful completion opens the success screen. Each
 * hold failure queues a failure notice for the stored group id.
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacket;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreateResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteRequest;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketFriendList;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.common.Enum.PinkPackGroupType;
import com.lorsatra.app.android.common.Enum.PinkPackSplidType;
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

public class PinkPackToGroupCustomizeActivity extends BaseActivity implements PinkPackToPhoneCustomizeView {


    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    /**
     * Its text is the packet count: it is set to "1" at start, kept between 1 and the number of
     * selected friends by the minus and plus buttons, and parsed as an int wherever getQuantity is
     * read.
     */
    @BindView(R.id.textView2)
    TextView tvQuantity;
    @BindView(R.id.checkbox1)
    AppCompatCheckBox cbEven;
    @BindView(R.id.checkbox2)
    AppCompatCheckBox cbRandom;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_inp_et_msg)
    TextInputEditText etMsg;
    @BindView(R.id.txt_inp_lay_msg)
    TextInputLayout txtInpLayMessage;
    @BindView(R.id.buttonNext)
    Button btnNxt;
    /**
     * Selected friends decoded from the friend-list extra; its size caps the quantity, decides the
     * group type and supplies the receiver ids.
     */
    public ArrayList<Friend> arrayList = new ArrayList<>();
    private Gson gson;
    private String groupName;
    private String friendListStr;
    private String amount;
    private CustomerLorsaTraWallet walletInfo;
    /**
     * Built in onCreate with this activity as its view, it reads every form value back through the
     * getters below.
     */
    private PinkPackToPhoneCustomizePresenter presenter;
    private SimfonieHoldAmount simfonieHoldAmount;
    /**
     * Subscriber fee from the hold completion, passed on to the success screen; it stays 0 unless
     * the response carries the gross, net and fee amounts.
     */
    private double subscribeFee;
    /**
     * Set from the create response before the hold starts and 0 until then; read by
     * getPinkPacketGroupId and callPinkPackCreateErrorService.
     */
    private int pinkPacketGroupId;
    /**
     * Handles the hold result that onActivityResult passes to simfonieHoldAmount for request code
     * 101. On success it shows loading and asks for completion. Each failure path first queues the
     * creation-failure notice, and a blocked wallet also opens ExceedPinActivity under request
     * code 311, whose close result onActivityResult forwards.
     */
    SimfonieHoldAmountInterfaces.SimfonieCreateHoldAmountCompletionResponseListener callback = new SimfonieHoldAmountInterfaces.SimfonieCreateHoldAmountCompletionResponseListener() {
        @Override
        public void onCreateHoldAmountCompletionResponse(SimfonieResponse simfonieResponse, SimfonieCreateHoldAmountCompletionResponse simfonieCreateHoldAmountCompletionResponse) {
            if (simfonieResponse.success && simfonieCreateHoldAmountCompletionResponse != null) {
                showLoading();
                if (simfonieCreateHoldAmountCompletionResponse.grossAmount != null && simfonieCreateHoldAmountCompletionResponse.netAmount != null && simfonieCreateHoldAmountCompletionResponse.subscriberFee != null) {
                    // The fee is taken only when all three amounts are present; otherwise the
                    // earlier value, 0 at first, is kept.
                    subscribeFee = simfonieCreateHoldAmountCompletionResponse.subscriberFee.amount;
                }
                // Completion is requested only when both wallet balances are present. If either is
                // missing, the failure is reported and shown instead.
                if (simfonieCreateHoldAmountCompletionResponse.walletBalanceFinancial != null && simfonieCreateHoldAmountCompletionResponse.walletBalanceHold != null) {
                    presenter.completePinkPack(true);
                } else {
                    // Hides the loading shown at the start of this branch before the failure is
                    // reported.
                    hideLoading();
                    callPinkPackCreateErrorService();
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                }
            } else {
                if (Utils.isWalletBlocked(simfonieResponse)) {
                    callPinkPackCreateErrorService();
                    Intent intent = new Intent(PinkPackToGroupCustomizeActivity.this, ExceedPinActivity.class);
                    startActivityForResult(intent, 311);
                } else {
                    callPinkPackCreateErrorService();
                    showAlert(getString(R.string.alert), simfonieResponse.userMessage);
                }
            }
        }
    };
    /**
     * Chat context read from the intent; this screen only passes it on to the success screen.
     */
    private boolean isInitFromChat = false;
    private int channelKey;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packet_group_friend_customize_pink_packet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = GsonProvider.getShared();
        groupName = getIntent().getStringExtra("int_pink_group_name");
        friendListStr = getIntent().getStringExtra("int_selected_friends_obj_list");
        amount = getIntent().getStringExtra("int_pay_amount");
        isInitFromChat = getIntent().getBooleanExtra("int_is_init_from_chat", false);
        channelKey = getIntent().getIntExtra("int_channel_key", 0);
        String walletInfoStr = getIntent().getStringExtra("int_cus_wallet_info");
        if (friendListStr != null) {
            // Parsed only when the extra exists; without it arrayList stays empty and the quantity
            // cannot rise above 1.
            PinkPacketFriendList selectedFriends = gson.fromJson(friendListStr, PinkPacketFriendList.class);
            arrayList.addAll(selectedFriends.friendList);
        }
        walletInfo = gson.fromJson(walletInfoStr, CustomerLorsaTraWallet.class);
        presenter = new PinkPackToPhoneCustomizePresenter(this);
        setUi();
    }

    /*
    Method initiate Ui
    */
    private void setUi() {
        tvNavHeader1.setText(R.string.navbar_customize_pink_pack);
        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.VISIBLE);
        // Must exist before handlePinkPack requests the hold and before onActivityResult hands it
        // a result, since both use it.
        simfonieHoldAmount = SimfonieHoldAmount.with(this);
        checkFieldsForEmptyValues();

        // The count starts at 1, so both split boxes start disabled; they are enabled only while
        // the count is above 1.
        tvQuantity.setText("1");
        disableCb();

        // These two listeners make the boxes mutually exclusive: checking one unchecks the other,
        // while unchecking leaves both clear, which getSplitType treats as EVEN.
        cbEven.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbRandom.setChecked(false);
            }
        });

        cbRandom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbEven.setChecked(false);
            }
        });

        // A null or non-numeric amount extra makes Double.parseDouble throw here, before the total
        // is shown.
        String formattedAmount = String.format(getString(R.string.pink_pak_amount), Utils.toDecimalPoints(Double.parseDouble(amount), 2, true), walletInfo.isoCurrencyCode);
        tvTotal.setText(formattedAmount);
    }


    @OnClick({R.id.btn_minus, R.id.btn_plus, R.id.buttonNext, R.id.img_btn_nav_menu})
    void onButtonClick(View view) {
        // Next only starts the presenter, which pulls the form data back through the getters. The
        // menu button closes the screen without setting a result.
        switch (view.getId()) {
            case R.id.btn_minus:
                decreaseQty();
                break;
            case R.id.btn_plus:
                increaseQty();
                break;
            case R.id.buttonNext:
                presenter.createPacketConf();
                break;
            case R.id.img_btn_nav_menu:
                finish();
                break;
        }
    }

    /**
     * Raises the count, capped at the number of friends: with 3 friends, a count of 3 stays 3. Any
     * count above 1 enables the split boxes.
     */
    private void increaseQty() {
        int quantity = Integer.parseInt(getQuantity());
        if (quantity < arrayList.size()) {
            quantity++;
        }
        if (quantity == 1) {
            disableCb();
        } else {
            enableCb();
        }
        tvQuantity.setText(String.valueOf(quantity));
    }

    /**
     * Lowers the count to no less than 1: at 2 it becomes 1 and the split boxes are disabled
     * again, while at 1 it stays 1.
     */
    private void decreaseQty() {
        int quantity = Integer.parseInt(getQuantity());
        if (quantity > 1) {
            quantity--;
        }
        if (quantity == 1) {
            disableCb();
        } else {
            enableCb();
        }
        tvQuantity.setText(String.valueOf(quantity));
    }


    @Override
    public String getMessage() {
        // Blank or whitespace-only input yields str_pink_pack_def_msg; getRemarks returns the
        // untrimmed text instead.
        String message = etMsg.getText().toString().trim();
        return message.length() == 0 ? getString(R.string.str_pink_pack_def_msg) : message;
    }

    @Override
    public void setMessageError(int resId) {
        txtInpLayMessage.setErrorEnabled(true);
        txtInpLayMessage.requestFocus();
        txtInpLayMessage.setError(getString(resId));
    }

    @Override
    public String getConfMessage() {
        // Fills pin_pack_send_conf with the parsed amount, the wallet currency and the group name,
        // so the amount must be numeric here as well.
        return String.format(getString(R.string.pin_pack_send_conf), Utils.toDecimalPoints(Double.parseDouble(this.amount), 2, true), getCurrency(), groupName);
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getCurrency() {
        return walletInfo.isoCurrencyCode;
    }

    @Override
    public String getSplitType() {
        // With neither box checked the split is EVEN. Disabling the boxes keeps their checked
        // state, so RANDOM chosen at a higher count still applies after going back to 1.
        if (cbEven.isChecked()) {
            return PinkPackSplidType.EVEN.name();
        } else if (cbRandom.isChecked()) {
            return PinkPackSplidType.RANDOM.name();
        } else {
            return PinkPackSplidType.EVEN.name();
        }
    }

    @Override
    public String getQuantity() {
        return tvQuantity.getText().toString();
    }

    @Override
    public String getGroupType() {
        // Decided by how many friends were selected, not by the packet count: two friends give
        // GROUP even with a quantity of 1.
        if (arrayList.size() > 1) {
            return PinkPackGroupType.GROUP.name();
        } else {
            return PinkPackGroupType.INDIVIDUAL.name();
        }
    }

    @Override
    public String getGroupRef() {
        return groupName;
    }

    @Override
    public void handlePinkPackCreateResponse(PinkPacketCreateResponse pinkPacketCreateResponse) {
        hideLoading();

        // Any exception while reading the response, such as a missing response object, ends in the
        // generic unknown-error alert.
        try {
            String status = pinkPacketCreateResponse.response.status;
            String message = pinkPacketCreateResponse.response.message;
            String code = pinkPacketCreateResponse.response.code;
            // The status is compared case-insensitively. Only success continues to the hold, a
            // session-timeout code shows the session alert, and anything else shows the server
            // message.
            if ("success".equalsIgnoreCase(status)) {
                handlePinkPack(pinkPacketCreateResponse);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(PinkPackToGroupCustomizeActivity.this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handlePayableListResponse(PayableListResponse payableListResponse) {

    }

    @Override
    public ArrayList<String> getReceiverCustomerList() {
        // Customer ids in arrayList order, one per selected friend.
        ArrayList<String> list = new ArrayList<>();
        for (int x = 0; x < arrayList.size(); x++) {
            list.add(arrayList.get(x).getCustomerId());
        }
        return list;
    }

    @Override
    public int getPinkPacketGroupId() {
        return pinkPacketGroupId;
    }

    @Override
    public void handlePinkPackCreateCompleteResponse(PinkPacketCreationCompleteResponse completeResponse) {
        // Same status handling as the create response; success leads to the success screen.
        hideLoading();
        try {
            String status = completeResponse.response.status;
            String message = completeResponse.response.message;
            String code = completeResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchNextScreen(completeResponse);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(PinkPackToGroupCustomizeActivity.this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void removeErrors() {
        txtInpLayMessage.setError(null);
        txtInpLayMessage.setErrorEnabled(false);
    }

    @Override
    public void switchNextScreen(Object object) {
        Intent intent = new Intent(this, PinkPackSuccessActivity.class);
        intent.putExtra("int_selected_friends_obj_list", friendListStr);
        intent.putExtra("int_pink_group_name", groupName);
        intent.putExtra("int_is_single_obj", false);
        intent.putExtra("int_pay_amount", amount);
        intent.putExtra("int_cus_wallet_info", gson.toJson(walletInfo));
        intent.putExtra("int_pin_pack_sub_fee", subscribeFee);
        intent.putExtra("int_num_pack", Integer.parseInt(getQuantity()));
        intent.putExtra("int_pin_pack_group_id", String.valueOf(pinkPacketGroupId));
        intent.putExtra("int_pay_remark", getRemarks());
        intent.putExtra("int_is_init_from_chat", isInitFromChat);
        intent.putExtra("int_channel_key", channelKey);
        startActivityForResult(intent, 311);
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @OnTextChanged(value = R.id.tv_inp_et_msg,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void changedTextOnEditPhone() {
        txtInpLayMessage.setError(null);
        txtInpLayMessage.setErrorEnabled(false);
    }

    @OnTextChanged(value = R.id.tv_inp_et_msg,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange1(CharSequence text) {
        checkFieldsForEmptyValues();
    }

    void checkFieldsForEmptyValues() {
        if (TextUtils.isEmpty(getMessage())) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
        }
    }

    /**
     * Runs only after a successful create response and only when it lists at least one packet;
     * otherwise nothing more happens and loading is already hidden. Any currency other than USD,
     * compared case-insensitively, is sent as KHR.
     */
    private void handlePinkPack(PinkPacketCreateResponse response) {
        ArrayList<PinkPacket> list = response.getRequestInner().pinkPacketList;
        if (list != null && list.size() > 0) {
            String customerPhone = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
            Currency currency;
            if ("USD".equalsIgnoreCase(getCurrency())) {
                currency = Currency.USD;
            } else {
                currency = Currency.KHR;

            }

            Amount amount = new Amount(Double.parseDouble(getAmount()), currency);
            final String period = Utils.getDateTime2();
            Date date = TimeUtils.getTimeInPoss(period);
            // Stored before the hold call so the completion and any failure notice refer to this
            // group.
            pinkPacketGroupId = response.response.pinkPacketGroup.pinkPacketGroupId;
            final String holdInquiryId = response.response.pinkPacketGroup.extHoldId;
            // The hold uses the customer's phone as converted by Utils.getMobileNumberForSdk, the
            // full amount, the group's external hold id in two argument positions, and the trimmed
            // or default message.
            simfonieHoldAmount.createHoldAmountCompletion(customerPhone, amount, holdInquiryId, 24, holdInquiryId, getMessage(), date);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 311 comes from the success screen or from ExceedPinActivity. Only an ac_close
        // status is passed up, with the same load-activity value, and this screen then finishes;
        // other statuses leave it open.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String statusName = data.getStringExtra("ac_st_name");
            String loadActivity = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(statusName)) {
                Intent it = new Intent();
                it.putExtra("ac_st_name", "ac_close");
                it.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, it);
                finish();
            }

        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            boolean isBackPress = data.getBooleanExtra("back-pressed", false);
            if (!isBackPress) {
                simfonieHoldAmount.onActivityResultCreateHoldAmount(requestCode, resultCode, data, callback);
            }
        }
    }

    /**
     * Builds a completion request with the flag false for the current customer and the stored
     * group id, serialises it to JSON and queues it with the token through
     * PinkPackCreationFailure.enqueueWork.
     */
    public void callPinkPackCreateErrorService() {
        String customerId = getCustomerId();
        int pinkPacketGroupId = getPinkPacketGroupId();
        PinkPacketCreationCompleteRequest.Request requestCompleteCreateHold = new PinkPacketCreationCompleteRequest.Request(customerId, pinkPacketGroupId, false);
        PinkPacketCreationCompleteRequest requestCompleteObj = new PinkPacketCreationCompleteRequest(requestCompleteCreateHold);
        String json = GsonProvider.getShared().toJson(requestCompleteObj);
        Intent mServiceIntent = new Intent(this, PinkPackCreationFailure.class);
        mServiceIntent.putExtra("int_data_obj", json);
        String token = getToken();
        mServiceIntent.putExtra("key_jwt_token", token);
        PinkPackCreationFailure.enqueueWork(this, mServiceIntent);
    }

    @Override
    public String getRemarks() {
        return etMsg.getText().toString();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Greys out and disables both split boxes without changing whether they are checked.
     */
    private void disableCb() {
        cbEven.setTextColor(ContextCompat.getColor(this, R.color.colorDisable));
        cbRandom.setTextColor(ContextCompat.getColor(this, R.color.colorDisable));
        cbEven.setEnabled(false);
        cbRandom.setEnabled(false);
    }

    private void enableCb() {
        cbEven.setTextColor(ContextCompat.getColor(this, R.color.colorText1));
        cbRandom.setTextColor(ContextCompat.getColor(this, R.color.colorText1));
        cbEven.setEnabled(true);
        cbRandom.setEnabled(true);
    }
}
