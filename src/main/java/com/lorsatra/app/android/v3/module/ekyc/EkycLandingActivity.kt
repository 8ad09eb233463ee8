/*
 * Checks the customer's eKYC status through the view model as soon as the screen starts, showing a
 * loader while the request runs and an error dialog if it fails. When the returned status is
 * PENDING, it opens the additional-info screen straight away; the primary button does the same.
 * For any other status, the button starts ID type selection instead. Both child screens go through
 * one result launcher, so either one finishing with RESULT_OK closes this screen with RESULT_OK
 * too. A force flag from the launching intent changes how back and the nav bar close the screen.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.Enum.EkycStatus
import com.lorsatra.app.android.databinding.ActivityEkycLandingBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult

class EkycLandingActivity : LorsaTraV3Activity<ActivityEkycLandingBinding>({ ActivityEkycLandingBinding.inflate(it) }) {

    private val viewModel: EkycLandingViewModel by viewModels()

    // This is set from the int_is_force_ekyc extra in setupListeners. Until that runs it stays
    // false, so back handling before then behaves as the non-forced case.
    private var isForceEkyc: Boolean = false

    // Both child screens share this launcher. Only a RESULT_OK result is passed on to this
    // screen's caller and closes this screen; any other result leaves the landing screen open.
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        if (isForceEkyc) {
            finishWithForceEkyc()
        } else {
            super.onBackPressed()
        }
    }

    override fun setupListeners() {
        isForceEkyc = intent.getBooleanExtra("int_is_force_ekyc", false)

        binding.navBar.setNavBackClickListener {
            if (isForceEkyc) {
                finishWithForceEkyc()
            } else {
                finish()
            }
        }

        binding.btnPrimary.setOnClickListener {
            // A PENDING status from the last check resumes at additional info instead of
            // restarting the flow. The non-null assertion below holds because isAlreadyProcess
            // returns true only for non-null data.
            if (isAlreadyProcess(viewModel.statusApiData.value?.data)) {
                startAdditionalInfoActivity(viewModel.statusApiData.value?.data!!)
            } else {
                // The ID flow is refused below API 24 (Android 7.0) and an error dialog is shown
                // instead of opening it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    val message = getString(R.string.msg_this_feature_requires_os_version_f, "7.0")
                    showErrorDialog(null, message)
                } else {
                    startIdSelectionActivity()
                }
            }
        }
    }

    override fun setupUi() = Unit

    override fun setupObservers() {
        viewModel.statusApiData.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, it.message)
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    processEkycResult(it.data)
                }

                else -> hideLoading()
            }
        }
    }

    override fun initiateActions() {
        viewModel.checkStatus()
    }

    private fun processEkycResult(result: EkycResult?) {
        // This only runs after a successful status check. Only a PENDING status navigates
        // automatically; any other status leaves the user on this screen to use the button.
        if (isAlreadyProcess(result)) {
            startAdditionalInfoActivity(result!!)
        }
    }

    private fun startAdditionalInfoActivity(result: EkycResult) {
        val intent = EkycAdditionalInfoActivity.newIntent(this, null, null, result, null)
        activityLauncher.launch(intent)
    }

    private fun startIdSelectionActivity() {
        val intent = Intent(this, EkycIdTypeSelectionActivity::class.java)
        activityLauncher.launch(intent)
    }

    private fun isAlreadyProcess(result: EkycResult?): Boolean {
        // Compares the raw status string with the enum constant's name. A null result or a null
        // status gives null, which never equals the name, so the method returns false.
        return result?.ekycStatus == EkycStatus.PENDING.name
    }

    // Unlike a plain finish, this reports RESULT_OK and puts ac_st_name = ac_force_ekyc in the
    // result intent.
    private fun finishWithForceEkyc() {
        val intent = Intent().apply {
            putExtra("ac_st_name", "ac_force_ekyc")
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, EkycLandingActivity::class.java)
    }

}
