/*
 * Shows the user's active friends in a searchable list, lets them pick recipients, and hands the
 * picks to the next pink packet screen. onCreate builds the list and the disabled Next button,
 * then asks FriendListPresenter for friends, which arrive in handleFriendResponse.
 * friendListOriginal is the one shared copy of the friends and their isSelected flags: row clicks
 * toggle a flag there, pass the whole list back to the adapter, and re-check whether Next should
 * be enabled. Next sends one friend to the amount screen or several to the group screen, both
 * under the same request code. onActivityResult then either passes a close action up to this
 * activity's caller or re-applies the selection the next screen returns.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import com.lorsatra.app.android.common.Enum.FriendStatus;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.PinkPackFriendListAdapter;
import com.lorsatra.app.android.view.FriendListView;

import java.util.ArrayList;
import java.util.List;

public class PinkPackToFriendListActivity extends BaseActivity implements FriendListView, PinkPackFriendListAdapter.OnItemClickListener {

    /**
     * Request code used for both next screens, so onActivityResult treats results from the
     * single-friend path and the group path the same way.
     */
    private static final int pinkPactAmountEnter = 311;

    // holds the full (unfiltered) friend list
    private final List<Friend> friendListOriginal = new ArrayList<>();

    // Bind Butter knife for View Id's
    @BindView(R.id.recycler_view)
    RecyclerView mRvFriendList;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton mBtnBack;
    @BindView(R.id.tv_nav_header1)
    TextView mTvHeader;
    @BindView(R.id.buttonNext)
    Button btnNext;

    // FriendList adapter
    private PinkPackFriendListAdapter mFriendListAdapter;

    // FriendListPresenter Object
    private FriendListPresenter presenter;


    /**
     * Layout that BaseActivity inflates for this screen; the ids bound in the ViewBinding class
     * must exist in it.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_pack_fariends_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setUI creates mFriendListAdapter before the presenter request, because
        // handleFriendResponse calls updateList, which writes to that adapter.
        setUI();
        presenter = new FriendListPresenter(this);
        presenter.getFriendList();
    }

    /**
     * Next starts disabled, and only checkForSelection enables it once at least one friend is
     * selected.
     */
    private void setUI() {
        // set header content
        mTvHeader.setText(getResources().getString(R.string.navbar_send_pink_pack));

        // Set Button Disable
        ButtonStyle.buttonDisable(btnNext, this);

        // set Manager for recycle view
        setAdapterInfo();
    }

    private void setAdapterInfo() {
        // set layout manger for recycle view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvFriendList.setLayoutManager(layoutManager);

        // initialize friend list adapter
        mFriendListAdapter = new PinkPackFriendListAdapter(this, this);
        mFriendListAdapter.setRecyclerView(mRvFriendList);
        mFriendListAdapter.setLinearLayoutManager(layoutManager);

        // set animation off for recycle view updates
        RecyclerView.ItemAnimator animator = mRvFriendList.getItemAnimator();
        // Turning off change animations keeps rows from flashing each time a selection toggle
        // passes the whole list back to the adapter.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // set Adapter for recycle view
        mRvFriendList.setAdapter(mFriendListAdapter);

        // touch listener is created for the list but not kept
        new RecyclerTouchListener(this, mRvFriendList);
    }


    @Override
    public void handleFriendResponse(FriendListResponse resp) {
        // hide loading view
        hideLoading();

        // Any exception while reading the response, such as a null response or field, shows the
        // generic unknown-error alert instead of crashing the screen.
        try {
            // get response values
            String status = resp.response.status;
            String message = resp.response.message;
            String statusCode = resp.response.code;

            // The status is compared case-insensitively, so "SUCCESS" also counts. On failure, a
            // session-timeout code shows the session alert rather than the server's message.
            if ("success".equalsIgnoreCase(status)) {
                updateList(resp);
            } else {
                if (Utils.isSessionTimeOut(statusCode)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void updateList(FriendListResponse resp) {
        // A null list and an empty list show the same "no friends" alert and leave
        // friendListOriginal and the adapter unchanged. A non-empty list with no active friends
        // passes this check and shows an empty list with no alert.
        if (resp.response.friendList != null) {
            if (resp.response.friendList.size() > 0) {
                // ready to publish to screen
                friendListOriginal.clear();
                // The final list is cleared and refilled rather than replaced, so any earlier
                // selection flags are lost and only the friends in this response remain.
                friendListOriginal.addAll(getActiveFriends(resp.response.friendList));
                mFriendListAdapter.addAll(friendListOriginal);
            } else {
                // Message: No friends to show
                showAlert( getResources().getString(R.string.alert),getResources().getString(R.string.msg_there_no_friends_to_show));
            }

        } else {
            // Message: No friends to show
            showAlert( getResources().getString(R.string.alert),getResources().getString(R.string.msg_there_no_friends_to_show));
        }

    }

    // keeps only active friends and sets their profile image url
    private List<Friend> getActiveFriends( List<Friend> friendList){
        // Keeps the order of the response and changes the Friend objects themselves: each one kept
        // gets its imageUrl set.
        List<Friend> friendListFinal= new ArrayList<>();
        for (Friend frd:friendList) {
            // The status name must equal FriendStatus.ACTIVE.toString() exactly, including case;
            // any other status drops the friend.
            if(frd.customerFriendStatus.name.equals(FriendStatus.ACTIVE.toString())){
                // Builds the image path from a fixed media base, the friend's uuid and main image
                // name, as documents/customers/{uuid}/profile/main/{image}.
                frd.imageUrl = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s",
                        "https://media.example/public/",
                        frd.getUuid(),
                        frd.getMainImageName());
                friendListFinal.add(frd);
            }
        }
        return friendListFinal;
    }

    @OnTextChanged(value = R.id.tv_search_nav, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(CharSequence s) {
        // Only the adapter's filter is applied here; friendListOriginal is not touched, so
        // selections made before or during a search are kept.
        mFriendListAdapter.getFilter().filter(s);
    }

    private void checkForSelection() {

        // count works as a flag: the loop stops at the first selected friend, so it ends as 0 or
        // 1, and the cost stays small even for long lists.
        int count = 0;
        for (int i = 0; i < friendListOriginal.size(); i++) {
            if (friendListOriginal.get(i).isSelected) {
                count++;
            }
            if(count>0){
                break;
            }
        }
        if (count > 0) {
            ButtonStyle.buttonEnable(btnNext, this);
        } else {
            ButtonStyle.buttonDisable(btnNext, this);
        }
    }

    @OnClick({R.id.img_btn_nav_menu, R.id.buttonNext})
    void onButtonClick(View view) {
        // The back button finishes with no result; Next goes to the next screen with a null item,
        // which switchNextScreen ignores.
        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                finish();
                break;
            case R.id.buttonNext:
                // go to next screen
                switchNextScreen(null);
                break;
        }

    }

    @Override
    public void switchNextScreen( Object item) {
        ArrayList<Friend> friendList = getSelectedFriend();
        // Exactly one selected friend takes the single path. Any other count takes the group path;
        // through the Next button that means two or more, since Next is disabled at zero.
        if (friendList.size() == 1) {
            Friend friend = friendList.get(0);
            FriendDto friendDto = new FriendDto();

            // Only id, names, phone, uuid and main image name are copied into the FriendDto, so
            // the JSON extra carries just these fields.
            friendDto.setCustomerId(friend.getCustomerId());
            friendDto.setLastName(friend.getLastName());
            friendDto.setFirstName(friend.getFirstName());
            friendDto.setPhone1(friend.getPhone1());
            friendDto.setUuid(friend.getUuid());
            friendDto.setMainImageName(friend.getMainImageName());

            String friendJson = GsonProvider.getShared().toJson(friendDto);
            Intent next = new Intent(this, PinkPackEnterAmountActivity.class);
            next.putExtra("int_customer_obj", friendJson);
            next.putExtra("int_is_single_obj", true);
            startActivityForResult(next, pinkPactAmountEnter);
        } else {
            // All selected friends, with every Friend field, are wrapped and sent as one JSON
            // string for the group screen.
            PinkPacketFriendList pinkPacketFriendList = new PinkPacketFriendList(friendList);
            String friendListStr = GsonProvider.getShared().toJson(pinkPacketFriendList);
            Intent next = new Intent(this, PinkPackToFriendListGroupActivity.class);
            next.putExtra("int_selected_friends_obj_list", friendListStr);
            startActivityForResult(next, pinkPactAmountEnter);
        }
    }

    @Override
    public void onRowClick(Friend friend, int position) {
        // position is not used, because while a search filter is active a row's adapter position
        // need not match its index in friendListOriginal. The friend is matched by customer id
        // instead.
        int selectedPosition = getItemPosition(friend);
        if (selectedPosition != -1) {
            Friend selectedFrd = friendListOriginal.get(selectedPosition);
            selectedFrd.isSelected = !selectedFrd.isSelected;
            friendListOriginal.set(selectedPosition, selectedFrd);
            mFriendListAdapter.addAll(friendListOriginal);
            // Re-checked after every toggle, so unselecting the last friend disables Next again.
            checkForSelection();
        }
    }

    /**
     * Matches customer ids case-insensitively and returns the first match; a null item or no match
     * gives -1, which onRowClick ignores.
     */
    private int getItemPosition(Friend selectItem) {
        int position = -1;
        if (selectItem == null) return position;
        for (int i = 0; i < friendListOriginal.size(); i++) {
            Friend friend = friendListOriginal.get(i);
            if (selectItem.getCustomerId().equalsIgnoreCase(friend.getCustomerId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    private ArrayList<Friend> getSelectedFriend() {
        // Keeps the order of friendListOriginal, so the first selected friend in the list is the
        // one used on the single-friend path.
        ArrayList<Friend> friendListNew = new ArrayList<>();
        for (int i = 0; i < friendListOriginal.size(); i++) {
            Friend friend = friendListOriginal.get(i);
            if (friend.isSelected) {
                friendListNew.add(friend);
            }
        }

        return friendListNew;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {
        //Not Use
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data for this request code are handled; a cancelled next screen
        // leaves the list and selection as they were.
        if (requestCode == pinkPactAmountEnter && resultCode == RESULT_OK && null != data) {
            String actionName = data.getStringExtra("ac_st_name");
            String loadActivity = data.getStringExtra("ac_load_activity");
            ArrayList<String> selectedList = data.getStringArrayListExtra("int_selected_friends");
            // A close action from either next screen is passed on with the same ac_load_activity,
            // and this activity finishes, so the close continues up the chain of screens.
            if("ac_close".equalsIgnoreCase(actionName)){
                // pass the close result back to the caller
                Intent result = new Intent();
                result.putExtra("ac_st_name", "ac_close");
                result.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, result);
                finish();
            }else if("ac_has_friends".equalsIgnoreCase(actionName)){
                // Example: the list holds A, B, C with B selected, and the next screen returns ids
                // ["a", "C"]; every flag is cleared, then A and C are selected because the match
                // ignores case. Ids not in the list are ignored.
                List<Friend> friendList = new ArrayList<>();
                // Old friends reset selection
                for(int i=0;i<friendListOriginal.size();i++){
                    Friend frd = friendListOriginal.get(i);
                    frd.isSelected = false;
                    friendList.add(frd);
                }

                // update selected friends
                for (int i = 0; i < selectedList.size(); i++) {
                    String customerId = selectedList.get(i);
                    for (int j = 0; j < friendList.size(); j++) {
                        Friend friend = friendList.get(j);
                        if (friend.getCustomerId().equalsIgnoreCase(customerId)) {
                            friend.isSelected = true;
                        }
                        friendList.set(j, friend);
                    }
                }

                // up to date View
                friendListOriginal.clear();
                friendListOriginal.addAll(friendList);
                // The rebuilt list holds the same Friend objects, now with new flags, and is
                // passed to the adapter again so the rows show the returned selection.
                mFriendListAdapter.addAll(friendListOriginal);

                // Check for Enable Next Button
                checkForSelection();
            }
        }
    }

    // Unused view callbacks
    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse validateAccountResponse) {
        //Not Use
    }

    @Override
    public void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse resp) {
        //Not Use
    }

    @Override
    public void handleFriendRequestCancelResponse(FriendStatusChangeResponse resp) {
        //Not Use
    }

    @Override
    public void handleFriendRequestRejectResponse(FriendStatusChangeResponse resp) {
        //Not Use
    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse resp) {
        //Not Use
    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse resp) {
        //Not Use
    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse resp) {
        //Not Use
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public byte[] getImageIdBase64() {
        return new byte[0];
    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse resp) {
        //Not Use
    }

    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse resp) {
        //Not Use
    }

    @Override
    public void removeErrors() {
        //Not Use
    }
}
