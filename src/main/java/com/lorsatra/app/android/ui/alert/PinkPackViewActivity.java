/*
 * Shows a received pink packet as a closed card and, after the user taps it, swaps in one result
 * panel chosen from the server's reply. onCreate reads the packet group id, sender name and other
 * extras from the launching Intent and creates the presenter with this activity as its view. The
 * activity exposes the group id, sender name, customer id and token through view getters. Tapping
 * the card calls presenter.accepted(). A response handed to handlePinkPackAcceptResponse is mapped
 * by status and code to a success, already-received, expired, unavailable, not-eligible or
 * wallet-limit panel, or to an alert. A successful open also queues a wallet refresh on
 * WalletUpdateService.
 */
package com.lorsatra.app.android.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.pink.PacketAcceptResponse;
import com.lorsatra.app.android.api.model.pink.PinkPackLatestInfoResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacket;
import com.lorsatra.app.android.api.model.pink.PinkPacketInfo;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.presenter.PinkPackViewActivityPresenter;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.pinkPacket.PinkPackHistoryActivity;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity;
import com.lorsatra.app.android.view.PinkPackViewActivityView;

import evlabex.com.api.SimfonieHoldAmount;

/**
 * Serves both as the presenter's view, answering its getters and result callbacks, and as the
 * target of the click bindings listed on onClick.
 */
public final class PinkPackViewActivity extends BaseActivity
    implements View.OnClickListener, PinkPackViewActivityView, UnsupportedAppUpdate {

  @BindView(R.id.tv_close_pp_name)
  TextView tvClosePackSenderName;

  @BindView(R.id.tv_open_pp_amount)
  TextView tvOpenPackAmount;

  @BindView(R.id.tv_open_pp_title)
  TextView tvOpenTitle;

  @BindView(R.id.tv_open_pp_msg)
  TextView tvPackMessage;

  @BindView(R.id.lay_close_packet)
  LinearLayout layClosePack;

  @BindView(R.id.lay_open_packet)
  LinearLayout layOpenPack;

  @BindView(R.id.lay_expired_packet)
  LinearLayout layExpirePack;

  @BindView(R.id.lay_not_available_packet)
  LinearLayout layNotAvailable;

  @BindView(R.id.lay_not_eligible_packet)
  LinearLayout layNotEligible;

  @BindView(R.id.lay_wallet_max_limit)
  LinearLayout layWalletMax;

  @BindView(R.id.tv_wallet_max_pp_desc)
  TextView tvMaxWalletDesc;

  private static final String TAG = PinkPackViewActivity.class.getSimpleName();

  /**
   * Read from the int_is_single_obj extra and defaults to true when the launching intent lacks it.
   */
  private boolean isSingle;
  private String contactFullName;
  private String pinkPackGroupId;
  private String pinkPackContactId;
  /**
   * Defaults to 0 when the launching intent carries no channel id extra.
   */
  private Integer channelKey;
  /**
   * Holds the amount of the last packet opened successfully; it stays 0.0 until acceptPack sees a
   * non-null packet.
   */
  private double selectedAmount = 0.0;
  private PinkPackViewActivityPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isSingle = getIntent().getBooleanExtra("int_is_single_obj", true);
    contactFullName = getIntent().getStringExtra("int_chat_user_full_name");
    pinkPackGroupId = getIntent().getStringExtra("int_chat_pink_pack_group_id");
    channelKey = getIntent().getIntExtra("int_chat_pink_pack_channel_id", 0);
    pinkPackContactId = getIntent().getStringExtra("int_chat_pink_pack_contact_id");
    presenter = new PinkPackViewActivityPresenter(this);
    // The closed card shows the same extra that getPinkPacketSenderName returns, so a missing name
    // extra leaves both null.
    tvClosePackSenderName.setText(getPinkPacketSenderName());
  }

  @Override
  public void onBackPressed() {
    // Back navigation is intentionally ignored on this screen.
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  @OnClick({
    R.id.view_open_card,
    R.id.btn_open_pp_close,
    R.id.btn_open_pp_history,
    R.id.btn_open_pp_wallet,
    R.id.btn_close_pp_close,
    R.id.btn_not_available_pp_wallet,
    R.id.btn_not_available_pp_close,
    R.id.btn_not_eligible_pp_close,
    R.id.btn_not_eligible_pp_wallet,
    R.id.btn_expired_pp_wallet,
    R.id.btn_expired_pp_close,
    R.id.btn_wallet_max_pp_wallet,
    R.id.btn_wallet_max_pp_close
  })
  public void onClick(View v) {
    // Only the card tap talks to the server. The open panel's history and wallet buttons navigate
    // away and finish, and every other listed button only finishes this screen.
    switch (v.getId()) {
      case R.id.view_open_card: {
        // Hands the accept to the presenter; the screen changes only when a response is passed to
        // handlePinkPackAcceptResponse.
        presenter.accepted();
      }
      break;
      case R.id.btn_open_pp_close: {
        close();
      }
      break;

      case R.id.btn_open_pp_history: {
        openHistory();
      }
      break;

      case R.id.btn_open_pp_wallet: {
        openWallet();
      }
      break;

      case R.id.btn_close_pp_close: {
        close();
      }
      break;

      case R.id.btn_not_available_pp_wallet: {
        close();
      }
      break;

      case R.id.btn_not_available_pp_close: {
        close();
      }
      break;

      case R.id.btn_not_eligible_pp_close: {
        close();
      }
      break;

      case R.id.btn_not_eligible_pp_wallet: {
        close();
      }
      break;

      case R.id.btn_expired_pp_wallet: {
        close();
      }
      break;
      case R.id.btn_expired_pp_close: {
        close();
      }
      break;

      case R.id.btn_wallet_max_pp_wallet: {
        close();
      }
      break;

      case R.id.btn_wallet_max_pp_close: {
        close();
      }
      break;
    }
  }

  /**
   * Finishes without calling setResult, so a caller waiting for a result gets Android's default
   * RESULT_CANCELED.
   */
  void close() {
    finish();
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.content_main_pink_packet;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 311 is handled. When that screen returns RESULT_OK with ac_st_name equal
    // to ac_close (case ignored), the state and its ac_load_activity value are passed on to this
    // screen's own caller and this screen finishes, so a close request unwinds through it. Any
    // other code, result or state leaves this screen open.
    if (requestCode == 311) {
      if (resultCode == RESULT_OK && data != null) {
        String stateName = data.getStringExtra("ac_st_name");
        String loadActivityName = data.getStringExtra("ac_load_activity");
        if ("ac_close".equalsIgnoreCase(stateName)) {
          Intent intent = new Intent();
          intent.putExtra("ac_st_name", "ac_close");
          intent.putExtra("ac_load_activity", loadActivityName);
          setResult(RESULT_OK, intent);
          finish();
        }
      }
    }
  }

  /**
   * switchNextScreen, removeErrors, handlePayableListResponse and handlePinkPackInfoResponse are
   * view callbacks that this screen takes no action on.
   */
  @Override
  public void switchNextScreen(Object object) {}

  @Override
  public void removeErrors() {}

  @Override
  public String getCustomerId() {
    // The customer id and token come from Utils lookups with this activity as context, the same
    // pair that getWalletBalance sends.
    return Utils.getCusId(this);
  }

  @Override
  public String getToken() {
    return Utils.getToken(this);
  }

  @Override
  public void handlePayableListResponse(PayableListResponse resp) {}

  @Override
  public void handlePinkPackAcceptResponse(PacketAcceptResponse resp) {
    // Loading is hidden before any branch runs, so it also goes away when the catch below fires.
    hideLoading();
    // Any exception during the mapping, such as from a null resp or resp.response, ends in the
    // generic unknown-error alert instead of a crash.
    try {
      String status = resp.response.status;
      String message = resp.response.message;
      String code = resp.response.code;

      // A success status wins over the code. Otherwise the code is checked in this order, starting
      // with session timeout, and an unmatched code falls through to an alert. Each constant's
      // equalsIgnoreCase returns false for a null code.
      if ("success".equalsIgnoreCase(status)) {
        acceptPack(resp.response);
      } else if (Utils.isSessionTimeOut(code)) {
        Utils.showSessionOutAlert(this, null);
      } else if (ServiceErrorCode.PINK_PACK_GROUP_EXPIRED.equalsIgnoreCase(code)) {
        openPinkPackExpired();
      } else if (ServiceErrorCode.PINK_PACK_NO_PACK_AVAILABLE.equalsIgnoreCase(code)) {
        openPinkPackNotAvailable();
      } else if (ServiceErrorCode.PINK_PACK_CUSTOMER_NOT_ELIGIBLE.equalsIgnoreCase(code)) {
        openPinkPackNotEligible();
      } else if (ServiceErrorCode.PINK_PACK_CUSTOMER_REVERSED_PACK_GROUP.equalsIgnoreCase(code)) {
        // A reversed-pack-group code still shows the open panel, filled from the earlier packet
        // info by redeemedPack.
        redeemedPack(resp.response.pinkPacketInfo);
      } else if (ServiceErrorCode.PINK_PACK_ERROR_WALLET_LIMIT.equalsIgnoreCase(code)) {
        openPinkPackWalletLimit(getString(R.string.pin_pack_wallet_exceeded));
      } else {
        // The external message is preferred whenever it is non-null, even when it is empty.
        String externalResponseMessage = resp.response.externalResponseMessage;
        if (externalResponseMessage != null) {
          showAlert(getString(R.string.alert), externalResponseMessage);
        } else {
          showAlert(getString(R.string.alert), message);
        }
      }
    } catch (Exception e) {
      showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
    }
  }

  /**
   * Fills the open panel from a successful reply. The amount is formatted by Utils.toDecimalPoints
   * with 2 decimal points and followed by a space and the currency symbol; with no currency the
   * symbol is "", so the text ends in a bare space.
   */
  private void acceptPack(PacketAcceptResponse.Response response) {
    PinkPacket pinkPacket = response.pinkPacket;
    String packetMessage = response.packetMessage;

    // A null packet leaves the closed card showing, but a non-null message is still written into
    // the hidden open panel.
    if (pinkPacket != null) {
      final String symbol =
          pinkPacket.currency != null ? pinkPacket.currency.currencySymbol : "";
      final String amountText =
          Utils.toDecimalPoints(pinkPacket.packetAmount, 2, true) + " " + symbol;

      tvOpenPackAmount.setText(amountText);
      openPinkPackOpenSuccess();
      selectedAmount = pinkPacket.packetAmount;
    }

    if (packetMessage != null) {
      tvPackMessage.setText(packetMessage);
    }
  }

  @Override
  public String getPinkPacketGroupId() {
    return pinkPackGroupId;
  }

  @Override
  public String getPinkPacketSenderName() {
    return contactFullName;
  }

  @Override
  public void handlePinkPackInfoResponse(PinkPackLatestInfoResponse resp) {}

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Unlike acceptPack, this labels the amount with the info's currency code, not a symbol. A null
   * info changes nothing on screen.
   */
  private void redeemedPack(PinkPacketInfo pinkPacketInfo) {
    if (pinkPacketInfo != null) {
      String currencyCode = pinkPacketInfo.currencyCode;
      final String amountText =
          Utils.toDecimalPoints(pinkPacketInfo.packetAmount, 2, true) + " " + currencyCode;
      tvOpenPackAmount.setText(amountText);
      // Replaces the open panel's title with the already-received text; the success path leaves
      // the title as it is.
      openPinkPackOpenAlreadyRedeemed();

      String message = pinkPacketInfo.message;
      tvPackMessage.setText(message);
    }
  }

  /**
   * Queues the wallet refresh before animating. The closed card fades out and the open panel fades
   * in. The visibility calls after the animations set the final state, and each panel method sets
   * the same five main panels so that at most one stays visible.
   */
  private void openPinkPackOpenSuccess() {
    getWalletBalance();
    final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
    layClosePack.startAnimation(fadeOutAnimation);

    final Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
    layOpenPack.startAnimation(fadeInAnimation);

    layClosePack.setVisibility(View.GONE);
    layOpenPack.setVisibility(View.VISIBLE);
    layExpirePack.setVisibility(View.GONE);
    layNotAvailable.setVisibility(View.GONE);
    layNotEligible.setVisibility(View.GONE);
  }

  private void openPinkPackOpenAlreadyRedeemed() {
    tvOpenTitle.setText(getString(R.string.pink_pak_received_info1));

    final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
    layClosePack.startAnimation(fadeOutAnimation);

    final Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
    layOpenPack.startAnimation(fadeInAnimation);

    layClosePack.setVisibility(View.GONE);
    layOpenPack.setVisibility(View.VISIBLE);
    layExpirePack.setVisibility(View.GONE);
    layNotAvailable.setVisibility(View.GONE);
    layNotEligible.setVisibility(View.GONE);
  }

  private void openPinkPackExpired() {
    final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
    layClosePack.startAnimation(fadeOutAnimation);

    final Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
    layExpirePack.startAnimation(fadeInAnimation);

    layClosePack.setVisibility(View.GONE);
    layOpenPack.setVisibility(View.GONE);
    layExpirePack.setVisibility(View.VISIBLE);
    layNotAvailable.setVisibility(View.GONE);
    layNotEligible.setVisibility(View.GONE);
  }

  /**
   * Also sets the wallet-limit panel, which only this method touches, and shows msg as its
   * description.
   */
  private void openPinkPackWalletLimit(String msg) {
    final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
    layClosePack.startAnimation(fadeOutAnimation);

    final Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
    layWalletMax.startAnimation(fadeInAnimation);

    layClosePack.setVisibility(View.GONE);
    layOpenPack.setVisibility(View.GONE);
    layExpirePack.setVisibility(View.GONE);
    layWalletMax.setVisibility(View.VISIBLE);
    layNotAvailable.setVisibility(View.GONE);
    layNotEligible.setVisibility(View.GONE);
    tvMaxWalletDesc.setText(msg);
  }

  private void openPinkPackNotAvailable() {
    final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
    layClosePack.startAnimation(fadeOutAnimation);

    final Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
    layNotAvailable.startAnimation(fadeInAnimation);

    layClosePack.setVisibility(View.GONE);
    layOpenPack.setVisibility(View.GONE);
    layExpirePack.setVisibility(View.GONE);
    layNotAvailable.setVisibility(View.VISIBLE);
    layNotEligible.setVisibility(View.GONE);
  }

  private void openPinkPackNotEligible() {
    final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
    layClosePack.startAnimation(fadeOutAnimation);

    final Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
    layNotEligible.startAnimation(fadeInAnimation);

    layClosePack.setVisibility(View.GONE);
    layOpenPack.setVisibility(View.GONE);
    layExpirePack.setVisibility(View.GONE);
    layNotAvailable.setVisibility(View.GONE);
    layNotEligible.setVisibility(View.VISIBLE);
  }

  private void test() {
    SimfonieHoldAmount.with(this)
        .acceptHoldAmountCompletion(
            false, "", "", null, "", "", "",
            null, null);
  }

  /**
   * Finishes after starting the wallet list, so going back does not return to this screen.
   */
  private void openWallet() {
    startActivity(new Intent(PinkPackViewActivity.this, WalletListActivity.class));
    finish();
  }

  /**
   * Finishes after starting the history screen, for the same back-stack reason as openWallet.
   */
  private void openHistory() {
    startActivity(new Intent(PinkPackViewActivity.this, PinkPackHistoryActivity.class));
    finish();
  }

  /**
   * get wallet balance of all wallet of the user
   */
  public void getWalletBalance() {
    // Builds a wallet list request for the BILLER_PAY event with the customer id, serialises it
    // with the shared Gson instance, and queues the JSON and token on WalletUpdateService. Any
    // exception is swallowed, so a failed refresh never disturbs the open-pack screen.
    try {
      final String cusId = Utils.getCusId(this);
      final String token = Utils.getToken(this);
      final WalletListRequest.Request walletListRequest =
          new WalletListRequest.Request(cusId, null,
              com.lorsatra.app.android.common.Enum.WalletEvent.BILLER_PAY.name(), null);
      final WalletListRequest request = new WalletListRequest(walletListRequest);
      String json = GsonProvider.getShared().toJson(request);
      Intent intent = new Intent(this, WalletUpdateService.class);
      intent.putExtra("int_data_obj", json);
      intent.putExtra("key_jwt_token", token);
      WalletUpdateService.enqueueWork(this, intent);
    } catch (Exception ignored) {
    }
  }
}
