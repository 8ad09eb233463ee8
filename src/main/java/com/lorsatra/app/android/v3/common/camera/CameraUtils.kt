/*
 * Finds the ID of the camera whose lens faces a given direction by reading each camera's
 * characteristics from CameraManager. The front and back helpers only pass the matching
 * LENS_FACING constant.
 */
package com.lorsatra.app.android.v3.common.camera

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

object CameraUtils {
    fun getFrontCameraId(cameraManager: CameraManager): String? {
        return getCameraId(cameraManager, CameraCharacteristics.LENS_FACING_FRONT)
    }

    fun getBackCameraId(cameraManager: CameraManager): String? {
        return getCameraId(cameraManager, CameraCharacteristics.LENS_FACING_BACK)
    }

    /**
     * Returns the first match in cameraIdList order, or null if no camera matches.
     */
    fun getCameraId(cameraManager: CameraManager, lensFacing: Int): String? {
        for (cameraId in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            if (characteristics.get(CameraCharacteristics.LENS_FACING) == lensFacing) {
                return cameraId
            }
        }
        return null
    }
}
