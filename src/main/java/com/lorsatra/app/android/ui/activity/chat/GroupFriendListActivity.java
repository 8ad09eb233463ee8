/*
 * Lets the user pick a friend to add to a group chat. onCreate reads the channel key and the
 * current member ids from the intent, sets up the list and asks FriendListPresenter for the friend
 * list. The answer comes back through handleFriendResponse, which keeps only friends who are
 * ACTIVE and not already members. Tapping a row runs ApplozicChannelAddMemberTask for that
 * channel, and on success returns a result that asks the caller to reload its chat. The other
 * FriendListView response callbacks are left empty.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelAddMemberTask;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.Enum.FriendStatus;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.PinkPackFriendListAdapter;
import com.lorsatra.app.android.view.FriendListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a friend to a group chat. Lists the active friends who are not in the group yet ("ID" the
 * channel key, "USER_ID_LIST" its members); tapping one adds them and closes with a chat reload.
 */
public final class GroupFriendListActivity extends BaseActivity implements FriendListView, PinkPackFriendListAdapter.OnItemClickListener {

    RecyclerView mRvFriendList;
    ImageButton mBtnBack;
    TextView mTvHeader;

    /**
     * Channel key that friends are added to; 0 when the intent has no "ID".
     */
    private int channelId;
    /**
     * Customer ids already in the group, used to keep them out of the list.
     */
    private List<String> memberIds;
    private PinkPackFriendListAdapter mFriendListAdapter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_chat_group_add_friends;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelId = getIntent().getIntExtra("ID", 0);
        memberIds = getIntent().getStringArrayListExtra("USER_ID_LIST");
        // Falls back to an empty list so the contains() check in handleFriendResponse works when
        // the extra is missing.
        if (memberIds == null) {
            memberIds = new ArrayList<>();
        }

        mTvHeader.setText(getIntent().getStringExtra("int_group_name"));
        mBtnBack.setOnClickListener(v -> finish());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvFriendList.setLayoutManager(layoutManager);
        // The activity is passed as the row click listener, so taps arrive in onRowClick.
        mFriendListAdapter = new PinkPackFriendListAdapter(this, this);
        mFriendListAdapter.setRecyclerView(mRvFriendList);
        mFriendListAdapter.setLinearLayoutManager(layoutManager);
        mRvFriendList.setAdapter(mFriendListAdapter);

        // Starts the request; the list is filled later in handleFriendResponse.
        new FriendListPresenter(this).getFriendList();
    }

    /**
     * Filters the shown friends by the typed text through the adapter's filter.
     */
    public void afterTextChanged(CharSequence name) {
        mFriendListAdapter.getFilter().filter(name);
    }

    @Override
    public void onRowClick(final Friend friend, int pos) {
        // The loading indicator stays up until the add task reports success or failure.
        showLoading();
        new ApplozicChannelAddMemberTask(this, channelId, friend.getCustomerId(), new ApplozicChannelAddMemberTask.ChannelAddMemberListener() {
            @Override
            public void onSuccess(String response, Context context) {
                hideLoading();
                // Sends back "ac_close" together with "ac_chat_reload". A caller that checks
                // ac_load_activity first, as MyConversationActivity does, reloads its messages and
                // stays open instead of closing.
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", "ac_chat_reload");
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String response, Exception e, Context context) {
                hideLoading();
                showAlert(getString(R.string.alert), e.getMessage());
            }
        }).execute();
    }

    @Override
    public void handleFriendResponse(FriendListResponse res) {
        hideLoading();
        // Any exception while reading the response, such as a missing response body or a friend
        // without a status, ends in the generic error alert.
        try {
            String status = res.response.status;
            if ("success".equalsIgnoreCase(status)) {
                List<Friend> friends = new ArrayList<>();
                if (res.response.friendList != null) {
                    for (Friend friend : res.response.friendList) {
                        // Example: with members ["a", "b"] and friends a and c both ACTIVE and d
                        // in any other status, only c is listed.
                        if (FriendStatus.ACTIVE.toString().equals(friend.customerFriendStatus.name)
                                && !memberIds.contains(friend.getCustomerId())) {
                            friends.add(friend);
                        }
                    }
                }
                // The alert does not stop the flow; addAll still runs, with an empty list.
                if (friends.isEmpty()) {
                    showAlert(getString(R.string.alert), getString(R.string.msg_there_no_friends_to_show));
                }
                mFriendListAdapter.addAll(friends);
            } else if (Utils.isSessionTimeOut(res.response.code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), res.response.message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleFriendRequestCancelResponse(FriendStatusChangeResponse res) {
    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse resp) {
    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse resp) {
    }

    @Override
    public void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse res) {
    }

    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse resp) {
    }

    @Override
    public void handleFriendRequestRejectResponse(FriendStatusChangeResponse res) {
    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse resp) {
    }

    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse resp) {
    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse resp) {
    }

    @Override
    public byte[] getImageIdBase64() {
        // No image is supplied from this screen, so an empty array is returned.
        return new byte[0];
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getCustomerId() {
        // The stored customer id and token come from Utils for the view interface.
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }
}
