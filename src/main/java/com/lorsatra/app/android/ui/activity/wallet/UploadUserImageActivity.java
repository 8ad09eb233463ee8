package com.lorsatra.app.android.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.lorsatra.app.android.databinding.ActivityUploadUserImageBinding;
import com.lorsatra.app.android.ui.activity.LegacyActivity;

import java.io.ByteArrayOutputStream;

/**
 * Lets the customer crop a chosen or captured photo to a square before it becomes a profile or
 * group picture. Upload returns the cropped picture, scaled down to at most MAX_SIDE pixels a side so
 * that it fits in the result, as JPEG bytes in "ac_st_img_url" with RESULT_OK; Back returns
 * RESULT_CANCELED.
 */
public final class UploadUserImageActivity extends LegacyActivity {

    private static final String EXTRA_IMAGE_URI = "int_img_uri";
    private static final String EXTRA_IMAGE_BYTES = "ac_st_img_url";
    private static final int JPEG_QUALITY = 90;
    private static final int MAX_SIDE = 512;

    private ActivityUploadUserImageBinding binding;

    public static Intent createIntent(Context context, Uri imageUri) {
        Intent intent = new Intent(context, UploadUserImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, imageUri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadUserImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Uri imageUri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        if (imageUri == null) {
            finish();
            return;
        }
        binding.CropImageView.setFixedAspectRatio(true);
        binding.CropImageView.setAspectRatio(1, 1);
        binding.CropImageView.setImageUriAsync(imageUri);
        binding.btnUpload.setOnClickListener(view -> upload());
    }

    private void upload() {
        Bitmap cropped = binding.CropImageView.getCroppedImage();
        // Nothing is returned until the picture has loaded and can be cropped.
        if (cropped == null) {
            return;
        }
        int side = Math.max(cropped.getWidth(), cropped.getHeight());
        if (side > MAX_SIDE) {
            cropped = Bitmap.createScaledBitmap(cropped, cropped.getWidth() * MAX_SIDE / side,
                    cropped.getHeight() * MAX_SIDE / side, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);

        Intent result = new Intent();
        result.putExtra(EXTRA_IMAGE_BYTES, out.toByteArray());
        setResult(RESULT_OK, result);
        finish();
    }
}
