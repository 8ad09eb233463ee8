/*
 * Shows the content_upgrade_to_plus screen and handles two taps. btn_got_it opens MapsViewActivity
 * and finishes. img_btn_nav_notification, or Back, finishes with RESULT_OK and ac_st_name set to
 * ac_close. Callers build the launching Intent with createIntent, and getLayoutResourceId names
 * the layout for this screen.
 */
package com.lorsatra.app.android.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.maps.MapsViewActivity;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.ui.activity.BaseActivity;

public final class UpdateToPlus extends BaseActivity implements View.OnClickListener, UnsupportedAppUpdate {

    public UpdateToPlus() {
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, UpdateToPlus.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected int getLayoutResourceId() {
        return R.layout.content_upgrade_to_plus;
    }

    @OnClick({R.id.btn_got_it, R.id.img_btn_nav_notification})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_got_it) {
            openMap();
        } else if (id == R.id.img_btn_nav_notification) {
            close();
        }
    }

    /**
     * The map is started before finishing, so this screen is dropped from the back stack; this
     * path sets no result.
     */
    private void openMap() {
        startActivity(MapsViewActivity.createIntent(UpdateToPlus.this));
        finish();
    }

    /**
     * The caller can tell this exit apart from the others because ac_st_name is set to ac_close.
     */
    private void close() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Works like close, but also sets ac_load_activity to ac_wallet.
     */
    private void wallet() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_wallet");
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        close();
    }

}
