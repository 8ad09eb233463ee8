/*
 * Shows three ways to add a friend and opens the screen for whichever one the user taps. onCreate
 * sets up the RecyclerView with a vertical LinearLayoutManager and an adapter that calls back into
 * openClickedOption. getDataSet then fills the list. Options are told apart by their display text,
 * so openClickedOption compares against the same string resources used to build them. Only a
 * RESULT_OK from the phone-number screen makes this activity finish with RESULT_OK. Results for
 * request code 311 reach only the base class's onActivityResult.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendOptions;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByPhoneNo.EnterPhoneNumberActivity;
import com.lorsatra.app.android.ui.activity.topUp.TopUpContactActivity;
import com.lorsatra.app.android.ui.adapter.AddFriendOptionsAdapter;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;

import java.util.ArrayList;
import java.util.List;

public final class AddFriendByOptionActivity extends BaseActivity implements AddFriendOptionsAdapter.OnItemClickListener {

    @BindView(R.id.rv_options) RecyclerView mRvOptions;
    @BindView(R.id.img_btn_nav_menu) ImageButton mIbBack;
    @BindView(R.id.tv_nav_header1) TextView mTvHeader;

    private LinearLayoutManager mLinearLayoutManager;
    private AddFriendOptionsAdapter mAddFriendOptionsAdapter;
    /**
     * Request code for the phone-number screen; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_ENTER_PHONE = 2;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_friend_options;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUI();
    }

    /**
     * The adapter must exist before getDataSet calls setData on it, so setAdapterInfo runs first.
     */
    private void setUI(){
        setAdapterInfo();
        getDataSet();
        mTvHeader.setText(getResources().getString(R.string.add_friend));
    }

    private void setAdapterInfo() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRvOptions.setLayoutManager(mLinearLayoutManager);
        mAddFriendOptionsAdapter = new AddFriendOptionsAdapter(this);
        mRvOptions.setAdapter(mAddFriendOptionsAdapter);
    }

    /**
     * Display order comes from the order of the add calls, not the order the objects are built in:
     * scan QR is shown first, then enter phone number, then contact list.
     */
    private void getDataSet(){
        AddFriendOptions enterPhoneOption = new AddFriendOptions(getResources().getString(R.string.enter_friend_phone_no), getDrawable(R.drawable.ic_other_active));
        AddFriendOptions scanQrOption = new AddFriendOptions(getResources().getString(R.string.scan_friends_qr_code), getDrawable(R.drawable.ic_scan_and_pay_active));
        AddFriendOptions contactListOption = new AddFriendOptions(getResources().getString(R.string.invite_from_contract_list), getDrawable(R.drawable.ic_contact_list_active));
        List<AddFriendOptions> addFriendOptionsList = new ArrayList<>();
        addFriendOptionsList.add(scanQrOption);
        addFriendOptionsList.add(enterPhoneOption);
        addFriendOptionsList.add(contactListOption);
        mAddFriendOptionsAdapter.setData(addFriendOptionsList);
    }

    @OnClick(R.id.img_btn_nav_menu) void onBack(View view){
        onBackPressed();
    }

    /**
     * The tapped option's name is compared with localized strings, so a name that matches none of
     * the three does nothing. If two of these resources had the same text, the first matching
     * branch would win.
     */
    @Override
    public void openClickedOption(AddFriendOptions addFriendOption) {
        if (addFriendOption.getOptionName().equals(getResources().getString(R.string.scan_friends_qr_code))) {
            Intent intent = new Intent(AddFriendByOptionActivity.this, ScanQrCodeV2Activity.class);
            // This extra carries the localized friends string, so its value depends on the device
            // language.
            intent.putExtra("int_qr_scan_type", getString(R.string.friends));
            startActivityForResult(intent, 311);
        } else if (addFriendOption.getOptionName().equals(getResources().getString(R.string.enter_friend_phone_no))) {
            Intent intent = new Intent(AddFriendByOptionActivity.this, EnterPhoneNumberActivity.class);
            startActivityForResult(intent, REQUEST_CODE_ENTER_PHONE);
        } else if (addFriendOption.getOptionName().equals(getResources().getString(R.string.invite_from_contract_list))) {
            startContact();
        }
    }

    //start contact list
    private void startContact() {
        Intent contactIntent = new Intent(AddFriendByOptionActivity.this, TopUpContactActivity.class);
        // Boolean extra marks that the contact screen was opened from this add-friend flow.
        contactIntent.putExtra("int_add_friend_screen", true);
        startActivityForResult(contactIntent, 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes success back to whoever opened this menu and closes it. A friend added by phone
        // therefore returns the user past this screen.
        if (requestCode == REQUEST_CODE_ENTER_PHONE && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
