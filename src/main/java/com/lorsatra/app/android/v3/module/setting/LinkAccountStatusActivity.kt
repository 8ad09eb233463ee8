/*
 * Shows the details of one linked app account and lets the user unlink it. A caller builds the
 * launch intent with newIntent, which stores the app and its status as serializable extras, and
 * setupUi reads them back into the view model before filling the views. Tapping the primary button
 * asks for confirmation first. The view model's unlink result then arrives through unlinkApiData,
 * and onUnlinkResponse turns it into a loading indicator, an error dialog or a success alert that
 * closes the screen.
 */
package com.lorsatra.app.android.v3.module.setting

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.response.LinkAccountApp
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityLinkAccountStatusBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.setting.model.LinkAccountStatus
import com.lorsatra.app.android.v3.module.setting.viewmodel.LinkAccountStatusViewModel

class LinkAccountStatusActivity : LorsaTraV3Activity<ActivityLinkAccountStatusBinding>(ActivityLinkAccountStatusBinding::inflate) {
    private val viewModel by viewModels<LinkAccountStatusViewModel>()

    companion object {
        private const val EXTRA_APP = "app"
        private const val EXTRA_STATUS = "status"
        // The extras go under the same keys that setupUi reads, so the keys and their value types
        // must change together.
        fun newIntent(context: Context, app: LinkAccountApp, status: LinkAccountStatus): Intent {
            val intent = Intent(context, LinkAccountStatusActivity::class.java)
            intent.putExtra(EXTRA_APP, app)
            intent.putExtra(EXTRA_STATUS, status)
            return intent
        }
    }

    override fun initiateActions() {

    }

    override fun setupUi() {
        // The casts expect both extras to be present, as newIntent sets them; a missing extra
        // makes the cast of null to a non-null type throw.
        viewModel.app = intent.getSerializableExtra(EXTRA_APP) as LinkAccountApp
        viewModel.status = intent.getSerializableExtra(EXTRA_STATUS) as LinkAccountStatus

        // For an iconUrl of "x.png", the result is the fixed base followed by
        // images/link_account_apps/x.png.
        val url = String.format("%1\$simages/link_account_apps/%2\$s", "https://static.example/appassets/", viewModel.app.iconUrl)

        PicassoX.get().load(url).into(binding.imgReceiver)
        binding.txtReceiverName.text = viewModel.app.appName
        binding.txtAppCustomerId.text = viewModel.status.appCustomerId
        binding.txtCustomerPhone.text = Utils.getPhoneNumberWithoutPlus()
        binding.txtCurrency.text = viewModel.status.appCurrency
        binding.txtDate.text = TimeUtils.getDateInFormat(viewModel.status.date)
        binding.txtStatus.text = viewModel.status.status
    }

    override fun setupObservers() {
        viewModel.unlinkApiData.observe(this) {
            onUnlinkResponse(it)
        }
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener {
            finish()
        }
        binding.btnPrimary.setOnClickListener {
            unlinkConfirmation()
        }
    }

    /**
     * PROCESSING shows the loading indicator, ERROR and SUCCESS both hide it before their dialog,
     * and any other status is ignored.
     */
    private fun onUnlinkResponse(apiData: ApiData<Boolean>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> {
                showLoading()
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                showErrorDialog(null, apiData.message)
            }
            ApiData.Status.SUCCESS -> {
                hideLoading()
                showAlertDialog(null, getString(R.string.msg_unlink_success)) {
                    finish()
                }
            }
            else -> {}
        }
    }

    private fun unlinkConfirmation() {
        showConfirmDialog(
            getString(R.string.confirmation),
            getString(R.string.unlink),
            null,
            {
                // The MSISDN is read only once the user confirms.
                val customerMsisdn = Utils.getCustomerMsisdn(this)
                viewModel.unlink(customerMsisdn)
            }
        )
    }
}
