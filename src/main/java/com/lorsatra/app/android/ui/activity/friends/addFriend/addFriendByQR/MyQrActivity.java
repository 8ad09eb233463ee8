/*
 * Shows the current customer's name, number and picture, and draws their personal QR code from
 * text returned by the server. The presenter's response lands in handleMyQrResponse, which stores
 * the text in qrData and then loads the launcher icon through Picasso into the target field. The
 * target's callbacks call generateCode, which encodes qrData with ZXing and paints the modules
 * into a bitmap. When the icon has loaded, a white-bordered copy is centred on the code before the
 * result goes into mIvQr, so qrData must be set before the icon load starts.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.client.ApiClient;
import com.lorsatra.app.android.api.model.friend.MyQrResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.presenter.MyQrPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.MyQrView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.Map;

public final class MyQrActivity extends BaseActivity implements MyQrView {

  @BindView(R.id.img_btn_nav_menu)   ImageButton mBtnBack;
  @BindView(R.id.tv_nav_header1)     TextView mTvHeader;
  @BindView(R.id.tv_user_name)       TextView mTvUserName;
  @BindView(R.id.tv_account)         TextView mTvPhoneNo;
  @BindView(R.id.img_user_image)     ImageView mIvProfile;
  @BindView(R.id.img_qr)     ImageView mIvQr;

  /**
   * Holds the text to encode; it is empty until a successful response and is read only inside the
   * Picasso callbacks.
   */
  private String qrData = "";

  public static Intent createIntent(Context context) {
    return new Intent(context, MyQrActivity.class);
  }

  @Override protected int getLayoutResourceId() {
    return R.layout.activity_my_qr;
  }

  @Override public Context getContext() {
    return this;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter gets the API service and this view; no reference to it is kept here.
    new MyQrPresenter(ApiClient.get().getApiService(), this);
    setUI();
  }

  private void setUI(){
    mTvHeader.setText(getResources().getString(R.string.my_qr));
    mTvUserName.setText(getUserName());
    mTvPhoneNo.setText(Utils.getFormattedNumberForDisplay(getUserMobileNo()));

    //load profile image
    mIvProfile.setClipToOutline(true);

    // The profile image URL comes from stored user data; the default icon covers both loading and
    // failure.
    PicassoX.get()
        .load(Utils.getUserImgUrl(this)).placeholder( R.drawable.pp_profile_icon_default).
        error( R.drawable.pp_profile_icon_default).into(mIvProfile);
  }

  private String getUserName(){
    return Utils.getCusFirstName(this) +" "+Utils.getCusLastName(this);
  }

  private String getUserMobileNo(){
    return Utils.getMobileNo(this);
  }

  /**
   * The back button behaves like the system back key.
   */
  @OnClick(R.id.img_btn_nav_menu) void onBack(View view) {
    onBackPressed();
  }

  //region PRESENTER METHODS

  @Override public void switchNextScreen(Object resp) {
    //no use
  }

  @Override public String getCustomerId() {
    return Utils.getCusId(this);
  }

  @Override public String getToken() {
    return Utils.getToken(this);
  }

  @Override public void handleMyQrResponse(MyQrResponse resp) {
    hideLoading();
    try {

      String status = resp.response.status;
      String msg = resp.response.message;
      String statusCode = resp.response.code;

      if ("success".equalsIgnoreCase(status)) {
        // Must be assigned before the load below, because the target's callbacks read qrData when
        // they encode.
        qrData = resp.response.encryptedText;
        // The icon is resized to 70 by 70 before it reaches the target, where it becomes the
        // centre logo; if the load fails, the code is drawn without one.
        PicassoX.get().load(R.mipmap.ic_launcher).
            resize(70,70).into(target);
      } else if (Utils.isSessionTimeOut(statusCode)) {
        Utils.showSessionOutAlert(this, null);
      } else {
        showAlert(getString(R.string.alert), msg);
      }

    } catch (Exception ex) {
      // The exception is recorded to crash reporting before the generic alert is shown.
      CoreServices.getCrash().record(ex);
      showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
    }
  }

  @Override public void handlePayableListResponse(PayableListResponse resp) {
    //no use
  }

  @Override public void removeErrors() {
    //no use
  }
  //endregion

  //region OTHER STUFF
  public void createQRCode(String value, String encoding,
                           Map hintMap, int qr_image_height, int qr_image_width,
                           ImageView imageView, Bitmap bitmap) {
    try {
      MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
      // Round-trips the text through the named charset; an unknown charset name throws and ends in
      // the catch below.
      String code = new String(value.getBytes(encoding),encoding);
      // The error-correction level comes in hintMap; ZXing scales the code to at least the
      // requested width and height.
      BitMatrix bitMatrix = multiFormatWriter.encode(
          code,
          BarcodeFormat.QR_CODE,
          qr_image_width, qr_image_height, hintMap);

      int bmpWidth = bitMatrix.getWidth();
      int bmpHeight = bitMatrix.getHeight();
      int dataWidth = bmpWidth * bmpHeight;
      int[] data = new int[dataWidth];

      for (int y = 0; y < bmpHeight; y++) {
        // Row-major layout puts pixel (x, y) at index y * width + x, so (2, 1) in a 350-wide
        // bitmap lands at 352, which matches the stride passed to setPixels.
        int offset = y * bmpWidth;
        for (int x = 0; x < bmpWidth; x++) {
          // Dark modules take the app's text colour and light ones are white.
          int color = bitMatrix.get(x, y) ?
              ResourcesCompat.getColor(getResources(), R.color.colorText1, null) :
              Color.WHITE;
          data[offset + x] = color;
        }
      }

      Bitmap bitmapQrCode = Bitmap.createBitmap(bmpWidth, bmpHeight,
          Bitmap.Config.ARGB_8888);
      bitmapQrCode.setPixels(data, 0, bmpWidth, 0, 0,
          bmpWidth, bmpHeight);

      //Set up logo
      Bitmap resultBitmap = bitmapQrCode;
      // With no logo, the plain code is shown.
      if (bitmap != null) {
        resultBitmap = mergeBitmaps(bitmap, bitmapQrCode);
      }

      imageView.setImageBitmap(resultBitmap);
    } catch (Exception ex) {
      // Failures are only logged, and mIvQr keeps its previous image.
      Log.e("QrGenerate",ex.getMessage());
    }
  }


  // Add a white border to the logo image
  private Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {
    // The canvas is filled white and the original is drawn offset by borderSize on each side, so a
    // 70 by 70 logo with border 3 becomes 76 by 76.
    Bitmap bmpWithBorder = Bitmap.createBitmap(
            bmp.getWidth() + borderSize * 2,
            bmp.getHeight() + borderSize * 2,
            bmp.getConfig());
    Canvas canvas = new Canvas(bmpWithBorder);
    canvas.drawColor(Color.WHITE);
    canvas.drawBitmap(bmp, borderSize, borderSize, null);
    return bmpWithBorder;
  }

  private void generateCode(final String data, Bitmap logo, ImageView qrImage){

    // Both branches use correction level M; only the logo argument differs.
    if (logo != null) {
        //Set error correction level
        Map hintMap = new HashMap();
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        createQRCode(data, "UTF-8", hintMap, 350, 350, qrImage, logo);
    } else {
      Map hintMap = new HashMap();
      hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
      createQRCode(data, "UTF-8", hintMap, 350, 350, qrImage, null);
    }

  }

  public Bitmap mergeBitmaps(Bitmap logo, Bitmap qrcode) {
    // The output has the QR bitmap's size and config; the code is drawn unscaled first so the logo
    // lies on top of it.
    Bitmap combined = Bitmap.createBitmap(qrcode.getWidth(), qrcode.getHeight(), qrcode.getConfig());
    Canvas canvas = new Canvas(combined);
    int canvasWidth = canvas.getWidth();
    int canvasHeight = canvas.getHeight();
    canvas.drawBitmap(qrcode, new Matrix(), null);

    // Centres the logo: with a 350-pixel code and a 76-pixel logo, (350 - 76) / 2 = 137 on each
    // axis, and integer division drops any odd half pixel.
    int centreX = (canvasWidth - logo.getWidth()) / 2;
    int centreY = (canvasHeight - logo.getHeight()) / 2;
    canvas.drawBitmap(logo, centreX, centreY, null);
    return combined;
  }
  //endregion


  private final Target target = new Target() {
    // Kept in a field because Picasso holds targets only weakly; a loaded icon gets a 3-pixel
    // white border so it stands apart from the surrounding modules.
    @Override
    public void onBitmapLoaded(Bitmap logoBitmap, Picasso.LoadedFrom from) {
      Bitmap logo;
      if(logoBitmap != null) {
        logo = addWhiteBorder(logoBitmap, 3);
      }else{
        logo = logoBitmap;
      }
      generateCode(qrData, logo, mIvQr);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
      // The icon load failed, so the code is drawn with no logo.
      generateCode(qrData, null, mIvQr);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
  };
}
