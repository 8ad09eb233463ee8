// Stand-in for CropImage of the Android-Image-Cropper library (com.theartofdev.edmodo.cropper, not served here).
// Written from the app's caller: it opens the system picker for one image.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;

public final class CropImage {

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 2011;

    private CropImage() {
    }

    public static void startPickImageActivity(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, null), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }
}
