/*
 * Shows the friends chosen for a pink packet, lets the user drop friends by tapping rows, and
 * sends the rest on to the amount screen. The list arrives as JSON in
 * "int_selected_friends_obj_list" and is kept in arrayList. The adapter, the Next button rule, the
 * next-screen extras and the back result all read arrayList, so every change to it is followed by
 * an adapter refresh and enableDisableButton. Next sends one friend as a single FriendDto, or
 * several friends plus a group name, with request code 311. Back hands the remaining customer ids
 * to the caller, and an "ac_close" reply from the amount screen is passed up the chain.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketFriendList;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.PinkPackFriendListGroupAdapter;
import com.lorsatra.app.android.view.FriendListView;

import java.util.ArrayList;

public class PinkPackToFriendListGroupActivity extends BaseActivity implements FriendListView, PinkPackFriendListGroupAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRvFriendList;
    @BindView(R.id.buttonNext)
    Button btnNext;
    @BindView(R.id.et_group_name)
    TextInputEditText etGroupName;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton mBtnBack;
    @BindView(R.id.tv_nav_header1)
    TextView mTvHeader;
    @BindView(R.id.txt_input_remark)
    TextInputLayout txtInpLayGroupName;
    
    private Gson gson;
    private PinkPackFriendListGroupAdapter mFriendListAdapter;
    /**
     * The selected friends in display order; removing a row removes it here first and then reloads
     * the adapter from this list.
     */
    public ArrayList<Friend> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packet_group_friend_create_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = GsonProvider.getShared();
        // When the extra is absent the list stays empty, so the Next button starts disabled.
        String friendObject = getIntent().getStringExtra("int_selected_friends_obj_list");
        if(friendObject != null) {
            PinkPacketFriendList friendArrayModel = gson.fromJson(friendObject, PinkPacketFriendList.class);
            arrayList.addAll(friendArrayModel.friendList);
        }

        // Runs after arrayList is filled because both enableDisableButton and setAdapterInfo read
        // it.
        setUI();
    }

    private void setUI() {
        mTvHeader.setText(getResources().getString(R.string.navbar_pink_customiz));
        enableDisableButton();
        setAdapterInfo();
    }

    private void setAdapterInfo() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRvFriendList.setLayoutManager(mLayoutManager);
        mFriendListAdapter = new PinkPackFriendListGroupAdapter(this, this);
        mFriendListAdapter.setRecyclerView(mRvFriendList);
        mFriendListAdapter.setLinearLayoutManager(mLayoutManager);
        mRvFriendList.setAdapter(mFriendListAdapter);
        new RecyclerTouchListener(this, mRvFriendList);
        // Loads the adapter from arrayList; onRowClick calls addAll again with the shortened list
        // to redraw.
        mFriendListAdapter.addAll(arrayList);
    }

    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse res) {

    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse updateProPicResponse) {

    }

    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse updateProPicResponse) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse res) {

    }

    @Override
    public void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse res) {

    }

    @Override
    public void handleFriendRequestRejectResponse(FriendStatusChangeResponse res) {

    }

    @Override
    public void handleFriendRequestCancelResponse(FriendStatusChangeResponse res) {

    }

    @Override
    public void handleFriendResponse(FriendListResponse res) {

    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse res) {

    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse res) {

    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse addFriendByMobileNoResponse) {

    }

    /**
     * Clears the error shown under the group name field and hides its error space.
     */
    @Override
    public void removeErrors() {
        txtInpLayGroupName.setError(null);
        txtInpLayGroupName.setErrorEnabled(false);
    }

    /**
     * The argument is ignored; the branch depends only on how many friends remain. One friend is
     * copied field by field into a FriendDto and sent as "int_customer_obj" with no group name.
     * Any other count sends the whole list plus the trimmed group name.
     */
    @Override
    public void switchNextScreen(Object res) {
        if(arrayList.size() == 1) {
            Friend friend = arrayList.get(0);
            FriendDto friendDto = new FriendDto();
            friendDto.setCustomerId(friend.getCustomerId());
            friendDto.setLastName(friend.getLastName());
            friendDto.setFirstName(friend.getFirstName());
            friendDto.setPhone1(friend.getPhone1());
            friendDto.setUuid(friend.getUuid());
            friendDto.setMainImageName(friend.getMainImageName());
            String friendJson = GsonProvider.getShared().toJson(friendDto);
            Intent i = new Intent(PinkPackToFriendListGroupActivity.this, PinkPackEnterAmountActivity.class);
            i.putExtra("int_customer_obj", friendJson);
            i.putExtra("int_is_single_obj", true);
            // Request code 311 is the one onActivityResult checks to relay a close.
            startActivityForResult(i, 311);
        } else {
            PinkPacketFriendList pinkPacketFriendList = new PinkPacketFriendList(arrayList);
            String friendListObject = GsonProvider.getShared().toJson(pinkPacketFriendList);
            Intent intent = new Intent(this, PinkPackEnterAmountActivity.class);
            intent.putExtra("int_selected_friends_obj_list", friendListObject);
            // The group name is read at click time, so it matches what enableDisableButton last
            // checked.
            intent.putExtra("int_pink_group_name", getGroupName());
            intent.putExtra("int_is_single_obj", false);
            startActivityForResult(intent, 311);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public byte[] getImageIdBase64() {
        return new byte[0];
    }

    /**
     * Trimmed, so a name of only spaces counts as empty and keeps Next disabled for groups.
     */
    private String getGroupName() {
        return etGroupName.getText().toString().trim();
    }

    /**
     * Finds the tapped friend by customer id, removes that index, reloads the adapter and
     * re-checks the button. Example: [A, B, C] and a tap on B gives index 1, leaving [A, C], which
     * still needs a group name.
     */
    @Override
    public void onRowClick(Friend item) {
        int position = getItemPosition(item);
        if(arrayList.size() > 0) {
            arrayList.remove(position);
            mFriendListAdapter.addAll(arrayList);
        }
        enableDisableButton();
    }

    /**
     * The back arrow and tv_add both go through handleBackPress, so the caller gets back the
     * current selection either way.
     */
    @OnClick({R.id.buttonNext, R.id.img_btn_nav_menu, R.id.tv_add})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.buttonNext:
                switchNextScreen(null);
                break;
            case R.id.img_btn_nav_menu:
                handleBackPress();
                break;
            case R.id.tv_add:
                handleBackPress();
                break;
        }
    }

    /**
     * Compares customer ids without regard to case and returns the first match. Returns -1 for a
     * null friend or when no id matches.
     */
    private int getItemPosition(Friend friend) {
        if(friend == null) {
            return -1;
        }
        int position = -1;
        for(int i = 0; i < arrayList.size(); i++) {
            Friend listedFriend = arrayList.get(i);
            if(friend.getCustomerId().equalsIgnoreCase(listedFriend.getCustomerId())) {
                position = i;
                break;
            }
        }
        return position;
    }


    /**
     * No friends disables Next, and exactly one friend enables it whatever the name field holds.
     * Two or more enable it only when getGroupName is non-empty.
     */
    private void enableDisableButton() {
        if (arrayList.size() == 0) {
            ButtonStyle.buttonDisable(btnNext, this);

        } else if (arrayList.size() == 1) {
            ButtonStyle.buttonEnable(btnNext, this);
        } else {
            // A group of several friends needs a name
            if (TextUtils.isEmpty(getGroupName())) {
                ButtonStyle.buttonDisable(btnNext, this);
            } else {
                ButtonStyle.buttonEnable(btnNext, this);
            }
        }
    }

    /**
     * Collects only customer ids, in list order, for the result sent back to the caller.
     */
    private ArrayList<String> getSelectedFriendList() {
        ArrayList<String> selectedFriend = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            selectedFriend.add(arrayList.get(i).getCustomerId());
        }
        return selectedFriend;
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Always finishes with RESULT_OK, even on the system back key, and sends the ids with status
     * "ac_has_friends". The caller can then show the selection as edited here.
     */
    private void handleBackPress() {
        Intent data = new Intent();
        data.putExtra("int_selected_friends", getSelectedFriendList());
        data.putExtra("ac_st_name", "ac_has_friends");
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Fires after each edit of the group name, so Next follows what is typed.
     */
    @OnTextChanged(value = {R.id.et_group_name}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence s) {
        enableDisableButton();
    }

    /**
     * Only request 311 with RESULT_OK and status "ac_close" closes this screen. It then sends
     * "ac_close" and the same "ac_load_activity" value to its own caller, so a chain of screens
     * can close together. Any other result leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 311 && resultCode == RESULT_OK) {
            if (data != null) {
                String statusName = data.getStringExtra("ac_st_name");
                String pageId = data.getStringExtra("ac_load_activity");
                if ("ac_close".equalsIgnoreCase(statusName)) {
                    Intent retData = new Intent();
                    retData.putExtra("ac_st_name", "ac_close");
                    retData.putExtra("ac_load_activity", pageId);
                    setResult(RESULT_OK, retData);
                    finish();
                }
            }
        }
    }
}
