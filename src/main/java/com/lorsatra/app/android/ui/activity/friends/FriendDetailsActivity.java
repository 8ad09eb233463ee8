/*
 * Shows one friend's details, decoded from a JSON string in the int_friend_obj extra, and offers a
 * phone call, a one-to-one chat and an options screen. Calling checks the CALL_PHONE permission
 * first. If the permission is missing it is requested, and the call is placed from
 * onRequestPermissionsResult once granted. Chat connects the user to Applozic when not already
 * connected, then opens MyConversationActivity and closes this screen. A close result from the
 * options screen is forwarded to this activity's caller.
 */
package com.lorsatra.app.android.ui.activity.friends;

import static com.lorsatra.app.android.ui.activity.home.FeatureHelper.logModule;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.ApplozicClient;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.contact.AppContactService;
import com.applozic.mobicomkit.listners.AlLoginHandler;
import com.google.gson.Gson;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.chat.MyConversationActivity;
import com.lorsatra.app.android.ui.alert.FriendActionActivity;
import com.lorsatra.app.android.view.FriendDetailsView;

import java.util.HashMap;

import timber.log.Timber;

public final class FriendDetailsActivity extends BaseActivity implements FriendDetailsView {
    @BindView(R.id.tv_user_name)
    TextView mTxtUserName;
    @BindView(R.id.tv_user_phone)
    TextView mTxtUserPhone;
    @BindView(R.id.tv_nav_header1)
    TextView mTxtHeader;
    @BindView(R.id.img_btn_nav_more)
    ImageButton mIbMenu;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton mIbBack;
    @BindView(R.id.buttonNext)
    ImageButton mBtnNext;
    @BindView(R.id.img_user_image)
    ImageView mIvProfile;
    @BindView(R.id.img_btn_call)
    ImageButton mBtnCall;
    /**
     * The friend shown here; every action reads it, so it must be non-null once onCreate ends.
     */
    private Friend mFriend;
    /**
     * Raw JSON as received, forwarded unchanged to the options screen.
     */
    private String friendObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras mFriend stays null, and setUI reads it unconditionally, so callers must
        // supply int_friend_obj.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            friendObj = extras.getString("int_friend_obj");
            Gson gson = GsonProvider.getShared();
            mFriend = gson.fromJson(friendObj, Friend.class);
        }
        setUI();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_friend_details;
    }

    private void setUI() {

        // The display name is first and last name joined by one space; a missing name is left out.
        mTxtUserName.setText(mFriend.getFullName());
        // The displayed number is formatted, while initCall dials the raw getPhone1 value.
        mTxtUserPhone.setText(Utils.getFormattedNumberForDisplay(mFriend.getPhone1()));
        mIbMenu.setVisibility(View.GONE);
        // The same default icon shows while the picture loads and stays if loading fails.
        PicassoX.get().load(mFriend.imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default).into(mIvProfile);
        // Clips the picture to the view's outline, so a shaped background crops it.
        mIvProfile.setClipToOutline(true);
        mTxtHeader.setText(getResources().getString(R.string.txt_friends));
    }

    @OnClick(R.id.img_btn_nav_more)
    void onMenuButton(View view) {
        showMenu(null);
    }

    @OnClick(R.id.img_btn_nav_menu)
    void onBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.buttonNext)
    void onNext(View view) {
        Intent intent = new Intent(this, FriendDetailsOptionsActivity.class);
        intent.putExtra("int_friend_obj", friendObj);
        // Request code 311 ties the result to onActivityResult, which forwards a close signal.
        startActivityForResult(intent, 311);
    }

    @OnClick(R.id.img_btn_call)
    void onCall(View view) {
        checkCallPermission();
    }

    private void initCall() {
        try {
            // ACTION_CALL dials without asking the user and needs CALL_PHONE, which
            // checkCallPermission ensures; any exception is swallowed, so a failed call shows
            // nothing.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + mFriend.getPhone1()));
            startActivity(callIntent);
        } catch (Exception ignored) {

        }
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

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    /**
     * Opens the action screen with the localized mute and block labels as its two extras.
     */
    public void showMenu(Friend selectedFriend) {
        Intent intent = new Intent(this, FriendActionActivity.class);
        intent.putExtra("int_friend_mute", getResources().getString(R.string.mute));
        intent.putExtra("int_friend_block", getResources().getString(R.string.block));
        startActivity(intent);
        new View(this).setOnClickListener(this::openChat);
    }

    @OnClick(R.id.img_btn_msg)
    void openChat(View view) {

        if (Applozic.isConnected(this)) { // Make sure user login only once.
            loadChat();
            finish();
        } else {
            showLoading();
            // Logs in the chat user built by Utils; on success S3 storage is enabled on the client
            // before the chat opens and this screen closes.
            Applozic.connectUser(this, Utils.getApplozicChatUser(this), new AlLoginHandler() {
                @Override
                public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                    hideLoading();
                    ApplozicClient.getInstance(context).enableS3StorageService();
                    loadChat();
                    finish();
                }

                @Override
                public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                    hideLoading();
                    String loadError = getString(R.string.str_chat_load);
                    // The exception text is appended in brackets when there is one, e.g. the load
                    // message followed by " (timeout)".
                    if (exception != null) {
                        loadError += " (" + exception.getMessage() + ")";
                    }
                    Timber.d(exception);
                    showAlert(getString(R.string.alert), loadError);
                }
            });
        }
        // This runs straight away in both branches, without waiting for the connect callbacks.
        logModule("to Chat");
    }

    private void checkCallPermission() {
        if (checkingPermissionIsEnabledOrNot()) {
            initCall();
        } else {
            requestMultiplePermission();
        }
    }

    /**
     * True only when CALL_PHONE is granted at this moment, checked against the application
     * context.
     */
    public boolean checkingPermissionIsEnabledOrNot() {
        int callPerm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        return callPerm == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMultiplePermission() {
        // Request code 290 is matched in onRequestPermissionsResult, which places the call if the
        // permission is granted.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CALL_PHONE},
                290);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 290) {
            // An empty result, as when the request is interrupted, does nothing; a denial shows a
            // snackbar instead of calling.
            if (grantResults.length > 0) {
                boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    initCall();
                } else {
                    showSnackBar(getString(R.string.error_device_id_permission), 0);
                }
            }
        }
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object object) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An ac_close result in any case is returned to this activity's caller with
        // ac_load_activity intact, and this screen finishes; other results are ignored.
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

    private void loadChat() {
        AppContactService appContactService = new AppContactService(FriendDetailsActivity.this);
        appContactService.getContactById(mFriend.getCustomerId());
        // Opens a one-to-one contact chat keyed by the friend's customer id, passed as both ID and
        // USER_ID.
        Intent intent = new Intent(FriendDetailsActivity.this, MyConversationActivity.class);
        intent.putExtra("TYPE", "CONTACT");
        intent.putExtra("ID", mFriend.getCustomerId());
        intent.putExtra("CHECK_INTENT", "ACTIVITY");
        intent.putExtra("IS_GROUP_CHAT", false);
        intent.putExtra("USER_ID", mFriend.getCustomerId());
        intent.putExtra("INTEN_MOBILE_NO", mFriend.getPhone1());
        // Plain concatenation: "Ann" and "Lee" give "Ann Lee", and a null part is written as the
        // text null.
        intent.putExtra("DISPLAY_NAME", mFriend.getFirstName() + " " + mFriend.getLastName());
        startActivity(intent);
        // Records an Open chat event once the chat screen has been launched.
        logCtDetailEvent("Open");
    }

    /**
     * Pushes a Chat analytics event with the given status and app version, only when the default
     * analytics instance exists; any exception is ignored so logging never stops the flow.
     */
    private void logCtDetailEvent(String status) {

        try {
            final HashMap<String, Object> eventHashMap = new HashMap<>();
            eventHashMap.put("status", status);
            eventHashMap.put("appVersion", "2.5.9.0");

            if (LorsaTraApplication.getCleverTapDefaultInstance() != null) {
                LorsaTraApplication.getCleverTapDefaultInstance().pushEvent("Chat", eventHashMap);
            }
        } catch (Exception ignored) {

        }
    }
}
