/*
 * Lets the user gather ID photos from the camera or the gallery and submit them for
 * re-verification. Each image is captured or copied into a private temp file, wrapped in a
 * PhotoIdData and appended to the view model's list, which onCreate seeds with one placeholder
 * entry acting as the upload tile. The adapter is refilled from that list after every change, and
 * the Next button is enabled only while the list holds more than that placeholder. Submission runs
 * through the view model, whose loading and result LiveData drive the overlay and the success or
 * error dialog, while getPhotoArray turns the list into the image payload.
 */
package com.lorsatra.app.android.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.me.ImageResubmitResponse;
import com.lorsatra.app.android.api.model.me.PhotoIdData;
import com.lorsatra.app.android.common.AppPermission;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.common.framework.ImageChooser;
import com.lorsatra.app.android.databinding.ActivityUpdatePhotoIdBinding;
import com.lorsatra.app.android.db.ResultOf;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.adapter.PhotoIdAdapter;
import com.lorsatra.app.android.view.PhotoIdReSubmissionView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/*

    *@purpose :  To provide the photo Id re-submission feature
*/

public final class PhotoIdReSubmissionActivity extends LegacyActivity implements PhotoIdAdapter.PhotoIdItemListener, PhotoIdReSubmissionView {

    /**
     * Refilled with the whole list after each add or remove rather than updated item by item.
     */
    private PhotoIdAdapter adapter;
    private ActivityUpdatePhotoIdBinding binding;

    /**
     * Assigned in onCreate; getViewModel throws NullPointerException if anything reads it before
     * then.
     */
    private IDResubmissionViewModel mViewModel;

    private IDResubmissionViewModel getViewModel() {
        return Objects.requireNonNull(mViewModel);
    }

    /**
     * The list belongs to the view model and every method here edits it in place, so the adapter,
     * the button state and the upload payload all read the same entries.
     */
    private ArrayList<PhotoIdData> getPhotoUris() {
        return getViewModel().getPhotoUris();
    }

    // Activity Result Launchers
    private ActivityResultLauncher<Intent> takePictureLauncher;
    /**
     * Both launchers are registered in onCreate because the Activity Result API requires
     * registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> pickGalleryLauncher;
    /**
     * Target of the current camera capture, saved in onSaveInstanceState so the camera callback
     * can still find the file after the activity is recreated.
     */
    private Uri tempImageUri;
    private File tempImageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target first, since the activity can be destroyed and recreated
        // while the camera app is in front, before its result arrives.
        if (savedInstanceState != null) {
            String tempPath = savedInstanceState.getString("temp_image_path");
            if (tempPath != null) tempImageFile = new File(tempPath);
            tempImageUri = savedInstanceState.getParcelable("temp_image_uri");
        }

        binding = ActivityUpdatePhotoIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must exist before setUi and loadData, which both read its list.
        mViewModel = IDResubmissionViewModel.create(this);

        // Initialize camera launcher
        takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // With EXTRA_OUTPUT the camera writes into the given file and returns no image
                // data, so success is judged by the result code and by that file now existing.
                boolean success = result.getResultCode() == RESULT_OK 
                    && tempImageUri != null && tempImageFile != null && tempImageFile.exists();
                if (success) {
                    addPhotoToList(tempImageFile);
                }
            }
        );

        // Initialize gallery launcher
        pickGalleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Uri selectedImageUri = result.getData().getData();
                    if (selectedImageUri != null) {
                        try {
                            // Gallery content is copied into a local temp file, so every list
                            // entry holds a file URI whichever source it came from.
                            File imageFile = createImageFileFromUri(selectedImageUri);
                            addPhotoToList(imageFile);
                        } catch (Exception e) {
                            Toast.makeText(this, R.string.ez_image_load_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        );

        // Order matters: setUi creates the adapter that loadData and addPhotoToList use, and the
        // button starts disabled because only the placeholder is present.
        setUi();
        loadData();
        ButtonStyle.buttonDisable(binding.buttonNext, this);

        createButtonNext();

        binding.layMainNav.imgBtnNavMenu.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempImageFile != null) outState.putString("temp_image_path", tempImageFile.getAbsolutePath());
        if (tempImageUri != null) outState.putParcelable("temp_image_uri", tempImageUri);
    }

    // Helper to add photo to list
    private void addPhotoToList(File imageFile) {
        // A null file from a failed createImageFile, or a file that is absent, ends in a toast and
        // leaves the list unchanged.
        if (imageFile != null && imageFile.exists()) {
            Uri fileUri = Uri.fromFile(imageFile);
            // Built with false, the file's URI, no drawable and the file itself, the opposite of
            // the placeholder in loadData, which uses true, a null URI and a drawable.
            PhotoIdData photo = new PhotoIdData(false, fileUri, 0, imageFile);
            getPhotoUris().add(photo);
            adapter.addAll(getPhotoUris());
            changeButtonStyle();
        } else {
            Toast.makeText(this, R.string.ez_image_load_error, Toast.LENGTH_SHORT).show();
        }
    }

    // Helper to create temp image file
    private File createImageFile() {
        try {
            // Locale.US keeps the timestamp digits ASCII on any device; createTempFile then
            // appends a random part and ".jpg", so two calls in the same second still give
            // distinct files.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            // App-specific external storage; if this is null, createTempFile falls back to the
            // default temporary directory.
            File storageDir = getExternalFilesDir("LorsaTraTmpImg");
            if (storageDir != null && !storageDir.exists()) storageDir.mkdirs();
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (Exception e) {
            return null;
        }
    }

    // Helper to create file from gallery URI
    private File createImageFileFromUri(Uri uri) throws Exception {
        // A null stream or a failed temp file both become exceptions, which the gallery callback
        // turns into a toast.
        InputStream inputStream = getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new Exception("Cannot open input stream");
        }
        File file = createImageFile();
        if (file == null) {
            inputStream.close();
            throw new Exception("Cannot create temp file");
        }
        // Copies in 4 KB chunks until read returns -1; try-with-resources closes the output, and
        // finally closes the input even when the copy fails.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    private void createButtonNext() {
        IDResubmissionViewModel viewModel = getViewModel();
        binding.buttonNext.setOnClickListener(v -> viewModel.submit());

        // The loading overlay fades in while the flag is true and out when it turns false.
        viewModel.isLoading().observe(this, v -> UICommon.fadeIf(binding.frameLayoutLoading, v));

        viewModel.getResubmission().observe(this, it -> {
            // Only a Success wrapping true counts as done; an error result and Success(false) both
            // show the generic alert.
            if (it instanceof ResultOf.Success && ((ResultOf.Success<Boolean>) it).getValue()){
                // Success
                showSuccessMsg();
            } else {
                // Error
                showAlert(getString(R.string.alert), "Unable to proceed the request");
            }
        });
    }

    private void setUi() {

        binding.layMainNav.tvNavHeader1.setText(R.string.navbar_photo_id_resubmit);
        binding.layMainNav.imgBtnNavNotification.setVisibility(View.GONE);

        setAdapterInfo();
    }

    private void setAdapterInfo() {
        adapter = new PhotoIdAdapter(this);
        binding.recyclerView.setVerticalScrollBarEnabled(false);
        binding.recyclerView.setHorizontalScrollBarEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.addAll(getPhotoUris());
    }

    private void loadData() {
        // The placeholder takes one slot in the list; getPhotoArray skips it because its URI is
        // null, and changeButtonStyle counts it.
        PhotoIdData defaultImage = new PhotoIdData(true, null, R.drawable.img_sample_pp, null);
        getPhotoUris().add(defaultImage);
        adapter.addAll(getPhotoUris());
    }

    @Override
    public void onItemClick(boolean isUploadItem, int position) {
        // A tap on a photo removes it, while a tap on the upload tile starts the permission check
        // and chooser.
        if (!isUploadItem) {
            ArrayList<PhotoIdData> dataArrayList = getPhotoUris();

            // With four or more entries the clicked position is shifted by one before removal, so
            // position 2 removes index 3.
            if (dataArrayList.size() >= 4) position = position + 1;

            dataArrayList.remove(position);
            adapter.addAll(dataArrayList);
            changeButtonStyle();
        } else {
            checkPermissionOrStartChoosing();
        }
    }

    private void checkPermissionOrStartChoosing() {
        // Request code 301 links this request to onRequestPermissionsResult, which resumes the
        // same flow once access is granted.
        if (!AppPermission.isCapturePermissionGranted(this)) {
            AppPermission.requestCapturePermission(this, 301);
        } else {
            chooseOrAlert();
        }
    }

    private void chooseOrAlert() {
        ArrayList<PhotoIdData> data = getPhotoUris();
        // Four entries, placeholder included, is the cap: placeholder plus three photos shows the
        // max alert instead of the chooser.
        if (data.size() == 4) {
            showAlert(getString(R.string.alert), getString(R.string.str_photo_re_sumbit_max));
        } else {
            selectOption();
        }
    }

    private void selectOption() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.img_selection_head);
        builder.setItems(R.array.img_selection, (dialog, which) -> {
            // Indexes follow the order of the img_selection array: the first item opens the
            // camera, the second the gallery.
            switch (which) {
                case 0:
                    openCam();
                    break;
                case 1:
                    openGallery();
                    break;
                default:
                    break;
            }
        });
        builder.create();
        builder.show();
    }

    private void openCam() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no app to handle the capture intent, nothing is shown and no temp file is
            // created.
            if (intent.resolveActivity(getPackageManager()) != null) {
                tempImageFile = createImageFile();
                if (tempImageFile != null) {
                    // The authority must match the app's declared FileProvider, otherwise
                    // getUriForFile throws and the catch shows a toast.
                    tempImageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", tempImageFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
                    // Extras asking the camera app to open the front-facing lens.
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    takePictureLauncher.launch(intent);
                }
            }
        } catch (Exception exp) {
            Toast.makeText(this, R.string.ez_image_load_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickGalleryLauncher.launch(photoPickerIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A child result under request 311 that carries the close marker is passed up to this
        // activity's caller with the same marker, and this screen then finishes.
        if (requestCode == 311
                && resultCode == RESULT_OK
                && data != null
                && "ac_close".equalsIgnoreCase(data.getStringExtra("ac_st_name"))) {
            // close app
            Intent intent = new Intent();
            intent.putExtra("ac_st_name", "ac_close");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // handlePermissions decides from grantResults whether to go on; only then does the count
        // check and chooser run.
        if (requestCode == 301
                && AppPermission.handlePermissions(this, grantResults)) {
            chooseOrAlert();
        }
    }

    private void changeButtonStyle() {
        // More than one entry means at least one real photo besides the placeholder.
        if (getPhotoUris().size() > 1) {
            ButtonStyle.buttonEnable(binding.buttonNext, this);
        } else {
            ButtonStyle.buttonDisable(binding.buttonNext, this);
        }
    }

    private void showSuccessMsg() {
        CustomConfirmationDialog.showAlert(
                this,
                getString(R.string.str_photo_upload_success_header),
                getString(R.string.str_photo_upload_success_msg),
                getString(R.string.home),
                null,
                false,
                false,
                (sel, isDoNotShowAgain) -> {
                    // Selection 0 is the home button; loadHome returns the close and home markers
                    // so the caller can route back to home.
                    if (sel == 0) loadHome();
                }
        );
    }

    @Override
    public void handleImageResubmitResponse(ImageResubmitResponse imageResubmitResponse) {
        try {
            String status = imageResubmitResponse.response.status;
            String message = imageResubmitResponse.response.message;
            String errorcode = imageResubmitResponse.response.code;
            // Status is compared case-insensitively, and the session-timeout code is checked
            // before falling back to the server message.
            if ("success".equalsIgnoreCase(status)) {
                showSuccessMsg();
            } else if (Utils.isSessionTimeOut(errorcode)) {
                hideLoading();
                Utils.showSessionOutAlert(this, null);
            } else {
                hideLoading();
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            hideLoading();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public ArrayList<byte[]> getPhotoArray() {
        // Builds the upload payload in list order; entries with no URI, such as the placeholder,
        // and images whose thumbnail cannot be decoded are skipped, so the result can be shorter
        // than the list.
        ArrayList<byte[]> imageArrayList = new ArrayList<>();

        for (PhotoIdData photoUriDTO : getPhotoUris()) {
             Uri uri = photoUriDTO.uri;
             if (uri == null) continue;
            // Each image is sent as ImageChooser's thumbnail bytes, not as the raw file.
            Bitmap bitmap = ImageChooser.getThumbnail(uri, this);
            if (bitmap == null) {
                 continue;
            }
            byte[] byteArray = ImageChooser.getByteArray(bitmap);
            imageArrayList.add(byteArray);
        }
        return imageArrayList;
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

    private void loadHome() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_home");
        setResult(RESULT_OK, intent);
        finish();
    }
}
