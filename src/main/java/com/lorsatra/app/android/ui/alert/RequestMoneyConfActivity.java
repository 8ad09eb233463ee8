/*
 * Shows a confirmation dialog for paying a money request received in chat, using the amount,
 * currency, remark and requester details passed as intent extras. Confirm hands the
 * wallet-to-wallet transfer to the Simfonie SDK, whose result comes back through onActivityResult
 * and then to completionCallback. After a successful payment, updateOldMessage marks the request
 * message held in the static message field as accepted, acceptMessageSendConf sends the requester
 * a confirmation message, and reqMoneySuccess leaves a single button visible. That button queues a
 * wallet balance refresh and closes with a result asking the chat to reload.
 */
package com.lorsatra.app.android.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.api.conversation.MobiComConversationService;
import com.applozic.mobicomkit.uiwidgets.async.AlMessageMetadataUpdateTask;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import evlabex.com.api.qr.SimfonieQRCodePayment;
import evlabex.com.interfaces.QRCodePaymentCompletionCallback;
import evlabex.com.utilities.SimfonieConstants;

public final class RequestMoneyConfActivity extends BaseActivity implements
        View.OnClickListener, UnsupportedAppUpdate {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @BindView(R.id.btn_got_it)
    Button button;

    @BindView(R.id.btn_okay_single)
    Button btnGoyItSingle;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    private final static String TAG = RequestMoneyConfActivity.class.getSimpleName();

    /**
     * The chat request message whose metadata updateOldMessage rewrites; it is shared through a
     * static field, so it has to be assigned before confirm is pressed. If it is null,
     * updateOldMessage throws into its catch and goes straight to the success view.
     */
    public static Message message;

    private SimfonieQRCodePayment simfonieQRCodePayment;

    /**
     * txnId stays unset until completionCallback reports a successful payment; reqMoneySuccess
     * then shows it in the message text.
     */
    private String remark, txnAmount, txnCurrency, requesterMobile, requesterUserId, requesterFullName, txnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remark = this.getIntent().getStringExtra("lorsatraRemark");
        txnAmount = this.getIntent().getStringExtra("lorsatraTxnAmount");
        txnCurrency = this.getIntent().getStringExtra("lorsatraTxnCurrency");
        requesterMobile = this.getIntent().getStringExtra("requesterMobile");

        requesterFullName = this.getIntent().getStringExtra("requesterFullName");
        requesterUserId = this.getIntent().getStringExtra("requesterUserId");
        // The helper is bound to this activity, and the SDK's result is handled by the
        // request-code check in onActivityResult.
        simfonieQRCodePayment = SimfonieQRCodePayment.with(this);
        // Throws if the lorsatraTxnAmount extra is null or not numeric, so callers must pass the
        // amount as a number string.
        String txAmount = Utils.toDecimalPoints(Double.parseDouble(txnAmount), 2, true);
        // Format arguments are, in order, the amount rounded by Utils.toDecimalPoints to 2 places,
        // the currency code and the requester's name.
        String msg = String.format(getString(R.string.str_request_money_confermation), txAmount, txnCurrency, requesterFullName);
        tvMsg.setText(msg);
        tvTitle.setText(getString(R.string.confirm));

        button.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnGoyItSingle.setOnClickListener(this);

        // Starting state is confirm plus cancel. reqMoneySuccess and reqMoneyFailed flip these
        // three buttons so only the single button remains; INVISIBLE keeps the layout size
        // unchanged.
        button.setVisibility(View.VISIBLE);
        btnGoyItSingle.setVisibility(View.INVISIBLE);
        btnCancel.setVisibility(View.VISIBLE);

        button.setText(getString(R.string.confirm));

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.custom_dialog_generic;
    }

    @Override
    public void onClick(View v) {
        // All three IDs come from the shared custom_dialog_generic layout, and each button routes
        // to a different step of the flow.
        switch (v.getId()) {
            case R.id.btn_got_it:
                transferMoney();
                break;
            case R.id.btn_okay_single:
                getWalletBalance();
                break;
            case R.id.btn_cancel:
                closeWithOutResult();
                break;
        }
    }

    /**
     * Both mobile numbers go through Utils.getMobileNumberForSdk before reaching the SDK. The
     * wallet is picked by currency: USD and KHR, compared without regard to case, map to their own
     * wallets, and any other currency passes an empty wallet type. The amount is parsed again from
     * the string extra.
     */
    private void transferMoney() {
        String targetMobileNo = Utils.getMobileNumberForSdk(requesterMobile);
        String contactNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        String walletType = "";
        if ("USD".equalsIgnoreCase(txnCurrency)) {
            walletType = Utils.getUsdSdkWallet(this);
        } else if ("KHR".equalsIgnoreCase(txnCurrency)) {
            walletType = Utils.getKhrSdkWallet(this);
        }
        simfonieQRCodePayment.sendMoneyWalletToWalletSubscriberCompletion(contactNo, targetMobileNo, Double.parseDouble(txnAmount), remark, walletType, "", null);
    }

    @Override
    public void onBackPressed() {
        // Back is disabled; the dialog is closed through its buttons only
    }

    /**
     * The caller reads these two extras to know the request dialog closed and the chat should
     * reload.
     */
    void closeWithResult() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_req_money_close");
        intent.putExtra("ac_load_activity", "ac_chat_reload");
        setResult(RESULT_OK, intent);
        finish();
    }

    void closeWithOutResult() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful send-money result is handled; other request codes or a cancelled
        // result leave the dialog open with confirm still available.
        if (requestCode == SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // A true back-pressed extra means the user left the SDK screen, so no completion is
            // requested. Otherwise loading is shown here and hidden first thing in
            // completionCallback.
            if (!data.getBooleanExtra("back-pressed", false)) {
                showLoading();
                simfonieQRCodePayment.onActivityResultPaymentCompletion(requestCode, resultCode, data, completionCallback);
            }
        }
    }


    /**
     * A payment counts as done only when response.success is true and paymentResponse is non-null.
     * Every other case shows the SDK's userMessage through reqMoneyFailed.
     */
    QRCodePaymentCompletionCallback completionCallback = (response, paymentResponse) -> {
        hideLoading();
        if (response.success && paymentResponse != null) {
            txnId = paymentResponse.transactionId;
            updateOldMessage(txnId);
        } else {
            reqMoneyFailed(response.userMessage);
        }
    };

    /**
     * Reached after the payment whether or not the message updates worked. The success text is
     * formatted from the amount, currency, requester name and txnId.
     */
    private void reqMoneySuccess() {
        button.setVisibility(View.INVISIBLE);
        btnGoyItSingle.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.INVISIBLE);
        tvTitle.setText(getString(R.string.str_request_money_success_h));
        String txAmount = Utils.toDecimalPoints(Double.parseDouble(txnAmount), 2, true);
        String msg = String.format(getString(R.string.str_request_money_success_msg), txAmount, txnCurrency, requesterFullName, txnId);
        tvMsg.setText(msg);
    }

    /**
     * After a failure confirm and cancel are hidden, so the dialog cannot retry the payment; the
     * remaining single button refreshes the balance and closes with a result.
     */
    private void reqMoneyFailed(String msg) {
        button.setVisibility(View.INVISIBLE);
        btnGoyItSingle.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.INVISIBLE);
        tvTitle.setText(getString(R.string.alert));
        tvMsg.setText(msg);
    }

    /**
     * Marks the original request message as accepted. Only a successful metadata update continues
     * to acceptMessageSendConf. On failure or an exception the loading indicator is hidden and
     * the success view is shown, since the payment itself went through.
     */
    private void updateOldMessage(String txnId) {
        // Loading stays visible across the asynchronous metadata update and is hidden in
        // acceptMessageSendConf or in the failure branches.
        showLoading();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("title", "");
            obj.put("subtitle", "");
            obj.put("overlayText", "");
            obj.put("lorsatraTxnType", "requestMoneyAccepted");
            obj.put("lorsatraRemark", remark);
            obj.put("lorsatraTxnAmount", txnAmount);
            obj.put("lorsatraTxnCurrency", txnCurrency);

            obj.put("lorsatraTxnMobile", Utils.getMobileNo(this));
            obj.put("lorsatraTxnName", Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this));
            obj.put("lorsatraTransactionId", txnId);

            jsonArray.put(obj);
            Map<String, String> messageMap = new HashMap<>();
            messageMap.put("payload", jsonArray.toString());
            // Keys and values match the map built in acceptMessageSendConf, where only
            // lorsatraTxnType differs.
            messageMap.put("templateId", "2");
            messageMap.put("contentType", "300");
            // The metadata is set on the local message object and also sent through the update
            // task keyed by the message's key string.
            message.setMetadata(messageMap);
            AlMessageMetadataUpdateTask asyncTask = new AlMessageMetadataUpdateTask(this, message.getKeyString(), messageMap, messageMetadataListener);
            asyncTask.execute();
        } catch (Exception e) {
            hideLoading();
            reqMoneySuccess();
        }
    }

    private final AlMessageMetadataUpdateTask.MessageMetadataListener messageMetadataListener =
            new AlMessageMetadataUpdateTask.MessageMetadataListener() {

                @Override
                public void onSuccess(Context context, String s) {
                    acceptMessageSendConf();
                }

                @Override
                public void onFailure(Context context, String s) {
                    hideLoading();
                    reqMoneySuccess();
                }
            };

    /**
     * Sends the requester an outbox message with a requestMoneyAcceptConfirmation payload, then
     * shows the success view. reqMoneySuccess also runs if building or sending the message throws,
     * since the payment itself went through.
     */
    void acceptMessageSendConf() {
        // Hides the loading shown by updateOldMessage before the confirmation is sent.
        hideLoading();
        try {
            MobiComUserPreference userPreferences = MobiComUserPreference.getInstance(this);
            // This local message shadows the static field, so the original request message is left
            // as it is.
            Message message = new Message();
            message.setTo(requesterUserId);

            message.setRead(Boolean.TRUE);
            message.setStoreOnDevice(Boolean.TRUE);
            // The creation time adds the device time offset kept in MobiComUserPreference to the
            // local clock.
            message.setCreatedAtTime(System.currentTimeMillis() + userPreferences.getDeviceTimeOffset());
            message.setSendToDevice(Boolean.FALSE);
            message.setType(Message.MessageType.MT_OUTBOX.getValue());
            message.setMessage("Money request accepted");
            message.setDeviceKeyString(userPreferences.getDeviceKeyString());
            message.setSource(Message.Source.MT_MOBILE_APP.getValue());
            message.setContentType(com.lorsatra.app.android.common.Enum.ContentType.REQUEST_MONEY.getValue());

            JSONArray jsonArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("title", "");
            obj.put("subtitle", "");
            obj.put("overlayText", "");
            obj.put("lorsatraTxnType", "requestMoneyAcceptConfirmation");
            obj.put("lorsatraRemark", remark);
            obj.put("lorsatraTxnAmount", txnAmount);
            obj.put("lorsatraTxnCurrency", txnCurrency);

            obj.put("lorsatraTxnMobile", Utils.getMobileNo(this));
            obj.put("lorsatraTxnName", Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this));
            obj.put("lorsatraTransactionId", txnId);

            jsonArray.put(obj);
            Map<String, String> messageMap = new HashMap<>();
            messageMap.put("payload", jsonArray.toString());
            messageMap.put("templateId", "2");
            messageMap.put("contentType", "300");
            message.setMetadata(messageMap);
            MobiComConversationService mobiComConversationService = new MobiComConversationService(this);
            // The return of sendMessage is not checked; the success view follows as soon as the
            // call returns.
            mobiComConversationService.sendMessage(message);
            reqMoneySuccess();
        } catch (Exception e) {
            reqMoneySuccess();
        }
    }

    /**
     * Builds a wallet list request for every wallet event of the current customer, serializes it
     * with Gson and hands it with the auth token to WalletUpdateService. Any exception is ignored,
     * and the dialog closes with a result in every case.
     */
    public void getWalletBalance() {
        try {
            String customerId = Utils.getCusId(this);
            String xAuthToken = Utils.getToken(this);
            WalletListRequest request = new WalletListRequest(new WalletListRequest.Request(customerId, null, com.lorsatra.app.android.common.Enum.WalletEvent.ALL.name(), null));
            String data = GsonProvider.getShared().toJson(request);
            Intent walletUpdateIntent = new Intent(this, WalletUpdateService.class);
            walletUpdateIntent.putExtra("int_data_obj", data);
            walletUpdateIntent.putExtra("key_jwt_token", xAuthToken);
            WalletUpdateService.enqueueWork(this, walletUpdateIntent);
        } catch (Exception e) {
        }
        closeWithResult();
    }
}
