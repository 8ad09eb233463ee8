/*
 * Shows the confirmation screen after a pink packet payment to one friend or to a group, and posts
 * a chat message announcing it. onCreate first queues a wallet refresh through
 * WalletUpdateService. It then reads the payment, wallet and recipient data from intent extras and
 * fills either the single-user card or the group avatar row. For a single friend the message goes
 * straight to that customer; for a group it goes to the existing channel when opened from chat,
 * otherwise a private channel is created asynchronously and channelCreateTaskListener sends to its
 * key. Both buttons finish with a RESULT_OK intent carrying "ac_close".
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.api.conversation.MobiComConversationService;
import com.applozic.mobicomkit.api.people.ChannelInfo;
import com.applozic.mobicomkit.feed.ChannelFeedApiResponse;
import com.applozic.mobicomkit.uiwidgets.async.AlChannelCreateAsyncTask;
import com.applozic.mobicommons.people.channel.Channel;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.pink.PinkPacketFriendList;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields marked BindView are filled by PinkPackSuccessActivity_ViewBinding, which finds each view
 * by id; onCreate uses them right after super.onCreate, so binding must already have happened by
 * then.
 */
public final class PinkPackSuccessActivity extends BaseActivity {
    @BindView(R.id.img_btn_nav_notification)
    ImageButton mBtnClose;
    @BindView(R.id.img_user_image5)
    ImageView imgUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.mobile_no)
    TextView tvMobile;
    @BindView(R.id.text_view_amount)
    TextView textViewAmount;
    @BindView(R.id.buttonNext)
    Button mBtnNext;
    @BindView(R.id.card_user_image5)
    CardView singleUserView;
    @BindView(R.id.const_lay_group)
    ConstraintLayout groupUserView;
    @BindView(R.id.img_user_image)
    ImageView imgUser1;
    @BindView(R.id.img_user_image1)
    ImageView imgUser2;
    @BindView(R.id.img_user_image2)
    ImageView imgUser3;
    @BindView(R.id.card_user_image2)
    CardView cardView3;
    @BindView(R.id.tv_member_count)
    TextView tvUserCount;
    @BindView(R.id.tv_pay_extra_desc)
    TextView tvExtDesc;
    @BindView(R.id.tv_trans_remark_desc)
    TextView tvRemarks;
    @BindView(R.id.lay_remarks)
    LinearLayoutCompat layRemark;
    private String remarks;
    /**
     * Pink packet group id from the intent, possibly null; every announcement payload carries it
     * as lorsatraPinkPackGroupId.
     */
    private String groupId;
    /**
     * Serves as both the channel name and group name when createChatGroup builds a new channel.
     */
    private String groupName;
    /**
     * When true, the group branch reuses channelKey instead of creating a new channel.
     */
    private boolean isInitFromChat=false;
    /**
     * Defaults to 0 when the extra is absent; only read in the group branch when isInitFromChat is
     * true.
     */
    private int channelKey;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view setup and swallows its own exceptions, so the refresh is queued
        // even if later steps fail.
        getWalletBalance();
        Gson gson = GsonProvider.getShared();
        //single or group obj data
        boolean singleObj = getIntent().getBooleanExtra("int_is_single_obj", true);
        String payAmount = getIntent().getStringExtra("int_pay_amount");
        //wallet data
        String cusWalletJson = getIntent().getStringExtra("int_cus_wallet_info");
        getIntent().getDoubleExtra("int_pin_pack_sub_fee", 0.00);
        getIntent().getIntExtra("int_num_pack", 1);
        // pink packet group
        groupId = getIntent().getStringExtra("int_pin_pack_group_id");
        groupName = getIntent().getStringExtra("int_pink_group_name");
        remarks = getIntent().getStringExtra("int_pay_remark");
        isInitFromChat = getIntent().getBooleanExtra("int_is_init_from_chat",false);
        channelKey = getIntent().getIntExtra("int_channel_key",0);


        // A null or empty remark falls back to the default pink packet message.
        if (remarks != null && remarks.length() > 0) {
            tvRemarks.setText(remarks);
        } else {
            tvRemarks.setText(getString(R.string.str_pink_pack_def_msg));
        }


        CustomerLorsaTraWallet customerLorsaTraWallet = gson.fromJson(cusWalletJson, CustomerLorsaTraWallet.class);
        // The text is the wallet's ISO currency code, a space, then payAmount formatted by
        // Utils.toDecimalPoints with 2 as its precision argument; a null or non-numeric
        // int_pay_amount makes Double.parseDouble throw here.
        String payAmountFinal = customerLorsaTraWallet.isoCurrencyCode + " " + Utils.toDecimalPoints(Double.parseDouble(payAmount), 2, true);
        textViewAmount.setText(payAmountFinal);
        // INVISIBLE rather than GONE keeps the hidden layout's space, so the other block stays in
        // place.
        if (singleObj) {
            singleUserView.setVisibility(View.VISIBLE);
            groupUserView.setVisibility(View.INVISIBLE);
            // Clips the avatar to the view's outline shape.
            imgUser.setClipToOutline(true);

            FriendDto mFriend = gson.fromJson(getIntent().getStringExtra("int_customer_obj"), FriendDto.class);

            String fullName = mFriend.getFirstName() + " " + mFriend.getLastName();
            tvUserName.setText(fullName);
            tvMobile.setText(Utils.getFormattedNumberForDisplay(mFriend.getPhone1()));

            // A throwaway Customer carries only the friend's uuid and main image name into
            // Utils.getUserImage, which builds the avatar URL from them.
            Customer customer = new Customer();
            customer.setUuid(mFriend.getUuid());
            customer.setMainImageName(mFriend.getMainImageName());
            String imageUrl = Utils.getUserImage(customer);


            // The same pink_pack_info3 string is formatted with the phone number here and with the
            // group name in the group branch.
            String fullDesc = String.format(getString(R.string.pink_pack_info3), Utils.getFormattedNumberForDisplay(mFriend.getPhone1()));
            tvExtDesc.setText(fullDesc);

            PicassoX.get().load(imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser);

            // The 0 group id is ignored because sendToGroup is false; the message is addressed by
            // customer id.
            sendMoneyToFriend(false, mFriend.getCustomerId(),0);
        } else {
            singleUserView.setVisibility(View.INVISIBLE);
            groupUserView.setVisibility(View.VISIBLE);
            imgUser1.setClipToOutline(true);
            imgUser2.setClipToOutline(true);
            imgUser3.setClipToOutline(true);

            //get group and sub user info here
            String pinkGroupName = getIntent().getStringExtra("int_pink_group_name");
            String selectedFriends = getIntent().getStringExtra("int_selected_friends_obj_list");

            tvUserName.setText(pinkGroupName);
            tvMobile.setVisibility(View.INVISIBLE);
            String fullDesc = String.format(getString(R.string.pink_pack_info3), pinkGroupName);
            tvExtDesc.setText(fullDesc);

            // Without a selected-friends extra, no avatars are loaded and no message is sent.
            if (selectedFriends != null) {
                PinkPacketFriendList pinkPacketFriendList = gson.fromJson(selectedFriends, PinkPacketFriendList.class);
                ArrayList<Friend> arrayUser = new ArrayList<>(pinkPacketFriendList.friendList);
                // Avatar slots by member count: 2 hides the third card and counter, 3 fills all
                // three, more than 3 fills three and shows the rest as a count; for example 5
                // members show "+2". Counts of 0 or 1 leave the slots as laid out.
                if (arrayUser.size() == 2) {
                    cardView3.setVisibility(View.INVISIBLE);
                    tvUserCount.setVisibility(View.INVISIBLE);
                    PicassoX.get().load(arrayUser.get(0).imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser1);
                    PicassoX.get().load(arrayUser.get(1).imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser2);

                } else if (arrayUser.size() == 3) {
                    tvUserCount.setVisibility(View.INVISIBLE);
                    PicassoX.get().load(arrayUser.get(0).imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser1);
                    PicassoX.get().load(arrayUser.get(1).imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser2);
                    PicassoX.get().load(arrayUser.get(2).imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser3);
                } else if (arrayUser.size() > 3) {
                    int count = (arrayUser.size() - 3);
                    tvUserCount.setText("+" + count);
                    PicassoX.get().load(arrayUser.get(0).imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser1);
                    PicassoX.get().load(arrayUser.get(1).imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser2);
                    PicassoX.get().load(arrayUser.get(2).imageUrl).error(R.drawable.pp_profile_icon_default).into(imgUser3);
                }

                // From chat the channel already exists, so send now; otherwise the message waits
                // until the channel is created and the listener's onSuccess runs.
                if(isInitFromChat)
                {
                    sendMoneyToFriend(true, null,channelKey);
                }
                else {
                    createChatGroup(arrayUser);
                }

            }
        }
    }

    /**
     * Both buttons route here and are told apart by view id.
     */
    @OnClick({R.id.img_btn_nav_notification, R.id.buttonNext})
    void onNext(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_notification: {
                close();
                break;
            }
            case R.id.buttonNext: {
                wallet();
                break;
            }
        }
    }

    /**
     * The result extras tell the caller to close and load the pink packet history.
     */
    private void close() {
        Intent i = new Intent();
        i.putExtra("ac_st_name", "ac_close");
        i.putExtra("ac_load_activity", "ac_pink_pack_history");
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Back goes through close, so the caller gets the same result as the close button.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Sets a result without ac_load_activity, so the caller receives only "ac_close", then opens
     * WalletListActivity.
     */
    private void wallet() {
        Intent i = new Intent();
        i.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, i);
        finish();
        Intent walletIntent = new Intent(this, WalletListActivity.class);
        startActivity(walletIntent);
    }

    /**
     * Builds a WalletListRequest for the current customer with the ALL wallet event, and passes it
     * as JSON along with the JWT to WalletUpdateService; any exception is dropped so the screen
     * still loads.
     */
    public void getWalletBalance() {
        try {
            String cusId = Utils.getCusId(this);
            String jwtToken = Utils.getToken(this);
            WalletListRequest mWalletListRequest = new WalletListRequest(new WalletListRequest.Request(cusId, null, com.lorsatra.app.android.common.Enum.WalletEvent.ALL.name(), null));
            Gson gson = GsonProvider.getShared();
            String reqObj = gson.toJson(mWalletListRequest);
            Intent mServiceIntent = new Intent(this, WalletUpdateService.class);
            mServiceIntent.putExtra("int_data_obj", reqObj);
            mServiceIntent.putExtra("key_jwt_token", jwtToken);
            WalletUpdateService.enqueueWork(this, mServiceIntent);
        } catch (Exception ignored) {

        }
    }

    /**
     * Addresses the message either to group grpId or to customer cusId, never both. The card
     * payload is a one-element JSON array with mostly empty text fields plus sender mobile, name
     * and group id. Any exception, including JSON errors, is swallowed, so a failed send shows
     * nothing to the user.
     */
    private void sendMoneyToFriend(boolean sendToGroup, String cusId, int grpId) {
        try {

            JSONObject payload = new JSONObject();
            payload.put("title", "");
            payload.put("subtitle", "");
            payload.put("headerImageUrl", "https://cdn.example/static-content/pinkpackets.png");
            payload.put("overlayText", "");
            payload.put("description", "");
            payload.put("lorsatraTxnAmount", "");
            payload.put("lorsatraTxnType", "pinkPacket");
            payload.put("lorsatraTxnCurrency", "");
            payload.put("lorsatraTxnMobile", Utils.getMobileNo(this));
            payload.put("lorsatraTxnName", Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this));
            payload.put("lorsatraPinkPackGroupId", groupId);

            JSONArray metaContainer = new JSONArray();
            metaContainer.put(payload);

            MobiComUserPreference mobiComUserPreference = MobiComUserPreference.getInstance(this);
            Message message = new Message();
            if (sendToGroup) {
                message.setGroupId(grpId);
            } else {
                message.setTo(cusId);
            }
            message.setRead(true);
            message.setStoreOnDevice(true);
            // Shifts the local clock by the stored device time offset before stamping the message.
            message.setCreatedAtTime(System.currentTimeMillis() + mobiComUserPreference.getDeviceTimeOffset());
            message.setSendToDevice(false);
            // Marked as an already-read outbox message kept on the device and not sent to the
            // device itself.
            message.setType(Message.MessageType.MT_OUTBOX.getValue());
            message.setMessage("Sent Pink Packet");
            message.setDeviceKeyString(mobiComUserPreference.getDeviceKeyString());
            message.setSource(Message.Source.MT_MOBILE_APP.getValue());
            message.setContentType(com.lorsatra.app.android.common.Enum.ContentType.PINK_PACKET.getValue());
            // Metadata holds the payload array as a string with fixed templateId and contentType
            // values.
            Map<String, String> metadata = new HashMap<>();
            metadata.put("payload", metaContainer.toString());
            metadata.put("templateId", "2");
            metadata.put("contentType", "300");
            message.setMetadata(metadata);

            new MobiComConversationService(this).sendMessage(message);


        } catch (Exception ignored) {
        }
    }

    /**
     * Collects each friend's customer id as a member of a new private channel named groupName; the
     * async task reports the outcome to channelCreateTaskListener.
     */
    private void createChatGroup(ArrayList<Friend> arrayUser) {
        List<String> groupMemberList = new ArrayList<>();
        for (int i = 0; i < arrayUser.size(); i++) {
            Friend item = arrayUser.get(i);
            String userId = item.getCustomerId();
            item.getFirstName();
            groupMemberList.add(userId);
        }

        ChannelInfo channelInfo = new ChannelInfo(groupName, groupMemberList);
        channelInfo.setType(Channel.GroupType.PRIVATE.getValue().intValue());
        channelInfo.setGroupName(groupName);
        channelInfo.setImageUrl("https://cdn.example/public/");

        new AlChannelCreateAsyncTask(this, channelInfo, channelCreateTaskListener).execute();
    }


    /**
     * The new channel's key becomes the group target of the announcement.
     */
    private void pinkPackCreated(Channel channel) {
        sendMoneyToFriend(true, null, channel.getKey());
    }

    /**
     * On success the announcement goes to the new channel; on failure an alert is shown and no
     * message is sent.
     */
    AlChannelCreateAsyncTask.TaskListenerInterface channelCreateTaskListener = new AlChannelCreateAsyncTask.TaskListenerInterface() {
        @Override
        public void onSuccess(Channel channel, Context context) {
            pinkPackCreated(channel);
        }

        @Override
        public void onFailure(ChannelFeedApiResponse channelFeedApiResponse, Context context) {
            showAlert(getString(R.string.alert), "Error creating group chat");
        }
    };

    /**
     * Layout used for this screen; its ids must match those bound in
     * PinkPackSuccessActivity_ViewBinding.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packet_successfully_sent;
    }
}
