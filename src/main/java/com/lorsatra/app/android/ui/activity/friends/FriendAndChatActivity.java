/*
 * Hosts a two-page friends and chat screen: a ViewPager holding a friend-list page and a chat
 * page, linked both ways to a TabLayout. onCreate first settles which page opens first, from the
 * int_load_chat extra or from an incoming chat message. It then asks FriendListPresenter for the
 * friend list. A successful reply reaches handleFriendResponse, which builds the pager through
 * addDataToList and gives the same payload, as JSON, to both pages. The floating button opens an
 * add-friend or a start-chat screen depending on selectedTab, and a close result from either is
 * passed on to this activity's caller.
 */
package com.lorsatra.app.android.ui.activity.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.channel.service.ChannelService;
import com.applozic.mobicomkit.contact.AppContactService;
import com.applozic.mobicommons.json.GsonUtils;
import com.applozic.mobicommons.people.channel.Channel;
import com.applozic.mobicommons.people.contact.Contact;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.AddFriendByOptionActivity;
import com.lorsatra.app.android.ui.activity.friends.groupChat.InitChatActivity;
import com.lorsatra.app.android.view.FriendListView;

public final class FriendAndChatActivity extends BaseActivity implements FriendListView {
    /**
     * When true the chat page (index 1) is selected first, otherwise the friend page (index 0);
     * read from the intent in onCreate and possibly raised to true by handleChatIntent.
     */
    private boolean intLoadChat;
    @BindView(R.id.container_pink)
    public ViewPager mViewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    /**
     * Last successful friend-list payload; addDataToList passes it to the adapter, which
     * serializes it for each page.
     */
    private FriendListResponse.Response friendListRsp;
    private PagerSectionsAdapter adapter;
    private FriendListPresenter presenter;
    /**
     * Index of the current tab, written only by the tab listener in addDataToList;
     * loadFabButtonAction reads it, so until that listener fires it stays 0 and the button means
     * add friend.
     */
    private int selectedTab = 0;
    /**
     * Assigned only when the adapter builds the chat page, so it stays null until that page has
     * been created; the tab listener checks for null before refreshing it.
     */
    private ChatFragment chatFragment;

    /**
     * Intent that opens on the friend page; createChatIntent differs only in the int_load_chat
     * value.
     */
    public static Intent createFriendIntent(Context context) {
        Intent intent = new Intent(context, FriendAndChatActivity.class);
        intent.putExtra("int_load_chat", false);
        return intent;
    }

    public static Intent createChatIntent(Context context) {
        Intent intent = new Intent(context, FriendAndChatActivity.class);
        intent.putExtra("int_load_chat", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false, so a launch without the extra opens on the friend page.
        intLoadChat = getIntent().getBooleanExtra("int_load_chat", false);
        tvNavHeader1.setText(R.string.tab_text_friends_and_chat);
        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.VISIBLE);

        presenter = new FriendListPresenter(this);
        // Runs before the list request, so intLoadChat is settled before addDataToList reads it
        // when the reply arrives.
        handleChatIntent();
        presenter.getFriendList();
    }

    @Override
    public Context getContext() {
        return this;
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
     * Called on each successful friend-list reply; hides the progress bar, shows the tabs, builds
     * a new adapter with the stored payload and wires pager and tabs together.
     */
    private void addDataToList() {
        progressBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        adapter = new PagerSectionsAdapter(getSupportFragmentManager(), this.friendListRsp);
        mViewPager.setAdapter(adapter);
        // Swiping the pager moves the tab indicator, and the next listener makes tapping a tab
        // move the pager; both are needed to keep them in step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // Listener for the side effects of a tab change: it tracks selectedTab and sets the
        // header. On the friend tab it resets the stored friend-notification count, and on the
        // chat tab it refreshes the chat list.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                selectedTab = position;
                if (position == 0) {
                    Utils.saveFriendNotificationCount(FriendAndChatActivity.this, 0);
                    tvNavHeader1.setText(R.string.friends);
                } else if (position == 1) {
                    tvNavHeader1.setText(R.string.menu_str_chat);
                    if (chatFragment != null) {
                        chatFragment.listRefresh();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The header is set here directly as well as through the listener, so it is right even if
        // selecting the tab does not fire onTabSelected.
        if (intLoadChat) {
            tabLayout.getTabAt(1).select();
            tvNavHeader1.setText(R.string.menu_str_chat);
        } else {
            tabLayout.getTabAt(0).select();
            tvNavHeader1.setText(R.string.friends);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_friend_and_chat;
    }

    @Override
    public void handleFriendResponse(FriendListResponse res) {
        // Loading is hidden first, whatever the outcome.
        hideLoading();
        // Any exception while reading the reply or building the list, including a null response
        // body, ends in the generic unknown-error alert.
        try {
            String status = res.response.status;
            String message = res.response.message;
            String code = res.response.code;

            // The status compare ignores case, so SUCCESS and success both build the list; a null
            // status takes the error branch.
            if ("success".equalsIgnoreCase(status)) {
                this.friendListRsp = res.response;
                addDataToList();
            } else {
                // A session-timeout code shows the session alert instead of the server message.
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @OnClick({R.id.img_btn_nav_menu, R.id.fab_btn})
    void onButtonClick(View view) {
        int id = view.getId();
        // The nav menu button acts as back and closes this screen.
        if (id == R.id.img_btn_nav_menu) {
            finish();
        } else if (id == R.id.fab_btn) {
            loadFabButtonAction();
        }
    }

    @Override
    public void removeErrors() {

    }

    /**
     * Tab 0 adds a friend; any other tab starts a chat.
     */
    private void loadFabButtonAction() {
        if (selectedTab == 0) {
            addFriend();
        } else {
            beginChat();
        }
    }

    private void addFriend() {
        Intent intent = new Intent(this, AddFriendByOptionActivity.class);
        // Both child screens use request code 311, so onActivityResult handles their results
        // alike.
        startActivityForResult(intent, 311);
    }

    private void beginChat() {
        Intent intent = new Intent(this, InitChatActivity.class);
        startActivityForResult(intent, 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes a close signal up the stack. If a child returns ac_st_name equal to ac_close in
        // any case, this activity returns the same pair with the child's ac_load_activity
        // unchanged, then finishes. Any other result leaves it open.
        if (requestCode == 311) {
            if (resultCode == RESULT_OK && (data != null)) {
                String value = data.getStringExtra("ac_st_name");
                String actLoad = data.getStringExtra("ac_load_activity");
                if ("ac_close".equalsIgnoreCase(value)) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("ac_st_name", "ac_close");
                    returnIntent.putExtra("ac_load_activity", actLoad);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        }
    }

    @Override
    public byte[] getImageIdBase64() {
        return new byte[0];
    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse resp) {

    }

    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse resp) {

    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse resp) {

    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse resp) {

    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse resp) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse resp) {

    }

    @Override
    public void switchNextScreen(Object object) {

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

    /**
     * Looks for a serialized chat message in the message_json extra; if it names a group, the
     * channel is looked up by group id, otherwise the contact by the message's contact ids.
     */
    private void handleChatIntent() {
        Contact contact = null;
        Channel channel = null;

        Intent intent = this.getIntent();
        if (intent != null) {
            String messageJson = intent.getStringExtra("message_json");
            if (!TextUtils.isEmpty(messageJson)) {
                Message message = (Message) GsonUtils.getObjectFromJson(messageJson, Message.class);
                if (message.getGroupId() != null) {
                    channel = ChannelService.getInstance(this).getChannelByChannelKey(message.getGroupId());
                } else {
                    AppContactService appContactService = new AppContactService(this);
                    contact = appContactService.getContactById(message.getContactIds());
                }
            }
        }

        // A successful lookup of either kind forces the chat page; if nothing is found, or the
        // extra is absent or empty, intLoadChat keeps its value from onCreate.
        if (channel != null) {
            intLoadChat = true;
        } else if (contact != null) {
            intLoadChat = true;
        }
    }

    /**
     * Serves the two pages; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is
     * moved to the resumed state.
     */
    public class PagerSectionsAdapter extends FragmentPagerAdapter {

        private final Gson gson;
        private final FriendListResponse.Response responseInner;

        PagerSectionsAdapter(FragmentManager fm, FriendListResponse.Response responseInner) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.responseInner = responseInner;
            this.gson = GsonProvider.getShared();
        }

        /**
         * The pager calls this only for a page the fragment manager does not already hold; each
         * page gets the friend payload as JSON under int_pink_receive, or null if none was given.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                String responseJson = null;
                if (responseInner != null) {
                    responseJson = gson.toJson(responseInner);
                }
                FriendFragment fragment = new FriendFragment();
                Bundle args = new Bundle();
                args.putString("int_pink_receive", responseJson);
                fragment.setArguments(args);

                // Creating the friend page also resets the stored friend-notification count to
                // zero.
                Utils.saveFriendNotificationCount(FriendAndChatActivity.this, 0);
                return fragment;
            } else {
                String responseJson = null;
                if (responseInner != null) {
                    responseJson = gson.toJson(responseInner);
                }
                chatFragment = new ChatFragment();
                Bundle args = new Bundle();
                args.putString("int_pink_receive", responseJson);
                chatFragment.setArguments(args);
                return chatFragment;
            }
        }

        @Override
        public int getCount() {
            // Fixed at two pages: 0 is friends, 1 is chat.
            return 2;
        }
    }
}
