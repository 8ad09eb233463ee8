/*
 * Lets subclasses run camera or storage work only after Android runtime permissions are held. Each
 * request method checks the current grants with ContextCompat, then either calls the matching
 * abstract callback at once or asks the system under its own request code.
 * onRequestPermissionsResult maps that code back to the callback. The camera bundle asks for
 * camera and storage together, but its result only rechecks camera.
 */
package evlabex.com.context.fragments;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import evlabex.com.context.fragments.base.SimfonieFragment;

public abstract class SimfoniePermissionsFragment extends SimfonieFragment {
    /**
     * The request codes tell the two prompts apart when the result comes back, so they must stay
     * distinct.
     */
    private static final int PERMISSION_CODE_CAMERA_BUNDLE = 1000;
    private static final int PERMISSION_CODE_STORAGE = 2000;

    private String[] cameraBundlePermissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private String[] storagePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public void requestCameraBundlePermission() {
        // Prompts when either permission is missing. When both are already held, the callback runs
        // synchronously and no dialog appears.
        if (!hasCameraPermission() || !hasStoragePermission()) {
            requestPermissions(cameraBundlePermissions, PERMISSION_CODE_CAMERA_BUNDLE);
        } else {
            onCameraBundlePermissionGranted();
        }
    }

    public void requestPermissionStorage() {
        if (hasStoragePermission()) {
            onStoragePermissionGranted();
        } else {
            requestPermissions(storagePermission, PERMISSION_CODE_STORAGE);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CODE_CAMERA_BUNDLE: {
                // Rechecks the live camera grant instead of reading grantResults, so the callback
                // runs even if the storage half was denied.
                if (hasCameraPermission()) {
                    onCameraBundlePermissionGranted();
                }
                break;
            }
            case PERMISSION_CODE_STORAGE: {
                // Runs on every storage result, granted or denied, because grantResults is not
                // read.
                onStoragePermissionGranted();
                break;
            }
        }
    }

    public abstract void onCameraBundlePermissionGranted();

    public abstract void onStoragePermissionGranted();
}
