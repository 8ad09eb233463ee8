/*
 * Lets the user pick friends, then open a one-to-one chat or move on to group creation. On create
 * it builds the list and asks FriendListPresenter for friends; handleFriendResponse keeps those
 * with active status in friendListOriginal and passes them to the adapter. Row taps toggle the
 * selection flag on the matching entry of that list, which is the one place selection is held, and
 * checkForSelection enables the next button when any friend is selected and disables it otherwise.
 * Next opens a chat for exactly one selection and otherwise opens CreateChatGroupActivity, whose
 * result can also close this screen or replace the selection.
 */
package com.lorsatra.app.android.ui.activity.friends.groupChat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.ApplozicClient;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.listners.AlLoginHandler;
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
import com.lorsatra.app.android.api.model.pink.PinkPacketFriendList;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.chat.MyConversationActivity;
import com.lorsatra.app.android.ui.adapter.PinkPackFriendListAdapter;
import com.lorsatra.app.android.view.FriendListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InitChatActivity extends BaseActivity implements FriendListView, PinkPackFriendListAdapter.OnItemClickListener {

	//Views
	@BindView(R.id.recycler_view)
	RecyclerView mRvFriendList;
	@BindView(R.id.img_btn_nav_menu)
	ImageButton mBtnBack;
	@BindView(R.id.tv_nav_header1)
	TextView mTvHeader;
	@BindView(R.id.buttonNext)
	Button btnNext;

	//Globals
	private final List<Friend> friendListOriginal = new ArrayList<>();
	private PinkPackFriendListAdapter mFriendListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the request so that mFriendListAdapter exists when the response calls
		// addAll or the search field filters.
		setUI();
		//Request mFriend list
		new FriendListPresenter(this).getFriendList();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_pink_pack_fariends_list;
	}

	@OnClick({ R.id.img_btn_nav_menu, R.id.buttonNext })
	void onButtonClick(@NonNull View view) {
		switch (view.getId()) {
			case R.id.img_btn_nav_menu:
				finish();
				break;
			case R.id.buttonNext:
				// Passes no object; switchNextScreen reads the selection from friendListOriginal
				// instead.
				switchNextScreen(null);
		}
	}

	@OnTextChanged(value = R.id.tv_search_nav, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void afterTextChanged(CharSequence name) {
		// Filtering relies on setAdapterInfo having created the adapter during onCreate.
		mFriendListAdapter.getFilter().filter(name);
	}

	@Override
	public void handleFriendRequestCancelResponse(@NonNull FriendStatusChangeResponse res) {

	}

	@Override
	public void handleFriendResponse(@NonNull FriendListResponse res) {
		// Hides loading first, so every branch below, including the catch, leaves no indicator
		// shown.
		hideLoading();
		try {
			String mStatus = res.response.status;
			String mMessage = res.response.message;
			String mCode = res.response.code;
			// Status is compared without regard to case, so "SUCCESS" also counts. A reply that is
			// not a success is checked for session timeout by its code before the server message
			// is shown.
			if ("success".equalsIgnoreCase(mStatus)) {
				updateList(res);
			} else if (Utils.isSessionTimeOut(mCode)) {
				Utils.showSessionOutAlert(this, null);
			} else {
				showAlert(getString(R.string.alert), mMessage);
			}
		} catch (Exception ignored) {
			// Any exception here, such as a missing response body, ends in a generic error alert
			// instead of a crash.
			showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
		}
	}

	@Override
	public void handleFriendDetailsResponse(@NonNull FriendGetResponse resp) {

	}

	@Override
	public void handleAddFriendByMobileNoResponse(@NonNull AddFriendByMobileNoResponse resp) {

	}

	@Override
	public void handleFriendRequestAcceptResponse(@NonNull FriendRequestAcceptResponse res) {

	}

	@Override
	public void handleValidateAccountResponse(@NonNull ValidateAccountResponse resp) {

	}

	@Override
	public void handleFriendRequestRejectResponse(@NonNull FriendStatusChangeResponse res) {

	}

	@Override
	public void handleUpdateProfilePictureResponse(@NonNull ChatGroupImageResponse resp) {

	}

	@Override
	public byte[] getImageIdBase64() {
		return new byte[0];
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
	public void handleUpdateGroupProfilePictureResponse(@NonNull ChatGroupImageResponse resp) {

	}

	@Override
	public void handleFriendDetailsResponse(@NonNull CustomerViewResponse resp) {
	}

	@Override
	public void handlePayableListResponse(@NonNull PayableListResponse resp) {

	}

	@Override
	public void onRowClick(final Friend friend, int pos) {
		// The row's friend may come from the adapter's filtered list, so its index is looked up in
		// friendListOriginal by customer id. A result of -1 means no match, and the tap is
		// ignored.
		int itemPosition = getItemPosition(friend);
		if (itemPosition != -1) {
			Friend originalFriend = friendListOriginal.get(itemPosition);
			originalFriend.isSelected = !originalFriend.isSelected;

			friendListOriginal.set(itemPosition, originalFriend);
			// The adapter is reloaded with the full list after each toggle, so the changed flag is
			// what gets drawn.
			mFriendListAdapter.addAll(friendListOriginal);

			checkForSelection();
		}

	}

	private void checkForSelection() {
		int selectCount = 0;
		// Only whether any friend is selected matters, so the loop stops at the first one. For
		// example, flags false, true, true stop at index 1 with a count of 1.
		for (int pos = 0; pos < friendListOriginal.size(); pos++) {
			Friend mFriend = friendListOriginal.get(pos);
			if (mFriend.isSelected) {
				selectCount++;
			}
			if (selectCount > 0) {
				break;
			}
		}

		if (selectCount > 0) {
			ButtonStyle.buttonEnable(btnNext, this);
		} else {
			ButtonStyle.buttonDisable(btnNext, this);
		}
	}

	// Set Activity visible mViews
	private void setUI() {
		mTvHeader.setText(getResources().getString(R.string.navbar_create_group));
		ButtonStyle.buttonDisable(btnNext, this);
		setAdapterInfo();
	}

	@Override
	public void removeErrors() {
	}

	@Override
	public Context getContext() {
		return this;
	}

	//Set mFriend list to Adapter
	private void setAdapterInfo() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mRvFriendList.setLayoutManager(layoutManager);
		mFriendListAdapter = new PinkPackFriendListAdapter(this, this);
		mFriendListAdapter.setRecyclerView(mRvFriendList);
		mFriendListAdapter.setLinearLayoutManager(layoutManager);
		mRvFriendList.setAdapter(mFriendListAdapter);
		new RecyclerTouchListener(this, mRvFriendList);
	}

	//Update the mFriend list
	private void updateList(@NonNull FriendListResponse res) {
		// A null friend list and an empty one both show the no-friends alert and leave the current
		// list and adapter untouched.
		if (res.response.friendList != null) {
			if (res.response.friendList.size() > 0) {
				// The list is cleared before refilling so a repeated response does not duplicate
				// entries.
				this.friendListOriginal.clear();
				List<Friend> mMainList = res.response.friendList;
				this.friendListOriginal.addAll(getActiveFriends(mMainList));
				mFriendListAdapter.addAll(this.friendListOriginal);
			} else {
				showAlert(getResources().getString(R.string.alert), getResources().getString(R.string.msg_there_no_friends_to_show));
			}
		} else {
			showAlert(getResources().getString(R.string.alert), getResources().getString(R.string.msg_there_no_friends_to_show));
		}
	}

	private List<Friend> getActiveFriends(@NonNull List<Friend> mFriendList) {
		List<Friend> activeFriends = new ArrayList<>();
		String statusName;
		for (Friend friend : mFriendList) {
			statusName = friend.customerFriendStatus.name;
			// Status names are compared case-sensitively with the string form of the ACTIVE
			// constant; friends with any other status are dropped.
			if (statusName.equals(com.lorsatra.app.android.common.Enum.FriendStatus.ACTIVE.toString())) {
				// The image URL is built from a fixed base, the friend's uuid and the main image
				// name, and it is written onto the friend object itself.
				friend.imageUrl = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s", "https://images.example/public/", friend.getUuid(),
						friend.getMainImageName());
				activeFriends.add(friend);
			}
		}
		return activeFriends;
	}

	@Override
	public void switchNextScreen(@Nullable Object obj) {

		final Friend selectedFriend;
		ArrayList<Friend> integratedList = getSelectedFriend();
		// Exactly one selection opens a direct chat; any other count, zero included, goes to the
		// group screen.
		if (integratedList.size() == 1) {
			selectedFriend = integratedList.get(0);
			// If Applozic is not yet connected, the user is connected first, and loadChat runs
			// only in the success callback, where selectedFriend is captured as a final local.
			if (Applozic.isConnected(this)) {
				loadChat(selectedFriend);
			} else {
				showLoading();
				Applozic.connectUser(this, Utils.getApplozicChatUser(this), new AlLoginHandler() {
					@Override
					public void onSuccess(@NonNull RegistrationResponse registrationResponse, Context context) {
						hideLoading();
						//After successful registration with Applozic server the callback will come here
						ApplozicClient.getInstance(context).enableS3StorageService();

						loadChat(selectedFriend);
					}

					@Override
					public void onFailure(@NonNull RegistrationResponse registrationResponse, @NonNull Exception exception) {
						hideLoading();
						// The exception message is shown in brackets after the chat-load text.
						String errMsg = getString(R.string.str_chat_load) + "(" + exception.getMessage() + ")";
						showAlert(getString(R.string.alert), errMsg);
					}
				});
			}

		} else {
			final PinkPacketFriendList pinkPacketFriendList = new PinkPacketFriendList(integratedList);
			// The selected friends travel as one JSON string wrapped in PinkPacketFriendList.
			String intListStr = GsonProvider.getShared().toJson(pinkPacketFriendList);
			final Intent intent = new Intent(this, CreateChatGroupActivity.class);
			intent.putExtra("int_selected_friends_obj_list", intListStr);
			// Request code 311 is what onActivityResult checks to recognise this screen's reply.
			startActivityForResult(intent, 311);
		}
	}

	private void loadChat(@NonNull Friend selectedFriend) {
		Intent chatActivityIntent = new Intent(this, MyConversationActivity.class);
		// The customer id is used both as the chat ID and as USER_ID. The display name joins the
		// first and last name with one space.
		chatActivityIntent.putExtra("TYPE", "CONTACT");
		chatActivityIntent.putExtra("ID", selectedFriend.getCustomerId());
		chatActivityIntent.putExtra("CHECK_INTENT", "ACTIVITY");
		chatActivityIntent.putExtra("IS_GROUP_CHAT", false);
		chatActivityIntent.putExtra("USER_ID", selectedFriend.getCustomerId());
		chatActivityIntent.putExtra("INTEN_MOBILE_NO", selectedFriend.getPhone1());
		chatActivityIntent.putExtra("DISPLAY_NAME", selectedFriend.getFirstName() + " " + selectedFriend.getLastName());
		startActivity(chatActivityIntent);
		logCtDetailEvent("Open");
	}

	private void logCtDetailEvent(String from) {
		try {
			HashMap<String, Object> prodViewActionmap = new HashMap<>();
			prodViewActionmap.put("status", from);
			prodViewActionmap.put("appVersion", "2.5.9.0");

			// The event is pushed only when the analytics instance exists; otherwise nothing is
			// sent.
			if (LorsaTraApplication.getCleverTapDefaultInstance() != null) {
				LorsaTraApplication.getCleverTapDefaultInstance().pushEvent("Chat", prodViewActionmap);
			}
		} catch (Exception ex) {
			// analytics failures are ignored
		}
	}

	/**
	 * Returns the index of the first friend in friendListOriginal whose customer id equals the
	 * given one, ignoring case, or -1 for a null friend or no match.
	 */
	private int getItemPosition(Friend friend) {
		int mPosition = -1;
		if (friend == null) {
			return mPosition;
		}

		for (int pos = 0; pos < friendListOriginal.size(); pos++) {
			Friend listedFriend = friendListOriginal.get(pos);
			//Compare Two Modules
			if (friend.getCustomerId().equalsIgnoreCase(listedFriend.getCustomerId())) {
				mPosition = pos;
				break;
			}
		}
		return mPosition;
	}

	/**
	 * Collects selected friends in list order; the returned list holds the same Friend objects.
	 */
	private ArrayList<Friend> getSelectedFriend() {
		ArrayList<Friend> list = new ArrayList<>();
		for (int idx = 0; idx < this.friendListOriginal.size(); idx++) {
			Friend friendModel = friendListOriginal.get(idx);
			if (friendModel.isSelected) {
				list.add(friendModel);
			}
		}

		return list;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the group screen's OK reply is handled; anything else leaves the selection as it
		// was.
		if (requestCode == 311 && resultCode == RESULT_OK) {

			if (data == null) {
				return;
			}

			String actionName = data.getStringExtra("ac_st_name");
			String loadActivity = data.getStringExtra("ac_load_activity");

			ArrayList<String> intList = data.getStringArrayListExtra("int_selected_friends");
			// On "ac_close" the same action and the returned activity name are passed up to this
			// screen's caller before this screen finishes.
			if ("ac_close".equalsIgnoreCase(actionName)) {
				final Intent intent = new Intent();
				intent.putExtra("ac_st_name", "ac_close");
				intent.putExtra("ac_load_activity", loadActivity);
				setResult(RESULT_OK, intent);
				finish();
			} else if ("ac_has_friends".equalsIgnoreCase(actionName)) {
				// "ac_has_friends" replaces the selection with the returned customer ids. All
				// flags are cleared first, then friends whose ids match case-insensitively are set
				// again. updatedFriends holds the same objects, so the flags change in place.
				ArrayList<Friend> updatedFriends = new ArrayList<>();
				for (int index = 0; index < friendListOriginal.size(); index++) {
					Friend friend = friendListOriginal.get(index);
					if (friend.isSelected) {
						friend.isSelected = false;
					}
					updatedFriends.add(friend);
				}

				for (int selectedCount = 0; selectedCount < intList.size(); selectedCount++) {
					String customerId = intList.get(selectedCount);
					for (int loopCount = 0; loopCount < updatedFriends.size(); loopCount++) {
						Friend friend = updatedFriends.get(loopCount);
						if (friend.getCustomerId().equalsIgnoreCase(customerId)) {
							friend.isSelected = true;
						}

						updatedFriends.set(loopCount, friend);
					}
				}

				this.friendListOriginal.clear();
				this.friendListOriginal.addAll(updatedFriends);
				// After the flags change in place, the adapter and the next button are refreshed
				// from the updated full list. For example, ids ["A1"] with friends A1 and B2 leave
				// only A1 selected.
				mFriendListAdapter.addAll(friendListOriginal);
				checkForSelection();
			}
		}
	}
}
