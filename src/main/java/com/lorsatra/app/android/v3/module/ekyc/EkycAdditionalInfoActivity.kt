/*
 * Collects occupation, province, district, commune and street address to finish an eKYC flow, then
 * passes them with the earlier capture data to a summary screen. newIntent packs the file paths,
 * result and session id into extras, and setupUi copies them into the view model. Occupations and
 * provinces load at start; choosing a province loads its districts, choosing a district loads its
 * communes, and each choice clears the levels below it. View model LiveData fill the spinners, and
 * the primary button is enabled only while all four spinners have a selection. When the summary
 * screen returns RESULT_OK, this screen returns RESULT_OK too and closes.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.databinding.ActivityEkycAdditionalInfoBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation

class EkycAdditionalInfoActivity : LorsaTraV3Activity<ActivityEkycAdditionalInfoBinding>(ActivityEkycAdditionalInfoBinding::inflate) {

    private val viewModel: EkycAdditionalInfoViewModel by viewModels()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity is started. Only RESULT_OK is passed up; any other result leaves this
     * screen open for changes.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun setupUi() {
        enableTouchToDismissKeyboard()
        viewModel.idFilePath = intent.getStringExtra(EXTRA_ID_FILE_PATH)
        viewModel.faceFilePath = intent.getStringExtra(EXTRA_FACE_FILE_PATH)
        // The cast throws if the extra is missing, so this activity must be started through
        // newIntent.
        viewModel.ekycResult = intent.getSerializableExtra(EXTRA_EKYC_RESULT) as EkycResult
        viewModel.sessionId = intent.getStringExtra(EXTRA_SESSION_ID)
    }

    override fun setupListeners() {
        with(binding) {
            btnNavBack.setOnClickListener {
                finish()
            }
            spn3Occupation.setListener { syncPrimaryButtonState() }
            edt3Address.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    syncPrimaryButtonState()
                }
            })
            // Clearing district and commune first keeps entries from the previously chosen
            // province out of those lists before the new districts arrive.
            spn3Province.setListener {
                spn3District.clearItems()
                spn3Commune.clearItems()
                syncPrimaryButtonState()
                // The cast relies on this spinner holding only AdministrativeDivision items, as
                // set by onProvincesResponse.
                val province = it as AdministrativeDivision
                viewModel.loadDistricts(province.id)
            }
            spn3District.setListener {
                spn3Commune.clearItems()
                syncPrimaryButtonState()
                val district = it as AdministrativeDivision
                viewModel.loadCommunes(district.id)
            }
            spn3Commune.setListener {
                syncPrimaryButtonState()
            }
            btnPrimary.setOnClickListener {
                startSummaryActivity()
            }
        }
    }

    override fun setupObservers() {
        viewModel.occupationApiData.observe(this) { onOccupationsResponse(it) }
        viewModel.provincesApiData.observe(this) { onProvincesResponse(it) }
        viewModel.districtsApiData.observe(this) { onDistrictsResponse(it) }
        viewModel.communesApiData.observe(this) { onCommunesResponse(it) }
    }

    override fun initiateActions() {
        viewModel.loadOccupations()
        viewModel.loadProvinces()
    }

    /**
     * The !! and casts rely on the button being enabled only when every spinner has a selection,
     * and on ekycResult having been set in setupUi. The address goes through as typed.
     */
    private fun startSummaryActivity() {
        activityLauncher.launch(
            EkycSummaryInfoActivity.newIntent(
                this,
                viewModel.idFilePath,
                viewModel.faceFilePath,
                viewModel.ekycResult!!,
                binding.spn3Occupation.getSelectedItem() as Occupation,
                binding.spn3Province.getSelectedItem() as AdministrativeDivision,
                binding.spn3District.getSelectedItem() as AdministrativeDivision,
                binding.spn3Commune.getSelectedItem() as AdministrativeDivision,
                binding.edt3Address.text,
                viewModel.sessionId
            )
        )
    }

    /**
     * Only the occupation load drives the loading indicator; the location loads show nothing until
     * they succeed or fail.
     */
    private fun onOccupationsResponse(apiData: ApiData<List<Occupation>>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> showLoading()
            ApiData.Status.SUCCESS -> {
                hideLoading()
                binding.spn3Occupation.setItems(apiData.data!!)
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                showErrorDialog(message = apiData.message)
            }
            else -> {}
        }
    }

    /**
     * PROCESSING and any other status leave the province list unchanged.
     */
    private fun onProvincesResponse(apiData: ApiData<List<AdministrativeDivision>>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> binding.spn3Province.setItems(apiData.data!!)
            ApiData.Status.ERROR -> showErrorDialog(message = apiData.message)
            else -> {}
        }
    }

    private fun onDistrictsResponse(apiData: ApiData<List<AdministrativeDivision>>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> binding.spn3District.setItems(apiData.data!!)
            ApiData.Status.ERROR -> showErrorDialog(message = apiData.message)
            else -> {}
        }
    }

    private fun onCommunesResponse(apiData: ApiData<List<AdministrativeDivision>>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> binding.spn3Commune.setItems(apiData.data!!)
            ApiData.Status.ERROR -> showErrorDialog(message = apiData.message)
            else -> {}
        }
    }

    private fun syncPrimaryButtonState() {
        binding.btnPrimary.isEnabled = getPrimaryButtonState()
    }

    /**
     * Checks run in hierarchy order and stop at the first gap. For example, with occupation and
     * province chosen but no district, the third check returns false and the button stays
     * disabled. The address text is not checked.
     */
    private fun getPrimaryButtonState(): Boolean {
        if (binding.spn3Occupation.selectedItem == null) return false
        if (binding.spn3Province.selectedItem == null) return false
        if (binding.spn3District.selectedItem == null) return false
        if (binding.spn3Commune.selectedItem == null) return false
        return true
    }

    companion object {
        private const val EXTRA_ID_FILE_PATH = "id-file"
        private const val EXTRA_FACE_FILE_PATH = "face-file"
        private const val EXTRA_EKYC_RESULT = "result"
        private const val EXTRA_SESSION_ID = "session-id"

        /**
         * The paths and session id may be null and are forwarded unchanged to the summary screen;
         * ekycResult must be non-null because setupUi casts it without a null check.
         */
        fun newIntent(context: Context, idFilePath: String?, faceFilePath: String?, ekycResult: EkycResult, sessionId: String?): Intent {
            val intent = Intent(context, EkycAdditionalInfoActivity::class.java)
            intent.putExtra(EXTRA_ID_FILE_PATH, idFilePath)
            intent.putExtra(EXTRA_FACE_FILE_PATH, faceFilePath)
            intent.putExtra(EXTRA_EKYC_RESULT, ekycResult)
            intent.putExtra(EXTRA_SESSION_ID, sessionId)
            return intent
        }
    }
}
