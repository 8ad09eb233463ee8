/*
 * Shows a confirmation screen for a friend found by scanning a QR code, and sends the add-friend
 * request when the user accepts. onCreate parses the friend from the JSON extra "int_friend_obj"
 * into mFriend, which setUI and getMobileNo then read. The accept button hands off to
 * AddFriendPresenter, whose answer comes back through handleAddFriendByQrResponse; that method
 * either shows an alert or opens AddFriendResultActivity with the friend the server returned.
 * Cancel, the nav button and system back all leave through close, so the caller gets the same
 * result extras on each of those paths.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeResponse;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.AddFriendPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.AddFriendResultActivity;
import com.lorsatra.app.android.view.AddFriendView;

public final class AddFriendQrConfirm extends BaseActivity implements AddFriendView {

  @BindView(R.id.img_btn_nav_menu)    ImageButton mBtnBack;
  @BindView(R.id.tv_nav_header1)      TextView mTvHeader;
  @BindView(R.id.tv_user_name)        TextView mTvUserName;
  @BindView(R.id.tv_user_phone)       TextView mTvUserPhone;
  @BindView(R.id.tv_title2)      TextView mTvInfoCusName;
  @BindView(R.id.btn_cancel)          Button mBtnCancel;
  @BindView(R.id.btn_got_it)          Button mBtnOk;
  @BindView(R.id.img_user_image)          ImageView mIvProfile;

  /**
   * Set in onCreate from the intent extra; setUI and getMobileNo dereference it, so the starting
   * intent must carry "int_friend_obj".
   */
  private Friend mFriend;
  private AddFriendPresenter mPresenter;

  @Override protected int getLayoutResourceId() {
    return R.layout.activity_friend_friend_add_confirm;
  }

  @Override public Context getContext() {
    return this;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = new Bundle();
    bundle = this.getIntent().getExtras();
    mPresenter = new AddFriendPresenter(this);
    if (bundle != null) {
      // This is the same key that handleAddFriendByQrResponse uses when it forwards the confirmed
      // friend to the result screen.
      String friendObj = bundle.getString("int_friend_obj");
      mFriend = GsonProvider.getShared().fromJson(friendObj, Friend.class);
    }
    setUI();
  }

  private void setUI() {
    // The full name is shown twice, in the user card and in the info text.
    String customerName = mFriend.getFirstName() +" " + mFriend.getLastName();

    mTvHeader.setText(getResources().getString(R.string.txt_friends));
    mTvUserName.setText(customerName);
    mTvUserPhone.setText(Utils.getFormattedNumberForDisplay(mFriend.getPhone1()));
    mTvInfoCusName.setText(customerName);

    // Clips the image to its view outline so the picture follows the shape of the view's
    // background.
    mIvProfile.setClipToOutline(true);

    // Builds the profile image location from a fixed storage base, the friend's UUID and their
    // main image name, in format arguments 1, 2 and 3.
    final String url = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s",
        "https://s3-ap-southeast-1.amazonaws.com/example-bucket/", mFriend.getUuid(), mFriend.getMainImageName());

    // The default icon shows while the image loads and stays if the load fails.
    PicassoX.get()
        .load(url).placeholder( R.drawable.pp_profile_icon_default).
            error( R.drawable.pp_profile_icon_default).into(mIvProfile);

  }


  @Override public void onBackPressed() {
    close();
  }

  @OnClick({ R.id.btn_got_it, R.id.btn_cancel, R.id.img_btn_nav_menu })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_got_it:
        // Sends the request; the result arrives in handleAddFriendByQrResponse, which begins by
        // hiding the loading indicator.
        mPresenter.addFriendByQr();
        break;
      case R.id.btn_cancel:
        close();
        break;
      case R.id.img_btn_nav_menu:
        close();
        break;
    }
  }

  @Override public void handleFriendDetailsResponse(FriendGetResponse resp) {

  }

  @Override public void handlePayableListResponse(PayableListResponse resp) {
    //not necessary here
  }

  @Override public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse resp) {
    //not necessary here
  }

  @Override public void handleAddFriendByQrResponse(AddFriendByMobileNoResponse resp) {
    // Hidden before any branch so the indicator clears on success, error and exception alike.
    hideLoading();
    try {

      String status = resp.response.status;
      String msg = resp.response.message;
      String statusCode = resp.response.code;

      // The status is compared ignoring case, so "SUCCESS" also counts.
      if ("success".equalsIgnoreCase(status)) {

          // A duplicate request still reports success; it is told apart only by comparing the
          // message with the localized string resource, so that string must match the server's
          // wording exactly.
          if ( msg.equals(getResources().getString(R.string.msg_request_already_sent))) {
            showAlert(getResources().getString(R.string.alert), getResources().getString(R.string.msg_you_have_sent_req_this_user));
          } else{

            // Forwards the friend returned by the server, not mFriend, as JSON under
            // "int_friend_obj"; finish removes this screen so going back from the result skips it.
            String friendJson = GsonProvider.getShared().toJson(resp.response.customerFriendDto.friendDto);
            Intent intent = new Intent(this, AddFriendResultActivity.class);
            intent.putExtra("int_friend_obj", friendJson);

            startActivity(intent);
            finish();
          }

      } else if (Utils.isSessionTimeOut(statusCode)) {
        // Session-expiry codes get the shared timeout dialog instead of the server message.
        Utils.showSessionOutAlert(this, null);
      } else {
        showAlert(getString(R.string.alert), msg);
      }
    } catch (Exception ex) {
      // Any exception while reading the response, such as a missing response or friend object,
      // ends in the generic unknown-error alert.
      showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
    }
  }

  @Override public void handleGetFriendFromQrResponse(AddFriendScanQrCodeResponse resp) {
    //not necessary here
  }

  @Override public void switchNextScreen(Object resp) {
    //not used
  }

  //region AddFriend View

  @Override public boolean isValidNumber() {
    //not used
    return false;
  }

  @Override public boolean isValidNumberLength() {
    //not used
    return false;
  }

  @Override public void removeErrors() {
    //not used
  }

  @Override public void setMobileError(int resId) {
    //not used
  }

  @Override public void showErrorUserMobileNo() {
    //not used
  }

  @Override public String getMSISDN() {
    //not used
    return null;
  }

  @Override public String getMobileNo() {
    // Supplies the scanned friend's phone as the number to add.
    return mFriend.getPhone1();
  }

  @Override public String getCustomerId() {
    return Utils.getCusId(this);
  }

  @Override public String getToken() {
    return Utils.getToken(this);
  }
  //endregion

  private void close(){
    // Returns RESULT_OK with "ac_st_name" = "ac_close" and "ac_load_activity" = "ac_qr_scan" to
    // the activity that started this one for a result.
    Intent resultIntent = new Intent();
    resultIntent.putExtra("ac_st_name","ac_close");
    resultIntent.putExtra("ac_load_activity", "ac_qr_scan");
    setResult(Activity.RESULT_OK,resultIntent);
    finish();
  }
}
