/*
 * Shows one chat group's members, name and icon, and lets the group's admin remove members by
 * swiping, add members, rename the group and change its icon. onCreate reads the channel id and
 * loads the channel's user mappers. getGroupFriends turns those mappers into GroupFriend rows with
 * the admin first, and at most once fetches missing user details in the background and rebuilds.
 * setGroupInfo then fills the list and header, and the admin check against the current customer id
 * decides whether the add button and swipes are enabled. Icon changes go picker, then upload
 * screen, then presenter upload, then a background channel update; renames go dialog, then a
 * background channel update. closeActivity returns flags to the caller saying whether members were
 * removed or the name or icon changed.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.applozic.mobicomkit.api.account.user.UserService;
import com.applozic.mobicomkit.channel.service.ChannelService;
import com.applozic.mobicomkit.contact.AppContactService;
import com.applozic.mobicomkit.feed.GroupInfoUpdate;
import com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelRemoveMemberTask;
import com.applozic.mobicommons.people.channel.Channel;
import com.applozic.mobicommons.people.channel.ChannelUserMapper;
import com.applozic.mobicommons.people.contact.Contact;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.friend.GroupFriend;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.AppPermission;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.CreateChatGroupPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.UploadUserImageActivity;
import com.lorsatra.app.android.ui.adapter.GroupFriendListAdapter;
import com.lorsatra.app.android.view.FriendListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public final class GroupDetailActivity extends BaseActivity implements FriendListView {

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_edit)
    ImageButton imgBtnEditGroupName;

    @BindView(R.id.img_user_image)
    ImageView imgGroup;

    @BindView(R.id.tv_user_name)
    TextView tvGroupName;

    @BindView(R.id.recycler_view_group)
    RecyclerView recyclerView;

    /**
     * Full opacity used as the starting point for fading a row as it is swiped.
     */
    public static final float ALPHA_FULL = 1.0f;

    private GroupFriendListAdapter adapter;

    /**
     * Rows as displayed, kept index-aligned with the adapter: swipe positions index into it,
     * deleteUsers removes from both at the same position, and userIdList reads member ids from it.
     */
    private final ArrayList<GroupFriend> groupFriendArrayList = new ArrayList<>();

    @BindView(R.id.fb_add_users)
    FloatingActionButton fbAddUsers;


    private Channel channel;
    private int channelId;
    private List<ChannelUserMapper> channelUserMappers;
    private byte[] imageUserByteArray;
    private CreateChatGroupPresenter presenter;
    private EasyImage easyImage;
    /**
     * User id of the last ADMIN-role mapper seen in getGroupFriends; isAdminUser compares the
     * logged-in customer id against it.
     */
    String adminUserId = "";
    /**
     * A LinkedList so the admin can be put at the front with addFirst while other roles are
     * appended in mapper order; cleared at the start of each build.
     */
    LinkedList<GroupFriend> groupFriendLinkList = new LinkedList<>();
    /**
     * Member count when the list was first shown; closeActivity compares it with the current count
     * to detect removals.
     */
    private int initialListSize = 0;
    /**
     * Set only when the background channel update returns "success"; read by closeActivity.
     */
    private boolean isGroupIconChanged = false;
    private boolean isGroupNameChanged = false;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_chat_group_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The channel id arrives under the "ID" extra, the same key addFriends uses when passing
        // it on to the add-members screen.
        channelId = getIntent().getIntExtra("ID", 12345);
        presenter = new CreateChatGroupPresenter(this);

        // Picker offers both camera and gallery; multiple selection is allowed, but
        // onMediaFilesPicked uses only the first file.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Pick media")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("EasyImage sample")
                .allowMultiple(true)
                .build();
        // Clips the icon to the view's outline shape.
        imgGroup.setClipToOutline(true);

        tvNavHeader1.setVisibility(View.INVISIBLE);
        imgBtnEditGroupName.setVisibility(View.VISIBLE);


        // Mappers are read once from the local channel store; the second pass of getGroupFriends
        // reuses this same list.
        channelUserMappers = ChannelService.getInstance(GroupDetailActivity.this).getListOfUsersFromChannelUserMapper(channelId);
        // true allows one background fetch of missing user details before display.
        getGroupFriends(true);
    }

    /**
     * Builds the ordered member list. For example, mappers [member A, admin B, moderator C] give
     * [B, A, C]. Mappers with any other role are skipped. With needToUpdateLocalDb false the
     * method always ends in setGroupInfo, which stops the fetch-and-rebuild cycle after one round
     * even if some names are still missing.
     */
    private void getGroupFriends(boolean needToUpdateLocalDb) {

        Set<String> notUpdatedUserIds = new HashSet<>();

        groupFriendLinkList.clear();

        for (int i = 0; i < channelUserMappers.size(); i++) {

            GroupFriend groupFriend = new GroupFriend();
            ChannelUserMapper channelUser = channelUserMappers.get(i);
            AppContactService appContactService = new AppContactService(GroupDetailActivity.this);
            Contact appContact = appContactService.getContactById(channelUser.getUserKey());
            String userId = appContact.getUserId();

            // Contacts whose full name is still their user id have no details yet
            if (userId.equalsIgnoreCase(appContact.getFullName())) {
                // Shown with a blank name rather than the raw id; the id is queued for the details
                // fetch.
                groupFriend.fullName = "";
                notUpdatedUserIds.add(userId);
            } else {
                groupFriend.fullName = appContact.getFullName();
            }

            groupFriend.setCustomerId(userId);
            groupFriend.imageUrl = appContact.getImageURL();

            if (ChannelUserMapper.UserRole.ADMIN.getValue().equals(channelUser.getRole())) {
                groupFriend.role = com.lorsatra.app.android.common.Enum.GroupUserRole.Admin.name();
                groupFriendLinkList.addFirst(groupFriend);
                // Overwritten for each admin mapper, so with several admins the last one wins.
                adminUserId = userId;
            } else if (ChannelUserMapper.UserRole.MEMBER.getValue().equals(channelUser.getRole())) {
                groupFriend.role = com.lorsatra.app.android.common.Enum.GroupUserRole.Member.name();
                groupFriendLinkList.add(groupFriend);
            } else if (ChannelUserMapper.UserRole.MODERATOR.getValue().equals(channelUser.getRole())) {
                groupFriend.role = com.lorsatra.app.android.common.Enum.GroupUserRole.Moderator.name();
                groupFriendLinkList.add(groupFriend);
            }
        }

        // Fetches only when some contact lacked details and this pass is allowed to fetch;
        // otherwise the list is displayed now.
        if (notUpdatedUserIds.size() > 0 && needToUpdateLocalDb) {
            new GetUserDetails(notUpdatedUserIds).execute();
        } else {
            setGroupInfo();
        }
    }


    /**
     * Runs UserService.processUserDetails for the unnamed ids off the main thread, then rebuilds
     * the list from the refreshed contacts on the main thread.
     */
    private class GetUserDetails extends AsyncTask<String, Void, String> {

        private final Set<String> notUpdatedUserIds;

        GetUserDetails(Set<String> notUpdatedUserIds) {
            this.notUpdatedUserIds = notUpdatedUserIds;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            UserService userService = UserService.getInstance(GroupDetailActivity.this);
            userService.processUserDetails(notUpdatedUserIds);
            return "";
        }

        @Override
        protected void onPostExecute(String response) {
            // false so the rebuild goes straight to display and cannot start another fetch.
            getGroupFriends(false);
        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * The add button is hidden first and shown again only for the admin. The adapter is rebuilt by
     * setAdapterInfo before rows are copied in, and initialListSize records the count at this
     * point. A null image URL shows the default group icon; otherwise Picasso loads the URL, with
     * the same default as placeholder and error image.
     */
    private void setGroupInfo() {
        fbAddUsers.hide();
        setAdapterInfo();
        groupFriendArrayList.addAll(groupFriendLinkList);
        adapter.addAll(groupFriendArrayList);
        initialListSize = groupFriendArrayList.size();

        channel = ChannelService.getInstance(GroupDetailActivity.this).getChannelInfo(channelId);
        tvGroupName.setText(channel.getName());


        if (isAdminUser()) {
            fbAddUsers.show();
        }

        if (channel.getImageUrl() == null) {
            imgGroup.setImageResource(R.drawable.pp_profile_group_icon_default);
        } else {
            PicassoX.get().load(channel.getImageUrl())
                    .placeholder(R.drawable.pp_profile_group_icon_default)
                    .error(R.drawable.pp_profile_group_icon_default)
                    .fit().into(imgGroup);
        }

    }

    /**
     * Creates the layout manager and adapter, then attaches an ItemTouchHelper configured for left
     * swipes only and no dragging; a completed swipe asks the server to remove that member.
     */
    private void setAdapterInfo() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GroupFriendListAdapter(GroupDetailActivity.this);
        adapter.setRecyclerView(recyclerView);
        adapter.setLinearLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                // The adapter position at swipe time is the index into groupFriendArrayList and is
                // captured for deleteUsers.
                int position = viewHolder.getAdapterPosition();
                GroupFriend mFriend = groupFriendArrayList.get(position);
                if (mFriend != null) {
                    deleteUsers(mFriend.getCustomerId(), position);
                }
            }


            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // While swiping, paints a red strip over the uncovered area with an icon inset
                // 16dp from the edge and centred vertically by (row height minus icon height) / 2.
                // For a 120px row and a 48px icon, the icon's top is 36px below the row's top.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    Paint paint = new Paint();
                    Bitmap bitmap;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();

                    // Positive dX means movement to the right, so the strip is drawn from the left
                    // edge; otherwise it is drawn from the right edge back by |dX|.
                    if (dX > 0) {
                        bitmap = BitmapFactory.decodeResource(LorsaTraApplication.getInstance().getResources(), R.drawable.ic_cashout);
                        paint.setARGB(255, 255, 0, 0);
                        c.drawRect((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom(), paint);
                        c.drawBitmap(bitmap, (float) itemView.getLeft() + convertDpToPx(16), (float) itemView.getTop() + (height - (float) bitmap.getHeight()) / 2, paint);
                    } else {
                        bitmap = BitmapFactory.decodeResource(LorsaTraApplication.getInstance().getResources(), R.drawable.ic_chat_row_delete);
                        paint.setARGB(255, 255, 0, 0);
                        c.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), paint);
                        c.drawBitmap(bitmap, (float) itemView.getRight() - convertDpToPx(16) - bitmap.getWidth(), (float) itemView.getTop() + (height - (float) bitmap.getHeight()) / 2, paint);
                    }
                    // Fades the row in proportion to distance: on a 1000px-wide row, dX = -250
                    // gives alpha 1 - 0.25 = 0.75.
                    float alpha = ALPHA_FULL - (Math.abs(dX) / (float) viewHolder.itemView.getWidth());
                    viewHolder.itemView.setAlpha(alpha);
                    viewHolder.itemView.setTranslationX(dX);
                } else {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            // Swipes are enabled only for the admin user and never for position 0, which holds the
            // admin whenever one exists because getGroupFriends puts the admin first.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

                // The admin row (first) can never be swiped; only admins may swipe others
                if (viewHolder.getAdapterPosition() == 0) {
                    return makeMovementFlags(0, 0);
                } else {
                    if (isAdminUser()) {
                        return super.getMovementFlags(recyclerView, viewHolder);
                    } else {
                        return makeMovementFlags(0, 0);
                    }

                }


            }

        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }


    /**
     * Case-insensitive comparison of the stored customer id with the admin id found while building
     * the list.
     */
    private boolean isAdminUser() {
        return Utils.getCusId(GroupDetailActivity.this).equalsIgnoreCase(adminUserId);
    }


    /**
     * Scales by the screen's horizontal physical density (xdpi) over the default density of 160.
     * For example, with xdpi 320, 16dp becomes round(16 × 2) = 32px.
     */
    private int convertDpToPx(int dp) {
        return Math.round(dp * ((float) getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }


    @OnClick({R.id.img_btn_upload, R.id.fb_add_users, R.id.img_btn_edit, R.id.img_btn_nav_menu})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.fb_add_users:
                addFriends();
                break;
            case R.id.img_btn_upload:
                checkPermission();
                break;
            case R.id.img_btn_edit:
                changeGroupName();
                break;
            case R.id.img_btn_nav_menu:
                closeActivity();
                break;
        }
    }


    /**
     * Opens a dialog prefilled with the displayed name; result code 0 is treated as confirmation
     * and the entered value goes to the overload that updates the channel.
     */
    private void changeGroupName() {
        String currentGroupName = tvGroupName.getText().toString();

        CustomConfirmationDialog.changeGroupName(GroupDetailActivity.this, currentGroupName, true, (resultCode, reqCode, val) -> {
            if (resultCode == 0) {
                changeGroupName(val);
            }
        });
    }

    /**
     * Passes the group name, channel id and current member ids to the add-members screen; its
     * result comes back under request code 311.
     */
    private void addFriends() {
        Intent intent = new Intent(this, GroupFriendListActivity.class);
        intent.putExtra("int_group_name", tvGroupName.getText().toString());
        intent.putExtra("ID", channelId);
        intent.putExtra("USER_ID_LIST", userIdList());
        startActivityForResult(intent, 311);
    }

    private ArrayList<String> userIdList() {
        ArrayList<String> groupMembersId = new ArrayList<>();
        for (int i = 0; i < groupFriendArrayList.size(); i++) {
            groupMembersId.add(groupFriendArrayList.get(i).getCustomerId());
        }
        return groupMembersId;
    }

    /**
     * Handles three kinds of result: request 311 from the add-members screen, request 522 from the
     * image upload screen, and anything else, which is passed to EasyImage as a possible camera or
     * gallery result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the add-members screen (request 311). Its load target is
        // passed back to this screen's caller, and this screen closes.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            data.getStringExtra("ac_st_name");
            String loadActivity = data.getStringExtra("ac_load_activity");

            Intent intent = new Intent();
            intent.putExtra("ac_st_name", "ac_close");
            intent.putExtra("ac_load_activity", loadActivity);
            // Passes the add-members screen's load target back to this screen's caller and closes,
            // so the caller decides what to reload.
            setResult(RESULT_OK, intent);
            finish();
        } else if ((requestCode == 522 && resultCode == RESULT_OK) && data != null) {
            byte[] bytes = data.getByteArrayExtra("ac_st_img_url");
            // Stored before decoding so getImageIdBase64 returns these bytes when the presenter
            // uploads.
            imageUserByteArray = bytes;
            if (bytes != null) {
                Bitmap userBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (userBitmap != null) {
                    // Shows the new icon at once from a MediaStore copy of the bitmap, then starts
                    // the upload, whose reply arrives in handleUpdateGroupProfilePictureResponse.
                    Uri path = getImageUri(this, userBitmap);
                    PicassoX.get().load(path).into(imgGroup);
                    presenter.uploadImage();
                }
            }
        } else {
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    if (imageFiles.length > 0) {
                        MediaFile file = imageFiles[0];
                        setImage(file.getFile());
                    }
                }

                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {
                    Toast.makeText(GroupDetailActivity.this, "Error loading camera " + error.toString(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the one sent by checkPermission; the picker opens only if
        // AppPermission reports the grants as accepted.
        if (requestCode == 1 && AppPermission.handlePermissions(GroupDetailActivity.this, grantResults)) {
            selectOption();
        }
    }

    /**
     * Removes a member on the server through Applozic's task. On success the row is dropped from
     * both the backing list and the adapter at the captured position. On failure notifyItemChanged
     * redraws the swiped row so it returns to place.
     */
    private void deleteUsers(String userId, int pos) {
        showLoading();
        ApplozicChannelRemoveMemberTask removeMemberTask = new ApplozicChannelRemoveMemberTask(GroupDetailActivity.this, channelId, userId, new ApplozicChannelRemoveMemberTask.ChannelRemoveMemberListener() {

            @Override
            public void onSuccess(String response, Context context) {
                groupFriendArrayList.remove(pos);
                adapter.removeItem(pos);
                hideLoading();
            }

            @Override
            public void onFailure(String response, Exception e, Context context) {
                adapter.notifyItemChanged(pos);
                hideLoading();
            }
        });

        removeMemberTask.execute((Void) null);

    }

    /**
     * Both branches return RESULT_OK with "ac_st_name" set to "ac_close". If members were removed,
     * the caller is told to load "ac_chat_group_inf" and no change flag is added; otherwise
     * "ac_is_group_image_change" is added when either the icon or the name was updated.
     */
    private void closeActivity() {

        if (initialListSize > groupFriendArrayList.size()) {
            Intent intent = new Intent();
            intent.putExtra("ac_st_name", "ac_close");
            intent.putExtra("ac_load_activity", "ac_chat_group_inf");
            setResult(RESULT_OK, intent);

            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("ac_st_name", "ac_close");

            if (isGroupIconChanged ||  isGroupNameChanged) {
                intent.putExtra("ac_is_group_image_change", true);
            }

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Back goes through closeActivity so the caller still receives a result.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection and parses the returned
     * location as a Uri for Picasso.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Wraps the picked file in a file Uri and opens the upload screen, whose result returns under
     * request code 522.
     */
    private void setImage(File file) {

        if (file != null) {
            Uri uri = Uri.fromFile(file);
            if (uri != null) {
                startActivityForResult(UploadUserImageActivity.createIntent(this, uri), 522);
            }
        }

    }

    /**
     * Opens the picker directly when capture permission is already held; otherwise requests it
     * with code 1 and waits for onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (AppPermission.isCapturePermissionGranted(GroupDetailActivity.this)) {
            selectOption();
        } else {
            AppPermission.requestCapturePermission(GroupDetailActivity.this, 1);
        }
    }

    /**
     * Choice index 0 opens the camera and 1 the gallery, following the order of the
     * R.array.img_selection entries.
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
            }
        });
        builder.create();
        builder.show();
    }

    private void openCam() {
        easyImage.openCameraForImage(this);
    }


    private void openGallery() {
        easyImage.openGallery(this);
    }


    /**
     * Returns the bytes last received from the upload screen, or null before any image has been
     * chosen.
     */
    @Override
    public byte[] getImageIdBase64() {
        return this.imageUserByteArray;
    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse resp) {

    }

    /**
     * On "success" the returned image URL is written to the channel in the background. A session
     * timeout code shows the session-out alert, and any other status shows the server's message.
     * Any exception while reading the response, such as a missing response body, shows the generic
     * error alert.
     */
    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse resp) {
        hideLoading();

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String responseCode = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                String url = resp.response.imageUrl;
                changeChatProfilePic(url);
            } else if (Utils.isSessionTimeOut(responseCode)) {
                Utils.showSessionOutAlert(GroupDetailActivity.this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception exp) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }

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
    public void handleFriendRequestCancelResponse(FriendStatusChangeResponse res) {

    }

    @Override
    public void handleFriendRequestRejectResponse(FriendStatusChangeResponse res) {

    }

    @Override
    public void handleFriendResponse(FriendListResponse res) {

    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse resp) {

    }

    /**
     * Customer id and token come from Utils for the presenter's requests.
     */
    @Override
    public String getCustomerId() {
        return Utils.getCusId(GroupDetailActivity.this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(GroupDetailActivity.this);
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse resp) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void switchNextScreen(Object obj) {

    }


    /**
     * Starts the background update of the channel's image URL; exceptions thrown while creating or
     * starting the task are ignored.
     */
    private void changeChatProfilePic(String pictureUrl) {
        try {
            ProfilePicUpdateForGroupChat profilePicUpdateTask = new ProfilePicUpdateForGroupChat(pictureUrl);
            profilePicUpdateTask.execute();
        } catch (Exception exp) {

        }

    }

    /**
     * Starts the background rename; exceptions thrown while creating or starting the task are
     * ignored.
     */
    private void changeGroupName(String groupName) {

        try {
            NameUpdateForGroupChat changeGroupNameTask = new NameUpdateForGroupChat(groupName);
            changeGroupNameTask.execute();
        } catch (Exception exp) {

        }


    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Sends a GroupInfoUpdate keyed by the loaded channel with only the image URL set; channel
     * must already be set by setGroupInfo. Only a "success" reply marks the icon as changed for
     * closeActivity.
     */
    private class ProfilePicUpdateForGroupChat extends AsyncTask<String, Void, String> {


        private final String imageUrl;

        ProfilePicUpdateForGroupChat(String pictureUrl) {
            this.imageUrl = pictureUrl;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            GroupInfoUpdate groupInfoUpdate = new GroupInfoUpdate(channel.getKey());
            groupInfoUpdate.setImageUrl(imageUrl);
            ChannelService channelService = ChannelService.getInstance(GroupDetailActivity.this);
            return channelService.updateChannel(groupInfoUpdate);
        }


        @Override
        protected void onPostExecute(String response) {
            if ("success".equalsIgnoreCase(response)) {
                isGroupIconChanged = true;
            }
        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


    /**
     * Sends a GroupInfoUpdate keyed by the loaded channel with only the new name set; only a
     * "success" reply marks the name as changed.
     */
    private class NameUpdateForGroupChat extends AsyncTask<String, Void, String> {


        private final String groupName;

        NameUpdateForGroupChat(String groupName) {
            this.groupName = groupName;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            GroupInfoUpdate groupInfoUpdate = new GroupInfoUpdate(channel.getKey());
            groupInfoUpdate.setNewName(groupName);
            ChannelService channelService = ChannelService.getInstance(GroupDetailActivity.this);
            return channelService.updateChannel(groupInfoUpdate);//Response for channel-updation.
        }

        @Override
        protected void onPostExecute(String response) {
            if ("success".equalsIgnoreCase(response)) {
                isGroupNameChanged = true;
            }
            // The header shows the new name whatever the server replied.
            tvGroupName.setText(groupName);
        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

}
