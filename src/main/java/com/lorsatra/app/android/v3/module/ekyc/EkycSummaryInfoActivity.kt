/*
 * Shows the outcome of an identity check: the face and ID images, the document fields, and the
 * address and occupation that were passed in. From here the user either confirms with a PIN or
 * retakes the images. setupUi copies the intent extras into the view model, and bindEkycResult
 * fills the views from it. Retakes go through the capture activities, whose output files are
 * handed to the view model; a successful reEkycApiData rebinds the screen. Confirming runs PIN
 * entry and then viewModel.submit. A successful submission stores customer details and opens the
 * success screen, whose OK result closes this activity with OK.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.common.Enum
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityEkycSummaryInfoBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3BlurActivity
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import java.io.File

class EkycSummaryInfoActivity: LorsaTraV3BlurActivity<ActivityEkycSummaryInfoBinding>(
    ActivityEkycSummaryInfoBinding::inflate
) {
    /**
     * Each key is written in newIntent and read back under the same key in setupUi or
     * bindEkycResult, so a rename must change both sides.
     */
    companion object {
        private const val EXTRA_ID_FILE_PATH = "id-file"
        private const val EXTRA_FACE_FILE_PATH = "face-file"
        private const val EXTRA_EKYC_RESULT = "result"
        private const val EXTRA_OCCUPATION = "occupation"
        private const val EXTRA_PROVINCE = "province"
        private const val EXTRA_DISTRICT = "district"
        private const val EXTRA_COMMUNE = "commune"
        private const val EXTRA_ADDRESS = "address"
        private const val EXTRA_SESSION_ID = "session-id"

        /**
         * The serializable objects put here must be the types that setupUi casts to. The two file
         * paths and sessionId may be null; null paths make bindEkycResult load the images from the
         * result's photo URLs instead.
         */
        fun newIntent(
            context: Context,
            idFilePath: String?,
            faceFilePath: String?,
            ekycResult: EkycResult,
            occupation: Occupation,
            province: AdministrativeDivision,
            district: AdministrativeDivision,
            commune: AdministrativeDivision,
            address: String,
            sessionId: String?
        ): Intent {
            val intent = Intent(context, EkycSummaryInfoActivity::class.java)
            intent.putExtra(EXTRA_ID_FILE_PATH, idFilePath)
            intent.putExtra(EXTRA_FACE_FILE_PATH, faceFilePath)
            intent.putExtra(EXTRA_EKYC_RESULT, ekycResult)
            intent.putExtra(EXTRA_OCCUPATION, occupation)
            intent.putExtra(EXTRA_PROVINCE, province)
            intent.putExtra(EXTRA_DISTRICT, district)
            intent.putExtra(EXTRA_COMMUNE, commune)
            intent.putExtra(EXTRA_ADDRESS, address)
            intent.putExtra(EXTRA_SESSION_ID, sessionId)
            return intent
        }
    }

    private val viewModel: EkycSummaryInfoViewModel by viewModels()

    /**
     * A PIN is submitted only when the PIN screen returns OK and getPin yields a value. A
     * cancelled screen or a null PIN submits nothing.
     */
    private val pinActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val pin = PinInputActivity.getPin(result.data) ?: return@registerForActivityResult
                viewModel.submit(this, pin)
            }
        }

    /**
     * Only an OK result is handled; its data is passed on so the captured file can be reprocessed
     * by the view model.
     */
    private val idCaptureActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) processIdImage(result.data)
        }

    private val faceCaptureActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) processFaceImage(result.data)
        }

    /**
     * Passes the success screen's OK on to this activity's caller and closes, so the caller sees
     * the whole flow as finished. Any other result leaves the user on the summary.
     */
    private val successActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun setupUi() {
        // The non-null casts below throw if an extra is missing or has another type, so this
        // screen must be started with an intent built by newIntent.
        viewModel.idFilePath = intent.getStringExtra(EXTRA_ID_FILE_PATH)
        viewModel.faceFilePath = intent.getStringExtra(EXTRA_FACE_FILE_PATH)
        viewModel.ekycResult = intent.getSerializableExtra(EXTRA_EKYC_RESULT) as EkycResult
        viewModel.occupation = intent.getSerializableExtra(EXTRA_OCCUPATION) as Occupation
        viewModel.province = intent.getSerializableExtra(EXTRA_PROVINCE) as AdministrativeDivision
        viewModel.district = intent.getSerializableExtra(EXTRA_DISTRICT) as AdministrativeDivision
        viewModel.commune = intent.getSerializableExtra(EXTRA_COMMUNE) as AdministrativeDivision
        viewModel.address = intent.getStringExtra(EXTRA_ADDRESS)
        bindEkycResult()
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener { finish() }
        binding.btnFace.setOnClickListener { startFaceCaptureActivity() }
        binding.btnId.setOnClickListener { startIdCaptureActivity() }
        binding.btnPrimary.setOnClickListener { showPinInput() }
    }

    override fun setupObservers() {
        // A successful re-check only rebinds from viewModel.ekycResult. If the new status is
        // PASSED, that rebind shows the confirm button and hides the retake buttons.
        viewModel.reEkycApiData.observe(this) { data ->
            when (data.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, data.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    bindEkycResult()
                }
                else -> {}
            }
        }

        viewModel.submissionApiData.observe(this) { data ->
            when (data.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, data.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // The wallet group and the names are stored before the success screen opens.
                    // The names come from the document and are passed as null if no result is
                    // held.
                    Utils.setWalletGroupType(this, "Pi Pay Standard")
                    Utils.setCusFirstName(this, viewModel.ekycResult?.identifyDocument?.firstName)
                    Utils.setCusLastName(this, viewModel.ekycResult?.identifyDocument?.lastName)
                    moveToSuccessScreen()
                }
                else -> {}
            }
        }
    }

    override fun initiateActions() {

    }

    private fun showPinInput() {
        val intent = PinInputActivity.newInstance(this)
        pinActivityLauncher.launch(intent)
    }

    private fun startIdCaptureActivity() {
        val intent = EkycIdCaptureActivity.newIntent(this)
        idCaptureActivityLauncher.launch(intent)
    }

    private fun startFaceCaptureActivity() {
        val intent = EkycFaceCaptureActivity.newIntent(this)
        faceCaptureActivityLauncher.launch(intent)
    }

    private fun processIdImage(intent: Intent?) {
        // If the capture result carries no output file, nothing is reprocessed.
        val outputFile = EkycIdCaptureActivity.getOutputFile(intent) ?: return
        viewModel.reProcessIdImage(outputFile)
    }

    private fun processFaceImage(intent: Intent?) {
        val outputFile = EkycFaceCaptureActivity.getOutputFile(intent) ?: return
        viewModel.reProcessFaceImage(outputFile)
    }

    private fun moveToSuccessScreen() {
        val intent = Intent(this, EkycSuccessActivity::class.java)
        successActivityLauncher.launch(intent)
    }

    private fun bindEkycResult() {
        // Local files are used only when both paths are set. If either is null, both images are
        // loaded from the photo URLs in the result.
        if (viewModel.idFilePath != null && viewModel.faceFilePath != null) {
            binding.imgFace.setImageURI(Uri.fromFile(File(viewModel.faceFilePath!!)))
            binding.imgId.setImageURI(Uri.fromFile(File(viewModel.idFilePath!!)))
        } else {
            PicassoX.get().load(viewModel.ekycResult?.liveness?.photo).into(binding.imgFace)
            PicassoX.get().load(viewModel.ekycResult?.identifyDocument?.photo).into(binding.imgId)
        }
        // bindEkycResult fails here if no result is held; address and occupation below are also
        // forced non-null.
        val ekycResult = viewModel.ekycResult!!
        binding.txtEkycStatus.text = ekycResult.comparison.similarityStatus
        val identifyDocument = ekycResult.identifyDocument
        binding.txtIdType.text = identifyDocument.type
        binding.txtIdNo.text = identifyDocument.no
        binding.txtFirstName.text = identifyDocument.firstName
        binding.txtLastName.text = identifyDocument.lastName
        // A NATIONAL_ID document shows a fixed nationality; every other type shows the nation read
        // from the document.
        binding.txtNationality.text = if (identifyDocument.type == Enum.EkycDocumentType.NATIONAL_ID.name) {
            "Cambodian"
        } else identifyDocument.nation
        binding.txtDob.text = identifyDocument.dateOfBirth
        binding.txtGender.text = identifyDocument.gender
        binding.txtExpiredDate.text = identifyDocument.expireDate
        binding.txtAddress.text = viewModel.address!!
        binding.txtOccupation.text = viewModel.occupation!!.name

        // Confirm button shown and enabled only when ekyc status == PASSED
        binding.btnPrimary.isEnabled = Enum.EkycStatus.PASSED.name == ekycResult.comparison.similarityStatus
        // Visibility follows the enabled state, so the confirm button is never shown while
        // disabled. For example, status PASSED gives a visible confirm button and hidden retake
        // buttons, while any other status gives the reverse.
        binding.btnPrimary.isVisible = binding.btnPrimary.isEnabled
        // update buttons are shown only while the confirm button is hidden
        binding.btnFace.visibility = if (binding.btnPrimary.isVisible.not()) View.VISIBLE else View.GONE
        binding.btnId.visibility = if (binding.btnPrimary.isVisible.not()) View.VISIBLE else View.GONE

        // The session id is re-read from the intent on every bind, including rebinds after a
        // re-check, so it keeps the value the screen was started with.
        viewModel.sessionId = intent.getStringExtra(EXTRA_SESSION_ID)
    }
}
