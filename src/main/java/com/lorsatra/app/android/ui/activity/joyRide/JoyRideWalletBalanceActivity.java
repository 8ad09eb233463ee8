/*
 * Routes the buttons of the joy ride wallet balance screen. Previous finishes this screen and
 * reopens JoyRideWalletActivity, and the close button just finishes it. Next also finishes it,
 * then reads the wallet group type through the app's Utils. Only a case-insensitive match with one
 * fixed group name opens JoyRideAllDoneActivity; any other value leaves no joy ride screen opened
 * from here.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;

public class JoyRideWalletBalanceActivity extends BaseActivity {

    @BindView(R.id.img_btn_nav_notification)
    ImageButton mIbCloase;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_previous)
    Button mBtnPrevious;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_btn_nav_notification, R.id.btn_next, R.id.btn_previous})
    void onButtonClick(View view) {
        // Only the three ids bound with @OnClick arrive here, so the switch needs no default
        // branch.
        switch (view.getId()) {
            case R.id.img_btn_nav_notification: {
                finish();
                break;
            }

            case R.id.btn_next: {
                gotoNextScreen();
                break;
            }

            case R.id.btn_previous: {
                gotoPreviousScreen();
                break;
            }
        }
    }

    private void gotoNextScreen() {
        // finish() runs before the check below, so this screen closes whatever group type is
        // stored.
        finish();
        String walletGroupType = Utils.getWalletGroupType(this);
        // Calling equalsIgnoreCase on the literal means a null group type fails the test instead
        // of throwing. The same name in all lowercase still matches, while any other group starts
        // nothing.
        if ("Pi Pay Lite".equalsIgnoreCase(walletGroupType)) {
            Intent intent = new Intent(this, JoyRideAllDoneActivity.class);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
    }

    private void gotoPreviousScreen() {
        // finish() does not end the method, so the wallet screen still starts with its transition
        // after this one is marked to close.
        finish();
        Intent intent = new Intent(this, JoyRideWalletActivity.class);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_joy_ride_wallet_balance;
    }
}
