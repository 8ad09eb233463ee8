/*
 * Shows one screen in the joy ride wallet sequence and routes its buttons. Next finishes this
 * screen and opens JoyRideWalletBalanceActivity, Previous finishes it and opens
 * JoyRideReceiveActivity, and the close button only finishes it. Both moves use a scene
 * transition. Because back is swallowed, these buttons are how the user leaves.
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
import com.lorsatra.app.android.ui.activity.BaseActivity;

public class JoyRideWalletActivity extends BaseActivity {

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
        // Dispatches on the clicked view's id; an unlisted id falls through every case and does
        // nothing.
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
        // Finishing first keeps this screen from staying under the next one; finish() does not
        // stop the rest of the method.
        finish();
        Intent intent = new Intent(this, JoyRideWalletBalanceActivity.class);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    private void gotoPreviousScreen() {
        finish();
        // Moving backward also starts a fresh activity instead of returning to an existing one,
        // since this screen has finished rather than popped.
        Intent intent = new Intent(this, JoyRideReceiveActivity.class);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_joy_ride_wallet;
    }
}
