/*
 * Runs a camera screen for a face photo and passes its result back to the caller as a file path.
 * Callers start it with newIntent and read the result with getOutputFile, which uses the same
 * extra key that returnResult writes. setupUi creates the output file and the camera fragment,
 * which the capture listener later needs. Capture crops to the overlay's preview bounds with a 384
 * by 384 limit. When capture finishes, the capture button is swapped for Next, which sets
 * RESULT_OK with the file path and closes the screen.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.ActivityEkycFaceCaptureBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.camera.CameraFragment
import java.io.File

class EkycFaceCaptureActivity : LorsaTraV3Activity<ActivityEkycFaceCaptureBinding>(
    ActivityEkycFaceCaptureBinding::inflate
) {

    companion object {
        /**
         * returnResult writes the path under this key and getOutputFile reads it back, so the two
         * must match.
         */
        private const val EXTRA_OUTPUT_FILE = "output-file"
        /**
         * The name is fixed, so each capture overwrites the same cache file. It differs from the
         * ID screen's file name.
         */
        private const val IMAGE_FILE_NAME = "ekyc_face.jpg"
        private const val MAX_WIDTH = 384
        private const val MAX_HEIGHT = 384

        fun newIntent(context: Context): Intent {
            return Intent(context, EkycFaceCaptureActivity::class.java)
        }

        /**
         * Returns null when the intent is null or has no path extra, as when the screen closes
         * through back without a result intent.
         */
        fun getOutputFile(intent: Intent?): File? {
            val filePath = intent?.getStringExtra(EXTRA_OUTPUT_FILE)
            return filePath?.let { File(it) }
        }
    }

    /**
     * Both fields are assigned in setupUi. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var outputFile: File
    private lateinit var cameraFragment: CameraFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        UICommon.enableTransparentStatusBar(this)
        UICommon.enableDarkStatusBar(this)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun setupUi() {
        outputFile = File(cacheDir, IMAGE_FILE_NAME)

        cameraFragment = CameraFragment.newInstance(0)
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentContainerView.id, cameraFragment)
            .commit()
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener {
            finish()
        }
        binding.btnCapture.setOnClickListener {
            // Each float bound is truncated separately: previewX 40.7 and previewWidth 300.6 give
            // left 40 and right 340.
            val regionRect = Rect(
                binding.overlayView.previewX.toInt(),
                binding.overlayView.previewY.toInt(),
                binding.overlayView.previewX.toInt() + binding.overlayView.previewWidth.toInt(),
                binding.overlayView.previewY.toInt() + binding.overlayView.previewHeight.toInt()
            )
            // The callback only switches the visible controls. The path is returned later, when
            // Next is pressed.
            cameraFragment.capture(regionRect, MAX_WIDTH, MAX_HEIGHT, outputFile) {
                showNextButton()
            }
        }
        binding.btnNext.setOnClickListener {
            returnResult()
        }
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }

    /**
     * After this call, Next and back are the only actions left, and the instructions are hidden.
     */
    fun showNextButton() {
        binding.imgCaptureDone.visibility = View.VISIBLE
        binding.btnCapture.visibility = View.GONE
        binding.lytInstruction.visibility = View.GONE
        binding.btnNext.visibility = View.VISIBLE
    }

    /**
     * The path is stored as an absolute string so that getOutputFile can rebuild the File from the
     * result intent.
     */
    private fun returnResult() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_OUTPUT_FILE, outputFile.absolutePath)
        )
        finish()
    }
}
