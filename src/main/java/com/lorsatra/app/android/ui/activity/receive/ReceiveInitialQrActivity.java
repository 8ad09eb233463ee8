/*
 * Shows the customer's receive QR code for the selected currency, KHR or USD, and reacts when a
 * payer uses it. The presenter fetches the encrypted QR text one currency at a time.
 * pendingQrCurrency marks which currency a request is for, so updateQr can file the reply in the
 * qrData cache, and it must be set before each getQrCode call. Drawing goes through a Picasso logo
 * load, then ZXing encoding on a background thread, and the finished bitmap is kept for sharing
 * and saving. While resumed, a local broadcast receiver matches payment notifications against the
 * shown QR text and opens the success or failure screen or a cancel dialog. Results from those
 * screens can close this one in turn.
 */
package com.lorsatra.app.android.ui.activity.receive;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.biller.PaySuccessFailInfo;
import com.lorsatra.app.android.api.model.notification.DataSet;
import com.lorsatra.app.android.api.model.notification.NotificationBean;
import com.lorsatra.app.android.api.model.receive.QrPayEncryptionResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.SystemUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.ViewGenerator;
import com.lorsatra.app.android.common.bitmap.BitmapShareHelper;
import com.lorsatra.app.android.common.bitmap.ImageSaver;
import com.lorsatra.app.android.common.exception.JvmExceptions;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.databinding.ActivityReceivePayQrBinding;
import com.lorsatra.app.android.presenter.ReceiveInitialPresenter;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.biller.PayFailureActivity;
import com.lorsatra.app.android.ui.activity.history.TransactionHistoryActivity;
import com.lorsatra.app.android.view.ReceiveInitialQrView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ReceiveInitialQrActivity extends LegacyActivity implements ReceiveInitialQrView {

    /**
     * Width and height in pixels asked of the encoder; with the 120-pixel logo centred, the logo
     * starts at (640 - 120) / 2 = 260.
     */
    private final int QR_SIZE = 640;
    private ReceiveInitialPresenter presenter;
    /**
     * Maps a currency code to its encrypted QR text. Entries are never removed, so switching back
     * to a fetched currency redraws without a new request.
     */
    private final Map<String, String> qrData = new HashMap<>();
    /**
     * Transaction id of the last successful response, whatever currency it was for; null until one
     * arrives.
     */
    private String qrTransactionId;
    /**
     * Currency of the QR request in flight, or null when none is; one request runs at a time so
     * each response can be filed under the currency it was asked for.
     */
    private String pendingQrCurrency;
    /**
     * Set once a Khmer font has been applied, so a later non-Khmer name reverts the font only when
     * it was changed.
     */
    private boolean isKhmerFontApplied;
    /**
     * Also read by createShareableBitmap to pick the bold Khmer font for the shared image.
     */
    private boolean isDisplayNameContainKhmerCharacters;
    /**
     * Written on the UI thread after each render; createShareableBitmap falls back to it when the
     * image view holds no usable bitmap.
     */
    private final AtomicReference<Bitmap> generatedQrCodeBitmapRef = new AtomicReference<>();
    private ProgressDialog progressDialog;
    private ActivityReceivePayQrBinding binding;
    private String currency;

    public static Intent createIntent(Context context) {
        return new Intent(context, ReceiveInitialQrActivity.class);
    }

    /**
     * Passes the payer's name, number, picture and the payment amount, currency and remark to the
     * success screen. Request code 311 lets onActivityResult forward a close from it.
     */
    private void showSuccessScreen(DataSet dataSet) {
        // Picture address is the storage base, then the payer's uuid, then the thumbnail file
        // name.
        String imgUrl = String.format("%1$sdocuments/customers/%2$s/profile/thumbnail/%3$s",
                "https://storage.example/public/", dataSet.payerUuid, dataSet.payerThumbnailImage);

        String payeeAccountName = dataSet.payerFirstName + " " + dataSet.payerLastName;
        String payeeMobileNumber = dataSet.payerMsisdn;
        Intent intent = new Intent(ReceiveInitialQrActivity.this, ReceiveQrSuccessActivity.class);
        intent.putExtra("int_payee_name", payeeAccountName);
        intent.putExtra("int_payee_account_no", payeeMobileNumber);
        intent.putExtra("int_pay_img", imgUrl);
        intent.putExtra("int_pay_amount", dataSet.amount);
        intent.putExtra("int_pay_currency", dataSet.currency);
        intent.putExtra("int_pay_remark",dataSet.remark);
        startActivityForResult(intent, 311);

    }

    private void showCancelDialog() {
        String title = getString(R.string.msg_payment_canceled_title);
        String desc = getString(R.string.msg_payment_canceled_desc);
        showAlert(title, desc);

    }

    /**
     * Failure details travel as one JSON extra: picture, payer name and the notification message
     * as the reason.
     */
    private void showFailureScreen(DataSet dataSet) {

        String imgUrl = String.format("%1$sdocuments/customers/%2$s/profile/thumbnail/%3$s",
                "https://storage.example/public/", dataSet.payerUuid, dataSet.payerThumbnailImage);
        String payeeAccountName = dataSet.payerFirstName + " " + dataSet.payerLastName;
        PaySuccessFailInfo cusPayeeTxn = new PaySuccessFailInfo();
        cusPayeeTxn.image = imgUrl;
        cusPayeeTxn.name = payeeAccountName;
        cusPayeeTxn.failureReason = dataSet.message;
        Intent intent = new Intent(ReceiveInitialQrActivity.this, PayFailureActivity.class);
        String payeeDataObj = GsonProvider.getShared().toJson(cusPayeeTxn);
        intent.putExtra("int_cus_payee_txn", payeeDataObj);
        startActivityForResult(intent, 311);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SystemUtils.setScreenBrightness(this, true);
        super.onCreate(savedInstanceState);

        binding = ActivityReceivePayQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // KHR is chosen before setupUi so syncDisplayCurrency selects the KHR button on first
        // display.
        currency = "KHR";
        setupUi();
        setupListeners();
        presenter = new ReceiveInitialPresenter(this);
        // Marks the first request as KHR so its reply is cached and drawn under KHR.
        pendingQrCurrency = currency;
        presenter.getQrCode();
    }

    private void setupUi() {
        showCustomerFullName();
        syncDisplayCurrency();
        // One dialog is made here and reused by the broadcast receiver for every progress state.
        progressDialog = new ProgressDialog(ReceiveInitialQrActivity.this);
        progressDialog.setMessage(getString(R.string.receive_loading));
    }

    private void setupListeners() {
        binding.btnNavBack.setOnClickListener(view -> finish());
        binding.imgBtnTranHistory.setOnClickListener(view -> onTransactionHistoryClick());
        binding.imgBtnDownload.setOnClickListener(view -> checkPermissionToDownload());
        binding.imgBtnShare.setOnClickListener(view -> shareQr());
        binding.btnKhr.setOnClickListener(view -> onCurrencyClick("KHR"));
        binding.btnUsd.setOnClickListener(view -> onCurrencyClick("USD"));
    }

    @Override
    public void switchNextScreen(Object param) {
        // Opens amount entry with the current currency under request code 311. Its result carries
        // no "ac_st_name" extra, so onActivityResult ignores it.
        Intent intent = new Intent(this , ReceiveEnterAmountActivity.class);
        intent.putExtra("int_cus_currency", currency);
        startActivityForResult(intent , 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply under 311 whose "ac_st_name" is "ac_close" acts. The same name
        // and load value are then returned to this screen's caller and it finishes, so a close
        // from a child screen passes up the chain.
        if (requestCode == 311 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("ac_st_name");
                String loadValue = data.getStringExtra("ac_load_activity");
                if ("ac_close".equalsIgnoreCase(name)) {
                    Intent dataIntent = new Intent();
                    dataIntent.putExtra("ac_st_name", "ac_close");
                    dataIntent.putExtra("ac_load_activity", loadValue);
                    setResult(RESULT_OK, dataIntent);
                    finish();
                }
            }
        }

    }

    @Override
    public void handleQrPayEncryptionResponse(QrPayEncryptionResponse resp) {
        // Loading is hidden first, whatever the outcome.
        hideLoading();
        // A null response body or field throws here; the catch records it, shows the generic error
        // and still clears the pending mark.
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                qrTransactionId = resp.response.transactionId;
                String receivedQrCode = resp.response.qrEncryptedText;
                updateQr(receivedQrCode);
                // Example: KHR is in flight and the user taps USD. onCurrencyClick sends nothing
                // because a request is pending. When the KHR reply arrives it is cached but not
                // drawn, USD is still missing, so USD is requested here.
                if (!qrData.containsKey(currency)) {
                    // The selected currency changed while the request was in flight; ask for it now.
                    pendingQrCurrency = currency;
                    presenter.getQrCode();
                    // Returning skips the clearing below, so the new request stays marked as
                    // pending.
                    return;
                }
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            CoreServices.getCrash().record(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
        // Reached after every outcome except a follow-up request, so the next currency click can
        // send one.
        pendingQrCurrency = null;
    }

    @Override
    public void showConnectionLostMessage() {
        // The presenter asks nothing when offline, so no response will clear the pending request.
        pendingQrCurrency = null;
        super.showConnectionLostMessage();
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    private void updateQr(String qrCode) {
        // Filed under the currency the request was made for; drawn only if that currency is still
        // selected, since the Picasso target reads the selected key.
        String requestCurrency = pendingQrCurrency != null ? pendingQrCurrency : currency;
        qrData.put(requestCurrency, qrCode);
        if (requestCurrency.equals(currency)) {
            createAndShowQr();
        }
    }

    private void createAndShowQr() {
        // Recomputed on every draw from the label text.
        isDisplayNameContainKhmerCharacters = checkDisplayNameContainKhmerCharacters();
        if (isDisplayNameContainKhmerCharacters) {
            isKhmerFontApplied = true;
            Typeface typeface = ResourcesCompat.getFont(this, R.font.hanuman_regular);
            binding.txtBusinessProfileName.setTypeface(typeface);
        } else if (isKhmerFontApplied) {
            Typeface typeface = ResourcesCompat.getFont(this, R.font.nunito_sans_regular);
            binding.txtBusinessProfileName.setTypeface(typeface);
        }
        // Picasso holds a Target only weakly, which is why the target lives in a field. Both its
        // callbacks draw the QR, with the logo or, if loading fails, without it.
        PicassoX.get().load(getQrLogoResId())
                .resize(120, 120)
                .into(resizeLogoAndShowQrTarget);
    }

    private boolean checkDisplayNameContainKhmerCharacters() {
        CharSequence displayName = binding.txtBusinessProfileName.getText();
        // Returns at the first character in the Khmer block; an empty name gives false.
        for (int i = 0; i < displayName.length(); i++) {
            Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(displayName.charAt(i));
            if (Character.UnicodeBlock.KHMER.equals(unicodeBlock)) {
                return true;
            }
        }
        return false;
    }

    private void generateCode(String qrCode, Bitmap logo, ImageView imageView) {
        Map<EncodeHintType, Object> hintMap = new HashMap<>();
        // The logo hides part of the code, which the error correction must absorb. At 120 by 120
        // on 640 by 640 that is 14400 of 409600 pixels, about 3.5%.
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hintMap.put(EncodeHintType.MARGIN, 0);
        createQRCode(qrCode, "UTF-8", hintMap, imageView, logo);
    }

    private final Target resizeLogoAndShowQrTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap logo, Picasso.LoadedFrom from) {
            // Reads the entry for the currency selected when the logo finishes loading, not when
            // the draw was asked for.
            String qrData = ReceiveInitialQrActivity.this.qrData.get(currency);
            generateCode(qrData, logo, binding.imgQr);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            String qrData = ReceiveInitialQrActivity.this.qrData.get(currency);
            generateCode(qrData, null, binding.imgQr);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    private void createQRCode(String qrCodeData, String charset, Map<EncodeHintType, ?> hintMap, ImageView imageView,
                              Bitmap logo) {
        // Loading shows on the calling thread; encoding and pixel filling run on a new thread.
        showLoading();
        new Thread(() -> {
            try {
                BitMatrix matrix = new MultiFormatWriter().encode(
                        new String(qrCodeData.getBytes(charset), charset),
                        BarcodeFormat.QR_CODE,
                        QR_SIZE,
                        QR_SIZE,
                        hintMap);
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                // Row-major layout: with width 640, pixel (3, 2) sits at index 2 * 640 + 3 = 1283.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        // Dark modules take the text colour and light ones are transparent, so the
                        // view's background shows through.
                        pixels[offset + x] = matrix.get(x, y) ?
                                ResourcesCompat.getColor(getResources(), R.color.colorText1, null) : Color.TRANSPARENT;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

                Bitmap qrBitmap = bitmap;
                if (logo != null) {
                    qrBitmap = mergeBitmaps(logo, bitmap);
                }

                Bitmap finalQrBitmap = qrBitmap;
                // The image, the loading state and the cached bitmap are all set on the UI thread
                // in one step, so a share sees a bitmap only after it is shown.
                runOnUiThread(() -> {
                    hideLoading();
                    imageView.setImageBitmap(finalQrBitmap);
                    generatedQrCodeBitmapRef.set(finalQrBitmap);
                });
            } catch (Throwable throwable) {
                // On failure the view keeps its previous image and the cached bitmap is not
                // changed.
                hideLoading();
                CoreServices.getCrash().record(throwable);
            }
        }).start();
    }


    // Draws the overlay centred on top of the bitmap.
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        // The result has the base bitmap's size and config; the overlay is drawn last, so it sits
        // on top.
        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);

        int centreX = (canvasWidth - overlay.getWidth()) / 2;
        int centreY = (canvasHeight - overlay.getHeight()) / 2;
        canvas.drawBitmap(overlay, centreX, centreY, null);
        return combined;
    }


    private void onTransactionHistoryClick() {
        Intent intent = TransactionHistoryActivity.createIntent(this);
        startActivity(intent);
    }

    private void shareQr() {
        final String title = "Share QR";
        // When tryOrNull yields null, for example because no QR has been drawn yet, nothing is
        // shared.
        Bitmap bitmap = JvmExceptions.tryOrNull(this::createShareableBitmap);
        if (bitmap != null) {
            BitmapShareHelper.INSTANCE.shareBitmap(this, bitmap, title);
        }
    }

    private void checkPermissionToDownload() {
        // Below Android Q the app needs write permission before saving; from Q on it saves
        // directly. Request code 100 is matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            } else {
                performSaveImage();
            }
        } else {
            performSaveImage();
        }
    }

    void performSaveImage() {
        final String phoneNumber = Utils.getFormattedNumberWithoutCountryCode(Utils.getMobileNo(this));
        final long currentTime = System.currentTimeMillis();
        final String QR = "Wallet-QR-";
        final String PNG = ".png";
        // Name is the prefix, the local phone number, an underscore, the current milliseconds and
        // ".png", so repeated saves get distinct names.
        final String fileName = QR + phoneNumber + "_" + currentTime + PNG;
        final Bitmap bitmap = JvmExceptions.tryOrNull(this::createShareableBitmap);

        ImageSaver imageSaver = new ImageSaver(this);
        if (bitmap != null) {
            imageSaver.saveImageToGallery(bitmap, fileName);
        }
    }

    private void onCurrencyClick(String currency) {
        // Currency and buttons change before the cache check, so a reply arriving later is
        // compared against this new choice.
        this.currency = currency;
        syncDisplayCurrency();

        // A cached QR is redrawn locally; only an unknown currency triggers a new request, which
        // waits until a request already in flight has returned.
        if (qrData.containsKey(currency)) {
            createAndShowQr();
        } else if (pendingQrCurrency == null) {
            pendingQrCurrency = currency;
            presenter.getQrCode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When granted, saving continues. When denied and the system will no longer show a
        // rationale, as after a "don't ask again" denial, the settings dialog opens; otherwise a
        // toast explains.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performSaveImage();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showSettingsDialog();
                } else {
                    Toast.makeText(this, "Permission denied. Cannot save image.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void showSettingsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Permission Required")
                .setMessage("Storage permission is required to save images. Please grant the permission in app settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> openAppSettings())
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void openAppSettings() {
        // Opens this app's details page in system settings, where the permission can be granted by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Registration lasts only from onResume to onPause, so notifications that arrive while
        // paused are not seen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("int_custom_action_bc");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    // Reacts to payment notifications that refer to the QR code currently shown.
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra or JSON that cannot be parsed is dropped without feedback.
            String dataObj = intent.getStringExtra("int_data_obj");
            if (dataObj == null)
                return;
            Gson gson = GsonProvider.getShared();
            NotificationBean bean = JvmExceptions.tryOrNull(() -> gson.fromJson(dataObj, NotificationBean.class));
            if (bean == null)
                return;
            final String status = bean.status;
            final String type = bean.type;
            // Only payment-confirmation and QR-scanned notifications are handled.
            if (com.lorsatra.app.android.common.Enum.NotificationType.AUAM_PAYMENT_CONFIRMATION.toString().equals(type)
                    || com.lorsatra.app.android.common.Enum.NotificationType.AUAM_QR_SCANNED.toString().equals(type)) {
                if (bean.dataSet != null) {
                    // The QR text is matched case-insensitively against the cached text for the
                    // shown currency only. A payment on the other currency's QR is ignored, as is
                    // any notification before a QR is cached.
                    String qrCodeData = qrData.get(currency);
                    if (qrCodeData == null)
                        return;
                    if (qrCodeData.equalsIgnoreCase(bean.dataSet.qrCode)) {
                        // A top-level "failure" wins. Otherwise the data set status decides:
                        // INITIATED shows progress, SUCCESS and CANCEL hide it first, and other
                        // values do nothing.
                        if ("failure".equalsIgnoreCase(status)) {
                            showFailureScreen(bean.dataSet);
                        } else {
                            String qrStatus = bean.dataSet.status;
                            if (com.lorsatra.app.android.common.Enum.ReceiveQrStatus.INITIATED.toString().equalsIgnoreCase(qrStatus)) {
                                progressDialog.setMessage(getString(R.string.receive_loading));
                                progressDialog.show();
                            } else if (com.lorsatra.app.android.common.Enum.ReceiveQrStatus.SUCCESS.toString().equalsIgnoreCase(qrStatus)) {
                                progressDialog.hide();
                                showSuccessScreen(bean.dataSet);
                            } else if (com.lorsatra.app.android.common.Enum.ReceiveQrStatus.CANCEL.toString().equalsIgnoreCase(qrStatus)) {
                                progressDialog.hide();
                                showCancelDialog();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Returns null when the binding, the drawable or its bitmap is missing, the drawable is not a
     * bitmap, or the bitmap is recycled. Otherwise a fresh logo, scaled to 120 by 120 without
     * filtering, is merged over the shown image.
     */
    private Bitmap getBitmapImageOrNull() {
        if (binding == null)
            return null;

        Drawable drawable = binding.imgQr.getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap imageBitmap = ((BitmapDrawable) drawable).getBitmap();
            if (imageBitmap != null && !imageBitmap.isRecycled()) {
                Bitmap logo = BitmapFactory.decodeResource(getResources(), getQrLogoResId());
                Bitmap resize = Bitmap.createScaledBitmap(logo, 120, 120, false);
                return mergeBitmaps(resize, imageBitmap);
            }
        }
        return null;
    }

    /**
     * Prefers the image view's bitmap and falls back to the last rendered one; with neither it
     * throws, which the callers' tryOrNull turns into null.
     */
    private Bitmap createShareableBitmap() throws IllegalStateException {
        final String accountName = Utils.getCustomerFullName(this);
        final String accountNo = Utils.getFormattedNumberWithoutCountryCode(Utils.getMobileNo(this));
        Bitmap qrCodeBitmap = getBitmapImageOrNull();
        final Bitmap cachedQrCodeBitmap = generatedQrCodeBitmapRef.get();
        if (qrCodeBitmap == null) {
            qrCodeBitmap = cachedQrCodeBitmap;
        }
        if (qrCodeBitmap == null) {
            throw new IllegalStateException("bitmap == null");
        }
        ViewGenerator generator = new ViewGenerator(this);
        // Bold Khmer font only when the last draw found Khmer in the name; otherwise the generator
        // receives null.
        Typeface typeface = isDisplayNameContainKhmerCharacters ?
                ResourcesCompat.getFont(this, R.font.hanuman_bold) : null;
        return generator.createBusinessProfileBitmap(accountName, accountNo, qrCodeBitmap, typeface);
    }


    private void showCustomerFullName() {
        String fullName = Utils.getCustomerFullName(this);
        binding.txtBusinessProfileName.setText(fullName);
    }

    private void syncDisplayCurrency() {
        // Any value other than exactly "KHR" selects the USD button.
        boolean isKhrCurrency = "KHR".equals(currency);
        binding.btnKhr.setSelected(isKhrCurrency);
        binding.btnUsd.setSelected(!isKhrCurrency);
        binding.txtCurrency.setText(currency);
    }

    private int getQrLogoResId() {
        return R.drawable.ic_bakong_white_round_border;
    }

    @Override
    public String getAmount() { return null; }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getCurrencyCode() {
        return currency;
    }

    @Override
    public String getTransactionId() {
        return qrTransactionId;
    }
}
