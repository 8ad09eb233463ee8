/*
 * Parses a packet group response from the JSON in the "int_data_obj" extra and shows how many of
 * its packets were accepted out of the group's quantity. Next opens PinkPackHistoryActivity and
 * finishes this screen. Cancel finishes it without a result. onActivityResult relays a close
 * result from request 311 to this screen's caller. The presenter-facing view methods are present,
 * and most of them have no body.
 */
package com.lorsatra.app.android.ui.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.pink.PacketAcceptResponse;
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoResponse;
import com.lorsatra.app.android.api.model.pink.PinkPackLatestInfoResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacket;
import com.lorsatra.app.android.api.model.pink.PinkPacketGroup;
import com.lorsatra.app.android.common.Enum.PinkPackStatus;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.pinkPacket.PinkPackHistoryActivity;
import com.lorsatra.app.android.view.PinkPackViewActivityView;

import java.util.ArrayList;

public final class PinkPackSenderViewActivity extends BaseActivity
        implements View.OnClickListener, PinkPackViewActivityView, UnsupportedAppUpdate {

  @BindView(R.id.tv_title)
  TextView tvPackName;

  @BindView(R.id.tv_msg)
  TextView tvOpenPackInfo;
  /**
   * Filled only once, in onCreate, by getReceivedUsers, and only ever appended to.
   */
  private final ArrayList<PinkPacket> acceptedPackets = new ArrayList<>();

  @Override
  protected int getLayoutResourceId() {
    return R.layout.custom_dialog_send_pink_pkt;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final String objString = getIntent().getStringExtra("int_data_obj");
    PacketGroupInfoResponse.Response res =
            GsonProvider.getShared().fromJson(objString, PacketGroupInfoResponse.Response.class);
    // A missing extra parses to null with Gson, and the screen then keeps the layout's own text.
    if (res == null) {
      return;
    }

    PinkPacketGroup pinkPacketGroupInfo = res.pinkPacketGroupInfo;
    // Without group info there is no quantity to show, so the packets are not scanned either.
    if (pinkPacketGroupInfo == null) {
      return;
    }
    getReceivedUsers(res.packetArrayList);
    int quantity = pinkPacketGroupInfo.quantity;
    double amount = 0.00;
    int count = 0;
    // Leaves count equal to acceptedPackets.size(). For 3 accepted packets in a group of 5, the
    // title gets 3 and 5. amount ends as the last packet's amount and is not shown.
    for (int i = 0; i < acceptedPackets.size(); i++) {
      PinkPacket pinkPacket = acceptedPackets.get(i);
      amount = pinkPacket.packetAmount;
      count = i;
      count++;
    }
    // Takes two numbers, the accepted count first and the group quantity second.
    String title = String.format(getString(R.string.sender_pink_num_of_packs), count, quantity);

    tvOpenPackInfo.setText(title);
  }

  /**
   * Wired up through the view binding class, which wraps each button in a debouncing listener.
   */
  @OnClick({R.id.btn_next, R.id.btn_cancel})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_next:
        loadPinkPackHistory();
        break;
      case R.id.btn_cancel:
        close();
        break;
    }
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * Keeps packets whose status matches the ACCEPTED constant's name ignoring case, so "accepted"
   * and "Accepted" both count, and keeps them in list order.
   */
  private void getReceivedUsers(ArrayList<PinkPacket> pinkPacketArrayList) {
    for (int i = 0; i < pinkPacketArrayList.size(); i++) {
      PinkPacket pinkPacket = pinkPacketArrayList.get(i);
      if (PinkPackStatus.ACCEPTED.name().equalsIgnoreCase(pinkPacket.pinkPacketStatus)) {
        acceptedPackets.add(pinkPacket);
      }
    }
  }

  /**
   * Package-private so that callers in this package can close the screen the same way cancel does.
   */
  void close() {
    finish();
  }

  @Override
  public String getCustomerId() {
    // The customer id and token both come from Utils with this activity as context.
    return Utils.getCusId(this);
  }

  @Override
  public String getToken() {
    return Utils.getToken(this);
  }

  @Override
  public String getPinkPacketGroupId() {
    return "";
  }

  @Override
  public String getPinkPacketSenderName() {
    return "";
  }

  @Override
  public void removeErrors() {
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A close result of request 311 is forwarded to this screen's caller with the same
    // load-activity extra. The history screen's result reaches that caller directly.
    if (requestCode == 311 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        String activityName = data.getStringExtra("ac_st_name");
        String loadActivity = data.getStringExtra("ac_load_activity");
        if ("ac_close".equalsIgnoreCase(activityName)) {
          Intent intent = new Intent();
          intent.putExtra("ac_st_name", "ac_close");
          intent.putExtra("ac_load_activity", loadActivity);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }
      }
    }
  }

  private void loadPinkPackHistory() {
    Intent intent = new Intent(this, PinkPackHistoryActivity.class);
    // This screen finishes as soon as the history screen is launched, so the history screen's
    // result goes on to this screen's caller.
    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    startActivity(intent);
    finish();
  }

  @Override
  public void handlePayableListResponse(PayableListResponse response) {
  }

  @Override
  public void handlePinkPackInfoResponse(PinkPackLatestInfoResponse pinkPackInfoResponse) {
  }

  @Override
  public void handlePinkPackAcceptResponse(PacketAcceptResponse acceptResponse) {
  }

  @Override
  public void switchNextScreen(Object data) {
  }

  /**
   * Back is ignored, so the screen is left through the next or cancel buttons, or when a relayed
   * close result arrives.
   */
  @Override
  public void onBackPressed() {
  }

}
