/*
 * Walkthrough step between JoyRideNavMenuActivity and JoyRidePayActivity. Next finishes this
 * screen and opens the pay step, previous finishes it and reopens the navigation menu step, and
 * close only finishes it. Each transition closes the current screen before the next one starts,
 * and the back key is disabled, so the buttons are the only controls.
 * JoyRideNotificationActivity_ViewBinding fills the fields and routes clicks.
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

public class JoyRideNotificationActivity extends BaseActivity {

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
    void onButtonClick(View view){

        // Chooses the action by view id; clicks from other views never reach this method, because
        // only these ids are bound.
        switch (view.getId()){

            case R.id.btn_next: gotoNextScreen();
                break;

            case R.id.btn_previous: gotoPreviousScreen();
                break;

            case R.id.img_btn_nav_notification: this.finish();
                break;
        }

    }

    /**
     * The order finish-then-start keeps this step off the back stack; the transition options come
     * from this activity, which is still attached at that point.
     */
    private void gotoNextScreen(){

        finish();
        Intent intent = new Intent(this, JoyRidePayActivity.class);
        ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(this);
        startActivity(intent, optionsCompat.toBundle());
    }

    private void gotoPreviousScreen(){
        finish();
        Intent intent = new Intent(this, JoyRideNavMenuActivity.class);
        ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(this);
        startActivity(intent, optionsCompat.toBundle());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_joy_ride_notification;
    }

    /**
     * An empty body drops the default behaviour of finishing on back.
     */
    @Override
    public void onBackPressed() {

    }
}
