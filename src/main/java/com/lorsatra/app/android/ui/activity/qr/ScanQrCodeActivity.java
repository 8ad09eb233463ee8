/*
 * Reads a QR code from the live camera, from an image picked through EasyImage and decoded with ML
 * Kit, or from text passed in the launching intent, and sends that text to ScanQrCodePresenter for
 * verification. The presenter's answer comes back through handleQrVerificationResponse. That
 * method opens QrPaymentActivity when verification data is present, AddFriendQrConfirm when a
 * friend is present, and an alert otherwise. Decoding is paused as soon as a code is read and is
 * turned back on only when an alert is dismissed or a launched screen returns without success, so
 * one code is handled at a time. When the QR came from an intent extra, a return link decoded from
 * Base64 JSON is opened after the next screen returns.
 */
package com.lorsatra.app.android.ui.activity.qr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.qr.QrCodeVerificationData;
import com.lorsatra.app.android.api.model.qr.QrPayVerificationResponse;
import com.lorsatra.app.android.common.AppPermission;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.ScanQrCodePresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR.AddFriendQrConfirm;
import com.lorsatra.app.android.v3.module.payment.qr.QrPaymentActivity;
import com.lorsatra.app.android.view.ScanQrCodeView;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import timber.log.Timber;

/**
 * This class is used to Scan the QR.
 * This activity shows the camera view to scan a qr.
 */
public class ScanQrCodeActivity extends BaseActivity implements
        ScanQrCodeView, QRCodeReaderView.OnQRCodeReadListener, EasyImage.Callbacks {

    /**
     * Null until initQRCodeReaderView runs, and stays null when the QR came from the intent extra
     * or permission is still pending, which is why lifecycle and alert callbacks check it first.
     */
    private QRCodeReaderView qrCodeReaderView;
    private ViewGroup mainLayout;
    /**
     * Last successful verification response; switchNextScreen reads this field rather than its
     * argument and does nothing while it is null.
     */
    private QrPayVerificationResponse qrPayVerificationResponse;
    private ScanQrCodePresenter presenter;
    /**
     * Built on the first gallery open and reused afterwards; onActivityResult forwards results to
     * it only once it exists.
     */
    private EasyImage easyImage;

    // Torch and gallery buttons
    private ImageButton imgFlashlight, imgQr;
    private ImageView imgScannerLine;

    /**
     * Torch state flipped by the flashlight button; it starts off for each new activity instance.
     */
    private boolean isFlashLightOn = false;

    /**
     * Intent extra key for QR text handed in directly; when it is non-empty the camera view is
     * never inflated.
     */
    private final String EXTRA_QR = "qr";
    /**
     * Intent extra key for a Base64-encoded JSON object whose "android" string becomes
     * returnDeepLink.
     */
    private final String EXTRA_RETURN_DEEPLINK = "returnDeepLink";
    /**
     * Set only when the QR came from EXTRA_QR, and makes the activity launcher finish on any
     * result instead of only on RESULT_OK.
     */
    private boolean isFromDeepLink = false;
    /**
     * Stays null unless the return-link extra decodes and parses; it is opened by lunchDeeplink
     * after a launched screen returns.
     */
    private String returnDeepLink;

    public static Intent createIntent(final Context context) {
        return new Intent(context, ScanQrCodeActivity.class);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_decoder;
    }

    @Override
    protected void onCreate(Bundle instance) {
        UICommon.enableTransparentStatusBar(this);
        UICommon.enableDarkStatusBar(this);
        super.getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(instance);

        mainLayout = findViewById(R.id.main_layout);
        // The presenter receives this activity as its ScanQrCodeView, and its verification result
        // returns through handleQrVerificationResponse.
        presenter = new ScanQrCodePresenter(this);

        // Request for camera permission.
        if (AppPermission.isCameraPermissionGranted(this)) {
            // With camera permission already granted, setup runs now; otherwise initQr runs later
            // from onRequestPermissionsResult once request 293 is granted.
            initQr();
        } else {
            requestCameraPermission();
        }
    }

    /**
     * Uses a single source: QR text from the intent extra is verified directly and the camera
     * layout is skipped, otherwise the scanner view is inflated.
     */
    private void initQr() {
        if (!processQrFromDeepLink()) {
            initQRCodeReaderView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reader view does not exist before permission is granted, so the camera is restarted
        // on resume only when it does.
        if (qrCodeReaderView != null) {
            qrCodeReaderView.startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (qrCodeReaderView != null) {
            qrCodeReaderView.stopCamera();
        }
    }

    /**
     * Request code 293 comes from requestCameraPermission and 301 from checkChooseImagePermission.
     * A grant counts only when exactly one result is returned and it is granted. A camera denial
     * closes the activity, while a gallery denial only shows a toast and leaves scanning running.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 293) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initQr();
            } else {
                Toast.makeText(this, "Camera permission request was denied.", Toast.LENGTH_LONG).show();
                finish();
            }
        } else if (requestCode == 301) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(this, "Gallery permission request was denied.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Common entry point for camera reads, intent extras and gallery images; points may be null or
     * empty, and only the text is used.
     */
    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if (qrCodeReaderView != null) {
            // Pausing decoding stops the camera from firing again for the same code while
            // verification is in flight.
            qrCodeReaderView.setQRDecodingEnabled(false);
        }
        presenter.qrVerification(text);
    }

    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    private void requestCameraPermission() {
        // The rationale is shown only when the system reports an earlier refusal; the Snackbar
        // stays until OK is tapped, which sends the same request code 293.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Snackbar.make(mainLayout, "Camera access is required to display the camera preview.",
                    Snackbar.LENGTH_INDEFINITE).setAction("OK", view -> {
                String permission = Manifest.permission.CAMERA;
                ActivityCompat.requestPermissions(ScanQrCodeActivity.this, new String[]{permission}, 293);
            }).show();
        } else {
            String permission = Manifest.permission.CAMERA;
            ActivityCompat.requestPermissions(this, new String[]{permission}, 293);
        }
    }

    /**
     * Inflates the scanner overlay into mainLayout with attachToRoot true, so the returned view is
     * mainLayout and the lookups search it. It then wires the torch, gallery and close buttons,
     * starts the camera and starts the scan-line animation.
     */
    private void initQRCodeReaderView() {
        View content = getLayoutInflater().inflate(R.layout.activity_scan_qr_code, mainLayout, true);
        qrCodeReaderView = content.findViewById(R.id.qrdecoderview);
        imgFlashlight = content.findViewById(R.id.img_btn_torch);
        imgQr = content.findViewById(R.id.img_btn_qr);
        ImageButton back = content.findViewById(R.id.imgBtnClose);
        imgScannerLine = content.findViewById(R.id.imgScannerLine);

        // Autofocus is retriggered every 2000 ms.
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setBackCamera();

        imgFlashlight.setOnClickListener(view -> {
            if (isFlashLightOn) {
                isFlashLightOn = false;
                qrCodeReaderView.setTorchEnabled(false);
            } else {
                isFlashLightOn = true;
                qrCodeReaderView.setTorchEnabled(true);
            }
        });

        imgQr.setOnClickListener(view -> {
            checkChooseImagePermission();
        });

        back.setOnClickListener(view -> finish());

        qrCodeReaderView.startCamera();
        showPreviewAnimation();

        // An intent flagged with is_deep_link_flag and carrying non-empty "_content" is verified
        // immediately as if scanned, while the camera view stays open.
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("is_deep_link_flag", false)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String stringData = bundle.getString("_content");
                if (!TextUtils.isEmpty(stringData)) {
                    onQRCodeRead(stringData, null);
                }
            }
        }

    }

    // region // QR from deep link

    private boolean processQrFromDeepLink() {
        // Returns true after verifying the extra's text when EXTRA_QR is non-empty, and false
        // otherwise so initQr falls back to the camera.
        Intent intent = getIntent();
        String qr = intent.getStringExtra(EXTRA_QR);
        if (!TextUtils.isEmpty(qr)) {
            isFromDeepLink = true;
            String tmpReturnDeeplink = intent.getStringExtra(EXTRA_RETURN_DEEPLINK);
            if (!TextUtils.isEmpty(tmpReturnDeeplink)) {
                try {
                    // The return link is Base64 text of a JSON object, and only its "android"
                    // string is kept; any decode or parse failure is logged, leaves returnDeepLink
                    // null and still lets the QR be verified.
                    String strReturnLink = new String(Base64.decode(tmpReturnDeeplink, Base64.DEFAULT));
                    JSONObject jsonObject = new JSONObject(strReturnLink);
                    returnDeepLink = jsonObject.getString("android");
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            // An empty point array is passed because there are no camera coordinates for this
            // text.
            onQRCodeRead(qr, new PointF[]{ });
            return true;
        }
        return false;
    }
    // endregion

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void switchNextScreen(Object obj) {
        if (qrPayVerificationResponse == null) return;

        QrCodeVerificationData qrCodeVerificationData = qrPayVerificationResponse.getRequestInner().qrCodeVerificationData;
        // A QR whose receiver is the current customer is refused with an alert, and dismissing it
        // turns decoding back on.
        if (Utils.getCusId(this).equals(qrCodeVerificationData.receiverCustomerId)) {
            showAlertMsg(getString(R.string.error_scan_own_qr));
            return;
        }

        // Go to QR Payment screen
        Intent intent = QrPaymentActivity.newIntent(this, qrPayVerificationResponse.response.qrCodeVerificationData, returnDeepLink);
        // The result is handled by activityLauncher, which finishes on RESULT_OK or for
        // intent-sourced scans and otherwise resumes scanning.
        activityLauncher.launch(intent);
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public void handleQrVerificationResponse(QrPayVerificationResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            // Any status other than "success", compared case-insensitively, is an error.
            // Session-timeout codes get the session alert instead of the server message.
            if (!"success".equalsIgnoreCase(status)) {
                if (Utils.isSessionTimeOut(code)) {
                    hideLoading();
                    Utils.showSessionOutAlert(this, null);
                    return;
                }
                hideLoading();
                showAlertMsg(message);
                return;
            }

            // Stored before navigating because switchNextScreen reads the field.
            qrPayVerificationResponse = resp;
            QrCodeVerificationData qrCodeVerificationData = qrPayVerificationResponse.getRequestInner().qrCodeVerificationData;
            // Verification data takes priority over friendDto, and a response with neither shows
            // the server message.
            if (qrCodeVerificationData != null) {
                switchNextScreen(null);
            } else if (qrPayVerificationResponse.getRequestInner().friendDto != null) {
                openAddFriend(qrPayVerificationResponse.getRequestInner().friendDto);
            } else {
                showAlertMsg(message);
            }

        } catch (Exception exp) {
            // Any exception here, for example a null nested response field, becomes the generic
            // unknown-error alert.
            String msg = getString(R.string.alert_error_un_known);
            showAlertMsg(msg);
        }
    }

    /**
     * Serializes the friend with the shared Gson instance into the "int_friend_obj" extra, after
     * refusing a friend whose first phone matches the user's own mobile number, compared
     * case-insensitively.
     */
    void openAddFriend(Friend friend) {
        String friendObj = GsonProvider.getShared().toJson(friend);
        String phone = friend.getPhone1();
        if (Utils.getMobileNo(this).equalsIgnoreCase(phone)) {
            showAlertMsg(getString(R.string.error_scan_own_qr));
            return;
        }
        Intent intent = new Intent(this, AddFriendQrConfirm.class);
        intent.putExtra("int_friend_obj", friendObj);
        activityLauncher.launch(intent);
    }

    @Override
    public void removeErrors() {

    }

    /**
     * Shows a one-button alert whose callback re-enables camera decoding when it reports which ==
     * 0, so the user can scan again after dismissing it.
     */
    private void showAlertMsg(final String msg) {
        CustomConfirmationDialog.showAlert(this, getString(R.string.alert), msg,
                getString(R.string.okay), null, false, false, (which, checked) -> {
                    if (which == 0 && qrCodeReaderView != null) {
                        qrCodeReaderView.setQRDecodingEnabled(true);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // EasyImage needs the raw activity results, and before the gallery is first opened there
        // is nothing to forward them to.
        super.onActivityResult(requestCode, resultCode, data);
        if (easyImage != null) {
            easyImage.handleActivityResult(requestCode, resultCode, data, this, ScanQrCodeActivity.this);
        }
    }

    /**
     * Opens the gallery at once when read/write permission is held; otherwise the permission
     * result under code 301 opens it.
     */
    private void checkChooseImagePermission() {
        // Request for read/write permission.
        if (AppPermission.isReadWritePermissionGranted(this)) {
            openGallery();
        } else {
            AppPermission.requestReadWritePermission(this, 301);
        }
    }

    private void openGallery() {
        if (easyImage == null) {
            // Single selection, and picked images are not copied to the public gallery.
            easyImage = new EasyImage.Builder(this)
                    .setChooserTitle("Pick Image")
                    .setCopyImagesToPublicGalleryFolder(false)
                    .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                    .setFolderName("LorsaTraTmpImg")
                    .allowMultiple(false)
                    .build();
        }
        easyImage.openGallery(this);
    }

    /**
     * Uses only the first picked file and restricts ML Kit to the QR format. The first barcode's
     * raw value goes through onQRCodeRead. No barcodes, a processing failure, or an exception
     * while loading the file all show the invalid-QR alert.
     */
    @Override
    public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
        if (imageFiles.length == 0) { return; }
        File imageFile = imageFiles[0].getFile();
        try {
            BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
            InputImage imageInput = InputImage.fromFilePath(this, Uri.fromFile(imageFile));
            BarcodeScanner scanner = BarcodeScanning.getClient(options);
            Task<List<Barcode>> successListener = scanner.process(imageInput).addOnSuccessListener(barcodes -> {
                if (barcodes.isEmpty()) {
                    showInvalidQrDialog();
                } else {
                    Barcode barcode = barcodes.get(0);
                    onQRCodeRead(barcode.getRawValue(), new PointF[]{ });
                }
            });

            successListener.addOnFailureListener(e -> {
                showInvalidQrDialog();
            });
            // The scanner is closed once the task completes, after either success or failure.
            successListener.addOnCompleteListener(task -> scanner.close());

        } catch (Exception exp) {
            showInvalidQrDialog();
        }
    }

    /**
     * Picker errors are ignored, leaving the camera view as it was.
     */
    @Override
    public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {

    }

    /**
     * Cancelling the picker needs no action because camera scanning continues.
     */
    @Override
    public void onCanceled(@NonNull MediaSource source) {

    }

    private void showInvalidQrDialog() {
        showAlertMsg(getString(R.string.msg_invalid_qr));
    }

    /**
     * Must run after initQRCodeReaderView has found imgScannerLine, because it starts the
     * scan-line animation on that view.
     */
    private void showPreviewAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qr_scanning_line);
        imgScannerLine.startAnimation(animation);
    }

    //region Deep link
    private void lunchDeeplink() {
        // Opens returnDeepLink with ACTION_VIEW; failures such as no handling app are logged, and
        // the caller has already checked that the link is non-empty.
        try {
            Uri uri = Uri.parse(returnDeepLink);
            Intent intentDeepLink = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intentDeepLink);
        } catch (Exception exp) {
            Timber.e(exp);
        }
    }
    //endregion

    //region Activity launcher
    private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Registered as a field initializer so it exists before the activity starts. A
                // successful return, or any return for an intent-sourced scan, opens the return
                // link if there is one and closes this screen.
                if (result.getResultCode() == Activity.RESULT_OK || isFromDeepLink) {
                    if (!TextUtils.isEmpty(returnDeepLink)) {
                        lunchDeeplink();
                    }

                    finish();
                } else {
                    // Otherwise decoding is re-enabled so the user can scan another code.
                    qrCodeReaderView.setQRDecodingEnabled(true);
                }
            }
    );
    //end region
}
