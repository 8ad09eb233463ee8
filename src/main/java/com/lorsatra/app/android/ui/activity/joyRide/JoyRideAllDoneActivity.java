/*
 * Final screen of the joy ride sequence. The close button only finishes the screen, while the
 * got-it button finishes it and then opens UpdateWalletCountryActivity. Back presses are
 * swallowed, so these two buttons are the only ways out. Clicks reach onButtonClick through the
 * listeners that JoyRideAllDoneActivity_ViewBinding attaches to the two view ids.
 */
package com.lorsatra.app.android.ui.activity.joyRide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.UpdateWalletCountryActivity;

public class JoyRideAllDoneActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_btn_nav_notification, R.id.btn_got_it})
    void onButtonClick(View view){

        switch (view.getId()){

            case R.id.img_btn_nav_notification:
                this.finish();
                break;

            case R.id.btn_got_it:
                walletUpgrade();
                break;
        }
    }

    private void walletUpgrade(){
        finish();
        startActivityForResult(new Intent(this, UpdateWalletCountryActivity.class), 311);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_joy_ride_all_done;
    }

    /**
     * An empty body replaces the default, which would finish the activity, so the back key does
     * nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
