/*
 * Displays a biller's pending bills for the customer ID carried by the Intent that newIntent
 * builds. initiateActions asks BillPaymentsViewModel to fetch them, and setupObservers reacts to
 * its LiveData. isLoading toggles the loading indicator. A Success result fills the balance text
 * and the list, then fades in the scroll view that setupUi hid, and an Error result shows a
 * dialog. onCreate draws the screen edge to edge and pads the top bar and bottom button by the
 * system insets, and a tapped bill with a URL opens through openDigitalBill.
 */
package com.lorsatra.app.android.activity.billpayment.confirm

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.adapter.BillHistoryAdapter
import com.lorsatra.app.android.activity.billpayment.uimodel.BillHistoryUiModel
import com.lorsatra.app.android.databinding.ActivityBillHistoryBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

/**
 * Shows a biller's opening balance and pending bills; tapping a bill that has
 * a digital copy opens it in a bottom sheet.
 */
class BillHistoryActivity : LorsaTraV3Activity<ActivityBillHistoryBinding>(
    ActivityBillHistoryBinding::inflate
) {
    companion object {
        private const val TAG = "BillHistoryActivity"
        private const val EXTRA_BILLER_NAME = "extra_biller_name"
        private const val EXTRA_CUSTOMER_ID = "extra_biller_id"

        @JvmStatic
        fun newIntent(
            context: Context,
            billerName: String,
            customerId: String? = null
        ) = Intent(context, BillHistoryActivity::class.java).apply {
            putExtra(EXTRA_BILLER_NAME, billerName)
            // A null customerId is stored as a null extra, which initiateActions later replaces
            // with its default.
            putExtra(EXTRA_CUSTOMER_ID, customerId)
        }
    }

    override fun setupUi() {
        binding.recyclerBillHistory.layoutManager = LinearLayoutManager(this)
        binding.layMainNav.tvNavHeader1.text = getString(R.string.txt_bill_history_title)
        // INVISIBLE still takes part in layout, unlike GONE, and the view stays hidden until the
        // Success branch in setupObservers fades it in.
        binding.svMain.visibility = android.view.View.INVISIBLE
    }

    private val viewModel: BillPaymentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // Content now draws behind the status and navigation bars, so the two inset listeners
        // below add the bar sizes back as padding and margin.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        WindowCompat.getInsetsController(window, window.decorView).run {
            // False here gives light status bar icons, which suit the colorPrimary background set
            // just above.
            isAppearanceLightStatusBars = false
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.frameTopNav) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())


            val cutout = insets.displayCutout
            val cutoutTop = if (cutout != null) {
                cutout.safeInsetTop
            } else {
                0
            }

            // The larger of the status bar and the cutout's safe top is used: a 24px bar with a
            // 32px cutout gives 32px of padding, and with no cutout the bar height alone applies.
            val topPadding = maxOf(systemBars.top, cutoutTop)

            view.setPadding(
                view.paddingLeft,
                topPadding,
                view.paddingRight,
                view.paddingBottom
            )

            // Returning CONSUMED keeps these insets from being passed on to the child views of
            // frameTopNav.
            WindowInsetsCompat.CONSUMED
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.btnPrimary) { view, insets ->
            val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val params = view.layoutParams as ConstraintLayout.LayoutParams

            val gapPx = resources.getDimensionPixelSize(R.dimen.v3_standard_space)
            // Lifts the button above the navigation bar plus a standard gap: a 48px bar and a 16px
            // gap give a 64px bottom margin.
            params.bottomMargin = navBars.bottom + gapPx

            // Reassigning layoutParams makes the view request a new layout with the changed
            // margin.
            view.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }

    }


    override fun setupListeners() {
        binding.layMainNav.imgBtnNavMenu.setOnClickListener { onBackPressed() }
        binding.btnPrimary.setOnClickListener { onBackPressed() }
    }

    override fun setupObservers() {
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
        // Each Success builds a fresh adapter, so the list shows only the latest emitted data.
        viewModel.billHistoryUiModel.observe(this) { uiModel ->
            if (uiModel is BillHistoryUiModel.Success) {
                val data = uiModel.data
                // %.2f rounds to two decimals using the default locale, so the decimal separator
                // follows the device settings.
                binding.tvBalanceBroughtForward.text = String.format("%.2f", data.openingBalance)

                data.pendingBills.forEachIndexed { i, bill ->
                    Log.d(TAG, "Bill[$i] date=${bill.date} url=${bill.digitalBillUrl}")
                }

                binding.recyclerBillHistory.adapter =
                    BillHistoryAdapter(data.pendingBills) { bill ->
                        val url = bill.digitalBillUrl ?: return@BillHistoryAdapter
                        Log.d(TAG, "Opening Digital Bill: $url")
                        openDigitalBill(url)
                    }


                // Starting at alpha 0 and animating to 1 over 250 ms fades the content in rather
                // than showing it at once.
                binding.svMain.apply {
                    alpha = 0f
                    visibility = android.view.View.VISIBLE
                    animate().alpha(1f).setDuration(250).start()
                }

            } else if (uiModel is BillHistoryUiModel.Error){
                // A null title is passed, so the model's message alone describes the failure.
                showErrorDialog(null, uiModel.message)
            }
        }
    }


    fun openDigitalBill(pdfUrl: String) {
        val tag = "DigitalBillBottomSheet"

        // If a sheet with this tag already exists, no second one is stacked on top of it, for
        // example on a quick double tap.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return


        DigitalBillBottomSheet.newInstance(pdfUrl)
            .show(supportFragmentManager, tag)
    }

    override fun initiateActions() {
        // Falls back to "0" when newIntent was given no customerId, so the fetch always receives an
        // ID.
        val customerId = intent.getStringExtra(EXTRA_CUSTOMER_ID) ?: "0"
        viewModel.fetchPendingBills(customerId)
    }

}
