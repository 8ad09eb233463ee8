/*
 * Shows the confirmation screen after a bill payment, built from a biller item and a confirm body
 * passed as parcelable extras by createIntent. onCreate checks the extras first, then fills the
 * amount, customer, provider and biller views and starts a sweepstake popup fetch tied to the
 * activity lifecycle. Closing and "pay another" both return RESULT_OK, and only "pay another" adds
 * an isPayAnother extra. Saving a favourite opens AddToFavoritesActivity for a result, and a
 * successful save closes this screen and opens the favourites list.
 */
package com.lorsatra.app.android.activity.billpayment.success

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import com.lorsatra.app.android.activity.billpayment.loadBillIconUrl
import com.lorsatra.app.android.api.data.bill.BillSavedTemplate
import com.lorsatra.app.android.api.data.bill.BillSavedTemplateArgs
import com.lorsatra.app.android.api.data.response.BillConfirmBody
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.data.sweepstake.SweepstakeMessagePopupHandler
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.navigation.WalletsNavigation
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivitySolidWasteSuccessBinding
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity

class BillPaymentSuccessActivity : CoreActivity() {

    /**
     * Assigned in onCreate before any method reads it.
     */
    private lateinit var binding: ActivitySolidWasteSuccessBinding
    private lateinit var billConfirmBody: BillConfirmBody
    private var billerItem: BillerItem? = null
    /**
     * Sentinel for an unset id; requireIntents throws if it is still -1 after reading the biller.
     */
    private var billerId: Long = -1L
    /**
     * Optional remark; null hides the info row.
     */
    private var remark: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolidWasteSuccessBinding.inflate(layoutInflater)

        // Must run before insertInfoFields, which reads billConfirmBody and billerItem; a missing
        // extra throws here and the activity fails to start.
        requireIntents()
        UICommon.enableTransparentStatusBar(this@BillPaymentSuccessActivity)
        enableLightStatusBar()
        setContentView(binding.root)
        insertInfoFields()

        val sweepstakeMessagePopupHandler = SweepstakeMessagePopupHandler()
        sweepstakeMessagePopupHandler.fetchSweepstakeMessagePopup(this, lifecycle)

        binding.run {
            buttonMyWallet.setOnClickListener {
                WalletsNavigation.navigate(this@BillPaymentSuccessActivity)
            }
            buttonSaveFavorite.setOnClickListener {
                createFavourite()
            }
            imageButtonClose.setOnClickListener { onBackPressed() }
            buttonPayAnother.setOnClickListener {
                navigateEnquiry()
            }
        }
    }

    /**
     * Lets the caller tell a new enquiry apart from a plain close, which returns RESULT_OK without
     * this extra.
     */
    private fun navigateEnquiry() {
        val result = Intent().apply {
            putExtra("isPayAnother", true)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun navigateToFavourites() {
        startActivity(Intent(this, FavoritesListActivity::class.java))
    }

    /**
     * Does nothing when the confirm body has no customer id or the biller item is missing. The
     * template is passed on as a JSON string in rawData with the fixed title "(No title)".
     */
    private fun createFavourite() {
        val customerId = billConfirmBody.customerId ?: return
        val billerItem = billerItem ?: return
        val savedTemplateArgs = BillSavedTemplateArgs(customerId)
        val savedTemplate = BillSavedTemplate("(No title)", billerItem, savedTemplateArgs)
        val favoritesTransaction = FavoritesTransaction().apply {
            rawData = savedTemplate.toJSONString()
        }

        startActivityForResult(
            AddToFavoritesActivity.newIntent(this@BillPaymentSuccessActivity, favoritesTransaction),
            REQUEST_CODE_SAVE_FAVOURITE
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful save is handled; a cancelled save leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SAVE_FAVOURITE) {
            // Finishes this screen with RESULT_OK first, then starts the favourites list from it.
            onBackPressed()
            navigateToFavourites()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    private fun insertInfoFields() {
        // With no currency, the method returns early and no field is filled, including the remarks
        // and biller views.
        val currency = billConfirmBody.currency ?: return
        // Amount rounded to two decimals and prefixed with the currency
        val amount = currency + " " + Utils.toDecimalPoints(Math.rint(billConfirmBody.amount!! * 100.0) / 100.0, 2, true)
        binding.run {
            textViewAmount.text = amount
            textViewRemarks.text = remark
            // isInvisible keeps the row's space in the layout instead of collapsing it.
            linearLayoutInfo.isInvisible = remark == null

            textViewCustomerId.text = billConfirmBody.customerId
            textViewCustomerName.text = billConfirmBody.name

            textViewServiceProviderName.run {
                // INVISIBLE rather than GONE, so the layout does not shift when the name is empty.
                visibility = if (!billConfirmBody.serviceProviderName.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                text = billConfirmBody.serviceProviderName
            }

            billerItem?.let { billerItem ->
                imageViewLogo.loadBillIconUrl(billerItem.serviceImageUrl())
                textViewTitle.text = billerItem.name
                buttonSaveFavorite.run {
                    // Enabled state and visibility both follow isShortcutAllowed, so a disallowed
                    // biller shows no save button.
                    isEnabled = billerItem.isShortcutAllowed(resources)
                    isEnabled.let { shortcutAllowed ->
                        visibility = if (shortcutAllowed) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
        }
    }

    private fun requireIntents() {
        if (intent == null)
            throw IllegalArgumentException("Intent has no extra")

        if (intent.extras == null)
            throw IllegalArgumentException("Intent has no extra")

        billerItem = intent.getParcelableExtra<BillerItem>(EXTRA_BILLER_ITEM)
            ?: throw IllegalArgumentException("billerItem was null")

        // billerItem was just checked; a null id throws here.
        billerId = billerItem!!.id!!

        billConfirmBody = intent.getParcelableExtra<BillConfirmBody>(EXTRA_BILL_CONFIRM_BODY)
            ?: throw IllegalArgumentException("confirm body was null")

        // Rejects a biller that carries -1 as its id.
        if (billerId == -1L)
            throw IllegalStateException("Invalid billerId")

        remark = intent.getStringExtra(EXTRA_REMARK)
    }

    private fun enableLightStatusBar() {
        window.decorView.run {
            // Retrieve the visibility flags
            val flags = systemUiVisibility
            // Returns early when the flag is already set.
            if (flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                return
            }

            // Enable the light status bar
            systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the favourites screen's result.
         */
        private const val REQUEST_CODE_SAVE_FAVOURITE = 2
        private const val EXTRA_BILL_CONFIRM_BODY = "billConfirmBody"
        private const val EXTRA_BILLER_ITEM = "billerItem"
        private const val EXTRA_REMARK = "remark"

        /**
         * Builds an intent with the two extras requireIntents requires, plus the remark taken from
         * the confirm body.
         */
        @JvmStatic
        fun createIntent(context: Context, billerItem: BillerItem, billConfirmBody: BillConfirmBody) =
            Intent(context, BillPaymentSuccessActivity::class.java).run {
                putExtra(EXTRA_BILL_CONFIRM_BODY, billConfirmBody)
                putExtra(EXTRA_BILLER_ITEM, billerItem)
                // A null remark is passed on as null, so the remarks row is hidden when the body
                // carries no remark.
                putExtra(EXTRA_REMARK, billConfirmBody.remark)
            }
    }
}
