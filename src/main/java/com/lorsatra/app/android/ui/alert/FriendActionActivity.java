/*
 * Shows a friend popup whose mute and block labels come from the "int_friend_mute" and
 * "int_friend_block" string extras. All three controls report to onClick, but of these only the
 * notification image button has an effect: it closes the screen. Back presses are ignored.
 */
package com.lorsatra.app.android.ui.alert;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.core.CoreActivity;

public final class FriendActionActivity extends CoreActivity
        implements View.OnClickListener, UnsupportedAppUpdate {

  /**
   * An empty override, so back does nothing here and the notification button is the only way shown
   * to leave.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_pop_friend_detail);

    // Either extra may be absent, in which case the label is set from a null string.
    String mute = getIntent().getStringExtra("int_friend_mute");
    String block = getIntent().getStringExtra("int_friend_block");

    final TextView tvMute = findViewById(R.id.btn_mute);
    final TextView tvBlock = findViewById(R.id.btn_block);
    final ImageButton imgNotification = findViewById(R.id.img_btn_nav_notification);

    tvMute.setText(mute);
    tvBlock.setText(block);

    tvMute.setOnClickListener(this);
    tvBlock.setOnClickListener(this);
    imgNotification.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_mute:
        break;
      case R.id.btn_block:
        break;
      case R.id.img_btn_nav_notification:
        finish();
        break;
    }
  }
}
