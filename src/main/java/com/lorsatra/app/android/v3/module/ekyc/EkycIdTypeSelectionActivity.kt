/*
 * Runs an identity check: the user picks a national ID card or a passport, captures the ID, then
 * captures a face, and finally fills in extra details on another screen. Each capture screen is
 * opened through an activity-result launcher, and its output file goes to the view model for
 * checking. The view model's observed results then choose the next step or show an error dialog.
 * The chosen document type is kept only as btnIdCard's selected state, which is read again each
 * time an image is sent.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.AppPermission
import com.lorsatra.app.android.databinding.ActivityEkycIdTypeSelectionBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.ekyc.model.EkycDocument
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult

class EkycIdTypeSelectionActivity :
    LorsaTraV3Activity<ActivityEkycIdTypeSelectionBinding>(ActivityEkycIdTypeSelectionBinding::inflate) {

    companion object {
        /**
         * Passed to requestCapturePermission and compared in onRequestPermissionsResult to pick
         * out the answer to this request.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1
    }

    private val viewModel: EkycIdSelectionViewModel by viewModels()

    /**
     * Launchers are created as property initializers so they are registered before the activity
     * starts, as the Activity Result API requires; any result other than RESULT_OK, such as
     * backing out, leaves the user on this screen.
     */
    private val idCaptureActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // result.data may be null; processIdImage returns early when no output file can be
                // read from it.
                processIdImage(data = result.data)
            }
        }
    private val faceCaptureActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                processFaceImage(data = result.data)
            }
        }
    private val additionalActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Passing RESULT_OK back to this screen's caller lets the whole flow close at once
                // when the info screen succeeds.
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun setupUi() { }

    override fun setupObservers() {
        // The ID check result drives the move to face capture, and the face check result drives
        // the move to the info screen.
        viewModel.idCheckApiData.observe(this) { apiData ->
            onIdCaptureResponse(apiData = apiData)
        }
        viewModel.faceCheckApiData.observe(this) { apiData ->
            onFaceCaptureResponse(apiData = apiData)
        }
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener { finish() }
        binding.btnIdCard.setOnClickListener {
            setIdCardSelected(true)
        }
        binding.btnPassport.setOnClickListener {
            setIdCardSelected(false)
        }
        binding.btnPrimary.setOnClickListener {
            // setIdCardSelected is the only code here that enables this button, so a document type
            // is chosen before capture starts.
            startIdCaptureActivity()
        }
    }

    override fun initiateActions() { }

    /**
     * true selects the ID card and false selects the passport; exactly one button ends up selected
     * and bold. The font is first rebuilt with NORMAL so that a bold face left on btnIdCard does
     * not stay on the button that should be plain.
     */
    private fun setIdCardSelected(state: Boolean) {
        // Step 1: Save current typeface
        val font = Typeface.create(binding.btnIdCard.typeface, Typeface.NORMAL)

        // Step 2: Update selection states
        binding.btnIdCard.isSelected = state
        binding.btnIdCard.setTypeface(font, if (state) Typeface.BOLD else Typeface.NORMAL)

        binding.btnPassport.isSelected = !state
        binding.btnPassport.setTypeface(font, if (!state) Typeface.BOLD else Typeface.NORMAL)
        binding.btnPrimary.isEnabled = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (CAMERA_PERMISSION_REQUEST_CODE == requestCode) {
            // Any denied entry returns without starting capture; an empty grantResults skips the
            // loop, and startIdCaptureActivity then checks the permission itself again.
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
            startIdCaptureActivity()
        }
    }

    private fun startIdCaptureActivity() {
        // The first attempt, the retry from the error dialog and the run after a permission grant
        // all come through here.
        if (AppPermission.isCapturePermissionGranted(this@EkycIdTypeSelectionActivity)) {
            idCaptureActivityLauncher.launch(EkycIdCaptureActivity.newIntent(this@EkycIdTypeSelectionActivity))
        } else {
            AppPermission.requestCapturePermission(this@EkycIdTypeSelectionActivity, CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    private fun startFaceCaptureActivity() {
        faceCaptureActivityLauncher.launch(EkycFaceCaptureActivity.newIntent(this@EkycIdTypeSelectionActivity))
    }

    private fun processIdImage(data: Intent?) {
        val idImageFile = EkycIdCaptureActivity.getOutputFile(data) ?: return
        // isNationalIdCard is read from the buttons when the image returns, so it reflects the
        // selection made before capture started.
        viewModel.processIdImage(imageFile = idImageFile, isNationalIdCard = binding.btnIdCard.isSelected)
    }

    private fun processFaceImage(data: Intent?) {
        val outputFile = EkycFaceCaptureActivity.getOutputFile(data) ?: return
        viewModel.processFaceImage(imageFile = outputFile, isNationalIdCard = binding.btnIdCard.isSelected)
    }

    private fun startInfoActivity() {
        // The !! calls assume the view model filled in all four values before the face check
        // reported SUCCESS, which is the only place this is called from; any null throws
        // NullPointerException.
        additionalActivityLauncher.launch(
            EkycAdditionalInfoActivity.newIntent(
                this@EkycIdTypeSelectionActivity,
                viewModel.idImageFile!!.absolutePath,
                viewModel.faceImageFile!!.absolutePath,
                viewModel.ekycResult!!,
                viewModel.sessionId!!
            )
        )
    }

    private fun onIdCaptureResponse(apiData: ApiData<EkycDocument>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> showLoading()
            ApiData.Status.ERROR -> {
                hideLoading()
                showIdCaptureErrorDialog(apiData = apiData)
            }
            ApiData.Status.SUCCESS -> {
                hideLoading()
                startFaceCaptureActivity()
            }
            else -> hideLoading()
        }
    }

    private fun showIdCaptureErrorDialog(apiData: ApiData<EkycDocument>) {
        // This error code ends the flow with a dialog that closes the activity; every other error
        // offers retry or exit.
        if (apiData.errorCode == "SERVICE_ALREADY_COMPLETED") {
            showErrorDialog(
                title = null,
                message = apiData.message,
                onPositiveButtonClick = { finish() }
            )
            return
        }
        val title = getString(R.string.alert)
        // A null server message falls back to a generic unexpected-error string.
        val message = apiData.message ?: getString(R.string.msg_unexpected_error)
        showConfirmDialog(
            title = title,
            message = message,
            onPositiveButtonClick = { startIdCaptureActivity() },
            positiveButtonTitle = R.string.retry,
            negativeButtonTitle = R.string.exit
        )
    }

    private fun onFaceCaptureResponse(apiData: ApiData<EkycResult>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> showLoading()
            ApiData.Status.ERROR -> {
                hideLoading()
                showFaceCaptureErrorDialog(apiData = apiData)
            }
            ApiData.Status.SUCCESS -> {
                hideLoading()
                startInfoActivity()
            }
            else -> hideLoading()
        }
    }

    private fun showFaceCaptureErrorDialog(apiData: ApiData<EkycResult>) {
        if (apiData.errorCode == "SERVICE_ALREADY_COMPLETED") {
            showErrorDialog(
                title = null,
                message = apiData.message,
                onPositiveButtonClick = { finish() }
            )
            return
        }
        val title = getString(R.string.alert)
        showConfirmDialog(
            title = title,
            message = getString(R.string.msg_face_and_id_not_match),
            onPositiveButtonClick = { startFaceCaptureActivity() },
            positiveButtonTitle = R.string.retry,
            negativeButtonTitle = R.string.exit
        )
    }
}
