/*
 * Handles the scan and pay step of the joy ride screens. onCreate obtains a LandingViewModel
 * scoped to this activity and writes the joy ride flag through the app's Utils. onButtonClick then
 * routes the three bound buttons: the close button finishes this screen, and Next finishes it and
 * opens JoyRideHashTagActivity with a scene transition. The system back key does nothing here.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.home.LandingViewModel;

public class JoyRideScanAndPayActivity extends BaseActivity {

    @BindView(R.id.img_btn_nav_notification)
    ImageButton mIbCloase;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_previous)
    Button mBtnPrevious;

    private LandingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LandingViewModel.class);

        // Writes false for this flag each time the screen is created, including when the activity
        // is recreated.
        Utils.setIsJoyRideNotShowed(this, false);
    }

    @OnClick({R.id.img_btn_nav_notification, R.id.btn_next, R.id.btn_previous})
    void onButtonClick(View view) {
        // Only the three ids listed in @OnClick reach this method; any other id matches no case
        // and is ignored.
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
        // finish() only marks the activity to close and the method keeps running. The next screen
        // therefore still starts, and this one is not left beneath it on the back stack.
        finish();
        Intent intent = new Intent(this, JoyRideHashTagActivity.class);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    private void gotoPreviousScreen() {
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_joy_ride_scan_and_pay;
    }
}
