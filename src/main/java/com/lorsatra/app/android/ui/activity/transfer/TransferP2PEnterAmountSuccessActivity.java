/*
 * Shows the result of a finished person-to-person transfer and lets the user leave the screen or
 * save the transfer as a favorite. onCreate reads the recipient as JSON, plus fee, net amount,
 * currency, remarks, transaction id and time, from the launching intent. It fills the views in
 * setData and also starts a wallet refresh and a sweepstake popup fetch. Each button exit hands
 * the caller a result intent with ac_st_name set to ac_close and an ac_load_activity value, then
 * finishes; back presses are ignored. The favorite flow starts AddToFavoritesActivity with request
 * code 311 and relays its close result the same way.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.lorsatra.app.android.api.model.friend.FriendDto;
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

import org.json.JSONArray;
import org.json.JSONObject;

public final class TransferP2PEnterAmountSuccessActivity extends BaseActivity {

    @BindView(R.id.img_user_image)
    ImageView userImg;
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
    TextView tvRemarks;
    @BindView(R.id.lay_remarks)
    LinearLayout layRemark;
    @BindView(R.id.tv_datetime)
    TextView tvDateTime;


    /**
     * Parsed from the int_friend_obj extra; setData reads it without a null check, so the
     * launching intent must carry that extra.
     */
    private FriendDto friendDto;
    /**
     * fee and netAmount are numeric strings from the intent; each non-null value is parsed with
     * Double.parseDouble, so a non-numeric value throws.
     */
    private String fee;
    private String remarks;
    private String currency;
    private String netAmount;
    /**
     * Set when the transfer began in a chat; it selects the chat-reload destination in
     * transferList and triggers sendMoneyToFriend in onCreate.
     */
    private boolean isInitFromChat;

    private String txnId;
    private String txnDateTime;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_peer_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setUI and the wallet refresh use no intent data, so they can run first; setData must
        // come after the extras are read because it uses every field.
        setUI();
        getWalletBalance();

        Gson gson = GsonProvider.getShared();
        String friendStr = getIntent().getStringExtra("int_friend_obj");

        fee = getIntent().getStringExtra("int_bank_trans_fee");
        netAmount = getIntent().getStringExtra("int_bank_net_amount");
        currency = getIntent().getStringExtra("int_pay_currency");
        remarks = getIntent().getStringExtra("int_pay_remark");
        txnId = getIntent().getStringExtra("int_txn_id");
        txnDateTime = getIntent().getStringExtra("int_txn_datetime");
        isInitFromChat = getIntent().getBooleanExtra("int_is_init_from_chat", false);

        friendDto = gson.fromJson(friendStr, FriendDto.class);

        setData();

        sweepstake();

        // Runs after setData, which turns a null remarks into "", so lorsatraRemark is never null.
        if (isInitFromChat)
        {
            sendMoneyToFriend(friendDto.getCustomerId());
        }
    }

    private void setUI() {
        // The leading space is a placeholder: the image span covers index 0 to 1, so the icon
        // replaces that one character and the label follows it.
        final SpannableString buttonText = new SpannableString(" " + getResources().getString(R.string.btn_favorite));
        ImageSpan imageSpan = new ImageSpan(getApplicationContext(), R.drawable.ic_save_shortcut, ImageSpan.ALIGN_BOTTOM);
        buttonText.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnFav.setText(buttonText);
    }

    private void setData() {
        String name = friendDto.getFirstName() + " " + friendDto.getLastName();
        String display = Utils.getFormattedNumberForDisplay(friendDto.getPhone1()) + " " + "(" + name + ")";
        tvUserName.setText(display);

        // Clips the photo to the view's outline so the image takes the view's shape.
        userImg.setClipToOutline(true);
        // The URL is the storage base followed by the recipient's uuid and main image name; if the
        // load fails, the default profile icon is shown instead.
        String imageUrl = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s",
                "https://storage.example/public/",
                friendDto.getUuid(),
                friendDto.getMainImageName());

        PicassoX.get()
                .load(imageUrl)
                .error(R.drawable.pp_profile_icon_default)
                .into(userImg);

        // With no fee extra, the charge line still appears, showing the literal 0.00 after the
        // currency.
        if (fee != null) {
            String serviceCharge = String.format(getString(R.string.transfer_service_charge_tamplate), currency, Utils.toDecimalPoints(Double.parseDouble(fee), 2, true));
            tvServiceCharge.setText(serviceCharge);
        } else {
            String serviceCharge = String.format(getString(R.string.transfer_service_charge_tamplate), currency, "0.00");
            tvServiceCharge.setText(serviceCharge);
        }

        // Without a net amount the amount view is left with whatever text the layout gives it.
        if (netAmount != null) {
            String amountWithCurrency = String.format(getString(R.string.trans_net_amount), currency, Utils.toDecimalPoints(Double.parseDouble(netAmount), 2, true));
            tvAmount.setText(amountWithCurrency);
        }

        if (remarks != null && remarks.length() > 0) {
            tvRemarks.setText(remarks);
        } else {
            remarks = "";
            // INVISIBLE rather than GONE keeps the remarks block's space, so the views below it do
            // not shift.
            layRemark.setVisibility(View.INVISIBLE);
        }

        if (txnDateTime != null && txnDateTime.length() > 0) {
            String formattedDateTime = TimeUtils.getDateInFormatForTransferSuccessful(txnDateTime);
            tvDateTime.setText(formattedDateTime);
        } else {
            // GONE removes the date row and the space it took up.
            tvDateTime.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_btn_nav_notification, R.id.buttonNext})
    public void onClick(View view) {
        // Both branches only set a result and finish; the caller decides which screen to load from
        // the ac_load_activity value.
        switch (view.getId()) {
            case R.id.img_btn_nav_notification:
                transferList();
                break;
            case R.id.buttonNext:
                wallet();
                break;
        }
    }


    private void transferList() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        // A transfer started from chat asks the caller for ac_chat_reload; otherwise it asks for
        // ac_pay_mode.
        if (isInitFromChat) {
            intent.putExtra("ac_load_activity", "ac_chat_reload");
        } else {
            intent.putExtra("ac_load_activity", "ac_pay_mode");
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void wallet() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_wallet");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Left empty so Back does nothing; the user must leave through a button, which sets the result
     * the caller reads.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Queues a refresh of every wallet event for the signed-in customer on WalletUpdateService,
     * passing the request as JSON plus the token. Any exception is caught and dropped, so the
     * screen still opens.
     */
    public void getWalletBalance() {
        try {
            String customerId = Utils.getCusId(this);
            String token = Utils.getToken(this);
            WalletListRequest request = new WalletListRequest(new WalletListRequest.Request(customerId, null, WalletEvent.ALL.name(), null));
            String output = GsonProvider.getShared().toJson(request);

            Intent intent = new Intent(this, WalletUpdateService.class);
            intent.putExtra("int_data_obj", output);
            intent.putExtra("key_jwt_token", token);
            WalletUpdateService.enqueueWork(this, intent);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.buttonFav)
    void onAddFav(View view) {
        // Only the customer id, first and last names and phone are copied into a new FriendDto;
        // its other fields are left unset.
        FavoritesTransaction transaction = new FavoritesTransaction();
        transaction.setType(ShortcutSubType.P2P_TRANSFER.name());
        transaction.setCurrencyCode(currency);


        FriendDto friend = new FriendDto();
        friend.setCustomerId(friendDto.getCustomerId());
        friend.setFirstName(friendDto.getFirstName());
        friend.setLastName(friendDto.getLastName());
        friend.setPhone1(friendDto.getPhone1());

        transaction.setFriend(friend);
        transaction.setAmount(netAmount);

        String output = GsonProvider.getShared().toJson(transaction);
        Intent intent = new Intent(this, AddToFavoritesActivity.class);
        intent.putExtra("int_favorite_transaction_obj", output);
        // Request code 311 is the case onActivityResult handles to relay the favorites screen's
        // close request.
        startActivityForResult(intent, 311);
    }

    // Builds the chat attachment describing this transfer
    private void sendMoneyToFriend (String friendId)
    {
        try
        {
            // Throws if netAmount is null or not numeric; the catch below then skips the rest of
            // the attachment.
            double netAmountValue = Double.parseDouble(netAmount);
            String amount = Utils.toDecimalPoints(netAmountValue, 2, true) + " " + currency;

            String memberName = Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this);

            // For example, names F and L, amount text A and currency C give the overlay "F L send
            // a money transfer A C".
            String overlayText = memberName + " " + "send a money transfer" + " " + amount;

            String content = "";
            String lorsatraTxnType = "transferMoney";

            // Title and subtitle are both the empty string; the transfer details go under the
            // prefixed keys.
            JSONObject appendData = new JSONObject();
            appendData.put("title", content);
            appendData.put("subtitle", content);
            appendData.put("overlayText", overlayText);
            appendData.put("lorsatraTxnType", lorsatraTxnType);
            appendData.put("lorsatraRemark", remarks);
            appendData.put("lorsatraTxnAmount", netAmount);
            appendData.put("lorsatraTxnCurrency", currency);
            appendData.put("lorsatraTxnMobile", Utils.getMobileNo(this));
            appendData.put("lorsatraTxnName", Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this));
            appendData.put("lorsatraTransactionId", txnId);

            JSONArray attachments = new JSONArray();
            attachments.put(appendData);
        }
        catch (Exception e)
        {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading indicator is hidden for every returning request, before the request code is
        // checked.
        hideLoading();
        switch (requestCode) {
            case 311:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String action = data.getStringExtra("ac_st_name");
                        String loadActivity = data.getStringExtra("ac_load_activity");

                        // Only a close request is passed up, keeping the favorites screen's
                        // ac_load_activity value; any other result leaves this screen open.
                        if ("ac_close".equalsIgnoreCase(action)) {
                            Intent intent = new Intent();
                            intent.putExtra("ac_st_name", "ac_close");
                            intent.putExtra("ac_load_activity", loadActivity);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
                }
        }
    }

    private void sweepstake() {
        new SweepstakeMessagePopupHandler().fetchSweepstakeMessagePopup(this, getLifecycle());
    }
}
