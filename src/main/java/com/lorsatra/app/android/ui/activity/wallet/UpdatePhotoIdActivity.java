/*
 * Handles the photo step of a document upload: the user captures or picks a picture of an identity
 * document, previews it, then sends it on. Taking a photo passes through checkPermission, the
 * permission callback, the chooser dialog and one of two activity-result launchers, and ends in a
 * setImage overload that swaps Take for Retake and decides whether Next is enabled. Next
 * compresses the previewed image to JPEG bytes and passes them to UpdateWalletAddSelfieActivity
 * along with the document extras this screen received. A close reported by that screen is passed
 * back up to this screen's caller.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.app.Activity;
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
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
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

public final class UpdatePhotoIdActivity extends BaseActivity {

    /**
     * Request code for the capture permission; only onRequestPermissionsResult compares against
     * it.
     */
    private static final int REQUEST_CAM = 301;
    /**
     * Request code for the selfie screen; onActivityResult relays a close only for this code.
     */
    private static final int REQUEST_FORM = 311;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgBtnNavBack;
    @BindView(R.id.tv_nav_header1) TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgBtnNavClose;
    @BindView(R.id.img_photo) ImageView imgPhoto;

    @BindView(R.id.btn_re_take_photo)
    Button btnRetake;
    @BindView(R.id.img_btn_take_photo)
    ImageButton btnTake;
    @BindView(R.id.buttonNext)
    Button btnNext;
    @BindView(R.id.txt_form_title)
    TextView tvTitle;

    @BindView(R.id.card_photo_placeholder)
    CardView cardView;

    private String nationality;
    private String documentTypeVale;
    private int documentType;
    /**
     * Set by openCam before each camera launch; once set, the camera callback loads the file
     * behind it instead of reading a thumbnail.
     */
    private Uri tempImageUri;
    private byte[] imageIdByteArray;

    private ActivityResultLauncher<Intent> takePictureLauncher;
    private ActivityResultLauncher<Intent> pickGalleryLauncher;
    /**
     * Built on the first URI load so its failure listener can reset the buttons; shut down in
     * onDestroy.
     */
    private Picasso picasso;


    /**
     * Compresses at JPEG quality 100, so the bytes come from the preview as it is displayed, not
     * from the original file. The cast throws ClassCastException if the view holds a drawable that
     * is not a BitmapDrawable. With no drawable at all, the view's drawing cache is read instead.
     */
    public static byte[] getByteArrayFromImageView(ImageView imageView) {
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();

        Bitmap bitmap;
        if (drawable == null) {
            imageView.buildDrawingCache();
            bitmap = imageView.getDrawingCache();
            imageView.buildDrawingCache(false);

        } else {
            bitmap = drawable.getBitmap();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUi();

        // Launchers must be registered before the activity reaches STARTED, which is why both are
        // created here and not in openCam or openGallery.
        takePictureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (tempImageUri != null) {
                            setImage(tempImageUri);
                        } else {
                            if (result.getData() != null && result.getData().getExtras() != null) {
                                // When no output URI was supplied, ACTION_IMAGE_CAPTURE returns
                                // only a small thumbnail bitmap under the data extra.
                                Bitmap thumbnail = (Bitmap) result.getData().getExtras().get("data");
                                if (thumbnail != null) setImage(thumbnail);
                            }
                        }
                    }
                }
        );


        pickGalleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri selectedImage = result.getData().getData();
                        if (selectedImage != null) setImage(selectedImage);
                    }
                }
        );


        Intent intent = getIntent();
        // A missing extra defaults to 0, which selects the first title string below.
        documentType = intent.getIntExtra("int_document_type", 0);
        documentTypeVale = intent.getStringExtra("int_document_type_value");
        nationality = intent.getStringExtra("int_nationality");

        // Next stays disabled until an image has been set.
        ButtonStyle.buttonDisable(btnNext, this);

        // document type name shown in the form title
        String documentTypeName = "";
        // Codes map to strings as 0 to t1, 1 to t2, 7 to t3, 8 to t4, 2 to t5 and 10 to t6; any
        // other code, for example 3, leaves the name empty and the title is formatted with an
        // empty string.
        if (0 == documentType) {
            documentTypeName = getString(R.string.txt_up_form_id_t1);

        } else if (1 == documentType) {
            documentTypeName = getString(R.string.txt_up_form_id_t2);

        } else if (7 == documentType) {
            documentTypeName = getString(R.string.txt_up_form_id_t3);

        } else if (8 == documentType) {
            documentTypeName = getString(R.string.txt_up_form_id_t4);

        } else if (2 == documentType) {
            documentTypeName = getString(R.string.txt_up_form_id_t5);

        } else if (10 == documentType) {
            documentTypeName = getString(R.string.txt_up_form_id_t6);

        }

        String title = String.format(getString(R.string.txt_title_up_step3), documentTypeName);

        tvTitle.setText(title);

    }

    /**
     * Starting state: Take is shown, Retake is hidden and the close button is visible.
     */
    private void setUi() {
        btnRetake.setVisibility(View.GONE);
        btnTake.setVisibility(View.VISIBLE);
        imgBtnNavClose.setVisibility(View.VISIBLE);
        tvNavHeader1.setText(getString(R.string.navbar_upgrade));
    }

    /**
     * Take and Retake both go through the permission check and the chooser. The nav menu button
     * finishes without setting a result, so the caller sees RESULT_CANCELED.
     */
    @OnClick({R.id.img_btn_nav_menu, R.id.btn_re_take_photo, R.id.img_btn_take_photo, R.id.buttonNext, R.id.img_btn_nav_notification})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                finish();
                break;

            case R.id.btn_re_take_photo:
                checkPermission();
                break;

            case R.id.img_btn_take_photo:
                checkPermission();
                break;

            case R.id.buttonNext:
                switchNextScreen();
                break;
            case R.id.img_btn_nav_notification:
                closeAll();
                break;
        }
    }

    private void switchNextScreen() {
        // The bytes are handed over through a static field on the next activity rather than the
        // intent; only the three document extras go in the intent, under the keys this screen read
        // them from.
        imageIdByteArray = getByteArrayFromImageView(imgPhoto);

        if (imageIdByteArray == null) {
            showAlert(getString(R.string.alert), getString(R.string.image_error));
        } else {
            UpdateWalletAddSelfieActivity.imageIdByteArray = imageIdByteArray;
            Intent intent = new Intent(this, UpdateWalletAddSelfieActivity.class);

            intent.putExtra("int_document_type", documentType);
            intent.putExtra("int_document_type_value", documentTypeVale);
            intent.putExtra("int_nationality", nationality);

            // Started with REQUEST_FORM so that onActivityResult can recognise a close coming back
            // from that screen.
            startActivityForResult(intent, REQUEST_FORM);

        }

    }

    private void checkPermission() {
        // With the permission already granted the chooser opens at once; otherwise it opens from
        // onRequestPermissionsResult after the user answers.
        if (AppPermission.isCapturePermissionGranted(this)) {
            selectOption();
        } else {
            AppPermission.requestCapturePermission(this, REQUEST_CAM);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CAM) {
            // If handlePermissions reports false nothing opens, and the user has to tap Take
            // again.
            if (AppPermission.handlePermissions(this, grantResults)) {
                selectOption();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_FORM && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String actionName = data.getStringExtra("ac_st_name");
                String loadActivity = data.getStringExtra("ac_load_activity");

                // Only a close, matched ignoring case, is relayed; the ac_load_activity value
                // passes through unchanged, so a close moves back up the chain of screens. Any
                // other result leaves this screen open.
                if ("ac_close".equalsIgnoreCase(actionName)) {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadActivity);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }


    /**
     * The UI switches to the retake state before the load finishes, and Next is enabled once the
     * load succeeds. The Picasso listener switches it back and disables Next if loading fails.
     */
    private void setImage(Uri imageUri) {

        if (imageUri != null) {
            btnRetake.setVisibility(View.VISIBLE);
            btnTake.setVisibility(View.GONE);
            ButtonStyle.buttonDisable(btnNext, this);

            // The listener belongs to this Picasso instance, so it fires on every failed load it
            // performs, not only on this one.
            if (picasso == null) {
                Picasso.Builder builder = new Picasso.Builder(this);
                builder.listener((p, uri, exception) -> {
                    btnRetake.setVisibility(View.GONE);
                    btnTake.setVisibility(View.VISIBLE);
                    ButtonStyle.buttonDisable(btnNext, this);
                });
                picasso = builder.build();
            }
            // Skipping both caches makes a URI that was loaded before be read again rather than
            // shown from cache; fit waits until imgPhoto has been measured, then scales and
            // center-crops to its size.
            picasso
                    .load(imageUri)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .centerCrop()
                    .fit()
                    .into(imgPhoto, new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            ButtonStyle.buttonEnable(btnNext, UpdatePhotoIdActivity.this);
                        }
                    });
        }

    }

    /**
     * The thumbnail is shown synchronously, so Next is enabled at once, unlike the URI path, which
     * waits for Picasso to succeed.
     */
    private void setImage(Bitmap thumbnail) {

        if (thumbnail != null) {
            btnRetake.setVisibility(View.VISIBLE);
            btnTake.setVisibility(View.GONE);
            ButtonStyle.buttonEnable(btnNext, this);
            imgPhoto.setImageBitmap(thumbnail);
        }
    }


    /**
     * Unlike the relay in onActivityResult, this result carries no ac_load_activity extra, so a
     * caller reading it gets null.
     */
    private void closeAll() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Item 0 opens the camera and item 1 the gallery, following the order of
     * R.array.img_selection; any other index is ignored.
     */
    private void selectOption() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.img_selection_head)
                .setItems(R.array.img_selection, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            openCam();
                            break;
                        case 1:
                            openGallery();
                            break;
                    }
                });
        builder.create();
        builder.show();
    }


    private void openCam() {
        // The current time in the file name gives each capture its own file in the app-specific
        // Pictures directory.
        File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_" + System.currentTimeMillis() + ".jpg");
        // The authority has to match a FileProvider declared in the manifest under the package
        // name plus .fileprovider, or getUriForFile throws IllegalArgumentException.
        tempImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        // These front-camera extras are not part of the standard capture intent, so a camera app
        // may ignore them and use its default lens.
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1); // front camera
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);

        takePictureLauncher.launch(intent);
    }


    private void openGallery() {
        // ACTION_PICK with an image type returns the chosen image's URI as the result data, which
        // the gallery launcher reads.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        pickGalleryLauncher.launch(pickPhoto);
    }


    @Override
    protected void onDestroy() {
        // Shutting down the per-activity Picasso instance releases its resources; nulling it lets
        // a later setImage build a new one.
        if (picasso != null) {
            picasso.shutdown();
            picasso = null;
        }
        super.onDestroy();
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_upgrade_3;
    }
}
