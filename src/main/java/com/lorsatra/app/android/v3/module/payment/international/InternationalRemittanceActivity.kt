/*
 * Shows a list of international remittance partners and starts a transfer for the one the user
 * taps. The view model loads the partners, and the observer stores them and turns them into list
 * rows. A tap looks up the partner by row position, then shows a maintenance alert, an upgrade
 * prompt, or launches the transfer screen. When that transfer screen returns a successful result,
 * this screen returns the same result to its caller and closes.
 */
package com.lorsatra.app.android.v3.module.payment.international

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.ApiData.Status
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityInternationalRemittanceBinding
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity
import com.lorsatra.app.android.ui.activity.sumsub.EkycTermAndConditionActivity
import com.lorsatra.app.android.ui.alert.UpdateToPlus
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener
import com.lorsatra.app.android.v3.common.activity.list.LorsaTraV3ListAdapter
import com.lorsatra.app.android.v3.common.activity.list.LorsaTraV3ListItem
import com.lorsatra.app.android.v3.module.payment.international.model.InternationalRemittancePartner
import com.lorsatra.app.android.v3.module.payment.international.viewmodel.InternationalRemittanceViewModel

class InternationalRemittanceActivity : LorsaTraV3Activity<ActivityInternationalRemittanceBinding>(
    ActivityInternationalRemittanceBinding::inflate,
) {
    /**
     * Holds the partner list that both the adapter rows and the tap handler read, so a row
     * position maps straight to a partner.
     */
    private val viewModel: InternationalRemittanceViewModel by viewModels()

    private val adapter = LorsaTraV3ListAdapter()

    /**
     * Only whether the intent has the extra key matters, not its value; the flag is forwarded onto
     * every transfer intent.
     */
    private var isFavoritPayment: Boolean = false

    /**
     * Only a successful transfer closes this screen too, so a finished payment unwinds both
     * screens; any other result leaves the partner list showing.
     */
    private val activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    supportFinishAfterTransition()
                }
            }

    override fun setupUi() {
        if (intent.hasExtra("inten_save_fav")) {
            isFavoritPayment = true
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun setupListeners() {
        binding.navBar.setNavBackClickListener { finish() }
        adapter.setListener(
                object : LorsaTraV3RecyclerViewListener {
                    override fun onRecyclerViewItemClick(position: Int) {
                        // This position is valid only because the adapter rows are built from
                        // viewModel.partners in the same order by a one-to-one map.
                        val partner = viewModel.partners[position]

                        // Status "3": partner is under maintenance
                        if (partner.statusId == "3" && partner.maintenanceMessage != null) {
                            showAlertDialog(
                                    partner.maintenanceMessage.title,
                                    partner.maintenanceMessage.contentMessage
                            )
                        } else {
                            val walletGroupType =
                                    Utils.getWalletGroupType(this@InternationalRemittanceActivity)
                            // The wallet group is compared case-insensitively; a matching wallet
                            // sees an upgrade prompt, and the return stops the transfer intent
                            // from being built.
                            if ("Pi Pay Lite".equals(walletGroupType, true)) {
                                val alertDialog =
                                        LorsaTraV3Dialog.newInstance(
                                                getString(
                                                        R.string
                                                                .msg_alipay_upgrade_to_standard
                                                ),
                                                getString(
                                                        R.string
                                                                .msg_alipay_upgrade_to_standard_description
                                                ),
                                                null,
                                                R.string.upgrade,
                                                R.string.btn_cancel,
                                                false,
                                                0,
                                                0
                                        )
                                // The positive button calls updateWallet, which reads the wallet
                                // group again to pick the upgrade screen.
                                alertDialog.setOnPositiveButtonClick { updateWallet() }
                                alertDialog.show(supportFragmentManager, "dialog")
                                return
                            }

                            val intent =
                                    AlipayTransferActivity.newIntent(
                                            this@InternationalRemittanceActivity,
                                            partner
                                    )

                            // The favourite flag must be put on the intent before launch so the
                            // transfer screen receives it.
                            Utils.setFavoritePayment(isFavoritPayment, intent)

                            activityLauncher.launch(intent)
                        }
                    }
                }
        )
        binding.btnSecondary.setOnClickListener {
            startActivity(
                    Intent(
                            this@InternationalRemittanceActivity,
                            AlipayEnquiryActivity::class.java
                    )
            )
        }
        binding.btnPrimary.setOnClickListener {
            val intent = FavoritesListActivity.createIntent(this)
            startActivity(intent)
        }
    }

    override fun setupObservers() {
        // The observer is bound to this activity's lifecycle, so responses only update the UI
        // while it is active.
        viewModel.remittancesApiData.observe(this) { responses ->
            onRemittancePartnersResponses(responses)
        }
    }

    override fun initiateActions() {
        // Starts the load; the PROCESSING, ERROR and SUCCESS states arrive through the observer
        // set up in setupObservers.
        viewModel.loadRemittancePartners()
    }

    private fun onRemittancePartnersResponses(
            apiData: ApiData<List<InternationalRemittancePartner>>
    ) {
        when (apiData.status) {
            Status.PROCESSING -> showLoading()
            Status.ERROR -> {
                hideLoading()

                // Connectivity is checked first so an offline user gets the internet message
                // rather than the API error; both dialogs close the screen through their callback.
                if (!isInternetConnected()) {
                    showAlertDialog(
                            getString(R.string.alert),
                            getString(R.string.msg_please_check_internet_connection)
                    ) { finish() }
                    return
                }

                showErrorDialog(null, apiData.message) { finish() }
            }
            Status.SUCCESS -> {
                hideLoading()

                // A SUCCESS state is assumed to carry data; a null list here would throw.
                val result = apiData.data!!
                // The partners are stored before the rows are built, so the tap handler indexes
                // the same list the adapter shows.
                viewModel.setPartners(result)
                val listItems = convertToListItems(viewModel.partners)
                adapter.submitList(listItems)
            }
            else -> hideLoading()
        }
    }

    private fun convertToListItems(
            items: List<InternationalRemittancePartner>
    ): List<LorsaTraV3ListItem> {
        // Each partner becomes exactly one row, in the same order: display name as the first
        // field, full icon URL as the fourth, and partner name as the last.
        return items.map { item ->
            LorsaTraV3ListItem(item.displayName, null, null, item.fullIconUrl, item.partnerName)
        }
    }

    fun updateWallet() {
        val walletGroupType = Utils.getWalletGroupType(this)

        // The first wallet group string opens the eKYC terms screen with request code 311, the
        // second opens the plus upgrade screen, and any other group does nothing.
        if ("Pi Pay Lite".equals(walletGroupType, true)) {
            startActivityForResult(
                    Intent(this@InternationalRemittanceActivity, EkycTermAndConditionActivity::class.java),
                    311
            )
        } else if ("Pi Pay Standard".equals(walletGroupType, true)) {
            startActivity(Intent(this@InternationalRemittanceActivity, UpdateToPlus::class.java))
        }
    }
}
