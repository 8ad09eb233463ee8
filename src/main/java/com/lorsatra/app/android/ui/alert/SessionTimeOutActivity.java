/*
 * Shows a one-button dialog for an expired session. On OK or Back it removes the stored user and
 * restarts the app at WelcomeActivity in a fresh task. The message comes from the
 * bdl_session_time_out extra, and falls back to the str_session_time_out string when that extra is
 * absent.
 */
package com.lorsatra.app.android.ui.alert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.core.CoreActivity;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;

public final class SessionTimeOutActivity extends CoreActivity implements View.OnClickListener, UnsupportedAppUpdate {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_generic);


        String msg = getIntent().getStringExtra("bdl_session_time_out");


        TextView tv = findViewById(R.id.tv_msg);
        if (msg != null) {
            tv.setText(msg);
        } else {
            tv.setText(getString(com.lorsatra.app.android.R.string.str_session_time_out));
        }


        Button bt_got_it = findViewById(R.id.btn_got_it);
        Button bt_okay = findViewById(R.id.btn_okay_single);


        bt_got_it.setOnClickListener(this);
        bt_okay.setOnClickListener(this);

        // Only the single OK button is shown. onClick acts on btn_okay_single alone, so btn_got_it
        // does nothing even though it has the listener.
        bt_got_it.setVisibility(View.INVISIBLE);
        bt_okay.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_okay_single) {
            closeApp();
        }
    }

    /**
     * Removing the user first means WelcomeActivity starts with no session. NEW_TASK together with
     * CLEAR_TASK removes every activity of the task, so Back cannot return to a screen from the
     * expired session.
     */
    private void closeApp() {
        Utils.removeUser(SessionTimeOutActivity.this);
        Intent intent = new Intent(SessionTimeOutActivity.this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Back cannot dismiss the dialog and keep the session; it logs the user out the same way as
     * OK.
     */
    @Override
    public void onBackPressed() {
        closeApp();
    }
}
