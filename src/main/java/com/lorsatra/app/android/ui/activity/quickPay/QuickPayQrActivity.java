/*
 * Shows the customer's quick-pay code as either a QR code or a Code 128 barcode and follows one
 * payment from that code to a success screen. createQuickPayQr starts a 60-second timer and builds
 * the payload from the SDK string. It then starts Picasso loads whose callbacks draw both images,
 * and setUI shows just one of them. Payment progress arrives either from the presenter through
 * handleQuickPayTxnStatus or from a local broadcast that is registered between onResume and
 * onPause. A PIN-in-progress status opens a confirmation dialog that starts the SDK PIN payment;
 * its result returns through onActivityResult to callback, which reads the outletName,
 * netCashAmount and merchantImageUrl fields cached on the PIN-in-progress path.
 */
package com.lorsatra.app.android.ui.activity.quickPay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.merchant.ExtDiscountTransaction;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.notification.NotificationBean;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.quickPay.QuickPayTanStatusResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.QuickPayQRPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.view.QuickPayQrView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.DecimalFormat;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import evlabex.com.api.SimfoniePinlessActions;
import evlabex.com.enums.DiscountType;
import evlabex.com.interfaces.QRPinPaymentCallback;
import evlabex.com.model.qr.QRPinPayment;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Implements QuickPayQrView so the presenter built in onCreate can read the customer id, token and
 * context and push transaction status back; the payable-list, error and next-screen callbacks do
 * nothing here.
 */
public final class QuickPayQrActivity extends BaseActivity implements QuickPayQrView {

    /**
     * ButterKnife fills these view fields from the layout; this button, the warning image and the
     * warning text are hidden by setUI once a code is shown.
     */
    @BindView(R.id.btn_quickpay_alert)
    Button btnQuickPayAlert;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton ibNav;

    @BindView(R.id.img_quickpay_warning)
    ImageView imgQuickPayWarning;

    @BindView(R.id.tv_quickpay_alert)
    TextView tvWarningTxt;

    @BindView(R.id.iv_qr_code)
    ImageView ivQuickPayQrCode;

    @BindView(R.id.iv_barcode)
    ImageView ivQuickPayBarcode;

    @BindView(R.id.tv_quickpay_barcode_num)
    TextView tvBarcodeNumber;
    /**
     * Made visible by setUI only in barcode mode, together with ivQuickPayBarcode.
     */
    @BindView(R.id.lay_barcode)
    LinearLayout layBarCodeView;

    /**
     * Mode flag: "Y" in any case means QR mode, and any other value means barcode mode; it stays
     * "Y" when the intent carries no mode extra.
     */
    private String isQuickPayQrRequested = "Y";

    private QuickPayQRPresenter presenter;

    /**
     * SDK handle set in onCreate; it starts the PIN payment after confirmation and unpacks that
     * payment's activity result into callback.
     */
    private SimfoniePinlessActions simfoniePinlessActions;
    /**
     * Full payload shared by both image targets and the barcode number text; each createQuickPayQr
     * call rebuilds it.
     */
    private String quickPayQrString;
    private String quickSDKPayQrString;
    /**
     * Cached when a PIN-in-progress status arrives and read by callback after the SDK reports
     * success, because the SDK result does not carry these merchant details.
     */
    private String merchantImageUrl;
    private String netCashAmount;
    private String outletName;

    /**
     * Joins the fixed base, then apps/logo, the uid and the logo file name; uid "u1" with logo
     * "a.png" gives a path ending in apps/logo/u1/a.png.
     */
    public static String merchantLogo(String logo, String uid) {
        return String.format("%1$s/apps/logo/%2$s/%3$s", "https://assets.example/", uid, logo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is present but null, the flag becomes null, which later counts as barcode
        // mode.
        if (getIntent().hasExtra("inten_quickpay_qr_or_barcode"))
            isQuickPayQrRequested = getIntent().getStringExtra("inten_quickpay_qr_or_barcode");
        presenter = new QuickPayQRPresenter(this);
        simfoniePinlessActions = SimfoniePinlessActions.with(this);
        // Only QR mode builds the code at once; in any other mode nothing is drawn until the alert
        // button is tapped.
        if ("Y".equalsIgnoreCase(isQuickPayQrRequested))
            createQuickPayQr();
    }

    @Override
    protected int getLayoutResourceId() {
        // FLAG_SECURE is set here, before the layout is used, so the payment code cannot appear in
        // screenshots or screen recordings.
        disableScreenCapture();
        return R.layout.activity_quick_pay_alert;
    }

    @OnClick({R.id.btn_quickpay_alert, R.id.img_btn_nav_notification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_notification:
                // The timer is cancelled before finishing so that its onFinish cannot rebuild the
                // code on a closing screen.
                stopTimer();
                finish();
                break;
            case R.id.btn_quickpay_alert:
                createQuickPayQr();
                break;
        }
    }

    private void createQuickPayQr() {
        // The payload must be built before showBarCodeOrQr, because the image targets read
        // quickPayQrString only when their asynchronous callbacks fire.
        refreshQrBarcode();
        getQRString();
        showBarCodeOrQr();
    }

    /**
     * Held in a final field because Picasso keeps only a weak reference to a Target, and an
     * unreferenced one could be collected before its callback runs.
     */
    private final Target qrTarget = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            Bitmap logo = bitmap;
            // A 3-pixel border turns the 70 by 70 icon into a 76 by 76 white-framed logo, so it
            // stands apart from the dark modules of the QR code.
            if (bitmap != null)
                logo = addWhiteBorder(bitmap, 3);
            generateCode(quickPayQrString, logo, ivQuickPayQrCode);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // If the icon fails to load, the QR code is still drawn, just without a logo.
            generateCode(quickPayQrString, null, ivQuickPayQrCode);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * The loaded bitmap is never used: both callbacks draw the barcode without a logo, so the
     * image load only serves to time the drawing.
     */
    private final Target barcodeTarget = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            generateBarcode(quickPayQrString, null, ivQuickPayBarcode);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            generateBarcode(quickPayQrString, null, ivQuickPayBarcode);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * Cancelling stops the 60-second refresh; exceptions are printed rather than thrown, so
     * callers on exit paths always continue.
     */
    private void stopTimer() {
        try {
            if (qrBarCodeRefreshTimer != null) {
                qrBarCodeRefreshTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBarCodeOrQr() {
        // The launcher icon is loaded twice at 70 by 70, once for each target, so both codes get
        // drawn whatever the mode.
        PicassoX.get().load(R.mipmap.ic_launcher)
                .resize(70, 70).into(qrTarget);
        PicassoX.get().load(R.mipmap.ic_launcher)
                .resize(70, 70).into(barcodeTarget);

        // Both modes push brightness to the maximum for scanning; the mode only decides which
        // image setUI shows.
        if ("Y".equalsIgnoreCase(isQuickPayQrRequested)) {
            setScreenBrightnessHigh();
            setUI(true);
        } else {
            setScreenBrightnessHigh();
            setUI(false);
        }
    }

    private void setUI(boolean IsQr) {
        try {
            imgQuickPayWarning.setVisibility(View.GONE);
            tvWarningTxt.setVisibility(View.GONE);
            btnQuickPayAlert.setVisibility(View.GONE);
            // The plain payload is set as text in both modes, though its container is only shown
            // in barcode mode.
            tvBarcodeNumber.setText(quickPayQrString);
            if (IsQr) {
                ivQuickPayBarcode.setVisibility(View.GONE);
                layBarCodeView.setVisibility(View.GONE);
                ivQuickPayQrCode.setVisibility(View.VISIBLE);
            } else {
                layBarCodeView.setVisibility(View.VISIBLE);
                ivQuickPayBarcode.setVisibility(View.VISIBLE);
                ivQuickPayQrCode.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public Context getContext() {
        return this;
    }

    @Override
    public void removeErrors() {
    }

    @Override
    public void switchNextScreen(Object object) {
    }

    private void setScreenBrightnessHigh() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // 1F overrides the system brightness to full, for this window only.
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);
    }

    private void disableScreenCapture() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    private String getQRString() {
        // The stored mobile number is converted to the SDK format before the SDK builds its QR
        // string from it.
        String msisdn = Utils.getMobileNo(this);
        msisdn = Utils.getMobileNumberForSdk(msisdn);
        quickSDKPayQrString = SimfoniePinlessActions.with(this).createQRString(msisdn);
        quickPayQrString = generateQuickPayString(quickSDKPayQrString);
        return quickPayQrString;
    }

    // time duration in millis
    private static final long TIME_PERIOD = 60000;
    /**
     * With a 60000 ms period and a 1000 ms interval, onTick runs about once a second, roughly 60
     * times before onFinish.
     */
    private static final long TIME_PERIOD_INTERVAL = 1000;

    private void refreshQrBarcode() {
        // Each createQuickPayQr call starts the countdown, so the code shown is rebuilt after
        // about 60 seconds.
        qrBarCodeRefreshTimer.start();
    }

    /**
     * Created when the activity instance is built, so it is never null in the methods that cancel
     * it.
     */
    CountDownTimer qrBarCodeRefreshTimer = new CountDownTimer(TIME_PERIOD, TIME_PERIOD_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            DecimalFormat f = new DecimalFormat("00");
            long hour = (millisUntilFinished / 3600000) % 24;
            long min = (millisUntilFinished / 60000) % 60;
            long sec = (millisUntilFinished / 1000) % 60;
        }

        public void onFinish() {
            // Rebuilding the code also restarts this timer, so while the screen stays in front the
            // code is refreshed every 60 seconds; onPause cancels it and onResume does not start
            // it again.
            createQuickPayQr();
        }
    };

    @Override
    public void handlePayableListResponse(PayableListResponse response) {

    }

    @Override
    public void handleQuickPayTxnStatus(QuickPayTanStatusResponse response) {
        // Any exception, such as a missing nested merchantTransaction or merchant, is caught and
        // dropped, so a malformed response leaves the screen unchanged.
        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;
            String percent = "";
            // Defaults go to the no-discount message in loadPinRequiredTxn unless an ext discount
            // is present.
            String discountType = DiscountType.NONE.name();
            if ("success".equalsIgnoreCase(status)) {
                // Only a top-level status of "success" is checked further; the transaction status
                // then chooses between the PIN prompt and the success screen, and any other value
                // is ignored.
                if ("Pin In Progress".equalsIgnoreCase(response.response.transactionStatus)) {
                    String msisdn = getMsisdn();
                    String instrumentId = response.response.instrumentId;
                    String transId = response.response.merchantTransaction.merchantTransactionId;
                    String currency = response.response.merchantTransaction.currency;
                    String grossAmount = String.valueOf(response.response.merchantTransaction.netCashAmount);
                    // Kept for the success screen, as the notification path does.
                    outletName = response.response.merchantTransaction.merchant.name;
                    // netCashAmount is the amount both shown in the PIN prompt and later passed to
                    // the success screen.
                    netCashAmount = grossAmount;
                    merchantImageUrl = Utils.getMerchantImage(response.response.merchantTransaction.merchant);
                    ExtDiscountTransaction extDiscountTransaction = response.response.merchantTransaction.extDiscountTransaction;
                    if (extDiscountTransaction != null) {
                        discountType = extDiscountTransaction.discountType;
                        percent = extDiscountTransaction.percent;
                    }
                    // The merchant name is read straight from the response rather than from
                    // outletName, with the same result.
                    loadPinRequiredTxn(msisdn, instrumentId, transId, grossAmount, currency, response.response.merchantTransaction.merchant.name, discountType, percent);
                } else if ("Payment Success".equalsIgnoreCase(response.response.transactionStatus)) {
                    String merchantName = response.response.merchantTransaction.merchant.name;
                    String chargeTotal = response.response.merchantTransaction.chargeTotal;
                    String currency = response.response.merchantTransaction.currency;
                    String imageUrl = Utils.getMerchantImage(response.response.merchantTransaction.merchant);
                    // This path shows chargeTotal, whereas the PIN paths show netCashAmount.
                    loadQuickPaySuccess(merchantName, imageUrl, chargeTotal, currency);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds the confirmation text from one of two string resources by discount type and shows a
     * non-cancelable dialog; amount, and for flat discounts percent, must parse as doubles, or the
     * NumberFormatException reaches the caller's catch and no dialog is shown.
     */
    private void loadPinRequiredTxn(String msisdn, String instrumentId, String transId, String amount, String currency, String merchant, String discountType, String percent) {
        String message = null;
        // For a percent discount the fifth argument is a literal "%" string, so with percent "10"
        // the message places "10" followed by a percent sign without escaping one in the template.
        if (com.lorsatra.app.android.common.Enum.DiscountType.percent.name().equalsIgnoreCase(discountType)) {
            message = String.format(getString(R.string.quick_pay_pin_pay_confirm_with_discount_percent), currency, Utils.toDecimalPoints(Double.parseDouble(amount), 2, true), merchant, percent, "%");
        } else if (com.lorsatra.app.android.common.Enum.DiscountType.flat.name().equalsIgnoreCase(discountType)) {
            // For a flat discount the percent field holds a money amount, so it is formatted to
            // two decimals and placed after the currency instead of a percent sign.
            message = String.format(getString(R.string.quick_pay_pin_pay_confirm_with_discount_percent), currency, Utils.toDecimalPoints(Double.parseDouble(amount), 2, true), merchant, currency, Utils.toDecimalPoints(Double.parseDouble(percent), 2, true));
        } else {
            message = String.format(getString(R.string.quick_pay_pin_pay_confirm_with_discount_non), currency, Utils.toDecimalPoints(Double.parseDouble(amount), 2, true), merchant);
        }

        CustomConfirmationDialog.showAlert(this, null, message, getString(R.string.confirm), null, false, true, (which, isChecked) -> {
            // Index 0 is the confirm button. Only then is the SDK PIN payment started. Its result
            // arrives in onActivityResult under request code QR_PIN_PAYMENT.
            if (which == 0) {
                simfoniePinlessActions.QRPinPayment(msisdn, instrumentId, transId);
            }
        });
    }

    private void loadQuickPaySuccess(String merchantName, String merchantImage, String grossAmount, String currency) {
        // The timer is stopped first so that the code cannot be rebuilt between starting the
        // success screen and finishing.
        stopTimer();
        Intent intent = new Intent(QuickPayQrActivity.this, QuickPaySuccessActivity.class);
        intent.putExtra("inten_quickpay_merchant_name", merchantName);
        intent.putExtra("inten_quickpay_merchant_logo", merchantImage);
        intent.putExtra("inten_quickpay_txt_amount", grossAmount);
        intent.putExtra("inten_quickpay_txt_currency", currency);
        // This screen finishes, so the success screen's result goes on to this screen's caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // finish after startActivity means a back press from the success screen does not return to
        // this code.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the close action and the activity name from the too-many-wrong-PINs screen back
        // to this activity's own caller.
        if (requestCode == 311
                && resultCode == RESULT_OK && data != null) {
            String action = data.getStringExtra("ac_st_name");
            String activityName = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(action)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", activityName);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == SimfonieConstants.QR_PIN_PAYMENT && resultCode == RESULT_OK && data != null) {
            // Cancelled or data-less PIN results are ignored; only a RESULT_OK with data is handed
            // to the SDK, which reports through callback.
            simfoniePinlessActions.onActivityResultQRPinPayment(requestCode, resultCode, data, callback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("int_quick_pay_notifi");
        // Payment notifications are received only while this screen is in the foreground; a
        // broadcast sent while it is paused is missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        // Pausing also stops the refresh timer, so the code is not rebuilt in the background.
        stopTimer();
    }

    private String getMsisdn() {
        // Uses the same conversion as getQRString, so the PIN payment runs for the number encoded
        // in the code.
        return Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The payload is the notification as JSON under "int_data_obj"; a missing or malformed
            // payload ends up in the empty catch.
            String notifMessage = intent.getStringExtra("int_data_obj");
            Gson gson = GsonProvider.getShared();
            String discountType = DiscountType.NONE.name();
            String percent = "";
            try {
                NotificationBean bean = gson.fromJson(notifMessage, NotificationBean.class);
                // Only QUICK_PAY notifications are handled; a null type or status throws and is
                // swallowed by the catch below.
                if (bean != null && bean.type.equalsIgnoreCase("QUICK_PAY")) {
                    switch (bean.status) {
                        case "PIN_IN_PROGRESS":
                            String msisdn = getMsisdn();
                            outletName = bean.dataSet.outletName;
                            String instrumentId = bean.dataSet.instrumentId;
                            // Here the transaction id comes from transactionExtRefId, while the
                            // presenter path uses merchantTransactionId.
                            String transactionId = String.valueOf(bean.dataSet.transactionExtRefId);
                            discountType = bean.dataSet.discountType;
                            percent = bean.dataSet.percent;
                            String currency = bean.dataSet.currencyCode;
                            netCashAmount = bean.dataSet.netCashAmount;
                            // A Merchant is filled with just logo and uuid, which is what
                            // Utils.getMerchantImage receives here to give the image URL.
                            Merchant merchantX = new Merchant();
                            merchantX.logo = bean.dataSet.merchantLogo;
                            merchantX.uuid = bean.dataSet.merchantUuid;

                            merchantImageUrl = Utils.getMerchantImage(merchantX);
                            loadPinRequiredTxn(msisdn, instrumentId, transactionId, netCashAmount, currency, outletName, discountType, percent);
                            break;
                        // "OK" goes straight to the success screen; any other status falls through
                        // the switch and nothing happens.
                        case "OK":
                            outletName = bean.dataSet.outletName;
                            String currencyCode = bean.dataSet.currencyCode;
                            netCashAmount = bean.dataSet.netCashAmount;
                            Merchant merchant = new Merchant();
                            merchant.logo = bean.dataSet.merchantLogo;
                            merchant.uuid = bean.dataSet.merchantUuid;

                            merchantImageUrl = Utils.getMerchantImage(merchant);
                            loadQuickPaySuccess(outletName, merchantImageUrl, netCashAmount, currencyCode);
                            break;
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Result handler for the SDK PIN payment started from the confirmation dialog.
     */
    QRPinPaymentCallback callback = new QRPinPaymentCallback() {
        @Override
        public void onResponse(SimfonieResponse simfonieResponse, QRPinPayment qrPinPayment) {
            // Stopped on every outcome so that the code is not refreshed behind an alert or the
            // next screen.
            stopTimer();
            if (simfonieResponse.success && qrPinPayment != null) {
                // A success without a grossAmount is still treated as an error and shown as an
                // alert.
                if (qrPinPayment.grossAmount != null) {
                    // Merchant details and the amount come from the cached fields set on the
                    // PIN-in-progress path; only the currency comes from the SDK result.
                    loadQuickPaySuccess(outletName, merchantImageUrl, netCashAmount, qrPinPayment.currencyCode);
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.quick_pay_pin_pay_txn_wc_error));
                }
            } else {
                // A blocked wallet opens the too-many-wrong-PINs screen with request code 311,
                // whose close result onActivityResult passes back to this screen's caller.
                if (Utils.isWalletBlocked(simfonieResponse)) {
                    Intent intent = new Intent(QuickPayQrActivity.this, ExceedPinActivity.class);
                    startActivityForResult(intent, 311);
                } else {
                    showAlert(getString(R.string.alert), simfonieResponse.message);
                }
            }
        }
    };

    /**
     * Returns the close action to the caller without the activity name that the 311 branch of
     * onActivityResult adds.
     */
    private void close() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A last cancel so that a pending onFinish cannot run on a destroyed activity.
        try {
            if (qrBarCodeRefreshTimer != null) {
                qrBarCodeRefreshTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Quick pay payload: "01" prefix, SDK QR string, then the customer id
    private String generateQuickPayString(String generatedCode) {
        // With an SDK string "ABC" and customer id "42" the payload is "01ABC42"; the same text
        // feeds both the QR code and the barcode.
        StringBuilder builder = new StringBuilder();
        builder.append("01");
        builder.append(generatedCode);
        builder.append(getCustomerId());
        return builder.toString();
    }

    protected Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {
        // The new bitmap is larger by twice the border on each axis and filled white, and the
        // source is drawn at the border offset; a 70 by 70 icon with border 3 becomes 76 by 76
        // with the icon at (3, 3).
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }

    protected void generateCode(final String qrCode, Bitmap imgBitmap, ImageView imageView) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Level H is the highest QR error correction, recovering about 30 percent of the code,
        // which keeps the code readable under the centered logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        createQRCode(qrCode, "UTF-8", hints, 300, 300, imageView, imgBitmap);
    }

    public void createQRCode(String qrCodeData, String charset, Map hintMap, int qrCodeheight, int qrCodewidth, ImageView imageView, Bitmap logo) {
        try {
            // The bytes-and-back round trip leaves well-formed text unchanged; the matrix size is
            // read back from the result rather than assumed to be the requested 300 by 300.
            BitMatrix matrix = new MultiFormatWriter().encode(
                    new String(qrCodeData.getBytes(charset), charset),
                    BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, hintMap);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixls = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Dark modules take the app's colorText1 colour and light modules white, into
                    // a row-major pixel array indexed as y times width plus x.
                    pixls[offset + x] = matrix.get(x, y) ?
                            ResourcesCompat.getColor(getResources(), R.color.colorText1, null) : Color.WHITE;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixls, 0, width, 0, 0, width, height);
            if (logo != null) {
                // Any exception in encoding or drawing is logged, and the image view keeps
                // whatever it showed before.
                imageView.setImageBitmap(mergeBitmaps(logo, bitmap));
            } else {
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Log.e("QrGenerate", e.getMessage());
        }
    }

    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int newImageWidth = canvas.getWidth();
        int newImageHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);
        // The overlay is centred with integer division; a 76 by 76 logo on a 300 by 300 code is
        // drawn at (112, 112).
        canvas.drawBitmap(overlay, (newImageWidth - overlay.getWidth()) / 2, (newImageHeight - overlay.getHeight()) / 2, null);
        return combined;
    }

    protected void generateBarcode(final String barCode, Bitmap imgBitmap, ImageView ivBarcode) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // The hints, the 300 sizes and imgBitmap do not reach the encoder; createBarcode uses its
        // own hint map and a fixed 1600 by 330 size.
        createBarcode(barCode, "UTF-8", hints, 300, 300, ivBarcode, imgBitmap);
    }

    public void createBarcode(String qrCodeData, String charset, Map hintMap, int qrCodeheight, int qrCodewidth, ImageView ivBarcode, Bitmap logo) {
        try {
            EnumMap<EncodeHintType, Object> enumMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            enumMap.put(EncodeHintType.CHARACTER_SET, qrCodeData);
            Code128Writer writer = new Code128Writer();
            // Code 128 encodes the full payload in one row of bars, and the matrix is stretched to
            // at least 1600 by 330 pixels.
            BitMatrix matrix = writer.encode(qrCodeData, BarcodeFormat.CODE_128, 1600, 330, enumMap);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixls = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Black bars on white; encoding errors are swallowed, so the view keeps its
                    // previous barcode.
                    pixls[offset + x] = matrix.get(x, y) ?
                            Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixls, 0, width, 0, 0, width, height);
            ivBarcode.setImageBitmap(bitmap);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity first, and the timer is then cancelled so that
        // it cannot rebuild the code afterwards.
        stopTimer();
    }
}
