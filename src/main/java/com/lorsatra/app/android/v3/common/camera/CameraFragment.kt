/*
 * Hosts a camera preview on a surface view and grabs still images by copying the view's pixels
 * rather than by issuing a capture request. onCreate resolves the lens and camera id, the surface
 * callback from setupUi calls setupCamera, and that posts openCamera, which opens the device,
 * builds a session and starts a repeating preview request. isCameraReady is the shared gate:
 * openCamera sets it once the preview streams, and capture, onDestroy and a disconnect clear it.
 * capture copies the pixels, crops them, can save a downscaled PNG and then calls back, closing
 * the camera after each request.
 */
package com.lorsatra.app.android.v3.common.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Size
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceHolder

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.FragmentCameraBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.LorsaTraV3Fragment

import java.io.File
import java.io.FileOutputStream

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class CameraFragment() :
    LorsaTraV3Fragment<FragmentCameraBinding>(FragmentCameraBinding::inflate) {
    private lateinit var cameraManager: CameraManager
    /**
     * Set only when a camera id was found; openCamera relies on it.
     */
    internal lateinit var cameraId: String
    private lateinit var cameraCharacteristics: CameraCharacteristics
    private lateinit var cameraDevice: CameraDevice
    private lateinit var cameraSession: CameraCaptureSession

    /**
     * Stays back-facing unless the arguments ask for the front lens.
     */
    private var cameraLens = CAMERA_LENS_FACING_BACK
    /**
     * True only from the moment the preview request is running until a capture, a disconnect or
     * onDestroy clears it.
     */
    private var isCameraReady = false
    private lateinit var previewSize: Size

    companion object {
        const val CAMERA_LENS_FACING_FRONT = CameraCharacteristics.LENS_FACING_FRONT
        const val CAMERA_LENS_FACING_BACK = CameraCharacteristics.LENS_FACING_BACK
        private const val EXTRA_LENS_FACING = "lens"

        fun newInstance(lensFacing: Int = CAMERA_LENS_FACING_BACK): CameraFragment =
            CameraFragment().apply {
                arguments = bundleOf(EXTRA_LENS_FACING to lensFacing)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraManager =
            requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // Only the front value changes the default; any other value leaves the back lens.
        arguments?.getInt(EXTRA_LENS_FACING)?.let { lens ->
            if (lens == CAMERA_LENS_FACING_FRONT) {
                cameraLens = CAMERA_LENS_FACING_FRONT
            }
        }

        val cameraId = CameraUtils.getCameraId(cameraManager, cameraLens)

        // Covers both a null and an empty id; in that case cameraCharacteristics stays
        // uninitialized, which is what makes setupCamera return early.
        if (TextUtils.isEmpty(cameraId)) {
            val parentActivity = (activity as LorsaTraV3Activity<*>)
            parentActivity.showErrorDialog(
                null,
                getString(R.string.msg_fail_to_load_camera)
            ) {
                parentActivity.finish()
            }
        } else {
            cameraId?.let { id ->
                this.cameraId = id
                cameraCharacteristics = cameraManager.getCameraCharacteristics(id)
            }
        }
    }

    /**
     * Closes on every stop, whether or not the camera finished opening.
     */
    override fun onStop() {
        super.onStop()
        closeCamera()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The flag is cleared before closing, so a capture arriving later returns at its guard.
        if (isCameraReady) {
            isCameraReady = false
            closeCamera()
        }
    }

    override fun setupUi() {
        binding.surfaceView.holder.addCallback(object: SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The camera is opened only once a surface exists, because openCamera needs the
                // holder's surface as its session target.
                setupCamera()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }

        })
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }

    override fun setupListeners() {
    }

    fun capture(
        cropArea: Rect,
        maxWidth: Int,
        maxHeight: Int,
        outputFile: File?,
        callback: () -> Unit
    ) {
        // A call made while the camera is still opening, or while a previous capture is in flight,
        // is ignored and the callback is never run.
        if (!isCameraReady) {
            return
        }

        // Cleared before the copy starts so that a second tap cannot start another copy; it
        // becomes true again only when openCamera completes.
        isCameraReady = false

        val actualWidth = binding.surfaceView.actualImageWidth
        val actualHeight = binding.surfaceView.actualImageHeight

        val bitmap: Bitmap = Bitmap.createBitmap(
            actualWidth,
            actualHeight,
            Bitmap.Config.RGB_565
        )

        // The listener runs on the main thread through this handler, so the crop, save and
        // callback all run there too.
        PixelCopy.request(
            binding.surfaceView,
            bitmap,
            { result ->
                if (result != PixelCopy.SUCCESS) {
                    Timber.e("PixelCopy failed: $result")
                    // On a failed copy the camera is reopened so that a later capture can pass the
                    // guard; the callback is not called.
                    if (isResumed) {
                        openCamera()
                    }
                    return@request
                }
                // cropArea must lie inside the copied bitmap's actualWidth by actualHeight,
                // otherwise createBitmap throws.
                val croppedBitmap = Bitmap.createBitmap(
                    bitmap,
                    cropArea.left,
                    cropArea.top,
                    cropArea.width(),
                    cropArea.height()
                )

                croppedBitmap.config

                outputFile?.let {
                    saveToFile(
                        croppedBitmap, it, maxWidth, maxHeight)
                }

                callback.invoke()
            },
            Handler(Looper.getMainLooper())
        )

        // Runs right after the copy is requested, before the listener fires.
        closeCamera()
    }

    private fun saveToFile(
        bitmap: Bitmap,
        file: File,
        maxWidth: Int,
        maxHeight: Int
    ) {
        // The PNG is written at quality 100, which PNG ignores because it is lossless.
        val processedBitmap = processResizeBitmap(bitmap, maxWidth, maxHeight)

        FileOutputStream(file).use { os ->
            processedBitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        }
    }

    // Scales the bitmap down to fit within maxWidth x maxHeight, keeping its aspect ratio
    private fun processResizeBitmap(
        bitmap: Bitmap,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap {
        // The early return needs both sides strictly smaller, so a bitmap exactly at a limit still
        // goes through the scaling path.
        if (bitmap.width < maxWidth && bitmap.height < maxHeight) return bitmap

        val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()

        var resizedWidth = maxWidth
        var resizedHeight = maxHeight
        // For example, 2000x1000 into 800x600 has ratio 2.0 > 1.33, so the width is kept at 800
        // and the height becomes 400; 1000x2000 has ratio 0.5, so the height stays 600 and the
        // width becomes 300.
        if (ratio > (maxWidth.toFloat() / maxHeight.toFloat())) {
            resizedHeight = (maxWidth.toFloat() / ratio).roundToInt()
        } else {
            resizedWidth = (maxHeight.toFloat() * ratio).roundToInt()
        }

        // The false filter flag picks nearest-neighbour sampling, not bilinear.
        return Bitmap.createScaledBitmap(bitmap, resizedWidth, resizedHeight, false)
    }

    private fun setupCamera() {
        // Skips setup when onCreate found no camera.
        if (!::cameraCharacteristics.isInitialized) return
        val display = binding.surfaceView.display
        previewSize = getPreviewOutputSize(
            display,
            cameraCharacteristics,
            SurfaceHolder::class.java
        )

        binding.surfaceView.setAspectRatio(previewSize.width, previewSize.height)

        // Posting runs openCamera later on the main thread, after the surface callback has
        // returned.
        binding.root.post {
            openCamera()
        }
    }

    /**
     * Any exception thrown while opening the device or configuring the session ends up in this
     * handler, which shows the error dialog and finishes the host activity; the safe cast skips
     * the dialog when there is no such activity.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera() = lifecycleScope.launch(
        Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            (activity as? LorsaTraV3Activity<*>)?.let { parentActivity ->
                parentActivity.showErrorDialog(
                    null,
                    getString(R.string.msg_fail_to_load_camera)
                ) {
                    parentActivity.finish()
                }
            }
        }
    ) {
        cameraDevice = suspendCancellableCoroutine { cont ->
            cameraManager.openCamera(
                cameraId,
                object : CameraDevice.StateCallback() {
                    override fun onOpened(camera: CameraDevice) {
                        // The null onCancellation means a device opened after cancellation is not
                        // closed here.
                        cont.resume(camera, null)
                    }

                    override fun onDisconnected(camera: CameraDevice) {
                        isCameraReady = false
                        camera.close()
                        // The isActive check stops a disconnect or error that follows a successful
                        // open from resuming the continuation a second time.
                        if (cont.isActive) {
                            cont.resumeWithException(Exception("Failed to load camera."))
                        }
                    }

                    override fun onError(camera: CameraDevice, error: Int) {
                        camera.close()
                        if (cont.isActive) {
                            cont.resumeWithException(
                                Exception(
                                    "Camera $cameraId error: ($error)."
                                )
                            )
                        }
                    }
                },
                null
            )
        }

        // The session outputs must include every surface that a request targets, so the same
        // holder surface is used both here and at addTarget below.
        val targets = listOf(binding.surfaceView.holder.surface)

        cameraSession = createCaptureSession(
            cameraDevice,
            targets
        )

        val captureRequest = cameraDevice
            .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {

                addTarget(binding.surfaceView.holder.surface)
            }.build()

        // Null callback and handler: no per-frame results are needed, and frames keep streaming
        // until the session or device is closed.
        cameraSession.setRepeatingRequest(captureRequest, null, null)

        // Set last, so capture accepts calls only once frames are actually being drawn.
        isCameraReady = true
    }

    private suspend fun createCaptureSession(
        device: CameraDevice,
        targets: List<Surface>,
        handler: Handler? = null
    ): CameraCaptureSession =
        suspendCoroutine { cont ->
            device.createCaptureSession(
                targets, object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        cont.resume(session)
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        val exc =
                            RuntimeException("Camera ${device.id} session configuration failed")
                        cont.resumeWithException(exc)
                    }
                },
                handler
            )
        }

    private fun closeCamera() {
        // The catch also covers a call made before cameraDevice was ever assigned, because reading
        // the uninitialized lateinit throws.
        try {
            cameraDevice.close()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
