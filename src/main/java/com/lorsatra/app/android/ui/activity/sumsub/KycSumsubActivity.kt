/*
 * Runs the identity-verification step: it asks the view model for a token, then for the
 * verification status, and either moves on to AdditionalInfoActivity when the status is SUCCESS or
 * opens the Sumsub flow with the stored token. After the Sumsub flow reports approval, a coroutine
 * polls the status up to five times, two seconds apart, until it shows SUCCESS with a document
 * type. Three flags prevent repeated work: isNavigating blocks a second navigation,
 * isLaunchingSumsub blocks a second launch, and isSyncingBackend makes the status observer ignore
 * results while polling reads them itself. Error dialogs finish the activity when their button is
 * pressed.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.databinding.ActivityKycSumsubBinding
import com.lorsatra.app.android.kyc.SumsubManager
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.ekyc.SumSubStatusInfo
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class KycSumsubActivity : LorsaTraV3Activity<ActivityKycSumsubBinding>(
    ActivityKycSumsubBinding::inflate
) {

    companion object {
        const val EXTRA_IS_EMAIL_FLOW = "IS_EMAIL_FLOW"

        /**
         * The flag is read back in navigateToAdditionalInfo and passed on as isEmailRegistration;
         * if the extra is absent, it reads as false.
         */
        fun newIntent(context: Context, isEmailFlow: Boolean): Intent {
            return Intent(context, KycSumsubActivity::class.java).apply {
                putExtra(EXTRA_IS_EMAIL_FLOW, isEmailFlow)
            }
        }
    }

    // -----------------------------------------------------------------
    // STATE
    // -----------------------------------------------------------------
    private var isNavigating = false
    private var isLaunchingSumsub = false
    private var isSyncingBackend = false
    /**
     * Set only after a successful token response with a non-blank token; launchSumsub refuses to
     * start while it is null or blank.
     */
    private var sumsubToken: String? = null

    private val viewModel: EkycAdditionalInfoViewModel by viewModels()

    override fun setupUi() {}

    override fun setupListeners() {}

    override fun setupObservers() {
        observeToken()
        observeKycStatus()
    }

    /**
     * Only the token is requested here; the status request is made from observeToken, and only
     * after a non-blank token has been stored.
     */
    override fun initiateActions() {
        showLoading()
        viewModel.generateUserToken()
    }

    // -----------------------------------------------------------------
    // TOKEN FLOW
    // -----------------------------------------------------------------
    private fun observeToken() {

        viewModel.sumsubTokenApiData.observe(this) { apiData ->

            when (apiData.status) {

                ApiData.Status.SUCCESS -> {

                    val token = apiData.data?.token

                    // A success response without a usable token is handled as an error, and the
                    // dialog's button closes the screen.
                    if (token.isNullOrBlank()) {
                        hideLoading()
                        showTokenError()
                        return@observe
                    }

                    sumsubToken = token
                    Timber.d("Sumsub token generated")

                    viewModel.getSumSubStatus()
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    showError(apiData.message)
                }

                else -> Unit
            }
        }
    }

    // -----------------------------------------------------------------
    // KYC STATUS FLOW
    // -----------------------------------------------------------------
    private fun observeKycStatus() {

        // Null values are skipped, and so is every delivery during polling, so intermediate
        // non-SUCCESS results don't relaunch Sumsub; waitForBackendSync reads the LiveData value
        // directly instead.
        viewModel.sumsubStatusApiData.observe(this) { info ->

            if (info == null || isNavigating || isSyncingBackend) return@observe

            hideLoading()

            Timber.d("KYC status=${info.status}, docType=${info.docType}")

            handleKycStatus(info)
        }
    }

    private fun handleKycStatus(statusInfo: SumSubStatusInfo) {

        // The status is upper-cased and trimmed before matching, so " success " counts as SUCCESS;
        // a null status or any other value, such as PENDING, goes to the launch branch.
        when (statusInfo.status?.uppercase()?.trim()) {

            // KYC completed → allow navigation
            "SUCCESS" -> navigateToAdditionalInfo(statusInfo.docType)

            // Not completed → launch Sumsub
            else -> launchSumsub()
        }
    }

    // -----------------------------------------------------------------
    // LAUNCH SUMSUB
    // -----------------------------------------------------------------
    private fun launchSumsub() {

        // Prevents a second Sumsub session from opening while one is already running, for example
        // when another status update arrives.
        if (isLaunchingSumsub) return

        val token = sumsubToken

        if (token.isNullOrBlank()) {
            showTokenError()
            return
        }

        isLaunchingSumsub = true

        SumsubManager(this).launchKyc(token) { approved, _ ->

            isLaunchingSumsub = false

            // A result that is not approved closes the screen without showing an error dialog.
            if (!approved) {
                Timber.d("Sumsub cancelled")
                finish()
                return@launchKyc
            }

            Timber.d("Sumsub approved")
            waitForBackendSync()
        }
    }

    // -----------------------------------------------------------------
    // BACKEND SYNC AFTER APPROVAL
    // -----------------------------------------------------------------
    private fun waitForBackendSync() {

        // Set before the first request so that observeKycStatus ignores each status delivered
        // while this loop runs.
        isSyncingBackend = true
        showLoading()

        lifecycleScope.launch {

            val maxAttempts = 5
            var attempt = 0

            // Each round requests the status, waits 2000 ms, then reads the current LiveData
            // value, so five rounds give about 10 seconds before the loop gives up.
            while (attempt < maxAttempts) {

                Timber.d("Checking backend sync attempt=$attempt")

                viewModel.getSumSubStatus()

                delay(2000)

                val info = viewModel.sumsubStatusApiData.value
                val docType = info?.docType

                // Navigation here needs both SUCCESS and a non-blank docType, whereas
                // handleKycStatus navigates on SUCCESS alone.
                if (info?.status.equals("SUCCESS", ignoreCase = true) && !docType.isNullOrBlank()) {

                    hideLoading()
                    navigateToAdditionalInfo(docType)
                    return@launch
                }

                attempt++
            }

            // Cleared only on this timeout path; on success the activity finishes, so the flag
            // stays set.
            isSyncingBackend = false
            hideLoading()

            showAlertDialog(
                title = getString(R.string.alert),
                message = "Verification is still processing. Please try again."
            )
        }
    }

    // -----------------------------------------------------------------
    // NAVIGATION
    // -----------------------------------------------------------------
    private fun navigateToAdditionalInfo(docType: String?) {

        // Guards against navigating twice, for example once from the observer and once from the
        // polling loop.
        if (isNavigating) return
        isNavigating = true

        // The extra is read from the activity's own intent before the local val below takes the
        // name intent.
        val isEmailFlow = intent.getBooleanExtra(EXTRA_IS_EMAIL_FLOW, false)

        // A null docType becomes an empty string; any other value is upper-cased, so "passport" is
        // sent as "PASSPORT".
        val intent = AdditionalInfoActivity.newIntent(
            context = this,
            docType = docType?.uppercase() ?: "",
            isEmailRegistration = isEmailFlow
        )

        startActivity(intent)
        finish()
    }

    // -----------------------------------------------------------------
    // ERRORS
    // -----------------------------------------------------------------
    private fun showTokenError() {
        showError(getString(R.string.msg_unexpected_error))
    }

    /**
     * A null message falls back to the generic unexpected-error text.
     */
    private fun showError(message: String?) {

        showAlertDialog(
            title = getString(R.string.alert),
            message = message ?: getString(R.string.msg_unexpected_error),
            onPositiveButtonClick = {
                finish()
            })
    }
}
