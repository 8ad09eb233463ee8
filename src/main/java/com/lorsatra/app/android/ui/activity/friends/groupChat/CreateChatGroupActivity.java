/*
 * Lets the user turn a set of friends, passed in as JSON by the launching screen, into a chat. The
 * screen shows those friends in a list where rows can be removed. Next opens a one-to-one
 * conversation when exactly one friend remains. With two or more it creates a private Applozic
 * channel named from the text field, fetches its details and opens the group conversation,
 * connecting the chat user first if needed. An optional group picture is picked, cropped by
 * another screen and uploaded through the presenter, and the returned URL is used when the channel
 * is built. Every exit finishes with RESULT_OK: "ac_close" when a chat was opened, or
 * "ac_has_friends" with the remaining customer ids when the user backs out.
 */
package com.lorsatra.app.android.ui.activity.friends.groupChat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.ApplozicClient;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.people.ChannelInfo;
import com.applozic.mobicomkit.feed.ChannelFeedApiResponse;
import com.applozic.mobicomkit.listners.AlLoginHandler;
import com.applozic.mobicomkit.uiwidgets.async.AlChannelCreateAsyncTask;
import com.applozic.mobicomkit.uiwidgets.async.AlGroupInformationAsyncTask;
import com.applozic.mobicommons.people.channel.Channel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.LorsaTraApplication;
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
import com.lorsatra.app.android.common.AppPermission;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.presenter.CreateChatGroupPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.chat.MyConversationActivity;
import com.lorsatra.app.android.ui.activity.wallet.UploadUserImageActivity;
import com.lorsatra.app.android.ui.adapter.PinkPackFriendListGroupAdapter;
import com.lorsatra.app.android.view.FriendListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Acts as the presenter's FriendListView and as the click listener for the adapter's rows; most
 * FriendListView callbacks are no-ops here.
 */
public final class CreateChatGroupActivity extends BaseActivity implements FriendListView, PinkPackFriendListGroupAdapter.OnItemClickListener {

    @BindView(R.id.et_group_name)
    TextInputEditText etGroupName;
    @BindView(R.id.buttonNext)
    Button btnNext;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton mBtnBack;
    @BindView(R.id.tv_nav_header1)
    TextView mTvHeader;
    @BindView(R.id.recycler_view)
    RecyclerView mRvFriendList;
    @BindView(R.id.img_user_image)
    ImageView imgGroup;
    @BindView(R.id.txt_input_remark)
    TextInputLayout txtInpLayGroupName;
    private PinkPackFriendListGroupAdapter mFriendListAdapter;
    /**
     * Working selection shared by the list adapter, the Next-button rules, chat creation and the
     * back result; rows removed on screen are removed here.
     */
    public ArrayList<Friend> arrayList = new ArrayList<>();
    private CreateChatGroupPresenter presenter;
    /**
     * Raw bytes of the cropped group image from the crop screen; stays null until one is returned.
     */
    private byte[] imageUserByteArray;
    private EasyImage easyImage;
    /**
     * Image URL given to a new channel; replaced only when a group picture upload reports success.
     */
    private String groupProfileImage = "https://media.example/public/";
    /**
     * Second step of group creation: receives the fetched group details and opens the
     * conversation, or clears the loader and alerts on failure.
     */
    AlGroupInformationAsyncTask.GroupMemberListener taskListener = new AlGroupInformationAsyncTask.GroupMemberListener() {
        @Override
        public void onSuccess(Channel channel, Context context) {
            loadGroupChatView(channel, context);
        }

        @Override
        public void onFailure(Channel errInfo, Exception e, Context context) {
            hideLoading();
            showAlert(getString(R.string.alert), "Error creating group chat");
        }
    };
    /**
     * First step of group creation: once Applozic has created the channel, its details are fetched
     * by client group id before the chat is opened.
     */
    AlChannelCreateAsyncTask.TaskListenerInterface channelCreateTaskListener = new AlChannelCreateAsyncTask.TaskListenerInterface() {
        @Override
        public void onSuccess(Channel channel, Context context) {

            channel.getKey();

            createGroupChat(channel);

        }

        @Override
        public void onFailure(ChannelFeedApiResponse channelFeedApiResponse, Context context) {
            hideLoading();
            showAlert(getString(R.string.alert), "Error creating group chat");

        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packet_group_friend_create_group;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Selected friends arrive as a PinkPacketFriendList JSON extra; if the extra is absent,
        // the list starts empty and Next stays disabled.
        final Gson gson = GsonProvider.getShared();
        presenter = new CreateChatGroupPresenter(this);

        String selectedFriendsJson = getIntent().getStringExtra("int_selected_friends_obj_list");

        if (selectedFriendsJson != null) {
            PinkPacketFriendList pinkPacketFriendList = gson.fromJson(selectedFriendsJson, PinkPacketFriendList.class);
            arrayList.addAll(pinkPacketFriendList.friendList);
        }
        // Must run after the list is filled, because setUI binds the adapter to arrayList and sets
        // the button state from its size.
        setUI();

    }

    private void setUI() {

        mTvHeader.setText(getResources().getString(R.string.navbar_create_group));
        enableDisableButton();
        setAdapterInfo();
        imgGroup.setClipToOutline(true);

        // Several files may be picked, but only the first one is used in onMediaFilesPicked; picks
        // are kept out of the public gallery.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Pick media")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("EasyImage sample")
                .allowMultiple(true)
                .build();
    }

    /**
     * Wires the adapter to the view and its layout manager, then copies in the initial selection.
     */
    private void setAdapterInfo() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvFriendList.setLayoutManager(layoutManager);
        mFriendListAdapter = new PinkPackFriendListGroupAdapter(this, this);
        mFriendListAdapter.setRecyclerView(mRvFriendList);
        mFriendListAdapter.setLinearLayoutManager(layoutManager);
        mRvFriendList.setAdapter(mFriendListAdapter);
        new RecyclerTouchListener(this, mRvFriendList);

        mFriendListAdapter.addAll(arrayList);
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    /**
     * Trimmed, so a name of only spaces counts as empty for the Next rule and for the channel
     * name.
     */
    private String getGroupName() {
        return this.etGroupName.getText().toString().trim();
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Clears and collapses any error shown under the group name field.
     */
    @Override
    public void removeErrors() {
        this.txtInpLayGroupName.setError(null);
        this.txtInpLayGroupName.setErrorEnabled(false);

    }

    /**
     * The req argument is ignored; the path depends only on how many friends remain. One friend
     * goes to a direct chat. Two or more go to channel creation, which needs an Applozic session,
     * so the user is connected first when isConnected reports false.
     */
    @Override
    public void switchNextScreen(Object req) {
        if (arrayList.size() == 1) {
            Friend singleFriend = arrayList.get(0);
            FriendDto friendDto = new FriendDto();
            friendDto.setCustomerId(singleFriend.getCustomerId());
            friendDto.setLastName(singleFriend.getLastName());
            friendDto.setFirstName(singleFriend.getFirstName());
            friendDto.setPhone1(singleFriend.getPhone1());
            friendDto.setUuid(singleFriend.getUuid());
            friendDto.setMainImageName(singleFriend.getMainImageName());

            if (Applozic.isConnected(this)) {
                loadChat(singleFriend);
            } else {
                showLoading();
                // The loader is shown only while connecting; an already connected user goes
                // straight to the chat.
                Applozic.connectUser(this, Utils.getApplozicChatUser(this), new AlLoginHandler() {
                    @Override
                    public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                        hideLoading();
                        // Turns on the Applozic client's S3 storage service right after a fresh
                        // login, before the chat opens.
                        ApplozicClient.getInstance(context).enableS3StorageService();
                        loadChat(singleFriend);
                    }

                    @Override
                    public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                        hideLoading();
                        // The exception text is appended in brackets to the generic chat-load
                        // message.
                        String alertMsg = getString(R.string.str_chat_load) + "(" + exception.getMessage() + ")";
                        showAlert(getString(R.string.alert), alertMsg);
                    }
                });
            }

        } else {
            // Shown before both branches because the channel task listeners are what hide it; a
            // successful connect leaves it up.
            showLoading();
            if (Applozic.isConnected(this)) {
                createChatGroup(arrayList);
            } else {
                Applozic.connectUser(this, Utils.getApplozicChatUser(this), new AlLoginHandler() {
                    @Override
                    public void onSuccess(RegistrationResponse registrationResponse, Context context) {

                        createChatGroup(arrayList);
                    }

                    @Override
                    public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                        hideLoading();
                        String alertMsg = getString(R.string.str_chat_load) + "(" + exception.getMessage() + ")";
                        showAlert(getString(R.string.alert), alertMsg);
                    }
                });
            }
        }
    }

    /**
     * Opens a CONTACT conversation keyed by the friend's customer id. It then returns "ac_close"
     * so the caller can close as well, and records an "Open" chat event.
     */
    private void loadChat(Friend friend) {
        Intent chatIntent = new Intent(this, MyConversationActivity.class);
        chatIntent.putExtra("TYPE", "CONTACT");
        chatIntent.putExtra("ID", friend.getCustomerId());
        chatIntent.putExtra("CHECK_INTENT", "ACTIVITY");
        chatIntent.putExtra("IS_GROUP_CHAT", false);
        chatIntent.putExtra("USER_ID", friend.getCustomerId());
        chatIntent.putExtra("INTEN_MOBILE_NO", friend.getPhone1());
        chatIntent.putExtra("DISPLAY_NAME", friend.getFirstName() + " " + friend.getLastName());

        startActivity(chatIntent);
        Intent i_close = new Intent();
        i_close.putExtra("ac_st_name", "ac_close");
        setResult(Activity.RESULT_OK, i_close);
        finish();

        logCtDetailEvent("Open");

    }

    /**
     * Sends a "Chat" analytics event with the given status when the application's analytics
     * instance exists; any exception from building or sending it is swallowed.
     */
    private void logCtDetailEvent(String status) {
        try {
            HashMap<String, Object> prodViewedAction = new HashMap<>();
            prodViewedAction.put("status", status);
            prodViewedAction.put("appVersion", "2.5.9.0");
            if (LorsaTraApplication.getCleverTapDefaultInstance() != null) {
                LorsaTraApplication.getCleverTapDefaultInstance().pushEvent("Chat", prodViewedAction);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Left empty: these FriendListView callbacks have no effect on this screen.
     */
    @Override
    public void handleFriendResponse(FriendListResponse res) {

    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse resp) {

    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse resp) {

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
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse resp) {

    }

    /**
     * Both the add link and the nav back button leave through handleBackPress, so the current
     * selection is returned either way.
     */
    @OnClick({R.id.buttonNext, R.id.tv_add, R.id.img_btn_nav_menu, R.id.img_user_image})
    void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.buttonNext:
                switchNextScreen(null);
                break;
            case R.id.tv_add:
                handleBackPress();
                break;
            case R.id.img_btn_nav_menu:
                handleBackPress();
                break;
            case R.id.img_user_image:
                checkPermission();
                break;
        }
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse resp) {

    }

    /**
     * Matches on customer id ignoring case and returns the first hit. It returns -1 for a null
     * friend or no match. Example: ids ["A1","b2"] and a click on "B2" gives 1.
     */
    private int getItemPosition(Friend userInfo) {
        if (userInfo == null) {
            return -1;
        }

        int position = -1;
        for (int i = 0; i < arrayList.size(); i++) {
            Friend listedFriend = arrayList.get(i);
            if (userInfo.getCustomerId().equalsIgnoreCase(listedFriend.getCustomerId())) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Removes the clicked friend, refills the adapter from the updated list and re-applies the
     * Next rules. For example, going from 2 friends to 1 enables Next even with no group name.
     */
    @Override
    public void onRowClick(Friend friend) {
        int position = getItemPosition(friend);
        if (arrayList.size() > 0) {
            arrayList.remove(position);
            mFriendListAdapter.addAll(arrayList);
        }
        enableDisableButton();

    }

    /**
     * Zero friends disables Next, and exactly one always enables it. Two or more need a non-blank
     * group name. Example: 3 friends and a name of "  " leaves the button disabled, while "Trip"
     * enables it.
     */
    private void enableDisableButton() {

        if (arrayList.size() == 0) {
            ButtonStyle.buttonDisable(btnNext, this);
        } else if (arrayList.size() == 1) {
            ButtonStyle.buttonEnable(btnNext, this);
        } else {
            if (TextUtils.isEmpty(getGroupName())) {
                ButtonStyle.buttonDisable(btnNext, this);
            } else {
                ButtonStyle.buttonEnable(btnNext, this);
            }
        }

    }

    /**
     * Customer ids in list order, used as the "int_selected_friends" result extra.
     */
    private ArrayList<String> getSelectedFriendList() {
        ArrayList<String> friendList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            Friend friend = arrayList.get(i);
            friendList.add(friend.getCustomerId());
        }

        return friendList;
    }

    /**
     * Hardware back behaves the same as the on-screen back and add controls.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();

    }

    /**
     * Returns the possibly edited selection with status "ac_has_friends", letting the caller keep
     * the user's removals.
     */
    private void handleBackPress() {

        Intent i_close = new Intent();
        i_close.putExtra("int_selected_friends", getSelectedFriendList());
        i_close.putExtra("ac_st_name", "ac_has_friends");
        setResult(Activity.RESULT_OK, i_close);
        finish();
    }

    /**
     * Re-checks the Next rule after each edit, since a group name is required only for two or more
     * friends.
     */
    @OnTextChanged(value = R.id.et_group_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence search) {
        enableDisableButton();

    }

    /**
     * Three sources share this callback. Code 311 with status "ac_close" passes the close, and its
     * source extra, back up the chain. Code 522 is the crop screen started by setImage. Anything
     * else is handed to EasyImage as a camera or gallery result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 311 && resultCode == Activity.RESULT_OK && intent != null) {
            String status = intent.getStringExtra("ac_st_name");
            String source = intent.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(status)) {
                final Intent i_close = new Intent();
                i_close.putExtra("ac_st_name", "ac_close");
                i_close.putExtra("ac_load_activity", source);

                setResult(Activity.RESULT_OK, i_close);
                finish();
            }

        } else if (requestCode == 522 && resultCode == Activity.RESULT_OK && intent != null) {

            // The crop screen returns the image bytes under "ac_st_img_url". The upload starts
            // only if those bytes decode into a bitmap.
            this.imageUserByteArray = intent.getByteArrayExtra("ac_st_img_url");
            if (imageUserByteArray != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageUserByteArray, 0, imageUserByteArray.length);
                if (bitmap != null) {
                    // The preview is loaded from a MediaStore URI made from the decoded bitmap,
                    // not from the raw bytes.
                    Uri imgUrl = getImageUri(this, bitmap);
                    PicassoX.get().load(imgUrl).into(imgGroup);
                    presenter.uploadImage();
                }

            }
        } else {
            // Errors from the picker are shown as a short toast that includes the error text.
            easyImage.handleActivityResult(requestCode, resultCode, intent, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    if (imageFiles.length > 0) {
                        MediaFile mediaFile = imageFiles[0];
                        setImage(mediaFile.getFile());

                    }
                }

                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {
                    Toast.makeText(CreateChatGroupActivity.this, "Error loading camera " + error.toString(), Toast.LENGTH_SHORT).show();
                }

            });
        }
    }

    /**
     * Saves the bitmap into the device's MediaStore images and returns the content URI that
     * insertImage gives back, or null when it returns no path.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Sends the picked file to UploadUserImageActivity for cropping; the result comes back as
     * request code 522.
     */
    private void setImage(File file) {
        if (file != null) {
            Uri imageUri = Uri.fromFile(file);
            if (imageUri != null) {
                Intent cropIntent = UploadUserImageActivity.createIntent(this, imageUri);
                startActivityForResult(cropIntent, 522);
            }
        }
    }

    /**
     * Looks the new channel up by its client group id; taskListener receives the result.
     */
    private void createGroupChat(Channel channel) {
        new AlGroupInformationAsyncTask(this, channel.getClientGroupId(), taskListener).execute();
    }

    /**
     * Opens a CHANNEL conversation keyed by the channel key with its name. It then returns
     * "ac_close" and finishes, as the one-to-one path does.
     */
    private void loadGroupChatView(Channel channel, Context context) {
        hideLoading();
        Intent chatIntent = new Intent(context, MyConversationActivity.class);
        chatIntent.putExtra("TYPE", "CHANNEL");
        chatIntent.putExtra("ID", channel.getKey());
        chatIntent.putExtra("GROUP_NAME", channel.getName());
        chatIntent.putExtra("CHECK_INTENT", "ACTIVITY");
        chatIntent.putExtra("IS_GROUP_CHAT", true);

        context.startActivity(chatIntent);

        Intent i_close = new Intent();
        i_close.putExtra("ac_st_name", "ac_close");
        setResult(Activity.RESULT_OK, i_close);
        finish();

        logCtDetailEvent("Open");


    }

    /**
     * Builds the member list from customer ids in selection order. The trimmed group name is used
     * both as the channel name and as the group name.
     */
    private void createChatGroup(ArrayList<Friend> friends) {

        List<String> selectedFriends = new ArrayList<>();
        for (int i = 0; i < friends.size(); i++) {
            Friend friend = friends.get(i);
            String id = friend.getCustomerId();
            friend.getFirstName();
            selectedFriends.add(id);

        }

        ChannelInfo channelInfo = new ChannelInfo(getGroupName(), selectedFriends);
        // Creates the channel as a private group.
        channelInfo.setType(Channel.GroupType.PRIVATE.getValue().intValue());
        channelInfo.setGroupName(getGroupName());
        // Uses the last successfully uploaded group picture URL, or the initial value if no upload
        // has succeeded.
        channelInfo.setImageUrl(groupProfileImage);
        new AlChannelCreateAsyncTask(this, channelInfo, channelCreateTaskListener).execute();
    }

    /**
     * Request code 1 is matched in onRequestPermissionsResult, so the source chooser opens right
     * after capture permission is granted.
     */
    private void checkPermission() {

        if (AppPermission.isCapturePermissionGranted(this)) {
            selectOption();
        } else {
            AppPermission.requestCapturePermission(this, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            if (AppPermission.handlePermissions(this, grantResults)) {
                selectOption();
            }
        }
    }

    /**
     * Items come from R.array.img_selection: index 0 opens the camera, index 1 the gallery, and
     * any other index does nothing.
     */
    private void selectOption() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.img_selection, (dialog, which) -> {
            switch (which) {
                case 0:
                    openCam();
                    break;
                case 1:
                    openGallery();
                    break;
                default:
                    break;
            }
        });
        builder.create().show();
    }

    private void openCam() {
        easyImage.openCameraForImage(this);
    }

    private void openGallery() {
        easyImage.openGallery(this);

    }

    /**
     * Gives the presenter the cropped image bytes stored in onActivityResult; null if no crop has
     * returned.
     */
    @Override
    public byte[] getImageIdBase64() {
        return imageUserByteArray;
    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse resp) {

    }

    /**
     * On "success" only the stored URL changes; nothing is re-sent to an existing channel. A
     * failure alerts the user, or shows the session-out alert when the code marks a timed-out
     * session. Any exception while reading the response, such as a missing response object, gives
     * the generic unknown-error alert.
     */
    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse resp) {

        hideLoading();

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String statusCode = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {

                this.groupProfileImage = resp.response.imageUrl;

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
}
