/*
 * Shows one claimed coupon, draws a QR code and a CODE_128 barcode from a code fetched through the
 * presenter, and runs the transfer and redemption flows. onCreate parses the coupon from intent
 * JSON and fills the views in setData. Only for claimed gift coupons does it request the code;
 * each successful reply restarts a 60-second timer that requests it again, and onResume requests
 * it when the pause lasted at least that long. Redemption progress arrives as local broadcasts,
 * live only between onResume and onPause. A transfer stores the chosen recipient in dataHolder and
 * mReceiverId, which the presenter reads back through getReceiverId.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.storelocation.StoresCarouselFragment;
import com.lorsatra.app.android.api.model.coupon.Coupon;
import com.lorsatra.app.android.api.model.coupon.CouponCustomerConfirmResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeResponse;
import com.lorsatra.app.android.api.model.coupon.CouponStatus;
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendResponse;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.notification.NotificationBean;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.DateTimeFormats;
import com.lorsatra.app.android.common.Enum.ActiveStatus;
import com.lorsatra.app.android.common.Enum.CouponRedeemStatus;
import com.lorsatra.app.android.common.Enum.CouponType;
import com.lorsatra.app.android.common.Enum.NotificationType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.presenter.ClaimedCouponDetailsPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.coupon.query.QueryWithPhoneNumberActivity;
import com.lorsatra.app.android.view.ClaimedCouponDetailsView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the view interface so the presenter can pull the coupon id, customer id, token and
 * receiver id, and push its replies back into the handle methods below.
 */
public final class ClaimedCouponDetailsActivity extends BaseActivity implements ClaimedCouponDetailsView {

    private static final String TAG = "ClaimedCouponDetailsActivity";

    @BindView(R.id.img) ImageView img;
    @BindView(R.id.tv_card_title) TextView tvMerchantName;
    @BindView(R.id.img_user_image1) ImageView imgMerchant;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;

    @BindView(R.id.tv_coupon_desc) TextView tvDesc;

    @BindView(R.id.coupon_card_claim) CardView cardViewQr;
    @BindView(R.id.tv_bar_code_number) TextView tvBarCodeNumber;
    @BindView(R.id.iv_qr_code) ImageView imgQrCode;
    @BindView(R.id.iv_barcode) ImageView imgBarCode;

    @BindView(R.id.txt_coupon_id) TextView tvCouponId;
    @BindView(R.id.tv_terms_and_condition_title) TextView tvTermsAndConditionTitle;
    @BindView(R.id.tv_terms_and_condition_desc) TextView tvTermsAndConditionDec;
    @BindView(R.id.tv_exp_date) TextView tvExpDate;

    @BindView(R.id.buttonTransfer) MaterialButton buttonTransfer;

    private ClaimedCouponDetailsPresenter presenter;

    private ProgressDialog progressDialog;
    /**
     * Last code returned by the server; the Picasso targets read it when their callbacks fire, so
     * it must be set before those loads start.
     */
    private String couponQrCode;

    /**
     * Raw JSON kept unchanged so it can be forwarded to the redeem result screen without
     * re-serialising the parsed coupon.
     */
    private String couponDataStr;

    /**
     * Parsed once in onCreate and read without null checks afterwards, so the activity needs the
     * coupon extra to be present and valid JSON.
     */
    private Coupon coupon;

    /**
     * True only when onCreate requested the code; onResume uses it so coupons without a code card
     * never trigger a refresh.
     */
    private boolean showCouponCode = false;

    /**
     * @return Coupon pack id; throws if it is missing or not a number.
     */
    private static long getCouponPackId(final Coupon response) {
        // Fails with NullPointerException from requireNonNull, e.g. for an id of "12a", which
        // getCouponPackIdOrNull turns into null.
        return Objects.requireNonNull(getCouponPackIdOrNull(response));
    }

    /**
     * Returns null at the first missing link (coupon, pack, id) or when parsing fails; "42" gives
     * 42, while " 42" gives null because parseLong does not trim.
     */
    @Nullable
    private static Long getCouponPackIdOrNull(final Coupon response) {
        if (response == null) return null;
        if (response.couponPack == null) return null;
        if (response.couponPack.couponPackId == null) return null;
        try {
            return Long.parseLong(response.couponPack.couponPackId);
        } catch (final NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        // FLAG_SECURE is applied as a side effect of supplying the layout, so the window is marked
        // secure whenever this is asked for.
        disableScreenCapture();
        return R.layout.activity_coupons_loyalty_detailed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        // The same extra key is reused when forwarding couponDataStr to the result screen.
        couponDataStr = intent.getStringExtra("int_coupon_details");
        Gson gson = GsonProvider.getShared();
        coupon = gson.fromJson(couponDataStr,Coupon.class);
        presenter = new ClaimedCouponDetailsPresenter(this);
        // Runs before the gift check below, so for a non-gift coupon the INVISIBLE set there
        // replaces a GONE that setData may set for a non-transferable pack.
        setData();

        // Transfer and the code card stay visible only when the type equals GIFT and the status
        // name equals CLAIMED, both compared case-insensitively; type "gift" with status
        // "REDEEMED", or a null status, hides both.
        if (!CouponType.GIFT.name().equalsIgnoreCase(coupon.couponType) || coupon.couponStatus == null || !com.lorsatra.app.android.common.Enum.CouponStatus.CLAIMED.name().equalsIgnoreCase(coupon.couponStatus.name)) {
            buttonTransfer.setVisibility(View.INVISIBLE);
            cardViewQr.setVisibility(View.INVISIBLE);
        } else {
            // First fetch; the reply lands in handleQrGenResponse, which starts the periodic
            // refresh.
            presenter.couponGetQrCode();
            showCouponCode = true;
        }

        // Only on first creation, so after recreation the fragment restored by the fragment
        // manager is kept. getCouponPackId throws here if the pack id is missing or not numeric.
        if (savedInstanceState == null) {
            final StoresCarouselFragment fragment = StoresCarouselFragment.newInstance(getCouponPackId(coupon));
            // commitNow attaches the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutNearbyOutlets, fragment)
                    .commitNow();
        }
    }


    /**
     * Text fields are cleared and the terms views hidden first, so any field the coupon lacks
     * stays blank. The progress dialog is created here, and the broadcast and confirmation
     * handlers use it, so this must run before them.
     */
    private void setData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.receive_loading));
        tvDesc.setText("");
        tvCouponName.setText("");
        tvCouponId.setText("");
        tvTermsAndConditionTitle.setVisibility(View.GONE);
        tvTermsAndConditionDec.setVisibility(View.GONE);

        String expireDate = getString(R.string.expires_date, DateTimeFormats.getInstance().formatExpiryDate(this, coupon.expiryDate));
        tvExpDate.setText(expireDate);

        CouponStatus couponStatusObect = coupon.couponStatus;
        if (couponStatusObect != null) {
            String couponStatus = couponStatusObect.name;
            // For REDEEMED or EXPIRED (case-insensitive) the raw status name replaces the
            // formatted expiry text, e.g. "Expired" is shown as received.
            if (com.lorsatra.app.android.common.Enum.CouponStatus.REDEEMED.name().equalsIgnoreCase(couponStatus) || com.lorsatra.app.android.common.Enum.CouponStatus.EXPIRED.name().equalsIgnoreCase(couponStatus)) {
                tvExpDate.setText(couponStatus);
            }
        }

        boolean isRedeemed  = coupon.isRedeemed();
        boolean isExpired = coupon.isExpired();

        // Uses the model's own redeemed and expired checks, separate from the status-name check
        // above, to hide the barcode area.
        if (isExpired || isRedeemed) {
            ConstraintLayout  couponLayout = findViewById(R.id.constraintLayoutBarcode);
            couponLayout.setVisibility(View.GONE);
        }

        imgMerchant.setClipToOutline(true);

        // The URL joins a fixed base path, "images/coupons/" and the image name; a null name is
        // formatted as the text "null", and a failed load falls back to the default image.
        String couponImage = String.format("%1$simages/coupons/%2$s", "https://cdn.example/public/", coupon.couponImage);
        PicassoX.get().load(couponImage).error(R.drawable.img_no_image_default).centerCrop().fit().into(img);

        CouponPack couponPack = coupon.couponPack;
        if (couponPack != null) {
            // Null or empty pack values leave the blanks set at the top of this method.
            if (couponPack.name != null && couponPack.name.length() > 0) {tvCouponName.setText( couponPack.name); }
            if (couponPack.description != null && couponPack.description.length() > 0) { tvDesc.setText( couponPack.description); }

            if (couponPack.termsAndConditions != null && couponPack.termsAndConditions.length() > 0) {
                tvTermsAndConditionTitle.setVisibility(View.VISIBLE);
                tvTermsAndConditionDec.setVisibility(View.VISIBLE);
                tvTermsAndConditionTitle.setText( getString(R.string.quick_pay_terms_cond_title));
                tvTermsAndConditionDec.setText( couponPack.termsAndConditions);
            }
        }

        String couponId = coupon.couponId;
        if (couponId != null && couponId.length() > 0) {
            // R.string.coupon_id is a format string that receives the id.
            tvCouponId.setText(String.format(getString(R.string.coupon_id),couponId));
        }

        // From here on couponPack must be non-null. Only "N" (any case) hides transfer; any other
        // value, including null, leaves the button as it is.
        if (ActiveStatus.N.name().equalsIgnoreCase(coupon.couponPack.isTransferable)) {
            buttonTransfer.setVisibility(View.GONE);
        }

        Merchant merchant = coupon.couponPack.merchant;
        if (merchant != null) {
            tvMerchantName.setText(merchant.name);
            String merchantImage = Utils.getMerchantImage(merchant);
            PicassoX.get().load(merchantImage).centerCrop().fit().into(imgMerchant);
        }
    }

    @Override
    public String getCouponId() {
        // Read by the presenter when it builds its requests.
        return coupon.couponId;
    }

    @Override
    public void handleQrGenResponse(CouponQrCodeResponse resp) {
        // Loading is hidden before parsing so it clears on every outcome. A reply without its
        // response body throws inside the try and ends in the generic unknown-error alert.
        hideLoading();

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                // The next fetch is scheduled only on success, so a failed reply ends the refresh
                // chain until onResume requests again.
                scheduleNextRequest();
                handleQrInfo(resp.response);
            } else {
                // A session-timeout code shows the session alert instead of the server message.
                if (Utils.isSessionTimeOut(code)){
                    Utils.showSessionOutAlert(ClaimedCouponDetailsActivity.this, null);
                }else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }


    /**
     * At most one pending refresh: each success replaces it, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * 60,000 ms; also the pause length after which onResume refetches.
     */
    public static final long REFRESH_DURATION_MILLIS = 60 * 1000L;

    private void scheduleNextRequest() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Interval and duration are equal, so onTick does nothing useful and only onFinish, after
        // 60 s, matters; it posts the next fetch through runOnUiThread.
        countDownTimer = new CountDownTimer(REFRESH_DURATION_MILLIS, REFRESH_DURATION_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {}
            @Override
            public void onFinish() {
                runOnUiThread(presenter::couponGetQrCode);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending refresh from calling the presenter after the activity is
        // gone; dismissing the dialog keeps it from outliving its window.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void handleTransferCouponToFriendResponse(CouponTransferFriendResponse resp) {
        hideLoading();

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                // Opens the transfer success screen with the recipient saved in onActivityResult.
                gotoSuccessScreen();
            } else {
                if (Utils.isSessionTimeOut(code)){
                    Utils.showSessionOutAlert(ClaimedCouponDetailsActivity.this, null);
                }else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Throwable t) {
            CoreServices.getCrash().record(t);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleCouponConfResponse(CouponCustomerConfirmResponse resp) {
        hideLoading();

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                if (!isCancled) {
                    progressDialog.setMessage(getString(R.string.coupon_redeem_loading));
                    progressDialog.show();
                }
            } else {
                if (Utils.isSessionTimeOut(code)){
                    Utils.showSessionOutAlert(ClaimedCouponDetailsActivity.this, null);
                }else {
                    showAlert(getString(R.string.alert), message);
                }
            }

        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Recipient details kept between the confirmation dialog and the transfer reply. The
     * constructor takes the phone number before the image URL, so callers pass id, name, phone,
     * image.
     */
    private static class DataHolder {
        public final String customerId;
        public final String fullName;
        public final String imageUrl;
        public final String phoneNumber;

        public DataHolder(String customerId, String fullName, String phoneNumber, String imageUrl) {
            this.customerId = customerId;
            this.fullName = fullName;
            this.imageUrl = imageUrl;
            this.phoneNumber = phoneNumber;
        }
    }

    private DataHolder dataHolder;

    private void gotoSuccessScreen() {
        // Does nothing when no recipient was recorded.
        if(dataHolder == null) return;
        startActivity(CouponTransferSuccessActivity.createIntent(ClaimedCouponDetailsActivity.this,
                dataHolder.customerId, dataHolder.fullName, dataHolder.phoneNumber));
    }

    /**
     * couponQrCode is stored before the loads start because both targets read it in their
     * callbacks. Both success and failure callbacks draw the code, so the 70x70 icon load only
     * decides when drawing happens; the targets are fields because Picasso keeps only weak
     * references to them.
     */
    private void handleQrInfo(CouponQrCodeResponse.Response response) {
        cardViewQr.setVisibility(View.VISIBLE);
        couponQrCode = response.couponQr;
        tvBarCodeNumber.setText(response.couponQr);

        PicassoX.get().load(R.mipmap.ic_launcher).resize(70, 70).into(qrTarget);
        PicassoX.get().load(R.mipmap.ic_launcher).resize(70, 70).into(barcodeTarget);
    }

    /**
     * Either callback draws the current couponQrCode into imgQrCode with no logo overlay.
     */
    private final Target qrTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap logo, Picasso.LoadedFrom from) {
            if (logo != null) {
                logo = addWhiteBorder(logo, 3);
            }
            generateCode(couponQrCode, null, imgQrCode);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            generateCode(couponQrCode, null, imgQrCode);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };


    /**
     * Either callback draws the current couponQrCode into imgBarCode as a barcode.
     */
    private final Target barcodeTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap logo, Picasso.LoadedFrom from) {
            generateBarcode(couponQrCode, null, imgBarCode);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            generateBarcode(couponQrCode, null, imgBarCode);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    @Override
    public String getCustomerId()
    {
        // Read from Utils on each call so the presenter always gets the stored customer id.
        return Utils.getCusId(ClaimedCouponDetailsActivity.this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(ClaimedCouponDetailsActivity.this);
    }

    /**
     * Output is larger by twice the border in each dimension, e.g. 70x70 with 3 gives 76x76 with
     * the source at (3,3) on white, and keeps the source bitmap's config.
     */
    protected Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + (borderSize * 2), bmp.getHeight() + (borderSize * 2), bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(android.graphics.Color.WHITE);
        canvas.drawBitmap(bmp, (float) borderSize, (float) borderSize, null);

        return bmpWithBorder;
    }


    /**
     * Medium (M) error correction and a 300x300 request; couponQrCode is overwritten with the data
     * actually drawn.
     */
    protected void generateCode(final String data, Bitmap logo, ImageView imgQrCode) {
        this.couponQrCode = data;
        Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        String charset = "UTF-8";
        final int qrCodeHeight = 300;
        final int qrCodeWidth = 300;

        createQRCode(data,charset, hintMap, qrCodeHeight, qrCodeWidth, imgQrCode, logo);

    }

    /**
     * Encodes the data as a QR code and shows it in the given view,
     * with the logo drawn in the centre when one is given.
     */
    public void createQRCode(String qrCodeData, String charset, Map hintMap, int qrCodeheight, int qrCodewidth, ImageView imgQrCode, Bitmap logo) {
        // ZXing may return a matrix larger than requested when the symbol needs more room, so the
        // bitmap size comes from the matrix, not from the arguments.
        BitMatrix matrix = null;

        try {
            matrix = new MultiFormatWriter().encode(
                    new String(qrCodeData.getBytes(charset), charset),
                    BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, hintMap);
            int MATRIX_WIDTH = matrix.getWidth();
            int MATRIX_HEIGHT = matrix.getHeight();

            // Pixels are stored row-major at y*width+x, e.g. (5,2) in a 300-wide matrix is index
            // 605. Dark modules take colorText1 and light ones are opaque white.
            int[] pixels = new int[MATRIX_WIDTH * MATRIX_HEIGHT];
            for (int y = 0; y < MATRIX_HEIGHT; y++) {
                int offset = y * MATRIX_WIDTH;
                for (int x = 0; x < MATRIX_WIDTH; x++) {
                    pixels[offset + x] = matrix.get(x, y) ?
                                            ResourcesCompat.getColor(getResources(), R.color.colorText1, null) :
                                            0xffffffff;
                }
            }
            Bitmap qrBitmap = Bitmap.createBitmap(MATRIX_WIDTH, MATRIX_HEIGHT, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, MATRIX_WIDTH, 0, 0, MATRIX_WIDTH, MATRIX_HEIGHT);
            // The overlay is merged only when a logo is passed; both callers in this class pass
            // null.
            Bitmap mergedBitmap = logo != null ? mergeBitmaps(logo, qrBitmap) : qrBitmap;

            imgQrCode.setImageBitmap(mergedBitmap);

        }catch (Throwable e) {
            CoreServices.getCrash().record(e);
        }
    }

    /**
     * Copies the base into a new bitmap of its size and config, then centres the overlay; a
     * 300x300 base and a 76x76 overlay put it at (112,112), and odd differences round down.
     */
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        int height = bitmap.getHeight();
        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), height, bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);

        int centreX = (canvasWidth  - overlay.getWidth()) / 2;
        int centreY = (canvasHeight - overlay.getHeight()) /2 ;
        canvas.drawBitmap(overlay, centreX, centreY, null);
        return combined;
    }


    /**
     * Delegates to createBarcode, which draws the barcode at its own fixed size.
     */
    protected void generateBarcode(final String data, Bitmap logo, ImageView imgQrCode) {
        Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        String charset = "UTF-8";
        final int qrCodeHeight = 300;
        final int qrCodeWidth = 300;

        createBarcode(data,charset, hintMap, qrCodeHeight, qrCodeWidth, imgQrCode, logo);

    }

    /**
     * Encodes the data as a 350x150 CODE_128 barcode and shows it in the given view.
     */
    public void createBarcode(String qrCodeData, String charset, Map hintMap, int qrCodeheight, int qrCodewidth, ImageView imgQrCode, Bitmap logo) {
        BitMatrix matrix;

        try {
            Map<EncodeHintType, String> barcodeHints = new EnumMap<EncodeHintType, String>(EncodeHintType.class);
            barcodeHints.put(EncodeHintType.CHARACTER_SET, qrCodeData);

            // The writer widens the matrix beyond 350 when the content needs more modules, so
            // width is read from the matrix.
            matrix = new Code128Writer().encode(qrCodeData,
                    BarcodeFormat.CODE_128, 350, 150, barcodeHints);
            int MATRIX_WIDTH = matrix.getWidth();
            int MATRIX_HEIGHT = matrix.getHeight();
            int[] pixels = new int[MATRIX_WIDTH * MATRIX_HEIGHT];

            for (int y = 0; y < MATRIX_HEIGHT; y++) {
                int offset = y * MATRIX_WIDTH;

                for (int x = 0; x < MATRIX_WIDTH; x++) {
                    // Plain black bars on white, independent of the theme colour used for the QR
                    // code.
                    pixels[offset + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap barcodeBitmap = Bitmap.createBitmap(MATRIX_WIDTH, MATRIX_HEIGHT, Bitmap.Config.ARGB_8888);
            barcodeBitmap.setPixels(pixels, 0, MATRIX_WIDTH, 0, 0, MATRIX_WIDTH, MATRIX_HEIGHT);

            imgQrCode.setImageBitmap(barcodeBitmap);

        } catch (Throwable e) {
            CoreServices.getCrash().record(e);
        }
    }


    /**
     * Transfer opens the phone-number query screen under request code 7460; its result is read in
     * onActivityResult.
     */
    @OnClick({R.id.img_btn_nav_close, R.id.buttonTransfer})
    void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.img_btn_nav_close) {
            finish();
        } else if (id == R.id.buttonTransfer) {
            Intent intent = QueryWithPhoneNumberActivity.createIntent(this, new QueryWithPhoneNumberActivity.QueryInfo(
                    getString(R.string.title_transfer_coupons), getString(R.string.label_transfer_coupons), getString(R.string.next)));
            startActivityForResult(intent, 7460);
        }
    }

    /**
     * Last choice from the redeem prompt, read when the confirmation reply arrives.
     */
    private boolean isCancled = false;

    /**
     * Parses a NotificationBean from "int_data_obj" and acts only on COUPON_REDEEM types:
     * TOKEN_CREATED shows progress, SUCCESS and FAILED open the result screen,
     * CONFIRMATION_REQUIRED asks the user. The type match is case-sensitive while statuses ignore
     * case; other statuses and parse errors are ignored.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("int_data_obj");
            Gson gson = GsonProvider.getShared();

            try {
                NotificationBean notificationBean = gson.fromJson(data, NotificationBean.class);
                if (notificationBean != null) {
                    String status = notificationBean.status;
                    String type = notificationBean.type;

                    if (NotificationType.COUPON_REDEEM.toString().equals(type)) {
                        if (CouponRedeemStatus.TOKEN_CREATED.name().equalsIgnoreCase(status)) {
                            progressDialog.setMessage(getString(R.string.coupon_redeem_loading));
                            progressDialog.show();
                        } else if (CouponRedeemStatus.SUCCESS.name().equalsIgnoreCase(status)) {
                            showSuccessScreen();

                        } else if (CouponRedeemStatus.FAILED.name().equalsIgnoreCase(status)) {
                            showFailureScreen();

                        } else if (CouponRedeemStatus.CONFIRMATION_REQUIRED.name().equalsIgnoreCase(status)) {
                            showRedeemConf();
                        }
                    }
                }
            } catch (Exception e) {
                //NOP
            }
        }
    };


    private void changeCouponConfStatus(String confStatus) {
        // The reply arrives in handleCouponConfResponse.
        presenter.couponCustConf(confStatus);
    }

    private void showRedeemConf() {

        // The merchant name comes from the view text that setData filled.
        String message = String.format(getResources().getString(R.string.msg_redeem_coupon_confirm), tvMerchantName.getText().toString());
        CustomConfirmationDialog.showAlert(this, null,
                message, getString(R.string.confirm), getString(R.string.cancel), false, true, (which, isCheck) -> {
                    // Button 0 confirms and 1 cancels; the flag is set before the request so the
                    // reply sees it, and any other value does nothing.
                    if (which == 0) {
                        isCancled = false;
                        changeCouponConfStatus("Y");
                    } else if (which == 1) {
                        isCancled = true;
                        changeCouponConfStatus("N");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First tries the query screen's result; only when fromIntent returns null does it fall
        // back to a Friend JSON under "int_friend_obj".
        if (resultCode == RESULT_OK && requestCode == 7460 && data != null) {

            final QueryWithPhoneNumberActivity.QueryResult result = QueryWithPhoneNumberActivity.fromIntent(data);
            if (result != null) {
                final String msg = getString(R.string.msg_transfer_coupon_to_friend_confirm, result.getUserName());

                // Must be set before the transfer call, because the presenter reads it back
                // through getReceiverId.
                mReceiverId = result.getCustomerId();
                dataHolder = new DataHolder(mReceiverId, result.getUserName(), result.getPhoneNumber(), result.getImageUrl());

                CustomConfirmationDialog.showTransferCouponAlert(this, (which, isCheck) -> {
                    if (which == 0) {
                        presenter.couponTransferFriend();
                    }
                }, false, msg, getString(R.string.btn_okay), getString(R.string.btn_cancel));

                // Stops the Friend fallback from running as well and showing a second dialog.
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle != null ) {
                String friendJson = bundle.getString("int_friend_obj");
                Gson gson = GsonProvider.getShared();
                // The extra must hold a valid Friend JSON; the name is joined with one space, e.g.
                // "Ana" and "Lee" give "Ana Lee".
                Friend friend = gson.fromJson(friendJson, Friend.class);

                mReceiverId = friend.getCustomerId();
                String fullName = friend.getFirstName() + " " + friend.getLastName();
                String msg = getString(R.string.msg_transfer_coupon_to_friend_confirm, fullName);
                String phoneNumber = Utils.getFormattedNumberForDisplay(friend.getPhone1());
                dataHolder = new DataHolder(mReceiverId, fullName, phoneNumber, friend.imageUrl);

                CustomConfirmationDialog.showTransferCouponAlert(this, (which, isCheck) -> {
                    if (which == 0) {
                        presenter.couponTransferFriend();
                    }
                }, false, msg, getResources().getString(R.string.btn_okay), getResources().getString(R.string.btn_cancel));
            }

        } else if (requestCode == 311) {
            // When the result screen returns "ac_close", this activity hands the same action and
            // load target to its own caller and finishes, so the close passes down the back stack.
            if (resultCode == RESULT_OK && data != null) {
                String action = data.getStringExtra("ac_st_name");
                String loadActivity = data.getStringExtra("ac_load_activity");

                if ("ac_close".equalsIgnoreCase(action)) {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadActivity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Nothing to clear on this screen.
     */
    @Override
    public void removeErrors() { }

    @Override
    public void switchNextScreen(Object object) {  }

    /**
     * -1 means the activity has not been paused yet, which keeps the first onResume from
     * refetching.
     */
    private long activityPauseAt = -1;

    @Override
    protected void onPause() {
        // Recorded before anything else so the elapsed time in onResume covers the whole pause.
        activityPauseAt = System.currentTimeMillis();
        super.onPause();

        // Redeem broadcasts sent while the activity is paused are not received.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // E.g. paused at t and resumed at t + 90,000 ms: 90,000 >= 60,000, so the code is
        // refetched and its reply restarts the timer.
        if(activityPauseAt != -1 && showCouponCode) {
            long now = System.currentTimeMillis();
            if((now - activityPauseAt) >= REFRESH_DURATION_MILLIS ) {
                presenter.couponGetQrCode();
            }
        }

        // Registered again on each resume, matching the unregister in onPause.
        IntentFilter filter = new IntentFilter("int_custom_action_bc_qr_redeem");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    /**
     * Success and failure open the same screen under request code 311 and differ only in the
     * boolean extra.
     */
    private void showSuccessScreen() {
        progressDialog.dismiss();
        Intent intent = new Intent(this, ClaimedCouponRedeemSuccessActivity.class);
        intent.putExtra("int_coupon_details", couponDataStr);
        intent.putExtra("int_is_coupon_redeem_success", true);
        startActivityForResult(intent, 311);
    }

    private void showFailureScreen() {
        progressDialog.dismiss();
        Intent intent = new Intent(this, ClaimedCouponRedeemSuccessActivity.class);
        intent.putExtra("int_coupon_details", couponDataStr);
        intent.putExtra("int_is_coupon_redeem_success", false);
        startActivityForResult(intent, 311);
    }

    private void disableScreenCapture() {
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view
        // while the code is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Empty until a transfer recipient is chosen in onActivityResult.
     */
    private String mReceiverId = "";

    @Override
    public String getReceiverId() { return mReceiverId; }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) { }

}
