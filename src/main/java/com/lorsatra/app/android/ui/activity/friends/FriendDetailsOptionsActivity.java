/*
 * Shows a friend's name, phone number and picture, parsed from the "int_friend_obj" JSON extra,
 * and offers two actions: a money transfer and a pink packet send. Each action is gated by a
 * feature flag read through Utils. Each action copies the friend into a FriendDto, serializes it,
 * and starts the next screen for a result with request code 311. When that screen returns OK with
 * an "ac_close" action, this activity passes the same action and activity name back to its own
 * caller and finishes, so a chain of screens can close together.
 */
package com.lorsatra.app.android.ui.activity.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.pinkPacket.PinkPackEnterAmountActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.P2PTransferActivity;
import com.lorsatra.app.android.view.FriendDetailsView;

public final class FriendDetailsOptionsActivity extends BaseActivity implements FriendDetailsView {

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
    @BindView(R.id.img_user_image)
    ImageView mIvProfile;

    private Friend mFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String friendJsonString = extras.getString("int_friend_obj");
            // setUI reads mFriend directly, so the friend must be parsed before it runs.
            mFriend = GsonProvider.getShared().fromJson(friendJsonString, Friend.class);
        }
        setUI();
    }

    private void setUI() {
        // The display name is first and last name joined by one space; a missing name is left out.
        String name = mFriend.getFullName();
        mTxtUserName.setText(name);
        mTxtUserPhone.setText(Utils.getFormattedNumberForDisplay(mFriend.getPhone1()));
        // INVISIBLE hides the more-menu button but keeps its space, so the header layout does not
        // shift.
        mIbMenu.setVisibility(View.INVISIBLE);
        // The default profile icon is shown while the image loads and again if loading fails.
        PicassoX.get().load(mFriend.imageUrl)
                .placeholder(R.drawable.pp_profile_icon_default)
                .error(R.drawable.pp_profile_icon_default)
                .into(mIvProfile);
        mIvProfile.setClipToOutline(true);
        mTxtHeader.setText(getResources().getString(R.string.txt_friends));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_peer_friend_option;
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
    public void handlePayableListResponse(PayableListResponse payableListResponse) {
    }

    @Override
    public void switchNextScreen(Object object) {
    }

    @Override
    public void removeErrors() {

    }

    @OnClick({R.id.clMain, R.id.clMain2, R.id.img_btn_nav_menu})
    void onButtonClick(View view) {
        // The three ids are wired to this method by the generated view binding.
        switch (view.getId()) {
            case R.id.clMain:
                transferMoney();
                break;
            case R.id.clMain2:
                sendPinkPack();
                break;
            case R.id.img_btn_nav_menu:
                finish();
                break;
        }

    }

    private void transferMoney() {
        if (Utils.getFeatureTransfers(this)) {
            // The same six fields are copied in sendPinkPack, so a field added to one copy should
            // be added to the other.
            FriendDto friendDto = new FriendDto();
            friendDto.setCustomerId(mFriend.getCustomerId());
            friendDto.setLastName(mFriend.getLastName());
            friendDto.setFirstName(mFriend.getFirstName());
            friendDto.setPhone1(mFriend.getPhone1());
            friendDto.setUuid(mFriend.getUuid());
            friendDto.setMainImageName(mFriend.getMainImageName());
            String friendObj = GsonProvider.getShared().toJson(friendDto);

            Intent intent = P2PTransferActivity.newIntent(this, friendDto, 0d, null);
            intent.putExtra("int_friend_obj", friendObj);
            // The two exchange-rate extras are passed as int zero alongside the JSON copy of the
            // friend.
            intent.putExtra("int_exc_usd_khr", 0);
            intent.putExtra("int_exc_khr_usd", 0);
            // Request code 311 is shared with sendPinkPack, so onActivityResult treats both
            // results the same way.
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        }
    }

    private void sendPinkPack() {
        if (Utils.getFeaturePinkPacket(this)) {
            FriendDto friendDto = new FriendDto();
            friendDto.setCustomerId(mFriend.getCustomerId());
            friendDto.setLastName(mFriend.getLastName());
            friendDto.setFirstName(mFriend.getFirstName());
            friendDto.setPhone1(mFriend.getPhone1());
            friendDto.setUuid(mFriend.getUuid());
            friendDto.setMainImageName(mFriend.getMainImageName());
            String customerObj = GsonProvider.getShared().toJson(friendDto);

            Intent intent = new Intent(this, PinkPackEnterAmountActivity.class);
            intent.putExtra("int_customer_obj", customerObj);
            intent.putExtra("int_is_single_obj", true);
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnData) {
        super.onActivityResult(requestCode, resultCode, returnData);
        // A result is acted on only when all three checks hold. A cancelled or empty result leaves
        // this screen open.
        if (requestCode == 311 && resultCode == RESULT_OK && returnData != null) {
            String actionToDo = returnData.getStringExtra("ac_st_name");
            String loadActivity = returnData.getStringExtra("ac_load_activity");
            // The close action and the target activity name are forwarded unchanged, so each
            // screen in the chain closes in turn.
            if ("ac_close".equalsIgnoreCase(actionToDo)) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ac_st_name", "ac_close");
                returnIntent.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
    }

}
