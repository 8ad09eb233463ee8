/*
 * Shows the customer's pinless quick-pay code as a QR code and a Code 128 barcode, lets the
 * customer switch pinless payment on or off, and finishes payments that the server says need a
 * PIN. On resume the screen asks the payment SDK whether quick pay is enabled; if it is, it builds
 * the code string, loads the launcher icon through Picasso and draws both codes when the load
 * ends, then restarts a 60-second timer that rebuilds them. Local broadcasts carry payment
 * notifications: a PIN request shows a confirmation, starts the SDK PIN flow and ends in the
 * callback, while a completed payment opens the success screen. The code string and the merchant
 * fields are shared between these steps, so they must be set before the targets or the callback
 * read them.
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
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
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
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.notification.NotificationBean;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.quickPay.QuickPayResponce;
import com.lorsatra.app.android.api.model.quickPay.QuickPayTanStatusResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.QuickPayPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;
import com.lorsatra.app.android.view.QuickPayView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.DecimalFormat;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import evlabex.com.api.SimfoniePinlessActions;
import evlabex.com.interfaces.QRPinPaymentCallback;
import evlabex.com.model.qr.QRPinPayment;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Serves as the presenter's view through QuickPayView and listens to the enable switch through the
 * checked-change listener.
 */
public final class QuickPayActivity extends BaseActivity implements QuickPayView, CompoundButton.OnCheckedChangeListener {

    /**
     * Sends the enable or disable state to the backend; its replies come back through
     * handleQuickPayStatusChange.
     */
    private QuickPayPresenter presenter;
    @BindView(R.id.iv_qr_code)
    ImageView ivQuickPayQrCode;
    @BindView(R.id.iv_barcode)
    ImageView ivQuickPayBarcode;
    @BindView(R.id.btn_scan_n_pay)
    Button btnScanNPay;
    @BindView(R.id.tv_nav_header1)
    TextView mTvHeader;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton mIbBack;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton navClose;
    @BindView(R.id.imageButton3)
    ImageView ibHelpBtn;

    @BindView(R.id.swtch_acc_pinless)
    SwitchCompat switchEnableQuickPay;
    @BindView(R.id.view_quickpay_dissable)
    View viewQuickPayDisable;
    @BindView(R.id.tv_quickpay_guide)
    TextView tvQuickPatGuide;
    @BindView(R.id.tv_pinless_show_merchant)
    TextView tvTapToDisplayBarCode;


    /**
     * Kept in a field because the PIN payment and its activity result must go through it; the
     * other SDK calls create a new instance with SDK with(this) each time.
     */
    private SimfoniePinlessActions simfoniePinlessActions;

    /**
     * The full code string that both Picasso targets encode; getQRString sets it before any load
     * starts.
     */
    private String quickPayQrString;
    private String quickSDKPayQrString;
    /**
     * Copied from the latest PIN_IN_PROGRESS notification so the payment callback can fill the
     * success screen later.
     */
    private String outletName;
    private String netCashAmount;
    private String merchantImageUrl;


    /**
     * Picasso keeps only a weak reference to a Target, so holding it in a final field keeps it
     * alive until the icon load finishes.
     */
    private final Target qrTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (null != bitmap) {
                // A 3-pixel border turns the 70x70 icon into a 76x76 tile, so white space
                // separates the logo from the surrounding modules.
                int border = 3;
                bitmap = addWhiteBorder(bitmap, border);
            }
            generateCode(quickPayQrString, bitmap, ivQuickPayQrCode);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // If the icon fails to load, the QR code is still drawn, just without a centre logo.
            generateCode(quickPayQrString, null, ivQuickPayQrCode);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    private final Target barcodeTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The barcode is always drawn without a logo, so the loaded bitmap is not used and
            // success and failure give the same result.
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
     * Counts down 60 seconds in one-second ticks; when it ends, the code is rebuilt and the timer
     * restarts, so the code refreshes every minute until stopTimer cancels it.
     */
    CountDownTimer qrBarCodeRefreshTimer = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
            DecimalFormat f = new DecimalFormat("00");
            long hour = (millisUntilFinished / 3600000) % 24;
            long min = (millisUntilFinished / 60000) % 60;
            long sec = (millisUntilFinished / 1000) % 60;
        }

        public void onFinish() {
            // Goes through createQuickPayQr, which both redraws the codes and starts this timer
            // again.
            createQuickPayQr();
        }
    };


    public static Intent createIntent(final Context context) {
        return new Intent(context, QuickPayActivity.class);
    }

    @Override
    protected int getLayoutResourceId() {
        // FLAG_SECURE keeps the payment codes out of screenshots, screen recordings and non-secure
        // displays.
        disableScreenCapture();
        return R.layout.activity_quick_pay;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        presenter = new QuickPayPresenter(this);
        // Created here so it exists before a notification can start a PIN payment.
        simfoniePinlessActions = SimfoniePinlessActions.with(this);
        hideLoading();
        // Quick pay is unavailable: show a notice and close the screen when it is dismissed
        CustomConfirmationDialog.showAlert(this, getString(R.string.title_temporarily_unavailable), getString(R.string.message_temporarily_unavailable), getString(R.string.okay), null, false, false, (i, b) -> finish());
    }

    private void setUI() {
        mTvHeader.setText(getResources().getString(R.string.menu_str_quick_pay));
        mIbBack.setVisibility(View.INVISIBLE);
        navClose.setVisibility(View.VISIBLE);
        setQuickPayLayouts();
    }

    private void createQuickPayQr() {
        // The order matters: the Picasso targets read quickPayQrString, so it must be built before
        // the loads start, and the timer starts only after the first draw.
        getQRString();
        showBarCodeOrQr();
        refreshQrBarcode();
    }

    /**
     * Called when opening help, closing, going back, pausing and when a PIN payment result
     * arrives, so no refresh runs while another screen is in front.
     */
    private void stopTimer() {
        try {
            if (qrBarCodeRefreshTimer != null) {
                qrBarCodeRefreshTimer.cancel();
            }
            if (qrBarCodeRefreshTimer != null) {
                qrBarCodeRefreshTimer.cancel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void refreshQrBarcode() {
        qrBarCodeRefreshTimer.start();
    }

    private String getQRString() {
        // The SDK needs the mobile number in its own format, which Utils.getMobileNumberForSdk
        // produces from the stored number.
        String msisdn = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        quickSDKPayQrString = SimfoniePinlessActions.with(this).createQRString(msisdn);
        quickPayQrString = generateQuickPayString(quickSDKPayQrString);
        return quickPayQrString;
    }

    // "01" prefix, then the SDK payload, then the customer id
    private String generateQuickPayString(String quickSDKPayQrString) {
        // For example, an SDK string "ABC" and customer id "123" give "01ABC123".
        return "01" + quickSDKPayQrString + getCustomerId();
    }

    private void showBarCodeOrQr() {
        // The icon is resized to 70x70 so that, with its border, it covers only a small centre
        // part of the 300x300 QR code.
        PicassoX.get().load(R.mipmap.ic_launcher).resize(70, 70).into(qrTarget);
        PicassoX.get().load(R.mipmap.ic_launcher).into(barcodeTarget);
    }

    private void setScreenBrightnessHigh() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // Full brightness (1.0) while an active code is shown helps a merchant scanner read it;
        // setScreenBrightnessLow sets half brightness (0.5) when quick pay is off.
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);
    }

    private void setScreenBrightnessLow() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 0.5F;
        getWindow().setAttributes(layout);
    }

    private String getMsisdn() {
        return Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @OnClick({R.id.btn_scan_n_pay, R.id.imageButton3, R.id.img_btn_nav_notification, R.id.iv_qr_code, R.id.iv_barcode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageButton3:
                // The timer is stopped before leaving so the codes are not redrawn while the terms
                // screen covers this one.
                stopTimer();
                Intent intent = new Intent(QuickPayActivity.this, QuickPayTermsConditionsActivity.class);
                intent.putExtra("int_quick_pay_help", "true");
                // Every screen started with request code 311 that returns RESULT_OK with data
                // causes enableQuickPay in onActivityResult.
                startActivityForResult(intent, 311);
                break;

            case R.id.img_btn_nav_notification:
                stopTimer();
                finish();
                break;
            case R.id.iv_qr_code:
                // "Y" asks the full-screen code screen for the QR code and "N" asks it for the
                // barcode.
                showQuickPayView("Y");
                break;
            case R.id.iv_barcode:
                showQuickPayView("N");
                break;
            case R.id.btn_scan_n_pay:
                // The scan screen is started and this one finishes right away.
                scan();
                break;
            default:

        }
    }

    private void showQuickPayView(String isQuickPayQrRequested) {
        // Asks the SDK again at each tap, so a tap does nothing while quick pay is off.
        if (checkQuickPayEnabled()) {
            Intent intent = new Intent(QuickPayActivity.this, QuickPayQrActivity.class);
            intent.putExtra("inten_quickpay_qr_or_barcode", isQuickPayQrRequested);
            startActivityForResult(intent, 311);
        }
    }

    private void disableScreenCapture() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    public void handlePayableListResponse(PayableListResponse payableListResponse) {

    }

    @Override
    public void handleQuickPayStatusChange(QuickPayResponce quickPayResponce) {
        // Loading is hidden first, so it also goes away when reading the response throws, for
        // example when response is null, because that exception is swallowed.
        hideLoading();
        try {
            final String resultStatus = quickPayResponce.response.status;
            final String message = quickPayResponce.response.message;
            final String responseCode = quickPayResponce.response.code;
            if ("success".equalsIgnoreCase(resultStatus)) {
                // Only a "success" status (any case) re-reads the SDK state and redraws; any other
                // status leaves the screen as it is.
                setQuickPayLayouts();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void handleQuickPayTxnStatus(QuickPayTanStatusResponse quickPayTanStatusResponse) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void switchNextScreen(Object fromClass) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch on opens the terms screen; accepting it leads to enableQuickPay
        // through onActivityResult.
        if (isChecked) {
            Intent intent = new Intent(QuickPayActivity.this, QuickPayTermsConditionsActivity.class);
            startActivityForResult(intent, 311);
        } else {
            CustomConfirmationDialog.quickPayDisableAlert(this, (i, b) -> {
                // Button index 0 confirms: the disabled overlay shows at once and the SDK and the
                // backend are both told to turn quick pay off.
                if (i == 0) {
                    showLoading();
                    viewQuickPayDisable.setVisibility(View.VISIBLE);
                    tvQuickPatGuide.setVisibility(View.VISIBLE);
                    disableQuickPay();
                } else if (i == 1) {
                    // Index 1 cancels, and redrawing from the SDK state flips the switch back on
                    // without firing this listener again.
                    setQuickPayLayouts();
                }
            }, false, getResources().getString(R.string.quick_pay_disable_msg), getResources().getString(R.string.btn_okay), getResources().getString(R.string.btn_cancel));
        }
    }

    private void scan() {
        Intent intent = new Intent(QuickPayActivity.this, ScanQrCodeV2Activity.class);
        startActivityForResult(intent, 311);
        finish();
    }

    private void setQuickPayLayouts() {
        // The listener is removed while the switch is set in code, because otherwise setChecked
        // would call onCheckedChanged and open the terms screen or the disable dialog.
        switchEnableQuickPay.setOnCheckedChangeListener(null);
        if (checkQuickPayEnabled()) {
            viewQuickPayDisable.setVisibility(View.GONE);
            tvQuickPatGuide.setVisibility(View.GONE);
            switchEnableQuickPay.setChecked(true);
            setScreenBrightnessHigh();
            tvTapToDisplayBarCode.setVisibility(View.VISIBLE);
            // Starts the draw and the 60-second refresh timer on each pass through the enabled
            // branch, including each onResume.
            createQuickPayQr();
        } else {
            viewQuickPayDisable.setVisibility(View.VISIBLE);
            tvQuickPatGuide.setVisibility(View.VISIBLE);
            tvTapToDisplayBarCode.setVisibility(View.GONE);
            switchEnableQuickPay.setChecked(false);
            setScreenBrightnessLow();
        }
        // Put back only after the switch state is final, so that only changes made by the user
        // reach onCheckedChanged.
        switchEnableQuickPay.setOnCheckedChangeListener(this);
    }

    private boolean checkQuickPayEnabled() {
        String msisdn = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        // The SDK's answer decides whether quick pay counts as enabled, not the switch or the
        // backend.
        return SimfoniePinlessActions.with(this).inquiryQR(msisdn).isEnabled;
    }

    private void disableQuickPay() {
        String msisdn = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        // The SDK is turned off first, then the presenter sends "false" to the backend; the
        // loading shown by the caller ends in handleQuickPayStatusChange.
        SimfoniePinlessActions.with(this).pinlessQRDisable(msisdn);
        presenter.setQuickPayState("false");
    }

    private void enableQuickPay() {
        showLoading();
        // The loading started here ends when the presenter's reply reaches
        // handleQuickPayStatusChange.
        presenter.setQuickPayState("true");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the SDK state each time the screen returns, which also restarts the code
        // refresh stopped in onPause.
        setQuickPayLayouts();
        IntentFilter filter = new IntentFilter("int_quick_pay_notifi");
        // Registered here and unregistered in onPause, so quick-pay notifications are handled only
        // while this screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        // Stopping the timer on pause means it does not rebuild codes while the screen is hidden.
        stopTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, so quick pay is enabled only when the returning screen
        // sends an Intent back.
        if ((requestCode == 311) && (resultCode == RESULT_OK)) {
            if (data != null) {
                enableQuickPay();
                String name = data.getStringExtra("ac_st_name");
                String closeActivity = data.getStringExtra("ac_load_activity");
                // When the returned screen asks to close, "ac_close" and the requested
                // "ac_load_activity" are passed on to this screen's caller before finishing.
                if ("ac_close".equalsIgnoreCase(name)) {
                    Intent i = new Intent();
                    i.putExtra("ac_st_name", "ac_close");
                    i.putExtra("ac_load_activity", closeActivity);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        }
        else if ((requestCode == SimfonieConstants.QR_PIN_PAYMENT) && (resultCode == RESULT_OK)&& (data != null)) {
         // QR_PIN_PAYMENT is the SDK's PIN payment screen; its result is handed back to the SDK,
         // which reports through callback.
         simfoniePinlessActions.onActivityResultQRPinPayment(requestCode, resultCode, data, callback);
        }
    }

    /**
     * Reads a JSON NotificationBean from the "int_data_obj" extra; any parse failure, missing
     * dataSet, null status or bad amount throws and is ignored, so nothing is shown.
     */
    final private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String strJson = intent.getStringExtra("int_data_obj");
            Gson gson = GsonProvider.getShared();
            try {
                NotificationBean notification = gson.fromJson(strJson, NotificationBean.class);
                if (notification != null) {
                    // The type check ignores case, but the switch below compares the status
                    // exactly, so "ok" in lower case matches no case.
                    if ("QUICK_PAY".equalsIgnoreCase(notification.type)) {
                        switch (notification.status) {
                            case "PIN_IN_PROGRESS":
                                String subscriberMsisdn = getMsisdn();
                                String paymentInstrumentId = notification.dataSet.instrumentId;
                                String transactionId = String.valueOf(notification.dataSet.transactionExtRefId);
                                String discountType = notification.dataSet.discountType;
                                String percent = notification.dataSet.percent;
                                String currency = notification.dataSet.currencyCode;
                                String discountAmount = notification.dataSet.discountAmount;
                                // These three values are stored in fields, not locals, because the
                                // PIN payment callback fills the success screen with them after
                                // the SDK PIN flow.
                                outletName = notification.dataSet.outletName;
                                netCashAmount = notification.dataSet.netCashAmount;
                                Merchant merchant = new Merchant();
                                merchant.logo = notification.dataSet.merchantLogo;
                                merchant.uuid = notification.dataSet.merchantUuid;
                                merchantImageUrl = Utils.getMerchantImage(merchant);
                                // Only shows a confirmation dialog; the payment starts if the
                                // customer confirms.
                                loadPinRequiredTxn(subscriberMsisdn, paymentInstrumentId, transactionId, netCashAmount, currency, outletName,discountType,percent,discountAmount);
                                break;
                            case "OK":
                                // A completed payment needs no PIN step, so the success screen
                                // opens at once from the notification's own values.
                                String currency2 = notification.dataSet.currencyCode;
                                outletName = notification.dataSet.outletName;
                                netCashAmount = notification.dataSet.netCashAmount;
                                Merchant merchant2 = new Merchant();
                                merchant2.logo = notification.dataSet.merchantLogo;
                                merchant2.uuid = notification.dataSet.merchantUuid;
                                merchantImageUrl = Utils.getMerchantImage(merchant2);
                                loadQuickPaySuccess(outletName, merchantImageUrl, netCashAmount, currency2);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

    };

    @Override
    public void onBackPressed() {
        // Back also stops the refresh timer, like the close button.
        super.onBackPressed();
        stopTimer();
    }

    private void close() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadPinRequiredTxn(String subscriberMsisdn, String paymentInstrumentId, String transactionId, String amount, String currency, String merchantName, String discountType, String percent, String discountAmount) {
        // The template follows discountType, compared to the enum names case-insensitively:
        // "percent" adds the percent value with a literal "%" passed as an argument, "flat" adds
        // the currency and discount amount, and anything else, null included, gives the
        // no-discount message; a missing or non-numeric amount makes Double.parseDouble throw, and
        // the receiver catches it so no dialog appears.
        CustomConfirmationDialog.showAlert(this, null, com.lorsatra.app.android.common.Enum.DiscountType.percent.name().equalsIgnoreCase(discountType) ?
                String.format(getString(R.string.quick_pay_pin_pay_confirm_with_discount_percent), currency, Utils.toDecimalPoints(Double.parseDouble(amount), 2, true), merchantName, percent, "%")
                : com.lorsatra.app.android.common.Enum.DiscountType.flat.name().equalsIgnoreCase(discountType) ?
                String.format(getString(R.string.quick_pay_pin_pay_confirm_with_discount_flat), currency, Utils.toDecimalPoints(Double.parseDouble(amount), 2, true), merchantName,
                        currency, Utils.toDecimalPoints(Double.parseDouble(discountAmount), 2, true))
                :String.format(getString(R.string.quick_pay_pin_pay_confirm_with_discount_non), currency, Utils.toDecimalPoints(Double.parseDouble(amount), 2, true), merchantName),
                getString(R.string.confirm), null, false, true, (i, b) -> {
                    if (i == 0) {
                        // Button index 0 confirms; the SDK then runs its PIN payment, whose result
                        // arrives in the QR_PIN_PAYMENT branch of onActivityResult and from there
                        // in callback.
                        simfoniePinlessActions.QRPinPayment(subscriberMsisdn, paymentInstrumentId, transactionId);
                    }
                });
    }

    /**
     * Receives the result of the SDK PIN payment started from loadPinRequiredTxn.
     */
    QRPinPaymentCallback callback = new QRPinPaymentCallback() {
        @Override
        public void onResponse(SimfonieResponse response, QRPinPayment qrPinPayment) {
            stopTimer();
            // Success needs both a successful response and a payment whose grossAmount is set; a
            // successful response with a null payment falls through to the wallet-blocked check.
            if (response.success && qrPinPayment != null) {
                if (qrPinPayment.grossAmount != null) {
                    // The merchant name, logo and amount come from the stored notification fields,
                    // and only the currency comes from the SDK payment.
                    loadQuickPaySuccess(outletName, merchantImageUrl, netCashAmount, qrPinPayment.currencyCode);
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.quick_pay_pin_pay_txn_wc_error));
                }
            } else if (Utils.isWalletBlocked(response)) {
                // A blocked wallet opens ExceedPinActivity instead of showing the SDK's message.
                final Intent intent = new Intent(QuickPayActivity.this, ExceedPinActivity.class);
                startActivityForResult(intent, 311);
            } else {
                showAlert(getString(R.string.alert), response.message);
            }
        }
    };

    private void loadQuickPaySuccess(String outletName, String merchantImageUrl, String netCashAmount, String currency) {
        // These four extras are what the success screen receives to describe the payment.
        Intent intent = new Intent(QuickPayActivity.this, QuickPaySuccessActivity.class);
        intent.putExtra("inten_quickpay_merchant_name", outletName);
        intent.putExtra("inten_quickpay_merchant_logo", merchantImageUrl);
        intent.putExtra("inten_quickpay_txt_amount", netCashAmount);
        intent.putExtra("inten_quickpay_txt_currency", currency);
        // This screen finishes, so the success screen does not return its result here: it goes
        // on to this screen's caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // This screen finishes, so going back from the success screen skips it.
        finish();
    }

    private Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {
        // The new bitmap is larger by twice the border on each axis: a 70x70 icon with border 3
        // becomes 76x76, filled white, with the icon drawn at (3, 3).
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }

    /**
     * Method to create QR Code Image
     */
    private void generateCode(final String qrstring, Bitmap logoBitmap, ImageView imageView) {
        Map hints_map = new HashMap();
        // Level H is the highest ZXing error correction level and lets the code stay readable with
        // the centre logo over it.
        hints_map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        String charset = "UTF-8";
        // A 76x76 logo on this 300x300 code covers 5776 of 90000 pixels, about 6.4 percent.
        int QRCode_height = 300;
        int QRCode_width = 300;
        createQRCode(qrstring, charset, hints_map, QRCode_height, QRCode_width, imageView, logoBitmap);
    }

    /**
     * Draws dark modules in the app's colorText1 colour and light modules in white, then lays the
     * optional bitmap over the centre; on any encoding error the message is logged under
     * "QrGenerate" and the image view keeps its previous image.
     */
    public void createQRCode(String qrCodeData, String charset, Map hintMap, int qrCodeheight, int qrCodewidth, ImageView imageview, Bitmap bitmap) {
        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // ZXing may return a matrix larger than the requested size when the code needs more
            // space, so the loops below use the matrix's own width and height.
            final BitMatrix bitMatrix = multiFormatWriter.encode(new String(qrCodeData.getBytes(charset), charset), BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, hintMap);
            int matrixWidth = bitMatrix.getWidth();
            int matrixHeight = bitMatrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            int offset = 0;
            for (int y = 0; y < matrixHeight; y++) {
                // Pixels are stored row by row, so row y starts at index y * matrixWidth, as
                // Bitmap.setPixels expects when its stride is matrixWidth.
                offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? ResourcesCompat.getColor(getResources(), R.color.colorText1, null) : Color.WHITE;
                }
            }
            Bitmap qrBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            // Only the icon loaded by qrTarget is laid over the code; with null the plain code is
            // shown.
            if (bitmap != null) {
                qrBitmap = mergeBitmaps(bitmap, qrBitmap);
            }
            imageview.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            Log.e("QrGenerate", e.getMessage());
        }
    }

    /**
     * Keeps the size and config of the QR bitmap and draws the overlay centred on top of it.
     */
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        Bitmap combined = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);
        // The offset is divided as whole numbers before the cast: for a 300x300 code and a 76x76
        // logo, (300 - 76) / 2 = 112 on both axes.
        canvas.drawBitmap(overlay, (float) ((canvasWidth - overlay.getWidth()) / 2), (float) ((canvasHeight - overlay.getHeight()) / 2), null);
        return combined;
    }

    /**
     * Method to create Barcode Image
     */
    private void generateBarcode(final String qrstring, Bitmap logoBitmap, ImageView imageView) {
        // Builds the same inputs as generateCode and hands them to createBarcode.
        Map hints_map = new HashMap();
        hints_map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        String charset = "UTF-8";
        int QRCode_height = 300;
        int QRCode_width = 300;
        createBarcode(qrstring, charset, hints_map, QRCode_height, QRCode_width, imageView, logoBitmap);
    }

    /**
     * Draws black bars on white; on any encoding error the exception is swallowed and the image
     * view keeps its previous image.
     */
    public void createBarcode(String qrCodeData, String charset, Map hintMap, int qrCodeheight, int qrCodewidth, ImageView imageview, Bitmap bitmap) {
        try {
            // A new hint map with only the character set is built here, and the size is fixed at
            // 1150x280, so the hint map, 300x300 size and bitmap handed in do not change the
            // output.
            Map hints_map = new EnumMap(EncodeHintType.class);
            hints_map.put(EncodeHintType.CHARACTER_SET, charset);
            Code128Writer code128Writer = new Code128Writer();

            // Code 128 encodes the whole quick-pay string as a one-dimensional barcode; ZXing may
            // widen the matrix beyond 1150 if the content needs it.
            final BitMatrix bitMatrix = code128Writer.encode(qrCodeData, BarcodeFormat.CODE_128, 1150, 280, hints_map);
            int matrixWidth = bitMatrix.getWidth();
            int matrixHeight = bitMatrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            int offset = 0;
            for (int y = 0; y < matrixHeight; y++) {
                offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap barcodeBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            barcodeBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            // Replaces whatever the barcode view showed before, so each timer refresh shows the
            // latest string.
            imageview.setImageBitmap(barcodeBitmap);
        } catch (Exception e) {
        }
    }
}
