/*
 * Shows the receipt screen after a QR payment, built from a PaySuccessFailInfo passed as JSON
 * under "int_cus_payee_txn"; createIntent writes that extra. onCreate inflates the layout,
 * requests a wallet balance refresh, parses the result, fills the views, sets the listeners and
 * asks for a sweepstake popup. Back and the close button return "ac_close" to the caller. The next
 * button also returns "ac_wallet" as the activity to load. The favorite button opens
 * AddToFavoritesActivity for qualifying QR categories.
 */
package com.lorsatra.app.android.ui.activity.qr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.sweepstake.SweepstakeMessagePopupHandler;
import com.lorsatra.app.android.api.model.biller.PaySuccessFailInfo;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.Enum.ShortcutSubType;
import com.lorsatra.app.android.common.Enum.WalletEvent;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.QrCodeUtils;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.databinding.ActivityPayOrReceiveSuccessBinding;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;

import java.util.Date;

import timber.log.Timber;

public final class PayQrSuccessActivity extends LegacyActivity {
  private ActivityPayOrReceiveSuccessBinding binding;
  /**
   * Parsed once in onCreate, then read by setData and saveShortcut; setData may fill its image
   * field.
   */
  private PaySuccessFailInfo paymentResult;


  /**
   * Back acts like the close button, so the caller gets an OK result with "ac_close" rather than a
   * cancellation.
   */
  @Override public void onBackPressed() {
    close();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPayOrReceiveSuccessBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The refresh is requested before the result is parsed; its failures are only logged.
    getWalletBalance();
    String paymentResultString = getIntent().getStringExtra("int_cus_payee_txn");
    paymentResult = GsonProvider.getShared().fromJson(paymentResultString, PaySuccessFailInfo.class);
    setData();
    setListener();

    sweepstake();
  }

  private void sweepstake() {
    new SweepstakeMessagePopupHandler().fetchSweepstakeMessagePopup(this, getLifecycle());
  }

  private void setData() {
    binding.tvLabelSuccess.setText(R.string.payment_successful);
    // Cleared first; tvPayValue is overwritten below, and tvPointsEarned stays empty unless points
    // were earned.
    binding.tvPayValue.setText("");
    binding.tvPointsEarned.setText("");
    binding.txtBankName.setText(paymentResult.bankName);
    // With no account number only the name is shown; otherwise both go through the
    // account_no_and_name format.
    final String name = TextUtils.isEmpty(paymentResult.accountNo) ?
      paymentResult.name :
      getString(R.string.account_no_and_name, paymentResult.accountNo, paymentResult.name);
    binding.tvUserName.setText(name);

    // The shown time is the device's current time when the screen opens, passed through two
    // TimeUtils formatting steps.
    String sDateTime = TimeUtils.getFormatDateTime(new Date());
    String dateTime = TimeUtils.getDateInFormatForTransferSuccessfulBakong(sDateTime);
    binding.tvDatetime.setText(dateTime);
    double netAmount = paymentResult.netAmount;
    // Points are added back only when a reward portion is present; e.g. netAmount 9.0 and
    // pointCashValue 1.0 give 10.0 before formatting.
    if (paymentResult.rewardPortionToDisplay != null) {
      netAmount += paymentResult.pointCashValue;
    }
    String netAmountValue = paymentResult.currency + " " + Utils.toDecimalPoints(netAmount, 2, true);
    binding.tvPayValue.setText(netAmountValue);
    // The breakdown panel needs both a positive point cash value and a reward portion; its texts
    // are the cashback and debit strings.
    if (paymentResult.pointCashValue > 0) {
      if (paymentResult.rewardPortionToDisplay != null) {
        binding.lyPaidFrom.setVisibility(View.VISIBLE);
        binding.tvRewardsValue.setText(paymentResult.cashback);
        binding.tvWalletValue.setText(paymentResult.debit);
      }
    }

    if (paymentResult.noOfPoints > 0) {
      binding.lySavedAmount.setVisibility(View.VISIBLE);

      // Exactly one point picks the singular format; any larger count uses the plural one.
      if (paymentResult.noOfPoints == 1) {
        String pointEarnedFormat = String.format(getString(R.string.pay_success_points_earned1), paymentResult.noOfPoints);
        binding.tvPointsEarned.setText(pointEarnedFormat);
      } else {
        String pointEarnedFormat = String.format(getString(R.string.pay_success_points_earned2), paymentResult.noOfPoints);
        binding.tvPointsEarned.setText(pointEarnedFormat);
      }
    }


    binding.imgUserImage.setClipToOutline(true);
    // image may be a URL string or a drawable id; the id arrives as some Number, since Gson can
    // produce a Double for an untyped field, hence intValue().
    if (paymentResult.image instanceof String) {
      PicassoX.get()
          .load((String) paymentResult.image)
          .error(R.drawable.ic_merchants_default)
          .into(binding.imgUserImage);
    } else if (paymentResult.image instanceof Number) {
      Number image = (Number) paymentResult.image;
      PicassoX.get()
          .load(image.intValue())
          .error(R.drawable.ic_merchants_default)
          .into(binding.imgUserImage);
    } else {
      // not set yet
      int defaultProfilePic = QrCodeUtils.genericReceiverIcon(paymentResult.qrCodeCategory);
      // The category's generic icon is stored back so paymentResult carries a concrete image from
      // now on.
      paymentResult.image = defaultProfilePic;
      PicassoX.get()
          .load(defaultProfilePic)
          .error(R.drawable.ic_merchants_default)
          .into(binding.imgUserImage);
    }

    // Remarks row is hidden entirely when there are no remarks.
    if (TextUtils.isEmpty(paymentResult.remarks)) {
      binding.layRemarks.setVisibility(View.GONE);
    } else {
      binding.tvTransRemarkDesc.setText(paymentResult.remarks);
    }
  }

  private void setListener() {
    binding.imgBtnNavNotification.setOnClickListener(view -> close());
    binding.buttonFav.setOnClickListener(view -> saveShortcut());

    binding.buttonNext.setOnClickListener(view -> wallet());
  }

  private void close() {
    Intent intent = new Intent();
    intent.putExtra("ac_st_name", "ac_close");
    setResult(RESULT_OK, intent);
    finish();
  }

  private void saveShortcut() {
    // Shortcuts are saved only for QR categories that isLorsaTraAuam accepts. Other payments ignore
    // the button.
    if (!QrCodeUtils.isLorsaTraAuam(paymentResult.qrCodeCategory)) {
      return;
    }
    // Saved as a P2P transfer to the receiver, using netAmount without the point cash value that
    // the display may add.
    FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
    favoritesTransaction.setType(ShortcutSubType.P2P_TRANSFER.name());
    favoritesTransaction.setCurrencyCode(paymentResult.currency);

    FriendDto friend = new FriendDto();
    friend.setCustomerId(paymentResult.receiverCustomerId);
    friend.setFirstName(paymentResult.payeeTypeName);
    friend.setPhone1(paymentResult.accountNo);
    favoritesTransaction.setFriend(friend);

    favoritesTransaction.setAmount(String.valueOf(paymentResult.netAmount));

    String data = GsonProvider.getShared().toJson(favoritesTransaction);
    Intent intent = new Intent(this, AddToFavoritesActivity.class);
    intent.putExtra("int_favorite_transaction_obj", data);
    startActivityForResult(intent, 311);
  }

  private void wallet() {
    Intent intent = new Intent();
    intent.putExtra("ac_st_name", "ac_close");
    // Asks the caller to close and then load the wallet screen.
    intent.putExtra("ac_load_activity", "ac_wallet");
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Counterpart of onCreate: serializes the result under the same extra key that onCreate parses.
   */
  public static Intent createIntent(final Context context, final PaySuccessFailInfo result) {
    Intent intent = new Intent(context, PayQrSuccessActivity.class);
    intent.putExtra("int_cus_payee_txn",
        GsonProvider.getShared().toJson(result));
    return intent;
  }

  private void getWalletBalance() {
    // Any failure reading ids or enqueuing the work is logged and swallowed, so the success screen
    // still opens.
    try {
      String cusId = Utils.getCusId(PayQrSuccessActivity.this);
      String token = Utils.getToken(PayQrSuccessActivity.this);
      String walletBalanceRequest =
          GsonProvider.getShared().toJson(
              new WalletListRequest(
                  new WalletListRequest.Request(cusId, null, WalletEvent.ALL.name(), null)
              )
          );
      Intent walletIntent = new Intent(PayQrSuccessActivity.this, WalletUpdateService.class);
      walletIntent.putExtra("int_data_obj", walletBalanceRequest);
      walletIntent.putExtra("key_jwt_token", token);
      // Hands the serialized request and JWT to WalletUpdateService as queued work.
      WalletUpdateService.enqueueWork(this, walletIntent);
    } catch (Throwable t) {
      Timber.e(t);
    }
  }
}
