/*
 * Takes a selfie with the camera, shows it, and sends it on to UpdateWalletReviewActivity together
 * with the document details received from the previous screen. Take and Retake first check the
 * camera permission (request 301), then launch ACTION_IMAGE_CAPTURE, which writes into a new file
 * exposed through FileProvider. The result callback loads that file with Picasso, or falls back to
 * the bitmap in the "data" extra. Next is enabled only once an image is shown; on Next the photo
 * is re-encoded from the ImageView and handed over through static fields, while the type, number
 * and nationality travel as extras.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.AppPermission;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class UpdateWalletAddSelfieActivity extends BaseActivity {

	@BindView(R.id.img_btn_nav_menu)
	ImageButton imgBtnNavBack;
	@BindView(R.id.tv_nav_header1)
	TextView tvNavHeader1;
	@BindView(R.id.img_btn_nav_notification)
	ImageButton imgBtnNavClose;

	@BindView(R.id.img_btn_take_photo)
	ImageButton btnTake;
	@BindView(R.id.btn_re_take_photo)
	Button btnRetake;
	@BindView(R.id.buttonNext)
	Button btnNext;

	@BindView(R.id.img_photo)
	ImageView imgPhoto;

	private int documentType;
	private String documentTypeVale;
	private String nationality;

	private Uri tempImageUri;
	/**
	 * Public and static; this class only reads it, copying it to UpdateWalletReviewActivity in
	 * switchNextScreen.
	 */
	public static byte[] imageIdByteArray;
	private byte[] imageUserByteArray;

	/**
	 * Registered in onCreate, because the activity result API requires registration before the
	 * activity starts.
	 */
	private ActivityResultLauncher<Intent> takeFrontPicture;

	/**
	 * Built on the first Uri load, reused for every retake, and shut down in onDestroy.
	 */
	private Picasso selfiePicasso;

	/**
	 * Takes the bitmap from a BitmapDrawable, or from the view's drawing cache when the view has
	 * no drawable, and returns it compressed as JPEG at quality 100.
	 */
	public static byte[] getByteArrayFromImageView(ImageView imgv){
		BitmapDrawable drawableImg=(BitmapDrawable) imgv.getDrawable();
		Bitmap bmp = null;
		if(drawableImg==null){
			imgv.buildDrawingCache();
			bmp=imgv.getDrawingCache();
			imgv.buildDrawingCache(false);
		}else{
			bmp = drawableImg.getBitmap();
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		return stream.toByteArray();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_upgrade_4;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUi();


		// The file Uri is preferred whenever one was prepared; the "data" thumbnail is used only
		// when tempImageUri is null and the result carries extras.
		takeFrontPicture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				result -> {
			if (result.getResultCode() == RESULT_OK) {
				if(tempImageUri!=null){
					setImage(tempImageUri);
				}else if(( result.getData() != null) && ( result.getData().getExtras() != null)){
					Bitmap image = (Bitmap) result.getData().getExtras().get("data");
					if ( image != null ) {
						setImage(image);
					}
				}
			}
		});

		// Missing extras give type 0 and null strings, which are still passed on unchanged to the
		// review screen.
		documentType = getIntent().getIntExtra("int_document_type",0);
		documentTypeVale = getIntent().getStringExtra("int_document_type_value");
		nationality = getIntent().getStringExtra("int_nationality");
		// Next stays disabled until one of the setImage paths shows a photo.
		ButtonStyle.buttonDisable(btnNext, this);
	}

	private void setUi() {
		imgBtnNavClose.setVisibility(View.VISIBLE);
		btnRetake.setVisibility(View.GONE);
		btnTake.setVisibility(View.VISIBLE);
		tvNavHeader1.setText(getString(R.string.navbar_upgrade));
	}

	@OnClick({R.id.btn_re_take_photo,R.id.img_btn_nav_menu, R.id.img_btn_nav_notification,
			R.id.buttonNext, R.id.img_btn_take_photo})
	public void onClick(View v) {
		switch (v.getId())
		{
			// Both buttons fall through to the same permission check and capture.
			case R.id.btn_re_take_photo:
			case R.id.img_btn_take_photo:
			{
				checkPermission();
				break;
			}
			case R.id.buttonNext:
			{
				switchNextScreen();
				break;
			}
			case R.id.img_btn_nav_menu: {
				finish();
				break;
			}
			case R.id.img_btn_nav_notification:
			{
				closeAll();
				break;
			}

		}
	}

	private void switchNextScreen() {
		imageUserByteArray = getByteArrayFromImageView(imgPhoto);
		if(imageUserByteArray==null){
			showAlert(getString(R.string.alert),getString(R.string.image_error));
		}else {

			// The images go through static fields while the smaller values travel as extras.
			UpdateWalletReviewActivity.imageIdByteArray = imageIdByteArray;
			UpdateWalletReviewActivity.imageUserImgByteArray = imageUserByteArray;
			Intent intent = new Intent(this, UpdateWalletReviewActivity.class);
			intent.putExtra("int_document_type", documentType);
			intent.putExtra("int_document_type_value", documentTypeVale);
			intent.putExtra("int_nationality", nationality);
			// The request code 311 is matched in onActivityResult to forward a close.
			startActivityForResult(intent, 311);
		}
	}

	private void checkPermission() {
		if (AppPermission.isCapturePermissionGranted(this)) {
			loadFrontCamera();
		} else {
			// The request code 301 must match the one checked in onRequestPermissionsResult.
			AppPermission.requestCapturePermission(this, 301);
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The camera is launched only if handlePermissions accepts the grant results; otherwise
		// the screen stays as it was.
		if (301 == requestCode && AppPermission.handlePermissions(this, grantResults)) {
			loadFrontCamera();
		}

	}

	private void loadFrontCamera()
	{
		// The timestamp gives each capture, including retakes, its own file in the app's external
		// Pictures directory.
		final File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "selfie_"+System.currentTimeMillis() + ".jpg");
		// FileProvider.getUriForFile throws unless a provider with exactly this authority is
		// declared and covers this directory.
		tempImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
		// These three extras ask for the front camera; they are not standard, so camera apps may
		// ignore them.
		intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
		intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
		intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
		takeFrontPicture.launch(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==311&&resultCode==RESULT_OK&&data!=null){
			String actionName = data.getStringExtra("ac_st_name");
			String ac_load_activity = data.getStringExtra("ac_load_activity");
			if("ac_close".equalsIgnoreCase(actionName)){
				Intent intent = new Intent();
				intent.putExtra("ac_st_name","ac_close");
				intent.putExtra("ac_load_activity", ac_load_activity);
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

	/**
	 * Saves the bitmap to the shared MediaStore images collection under the title "Title" and
	 * returns its Uri, parsed from the string that insertImage returns.
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		return Uri.parse(path);
	}

	@Override
	protected void onDestroy() {
		// Shutting down releases the Picasso instance's threads and cache; nulling it stops
		// setImage from reusing it.
		if (selfiePicasso != null) {
			selfiePicasso.shutdown();
			selfiePicasso = null;
		}
		super.onDestroy();
	}

	private void closeAll() {
		Intent intent = new Intent();
		intent.putExtra("ac_st_name","ac_close");
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Shows Retake and disables Next while loading; onSuccess enables Next, and the builder
	 * listener restores Take on a failed load. The listener only takes effect on the first call,
	 * when the shared instance is built.
	 */
	private void setImage(Uri uri){
		if ( uri != null ) {
			btnRetake.setVisibility(View.VISIBLE);
			btnTake.setVisibility(View.GONE);
			ButtonStyle.buttonDisable(btnNext, this);
			Picasso.Builder builder = new Picasso.Builder(this);
			builder.listener((picasso, uri1, exception) -> {
				btnRetake.setVisibility(View.GONE);
				btnTake.setVisibility(View.VISIBLE);
				ButtonStyle.buttonDisable(btnNext, this);
			});
			if (selfiePicasso == null) {
				selfiePicasso = builder.build();
			}
			// Both cache policies are off, so each load reads the file again instead of showing an
			// earlier result.
			selfiePicasso.load(uri)
					.memoryPolicy(MemoryPolicy.NO_CACHE)
					.networkPolicy(NetworkPolicy.NO_CACHE)
					.centerCrop().fit()
					.into(imgPhoto, new Callback.EmptyCallback() {
						@Override
						public void onSuccess() {
							ButtonStyle.buttonEnable(btnNext, UpdateWalletAddSelfieActivity.this);
						}
					});
		}
	}

	/**
	 * A thumbnail bitmap is already in memory, so Next is enabled at once instead of waiting for a
	 * load.
	 */
	private void setImage(Bitmap image){
		if ( image != null ) {
			btnRetake.setVisibility(View.VISIBLE);
			btnTake.setVisibility(View.GONE);
			ButtonStyle.buttonEnable(btnNext, this);
			imgPhoto.setImageBitmap(image);
		}
	}
}
