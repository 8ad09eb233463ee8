/*
 * Shows a camera preview that reads QR codes, sends the first decoded text to AddFriendPresenter,
 * and on a successful lookup finishes and opens AddFriendQrConfirm with the friend serialized as
 * JSON. Camera permission is checked in onCreate; the scanner layout is inflated into mainLayout
 * only once access is granted, so qrCodeReaderView stays null until then and every lifecycle hook
 * checks it first. After each read, decoding stays off until a failure alert is dismissed, while a
 * session timeout shows the session alert instead. A close status returned under request code 311
 * is passed on to this screen's caller.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.material.snackbar.Snackbar;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.presenter.AddFriendPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.AddFriendView;

public final class ScanQrCodeActivity extends BaseActivity implements AddFriendView, QRCodeReaderView.OnQRCodeReadListener {

  private static final String TAG = ScanQrCodeActivity.class.getSimpleName();

  /**
   * Root that the scanner layout is attached to and the anchor for every permission Snackbar; it
   * is looked up after super.onCreate.
   */
  private ViewGroup mainLayout;

  /**
   * Null until camera permission is granted and initQRCodeReaderView has run.
   */
  private QRCodeReaderView qrCodeReaderView;

  private AddFriendPresenter presenter;

  /**
   * Mirrors the torch state for the toggle button; it starts false each time the activity is
   * created.
   */
  private boolean isFlashLightOn = false;

  @Override protected int getLayoutResourceId() {
    return R.layout.activity_decoder;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    UICommon.enableTransparentStatusBar(this);
    UICommon.enableDarkStatusBar(this);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    super.onCreate(savedInstanceState);
    mainLayout = findViewById(R.id.main_layout);

    presenter = new AddFriendPresenter(this);
    // Runs last because the permission path shows Snackbars on mainLayout and a read calls
    // presenter, so both must be set first.
    openScanner();
  }

  private void openScanner() {
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED) {
      initQRCodeReaderView();
    } else {
      requestCameraPermission();
    }
  }

  // Start camera on resume
  @Override protected void onResume() {
    super.onResume();
    // onResume also runs straight after onCreate while the permission request may still be
    // pending, when the reader does not exist yet.
    if (qrCodeReaderView != null) {
      qrCodeReaderView.startCamera();
    }
  }

  // Stop camera on pause
  @Override protected void onPause() {
    super.onPause();
    if (qrCodeReaderView != null) {
      qrCodeReaderView.stopCamera();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // 293 is the request code passed by both requestPermissions calls in requestCameraPermission,
    // so other results are ignored.
    if (requestCode != 293) {
      return;
    }

    // Only CAMERA is requested, so a grant gives exactly one entry; an empty array, as from a
    // cancelled dialog, falls into the denial branch.
    if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      Snackbar.make(mainLayout, getResources().getString(R.string.msg_camera_permission_granted),
          Snackbar.LENGTH_SHORT).show();
      initQRCodeReaderView();
    } else {
      Snackbar.make(mainLayout, getResources().getString(R.string.msg_camera_permission_denied),
          Snackbar.LENGTH_SHORT).show();
    }
  }

  @Override public void onQRCodeRead(String text, PointF[] points) {
    // Decoding is switched off at the first read so that one code starts one lookup. It is turned
    // back on when the failure alert is dismissed.
    qrCodeReaderView.setQRDecodingEnabled(false);
    presenter.getFriendByQr(text);
  }

  private void requestCameraPermission() {
    // True after an earlier denial: the request waits until the user taps OK on an indefinite
    // Snackbar; otherwise it is sent at once.
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
      Snackbar.make(mainLayout, getResources().getString(R.string.msg_need_camera_permission_to_preview),
          Snackbar.LENGTH_INDEFINITE)
          .setAction(getResources().getString(R.string.ok), view -> ActivityCompat.requestPermissions(ScanQrCodeActivity.this, new String[] {
              Manifest.permission.CAMERA
          }, 293))
          .show();
    } else {
      Snackbar.make(mainLayout, getResources().getString(R.string.msg_request_camera_permission), Snackbar.LENGTH_SHORT).show();
      ActivityCompat.requestPermissions(this, new String[] {
          Manifest.permission.CAMERA
      }, 293);
    }
  }

  @SuppressLint("ClickableViewAccessibility") private void initQRCodeReaderView() {
    // With attachToRoot true, inflate returns mainLayout itself, so content is the root and the
    // lookups below search the whole screen.
    View content = getLayoutInflater().inflate(R.layout.activity_scan_friend_qr_code, mainLayout,
        true);

    qrCodeReaderView = content.findViewById(R.id.qrdecoderview);
    ImageButton ibTorch = content.findViewById(R.id.img_btn_torch);
    ImageButton ibNotification = content.findViewById(R.id.img_btn_nav_notification);

    // The camera refocuses every 2000 ms, that is every two seconds.
    qrCodeReaderView.setAutofocusInterval(2000L);
    qrCodeReaderView.setOnQRCodeReadListener(this);
    qrCodeReaderView.setBackCamera();

    ibTorch.setOnClickListener(view -> {
      if (isFlashLightOn) {
        isFlashLightOn = false;
        qrCodeReaderView.setTorchEnabled(false);
      } else {
        isFlashLightOn = true;
        qrCodeReaderView.setTorchEnabled(true);
      }
    });

    ibNotification.setOnClickListener(view -> finish());

    // Started here as well because onResume has usually already run before permission arrives and
    // found no reader.
    qrCodeReaderView.startCamera();
  }

  @Override public Context getContext() {
    return null;
  }

  @Override public void handleFriendDetailsResponse(FriendGetResponse res) {

  }

  @Override public void handlePayableListResponse(PayableListResponse resp) {

  }

  @Override public void removeErrors() {

  }

  @Override public boolean isValidNumber() {
    return false;
  }

  @Override public boolean isValidNumberLength() {
    return false;
  }

  @Override public void setMobileError(@StringRes int error_mobile) {

  }

  @Override public void showErrorUserMobileNo() {

  }

  @Override public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse res) {

  }

  @Override public void handleAddFriendByQrResponse(AddFriendByMobileNoResponse res) {

  }

  @Override public void switchNextScreen(Object res) {

  }

  @Override public String getCustomerId() {
    return Utils.getCusId(this);
  }

  @Override public String getToken() {
    return Utils.getToken(this);
  }

  @Override public String getMobileNo() {
    return null;
  }

  @Override public String getMSISDN() {
    return null;
  }

  /**
   * Only request code 311 with RESULT_OK is handled; any status other than "ac_close" is ignored
   * and this screen stays open.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 311 && resultCode == Activity.RESULT_OK
        && data != null) {
      String status = data.getStringExtra("ac_st_name");
      String activityName = data.getStringExtra("ac_load_activity");
      if ("ac_close".equalsIgnoreCase(status)) {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        // The same status and activity name are forwarded with RESULT_OK, so a close request
        // passes up through each screen that handles it this way.
        intent.putExtra("ac_load_activity", activityName);
        setResult(Activity.RESULT_OK, intent);
        ScanQrCodeActivity.this.finish();
      }
    }
  }



  @Override public void handleGetFriendFromQrResponse(AddFriendScanQrCodeResponse res) {
    // Hides the loading indicator before any branch, so it is cleared on success, failure and
    // exception alike.
    hideLoading();
    try {
      String status = res.response.status;
      String message = res.response.message;
      String code = res.response.code;

      if ("success".equalsIgnoreCase(status)) {
        // Finishing before starting the confirm screen keeps the scanner off the back stack;
        // startActivity still works from a finishing activity.
        ScanQrCodeActivity.this.finish();
        String json    = GsonProvider.getShared().toJson(res.response.friendDto);
        Intent intent = new Intent(ScanQrCodeActivity.this, AddFriendQrConfirm.class);
        intent.putExtra("int_friend_obj", json);
        startActivity(intent);
      } else {
        // On a session timeout, decoding is not turned back on, because only the failure alert's
        // callback re-enables it.
        if (Utils.isSessionTimeOut(code)) {
          Utils.showSessionOutAlert(this, null);
        } else {
          showAlertAndResumeScan(message);
        }
      }
    } catch (Exception ex) {
      // Any exception, such as a null response body, is recorded and shown as a generic error, and
      // scanning then resumes as it does for other failures.
      CoreServices.getCrash().record(ex);
      showAlertAndResumeScan(getString(R.string.alert_error_un_known));
    }
  }

  /**
   * Shows an alert with a single okay button; its callback re-enables decoding, so the next code
   * is read only after the user dismisses it.
   */
  private void showAlertAndResumeScan(String msg) {
    CustomConfirmationDialog.showAlert(this, getString(R.string.alert), msg,
        getString(R.string.okay), null, false, false, (which, checked) -> {
          if (qrCodeReaderView != null) qrCodeReaderView.setQRDecodingEnabled(true);
        });
  }
}
