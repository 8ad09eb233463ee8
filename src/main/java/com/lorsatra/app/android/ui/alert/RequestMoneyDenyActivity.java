/*
 * Shows a confirmation dialog for denying a money request received in chat. Confirm rewrites the
 * metadata of the request message held in the static message field with a requestMoneyDeny
 * payload. Only when that update succeeds does sendMoneyRejectMsg send the requester a
 * requestMoneyDenyConfirmation message and finish. If the update fails, only the loading indicator
 * is hidden, so the dialog stays open with confirm available again.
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
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.ui.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RequestMoneyDenyActivity extends BaseActivity implements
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

    /**
     * The chat request message to mark as denied; it is shared through a static field, so it has
     * to be set before confirm. If it is null, updateOldMessage throws into its catch and only
     * hides loading.
     */
    public static Message message;
    private String remark, txnAmount, txnCurrency, requesterMobile, requesterUserId, requesterFullName;
    private String title, subtitle, overlayText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remark = this.getIntent().getStringExtra("lorsatraRemark");
        txnAmount = this.getIntent().getStringExtra("lorsatraTxnAmount");
        txnCurrency = this.getIntent().getStringExtra("lorsatraTxnCurrency");
        requesterMobile = this.getIntent().getStringExtra("requesterMobile");
        requesterFullName = this.getIntent().getStringExtra("requesterFullName");
        overlayText = this.getIntent().getStringExtra("overlayText");
        requesterUserId = this.getIntent().getStringExtra("requesterUserId");
        // The deny text is a fixed string; amount and requester are not shown in it.
        tvMsg.setText(getString(R.string.str_request_money_deny_msg));
        tvTitle.setText(getString(R.string.alert));

        button.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnGoyItSingle.setOnClickListener(this);

        // Starting state is confirm plus cancel, with the single button hidden; INVISIBLE keeps
        // the layout size unchanged.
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
        switch (v.getId()) {
            case R.id.btn_got_it:
                updateOldMessage();
                break;
            case R.id.btn_okay_single:
                closeWithResult();
                break;
            case R.id.btn_cancel:
                closeWithOutResult();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is disabled; the dialog is closed through its buttons only
    }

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

    /**
     * Loading stays visible across the asynchronous update and is hidden in sendMoneyRejectMsg or
     * in the failure paths. The transaction id is empty because no payment takes place when a
     * request is denied.
     */
    private void updateOldMessage() {
        showLoading();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("title", "");
            obj.put("subtitle", "");
            obj.put("overlayText", "");
            // The type string is the enum constant's name, so renaming that constant changes the
            // value stored in the payload.
            obj.put("lorsatraTxnType", com.lorsatra.app.android.common.Enum.RequestMoneyTxnStatus.requestMoneyDeny.name());
            obj.put("lorsatraRemark", remark);
            obj.put("lorsatraTxnAmount", txnAmount);
            obj.put("lorsatraTxnCurrency", txnCurrency);

            obj.put("lorsatraTxnMobile", Utils.getMobileNo(this));
            obj.put("lorsatraTxnName", Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this));
            obj.put("lorsatraTransactionId", "");

            jsonArray.put(obj);
            Map<String, String> messageMap = new HashMap<>();
            // The payload is a JSON array holding one object, stored as a string under the payload
            // key.
            messageMap.put("payload", jsonArray.toString());
            // Same keys and values as in sendMoneyRejectMsg, where only lorsatraTxnType differs.
            messageMap.put("templateId", "2");
            messageMap.put("contentType", "300");
            // The metadata is set on the local message object and also sent to the server through
            // the update task keyed by the message's key string.
            message.setMetadata(messageMap);
            AlMessageMetadataUpdateTask asyncTask = new AlMessageMetadataUpdateTask(this, message.getKeyString(), messageMap, messageMetadataListener);
            asyncTask.execute();
        } catch (Exception e) {
            hideLoading();
        }
    }

    private final AlMessageMetadataUpdateTask.MessageMetadataListener messageMetadataListener =
            new AlMessageMetadataUpdateTask.MessageMetadataListener() {

                @Override
                public void onSuccess(Context context, String s) {
                    sendMoneyRejectMsg();
                }

                @Override
                public void onFailure(Context context, String s) {
                    // On failure the dialog keeps its confirm and cancel buttons, so the user can
                    // try again or close without a result.
                    hideLoading();
                }
            };

    void sendMoneyRejectMsg() {
        hideLoading();
        try {
            MobiComUserPreference userPreferences = MobiComUserPreference.getInstance(this);
            // This local message shadows the static field, so the request message is left as it
            // is.
            Message message = new Message();
            message.setTo(requesterUserId);
            message.setRead(Boolean.TRUE);
            message.setStoreOnDevice(Boolean.TRUE);
            // The creation time adds the device time offset from MobiComUserPreference to the
            // local clock.
            message.setCreatedAtTime(System.currentTimeMillis() + userPreferences.getDeviceTimeOffset());
            message.setSendToDevice(Boolean.FALSE);
            message.setType(Message.MessageType.MT_OUTBOX.getValue());
            message.setMessage("Your request denied");
            message.setDeviceKeyString(userPreferences.getDeviceKeyString());
            message.setSource(Message.Source.MT_MOBILE_APP.getValue());
            message.setContentType(com.lorsatra.app.android.common.Enum.ContentType.REQUEST_MONEY.getValue());
            JSONArray jsonArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("title", "");
            obj.put("subtitle", "");
            obj.put("overlayText", "");
            obj.put("lorsatraTxnType", com.lorsatra.app.android.common.Enum.RequestMoneyTxnStatus.requestMoneyDenyConfirmation.name());
            obj.put("lorsatraRemark", remark);
            obj.put("lorsatraTxnAmount", txnAmount);
            obj.put("lorsatraTxnCurrency", txnCurrency);

            obj.put("lorsatraTxnMobile", Utils.getMobileNo(this));
            obj.put("lorsatraTxnName", Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this));
            obj.put("lorsatraTransactionId", "");

            jsonArray.put(obj);
            Map<String, String> messageMap = new HashMap<>();
            messageMap.put("payload", jsonArray.toString());
            messageMap.put("templateId", "2");
            messageMap.put("contentType", "300");
            message.setMetadata(messageMap);
            MobiComConversationService mobiComConversationService = new MobiComConversationService(this);
            // The return of sendMessage is not checked before the dialog finishes.
            mobiComConversationService.sendMessage(message);
            // Finishes without setting a result, unlike closeWithResult. If building or sending
            // throws, the catch does nothing and the dialog stays open, with loading already
            // hidden.
            finish();
        } catch (Exception e) {

        }
    }
}
