/*
 * Shows the user's friends and recent chats in one list, with tabs to switch between them.
 * onCreate reads intent extras that choose the mode (plain, friend top-up or coupon transfer),
 * builds the views and asks FriendListPresenter for the friend list. The presenter answers through
 * the FriendListView callbacks; handleFriendResponse passes the data through updateList and
 * filterFriends into friendList and the adapter. The chat tab pulls the latest messages from
 * Applozic and matches them against friendList, so it depends on a friend list having been loaded
 * first. A tapped row is routed by mode to account validation and top-up, to a result for the
 * caller, to the details screen, or to a conversation.
 */
package com.lorsatra.app.android.ui.activity.friends;

import static com.lorsatra.app.android.ui.activity.home.FeatureHelper.logModule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.ApplozicClient;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.conversation.ApplozicConversation;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.channel.service.ChannelService;
import com.applozic.mobicomkit.exception.ApplozicException;
import com.applozic.mobicomkit.listners.AlLoginHandler;
import com.applozic.mobicomkit.listners.MessageListHandler;
import com.applozic.mobicomkit.uiwidgets.async.AlGroupInformationAsyncTask;
import com.applozic.mobicommons.people.channel.Channel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.Enum.FriendFunctions;
import com.lorsatra.app.android.common.Enum.FriendStatus;
import com.lorsatra.app.android.common.Enum.NotificationType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.chat.MyConversationActivity;
import com.lorsatra.app.android.ui.activity.coupon.query.QueryWithPhoneNumberActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.AddFriendByOptionActivity;
import com.lorsatra.app.android.ui.activity.friends.groupChat.InitChatActivity;
import com.lorsatra.app.android.ui.adapter.FriendListAdapter;
import com.lorsatra.app.android.v3.module.payment.ptu.PhoneTopUpActivity;
import com.lorsatra.app.android.view.FriendListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FriendListActivity extends BaseActivity implements FriendListView, FriendListAdapter.OnItemClickListener {

    /**
     * Called by AlGroupInformationAsyncTask once a group channel is fetched. onSuccess opens
     * MyConversationActivity on that channel; onFailure has no body, so nothing opens and no alert
     * appears.
     */
    private final AlGroupInformationAsyncTask.GroupMemberListener taskListener = new AlGroupInformationAsyncTask.GroupMemberListener() {
        @Override
        public void onSuccess(Channel alChannel, Context context) {

            //Send the call to open the Group Conversation
            Intent intent = new Intent(context, MyConversationActivity.class);
            // "CHANNEL" with the channel key as ID opens a group thread, while loadChat sends
            // "CONTACT" with a customer id for a one-to-one thread.
            intent.putExtra("TYPE", "CHANNEL");
            intent.putExtra("ID", alChannel.getKey());
            intent.putExtra("GROUP_NAME", alChannel.getName());
            intent.putExtra("CHECK_INTENT", "ACTIVITY");
            intent.putExtra("IS_GROUP_CHAT", true);

            // The context comes from the task, so it is this activity or the context handed to the
            // login handler in openChatScreen.
            context.startActivity(intent);

            // Logs the same "Chat"/Open analytics event that loadChat logs for one-to-one chats.
            logCtDetailEvent("Open");
        }

        @Override
        public void onFailure(Channel channel, Exception e, Context context) {

        }
    };


    /**
     * onActivityResult compares against this code to forward the phone-number screen's result to
     * this screen's caller.
     */
    public static final int REQUEST_CODE_QUERY_PHONE_NUMBER = 1 << 14; // 16384

    /**
     * Key read by createInputPhoneNumberMethod; the phone-number entry appears only when an intent
     * carries it set to true.
     */
    private static final String EXTRA_PHONE_NUMBER_ALLOWED = "isPhoneNumberAllowed";

    /**
     * Made visible and clickable only by createInputPhoneNumberMethod.
     */
    @BindView(R.id.frameLayoutPhoneNumber)
    FrameLayout frameLayoutPhoneNumber;
    @BindView(R.id.rvFriendList)
    RecyclerView mRvFriendList;
    @BindView(R.id.tv_nav_header1)
    TextView mTvHeader;
    @BindView(R.id.fabAddFriend)
    FloatingActionButton mFabAddFriend;
    @BindView(R.id.tv_search_nav)
    EditText mTxtSearch;
    @BindView(R.id.tv_label_requests)
    TextView mTvRequest;
    @BindView(R.id.tv_label_requests_count)
    TextView mTvReqCount;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton mBtnback;
    /**
     * This tab and mBtnChat share the onFriends click handler; both are hidden in top-up and
     * coupon-transfer modes.
     */
    @BindView(R.id.tv_toggle_friends)
    TextView mBtnFriends;
    @BindView(R.id.tv_toggle_chat)
    TextView mBtnChat;

    /**
     * Created in createUI before setAdapterInfo passes it to both the RecyclerView and the
     * adapter.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private FriendListAdapter mFriendListAdapter;
    /**
     * Sends the friend API requests; each result returns through one of the handle...Response
     * callbacks below.
     */
    private FriendListPresenter presenter;
    /**
     * Friends that passed filterFriends, in server order. It feeds the friends tab and
     * getFriendInfo's matching of chat messages, and each non-empty load replaces it with a new
     * list.
     */
    private List<Friend> friendList = new ArrayList<>();

    /**
     * True while the friends tab is shown. getLastChatMsg sets it false and showFriendList sets it
     * true; updateList reads it to choose between filling the adapter with friends or reloading
     * chats.
     */
    private boolean isFriendListSelected = true;
    /**
     * Holds the "int_topup_type" extra and becomes null when the extra is absent; "topup_friend"
     * turns on friend top-up mode. Comparisons call equals on the literal, so null just means no
     * top-up mode.
     */
    private String mIntentFlag = "";

    /**
     * Holds the "transfer_coupon" extra; "transfer_coupon_to_friend" (any case) turns on
     * coupon-transfer mode, where a tap returns the friend to the caller.
     */
    private String mIntentCouponTransfer = "";
    /**
     * Set by updateList whenever it counts requests, so showFriendList can bring back the request
     * label that showChatFriendList hides.
     */
    private boolean isFriendRequestCountVisible = false;
    /**
     * Becomes true when the "inten_save_fav" extra is present, whatever its value.
     */
    private boolean isFavoritPayment = false;
    /**
     * Stored by openFriendDetails before validateAccount so handleValidateAccountResponse can fill
     * the top-up intent with this friend's name, phone and image.
     */
    private Friend friendSelected;


    /**
     * From the "int_load_chat" extra. When true, the first non-empty list load opens the chat tab;
     * updateList then clears it so later reloads stay on the tab the user chose.
     */
    private boolean intLoadChat;

    /**
     * Builds an intent for coupon-transfer mode with phone-number entry allowed. The caller gets
     * back either the tapped friend as JSON under "int_friend_obj" or the phone-number screen's
     * data, which is passed on unchanged.
     */
    public static Intent createFriendsListOrPhoneNumberIntent(final Context context) {
        Intent intent = new Intent(context, FriendListActivity.class);
        intent.putExtra(EXTRA_PHONE_NUMBER_ALLOWED, true);
        intent.putExtra("transfer_coupon", "transfer_coupon_to_friend");
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the extras first matters, because createUI and filterFriends test these fields
        // to pick the mode.
        mIntentFlag = getIntent().getStringExtra("int_topup_type");
        intLoadChat = getIntent().getBooleanExtra("int_load_chat", false);
        mIntentCouponTransfer = getIntent().getStringExtra("transfer_coupon");
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritPayment = true;
        }
        // createUI builds the adapter before the list is requested, since updateList and the other
        // callbacks write into mFriendListAdapter.
        presenter = new FriendListPresenter(this);
        createUI();
        presenter.getFriendList();
        logModule("to Friends");

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_friends_and_chat;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so friend-notification broadcasts trigger
        // reloads only while this screen is in front.
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public byte[] getImageIdBase64() {
        // Gives an empty array, as this screen uploads no image.
        return new byte[0];
    }

    private void setAdapterInfo() {
        mRvFriendList.setLayoutManager(mLinearLayoutManager);
        mFriendListAdapter = new FriendListAdapter(this, this);
        mFriendListAdapter.setRecyclerView(mRvFriendList);
        mFriendListAdapter.setLinearLayoutManager(mLinearLayoutManager);
        mRvFriendList.setAdapter(mFriendListAdapter);
        new RecyclerTouchListener(this, mRvFriendList);
    }

    /**
     * Starts with the friends tab styled as selected and the request label hidden until a load
     * counts incoming requests, then applies the mode-specific look.
     */
    private void createUI() {
        mTvHeader.setText(getResources().getString(R.string.txt_friend_chat));
        mLinearLayoutManager = new LinearLayoutManager(this);
        mTvRequest.setVisibility(View.GONE);
        mTvReqCount.setVisibility(View.GONE);
        ButtonStyle.textSelectWithSelection(mBtnFriends, this);
        ButtonStyle.textNotSelectWithSelection(mBtnChat, this);

        // Top-up and coupon-transfer modes get the same look: the top-up header, no add button and
        // no tabs, so the user can only pick a friend.
        if ("topup_friend".equals(mIntentFlag)) {
            mTvHeader.setText(getResources().getString(R.string.top_up_friends));
            mFabAddFriend.hide();
            //showing only friends to top up
            mBtnFriends.setVisibility(View.GONE);
            mBtnChat.setVisibility(View.GONE);
        } else if ("transfer_coupon_to_friend".equalsIgnoreCase(mIntentCouponTransfer)) {
            mTvHeader.setText(getResources().getString(R.string.top_up_friends));
            mFabAddFriend.hide();
            //showing only friends to top up
            mBtnFriends.setVisibility(View.GONE);
            mBtnChat.setVisibility(View.GONE);
        }

        // The adapter is built after the mode checks but before createInputPhoneNumberMethod,
        // which touches only the phone-number frame.
        setAdapterInfo();

        createInputPhoneNumberMethod();
    }


    /**
     * Each check returns early, leaving the frame at its layout default and isPhoneNumberAllowed
     * false. The entry is shown only when the extras contain EXTRA_PHONE_NUMBER_ALLOWED set to
     * true.
     */
    private void createInputPhoneNumberMethod() {
        Intent intent = this.getIntent();
        if (intent == null) return;

        Bundle extras = intent.getExtras();
        if (extras == null) return;

        if (!extras.containsKey(EXTRA_PHONE_NUMBER_ALLOWED)) return;

        isPhoneNumberAllowed = extras.getBoolean(EXTRA_PHONE_NUMBER_ALLOWED, false);

        if (!isPhoneNumberAllowed) return;

        this.frameLayoutPhoneNumber.setVisibility(View.VISIBLE);
        this.frameLayoutPhoneNumber.setOnClickListener(
                view -> navigateToTransferByPhone()
        );
    }

    /**
     * Opens the phone-number query screen with transfer wording. Its result returns to
     * onActivityResult under REQUEST_CODE_QUERY_PHONE_NUMBER.
     */
    private void navigateToTransferByPhone() {
        String title = getString(R.string.title_transfer_coupons);
        String label = getString(R.string.label_transfer_coupons);
        String next = getString(R.string.next);

        startActivityForResult(QueryWithPhoneNumberActivity.createIntent(this, new QueryWithPhoneNumberActivity.QueryInfo(title, label, next)), REQUEST_CODE_QUERY_PHONE_NUMBER);
    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse data) {

    }

    /**
     * Handles the reply to getFriendList. A "success" status (any case) goes to updateList, a
     * session-timeout code shows the session alert, and any other reply shows the server message.
     * An exception, for example from a null response field, shows the generic unknown-error alert.
     */
    @Override
    public void handleFriendResponse(FriendListResponse response) {
        // Cleared on every reply, so onResume does not fetch again until something sets the flag.
        isListNeedUpdated = false;
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;

            if ("success".equalsIgnoreCase(status)) {
                updateList(response);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }

    }

    /**
     * A null list shows only the alert and leaves the current rows untouched. A non-empty list
     * rebuilds friendList, updates the request label, then fills the friends tab or reloads the
     * chat tab.
     */
    private void updateList(FriendListResponse response) {
        if (response.response.friendList != null) {
            if (response.response.friendList.size() > 0) {
                friendList = new ArrayList<>();
                friendList.addAll(filterFriends(response.response.friendList));

                // The count is taken after filterFriends has filtered. In top-up or coupon-transfer
                // mode only ACTIVE friends remain, so the count is always 0 there and the request
                // label stays hidden.
                int count = getNewFriendRequestCount(friendList);
                if (count > 0) {
                    mTvRequest.setVisibility(View.VISIBLE);
                    mTvRequest.setText(getResources().getString(R.string.new_friends_requests));
                    mTvReqCount.setVisibility(View.VISIBLE);
                    mTvReqCount.setText(String.valueOf(count));
                    isFriendRequestCountVisible = true;
                } else {
                    mTvRequest.setVisibility(View.GONE);
                    mTvReqCount.setVisibility(View.GONE);
                    isFriendRequestCountVisible = false;
                }
                // Friend rows go into the adapter only while the friends tab is active. Otherwise
                // the chat branch below refreshes the chats against the new friendList.
                if (isFriendListSelected) mFriendListAdapter.addAll(friendList);
                // making to chat page
                if (intLoadChat || !isFriendListSelected) {
                    intLoadChat = false;
                    showChatFriendList();
                } else {
                    mTvHeader.setText(getString(R.string.menu_str_friend));
                }
            } else {
                // An empty list clears the shown rows and the request label; a null list keeps
                // them. An alert is shown either way.
                friendList = new ArrayList<>();
                mTvRequest.setVisibility(View.GONE);
                mTvReqCount.setVisibility(View.GONE);
                isFriendRequestCountVisible = false;
                if (isFriendListSelected) mFriendListAdapter.addAll(friendList);
                else showChatFriendList();
                showAlert(getResources().getString(R.string.alert), getResources().getString(R.string.msg_there_no_friends_to_show));
            }
        } else {
            showAlert(getResources().getString(R.string.alert), getResources().getString(R.string.msg_there_no_friends_to_show));
        }
    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse response) {

    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse response) {

    }

    /**
     * Reject, cancel and accept replies follow one pattern: on success the list is fetched again
     * so the changed status shows, and a toast confirms the action.
     */
    @Override
    public void handleFriendRequestRejectResponse(FriendStatusChangeResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;

            if ("success".equalsIgnoreCase(status)) {
                presenter.getFriendList();
                Toast.makeText(this, getResources().getString(R.string.msg_friend_request_reject), Toast.LENGTH_SHORT).show();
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
    public void handleFriendRequestCancelResponse(FriendStatusChangeResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;

            if ("success".equalsIgnoreCase(status)) {
                presenter.getFriendList();
                Toast.makeText(this, getResources().getString(R.string.msg_friend_request_canceled), Toast.LENGTH_SHORT).show();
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
    public void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;

            if ("success".equalsIgnoreCase(status)) {
                presenter.getFriendList();
                Toast.makeText(this, getResources().getString(R.string.msg_friend_request_accept), Toast.LENGTH_SHORT).show();
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Reply to validateAccount in top-up mode. On success it opens phone top-up for
     * friendSelected, with the payee type the server returned, under request code 311;
     * onActivityResult uses that code to finish this screen.
     */
    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;

            if ("success".equalsIgnoreCase(status)) {
                Intent intent = PhoneTopUpActivity.newIntent(this,"topup_friend", response.response.payeeType, friendSelected.getFullName(), friendSelected.getPhone1(), friendSelected.imageUrl);
                startActivityForResult(intent, 311);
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
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse response) {

    }

    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse response) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object object) {

    }

    /**
     * Counts friends whose status name equals REQUEST_RECEIVED exactly. For statuses ACTIVE,
     * REQUEST_RECEIVED and REQUEST_RECEIVED the result is 2; an empty list gives 0.
     */
    private int getNewFriendRequestCount(List<Friend> list) {
        int count = 0;
        for (Friend friend : list) {
            if (friend.customerFriendStatus.name.equals(FriendStatus.REQUEST_RECEIVED.toString()))
                count++;
        }
        return count;
    }

    /*top-up and coupon transfer list only active friends;
    otherwise every friend except pending requests is listed.*/
    private List<Friend> filterFriends(List<Friend> list) {
        // Nothing is reordered; this filters and keeps server order. Each kept
        // Friend is changed in place: imageUrl becomes base + "documents/customers/" + uuid +
        // "/profile/main/" + mainImageName. For uuid u1 and image a.jpg the path ends in
        // documents/customers/u1/profile/main/a.jpg.
        List<Friend> shownFriends = new ArrayList<>();
        // Mode is decided by the same two checks as createUI. Example: for statuses ACTIVE,
        // REQUEST_RECEIVED and REQUEST_PENDING, top-up or transfer mode keeps 1 friend and plain
        // mode keeps 2.
        if ("topup_friend".equals(mIntentFlag) || "transfer_coupon_to_friend".equalsIgnoreCase(mIntentCouponTransfer)) {
            for (Friend friend : list) {
                if (friend.customerFriendStatus.name.equals(FriendStatus.ACTIVE.toString())) {
                    friend.imageUrl = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s",
                            "https://storage.example/public/", friend.getUuid(), friend.getMainImageName());
                    shownFriends.add(friend);
                }
            }
        } else {
            for (Friend friend : list) {
                if (!friend.customerFriendStatus.name.equals(FriendStatus.REQUEST_PENDING.toString())) {
                    friend.imageUrl = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s",
                            "https://storage.example/public/", friend.getUuid(), friend.getMainImageName());
                    shownFriends.add(friend);
                }
            }
        }
        return shownFriends;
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
     * Back arrow in the header does the same as the system back action.
     */
    @OnClick(R.id.img_btn_nav_menu)
    void onBack(View view) {
        onBackPressed();
    }

    /**
     * The add button follows the current tab: the friends tab opens the add-friend options and the
     * chat tab opens the new-chat screen. createUI hides it in top-up and transfer modes.
     */
    @OnClick(R.id.fabAddFriend)
    void onAddFriend(View view) {
        if (isFriendListSelected) {
            startActivity(new Intent(this, AddFriendByOptionActivity.class));
        } else {
            startActivity(new Intent(this, InitChatActivity.class));
        }
    }


    /**
     * Fetches again if isListNeedUpdated is set, then registers the receiver for the
     * "int_friend_action_bc" action, which onPause unregisters.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isListNeedUpdated) {
            hideLoading();
            presenter.getFriendList();
        }
        IntentFilter filter = new IntentFilter("int_friend_action_bc");
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }


    /**
     * Turns the adapter's action string into a presenter call. A string that matches none of
     * ACCEPT, REJECT or CANCEL does nothing, and results return through the
     * handleFriendRequest...Response methods.
     */
    @Override
    public void applyStatus(Friend item, String status) {
        if (status.equals(FriendFunctions.ACCEPT.toString())) {
            presenter.acceptFriendRequest(item);
        } else if (status.equals(FriendFunctions.REJECT.toString())) {
            presenter.rejectFriendRequest(item);
        } else if (status.equals(FriendFunctions.CANCEL.toString())) {
            presenter.cancelFriendRequest(item);
        }
    }

    /**
     * isListNeedUpdated makes onResume fetch again; isPhoneNumberAllowed records the extra read in
     * createInputPhoneNumberMethod.
     */
    private boolean isListNeedUpdated = false, isPhoneNumberAllowed = false;

    /**
     * Listens for local friend-action broadcasts and fetches the list again only when the
     * notification type equals FRIENDS; other types return at once.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("int_push_notification_type");
            if (!type.equals(NotificationType.FRIENDS.name())) {
                return;
            }
            //update list data
            hideLoading();
            presenter.getFriendList();
        }
    };

    /**
     * A null item is ignored. The friend is converted to JSON first, because both transfer mode
     * and the details screen pass it under "int_friend_obj".
     */
    @Override
    public void openFriendDetails(Friend item) {
        if (item != null) {
            String friendJson = GsonProvider.getShared().toJson(item);
            // friends from Top Up
            if ("topup_friend".equals(mIntentFlag)) {
                friendSelected = item;
                // Top-up waits for the server to validate the friend's phone;
                // handleValidateAccountResponse opens the top-up screen.
                presenter.validateAccount(item.getPhone1());
            } else if ("transfer_coupon_to_friend".equalsIgnoreCase(mIntentCouponTransfer)) {
                Intent intent = new Intent();
                intent.putExtra("int_friend_obj", friendJson);
                // In transfer mode the tapped friend is the result, and this screen closes
                // straight away.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(this, FriendDetailsActivity.class);
                intent.putExtra("int_friend_obj", friendJson);
                startActivity(intent);
            }
        }
    }

    /**
     * Rows marked as group chats open through a fetched channel, and all other rows open a
     * one-to-one chat. If Applozic is not connected, it shows loading, connects with the user from
     * Utils.getApplozicChatUser and continues in onSuccess. A failed login shows an alert with the
     * exception message in brackets.
     */
    @Override
    public void openChatScreen(Friend mFriend) {
        //check if already logged into applozic or not
        if (mFriend.isChat && mFriend.isGroupChat) {
            if (Applozic.isConnected(FriendListActivity.this)) {

                new AlGroupInformationAsyncTask(FriendListActivity.this, mFriend.clientGroupId, taskListener).execute();

            } else {
                showLoading();
                Applozic.connectUser(FriendListActivity.this, com.lorsatra.app.android.common.Utils.getApplozicChatUser(FriendListActivity.this), new AlLoginHandler() {
                    @Override
                    public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                        hideLoading();
                        // Enables the client's S3 storage service after each new login, before the
                        // group or chat opens.
                        ApplozicClient.getInstance(context).enableS3StorageService();
                        //once connected, load the group
                        new AlGroupInformationAsyncTask(context, mFriend.clientGroupId, taskListener).execute();
                    }

                    @Override
                    public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                        hideLoading();
                        String message = "";
                        message = getString(R.string.str_chat_load) + "(" + exception.getMessage() + ")";

                        showAlert(getString(R.string.alert), message);
                    }
                });
            }
        } else if (Applozic.isConnected(FriendListActivity.this)) {

            loadChat(mFriend);

        } else {
            showLoading();
            Applozic.connectUser(FriendListActivity.this, com.lorsatra.app.android.common.Utils.getApplozicChatUser(FriendListActivity.this), new AlLoginHandler() {
                @Override
                public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                    hideLoading();
                    ApplozicClient.getInstance(context).enableS3StorageService();
                    //once connected, open the chat
                    loadChat(mFriend);
                }

                @Override
                public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                    hideLoading();
                    String message = "";
                    message = getString(R.string.str_chat_load) + "(" + exception.getMessage() + ")";

                    showAlert(getString(R.string.alert), message);
                }

            });
        }
        // Runs as soon as the tap is handled, before any connect callback finishes.
        logModule("to Chat");
    }

    /**
     * Opens a one-to-one chat with the customer id as both ID and USER_ID. The display name joins
     * first and last name with a space, e.g. "Ann" and "Lee" give "Ann Lee".
     */
    private void loadChat(Friend mFriend) {
        Intent intent = new Intent(FriendListActivity.this, MyConversationActivity.class);
        intent.putExtra("TYPE", "CONTACT");
        intent.putExtra("ID", mFriend.getCustomerId());
        intent.putExtra("CHECK_INTENT", "ACTIVITY");
        intent.putExtra("IS_GROUP_CHAT", false);
        intent.putExtra("USER_ID", mFriend.getCustomerId());
        intent.putExtra("INTEN_MOBILE_NO", mFriend.getPhone1());
        intent.putExtra("DISPLAY_NAME", mFriend.getFirstName() + " " + mFriend.getLastName());
        startActivity(intent);

        logCtDetailEvent("Open");
    }

    // CleverTap
    private void logCtDetailEvent(String eventAction) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", eventAction);
            map.put("appVersion", "2.5.9.0");

            if (LorsaTraApplication.getCleverTapDefaultInstance() != null) {
                LorsaTraApplication.getCleverTapDefaultInstance().pushEvent("Chat", map);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Single handler for both tabs; the view id picks the tab.
     */
    @OnClick({R.id.tv_toggle_chat, R.id.tv_toggle_friends})
    void onFriends(View view) {
        switch (view.getId()) {
            case R.id.tv_toggle_chat:
                showChatFriendList();
                break;
            case R.id.tv_toggle_friends:
                showFriendList();
                break;
            default:
                break;
        }
    }

    /**
     * Every text change filters whatever rows the adapter holds, so the search works on whichever
     * tab is shown.
     */
    @OnTextChanged(value = R.id.tv_search_nav, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(CharSequence text) {
        mFriendListAdapter.getFilter().filter(text);
    }


    /**
     * Fetches the latest messages without blocking. One-to-one messages are matched to friendList
     * by recipient id and skipped if no friend matches; group messages become new Friend rows
     * built from the channel. On error nothing is added, yet the chat tab is still marked active
     * and the adapter gets friendListForChat, which showChatFriendList left empty.
     */
    private void getLastChatMsg() {
        showLoading();
        ApplozicConversation.getLatestMessageList(FriendListActivity.this, false, new MessageListHandler() {
            @Override
            public void onResult(List<Message> messageList, ApplozicException e) {
                hideLoading();
                if (e == null) {

                    for (int i = 0; i < messageList.size(); i++) {
                        Message msg = messageList.get(i);
                        if (msg.getGroupId() == null) {

                            Friend info = getFriendInfo(msg.getTo());
                            if (info != null) {
                                // info is the same object held in friendList, so these chat flags
                                // stay on it until showFriendList resets isChat.
                                info.isChat = true;
                                info.isGroupChat = false;
                                info.lastMessage = msg.getMessage();
                                info.msgTime = msg.getCreatedAtTime();
                                friendListForChat.add(info);
                            }

                        } else {


                            Channel channel =
                                    ChannelService.getInstance(FriendListActivity.this).getChannelByChannelKey(msg.getGroupId());

                            Friend info = new Friend();
                            info.isGroupChat = true;
                            info.isChat = true;
                            info.groupName = channel.getName();
                            // The group name goes into the first-name field with an empty last
                            // name, so the row holds the group name where a friend's name would
                            // be.
                            info.setFirstName(info.groupName);
                            info.setLastName("");
                            info.lastMessage = msg.getMessage();
                            info.msgTime = msg.getCreatedAtTime();

                            //Group Client ID mapped to friends client ID
                            info.clientGroupId = channel.getClientGroupId();

                            friendListForChat.add(info);
                        }

                    }
                }
                // Set inside the callback, so the friends tab stays marked active until the
                // messages arrive.
                isFriendListSelected = false;
                mFriendListAdapter.addAll(friendListForChat);
            }
        });
    }

    /**
     * Linear search of friendList comparing ids without regard to case, as strings. The first
     * match wins; a null id or no match returns null.
     */
    private Friend getFriendInfo(String customerId) {
        if (customerId == null) {
            return null;
        }
        Friend friend = null;
        for (int i = 0; i < friendList.size(); i++) {
            Friend info = friendList.get(i);
            if (customerId.equalsIgnoreCase(String.valueOf(info.getCustomerId()))) {
                friend = info;
                break;
            }
        }
        return friend;
    }

    /**
     * Reuses friendList without a new request. It clears the chat flag set by getLastChatMsg on
     * each friend and restores the request label only if the last load counted requests.
     */
    private void showFriendList() {
        ButtonStyle.textSelectWithSelection(mBtnFriends, this);
        ButtonStyle.textNotSelectWithSelection(mBtnChat, this);
        mTvHeader.setText(getString(R.string.menu_str_friend));
        if (isFriendRequestCountVisible) {
            mTvReqCount.setVisibility(View.VISIBLE);
            mTvRequest.setVisibility(View.VISIBLE);
        }
        List<Friend> list = new ArrayList<>();
        for (int i = 0; i < friendList.size(); i++) {
            Friend friend = friendList.get(i);
            friend.isChat = false;
            list.add(friend);
        }
        isFriendListSelected = true;
        mFriendListAdapter.addAll(list);
    }

    /**
     * Clears the chat rows before fetching again, so switching tabs repeatedly does not add
     * duplicate conversations.
     */
    private void showChatFriendList() {
        ButtonStyle.textSelectWithSelection(mBtnChat, this);
        ButtonStyle.textNotSelectWithSelection(mBtnFriends, this);
        mTvHeader.setText(getString(R.string.menu_str_chat));
        mTvReqCount.setVisibility(View.GONE);
        mTvRequest.setVisibility(View.GONE);
        friendListForChat.clear();
        getLastChatMsg();
    }

    /**
     * Rows for the chat tab. The list is final and reused: showChatFriendList clears it and
     * getLastChatMsg fills it.
     */
    private final List<Friend> friendListForChat = new ArrayList<>();

    /**
     * A phone-number result with RESULT_OK is passed on with its data and this screen closes; any
     * other result code leaves it open. For request 311, every result except RESULT_CANCELED
     * closes this screen with that code and no data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_QUERY_PHONE_NUMBER) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
            return;
        }

        if (requestCode == 311 && resultCode != RESULT_CANCELED) {
            setResult(resultCode);
            finish();
        }
    }
}
