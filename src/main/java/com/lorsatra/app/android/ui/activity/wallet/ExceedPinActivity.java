/*
 * Shows a screen with four tappable views: a close button, a Next button and two phone labels, all
 * routed through one onClick. Close and the back key both return RESULT_OK with close extras to
 * the caller. Next replaces the whole task with HomeActivity. The phone labels dial hotlines
 * through V3Utils.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.common.utility.V3Utils;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

public final class ExceedPinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dispatches on the view id, so only the four ids in the annotation ever arrive here; any
     * other id falls through all branches and does nothing.
     */
    @OnClick({R.id.img_btn_nav_notification, R.id.buttonNext, R.id.tv_phone1, R.id.tv_phone2})
    public void onClick(View view) {
        if (view.getId() == R.id.img_btn_nav_notification) {
            //close
            close();
        } else if (view.getId() == R.id.buttonNext) {
            navigateToHome();
        } else if (view.getId() == R.id.tv_phone1) {
            V3Utils.dialCustomerHotline(this);
        } else if (view.getId() == R.id.tv_phone2) {
            V3Utils.dialCustomerHotline2(this);
        }
    }

    private void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK discards every activity in the current task, so HomeActivity
        // becomes the root and back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed to close so the caller gets the close extras instead of the
        // RESULT_CANCELED a plain back press would give.
        close();
    }

    private void close() {
        Intent intent = new Intent();
        // The caller reads both keys from the result; the value under ac_load_activity tells it
        // which screen to load.
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_qr_exceed_pin;
    }
}
