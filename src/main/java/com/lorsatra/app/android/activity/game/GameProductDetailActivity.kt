/*
 * Shows one game product and its purchasable items, and runs the purchase flow for the item the
 * user picks. onCreate rebuilds the product from intent extras, lists the items sorted by price,
 * may preselect an item and, for direct top-up products, asks the view model for top-up fields.
 * The buy button checks the fields and then asks for a wallet balance check. On success, a direct
 * top-up first verifies the account and then shows the confirm dialog; other products go straight
 * to the dialog. Confirming opens the passcode screen, and the returned PIN sends the top-up
 * request. selectedProductItem, topupFields and account carry state between these steps.
 */
package com.lorsatra.app.android.activity.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.loadOnlineImage
import com.lorsatra.app.android.activity.passcode.PasscodeActivity
import com.lorsatra.app.android.adapter.GameProductItemListAdapter
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.game.GameAccount
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.api.data.game.GameProductItem
import com.lorsatra.app.android.api.data.game.GameTopupField
import com.lorsatra.app.android.api.data.game.GameVoucher
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.currency.CurrencyFormat
import com.lorsatra.app.android.common.framework.ButtonStyle
import com.lorsatra.app.android.databinding.ActivityGameProductDetailBinding
import com.lorsatra.app.android.databinding.ViewGameTopupFieldStringBinding
import com.lorsatra.app.android.dialog.ConfirmDialogFragment
import com.lorsatra.app.android.ui.activity.LegacyActivity
import org.apache.commons.collections.CollectionUtils
import org.json.JSONObject

class GameProductDetailActivity : LegacyActivity(), ConfirmDialogFragment.Listener,
    GameProductItemListAdapter.ItemListener {

    private lateinit var binding: ActivityGameProductDetailBinding
    private lateinit var product: GameProduct
    /**
     * Stays null until an item is clicked; the buy button is disabled until then, so the later
     * non-null assertions depend on that order.
     */
    private var selectedProductItem: GameProductItem? = null
    private val viewModel: GameProductDetailViewModel by viewModels()
    private val adapter = GameProductItemListAdapter()
    /**
     * Set when the fields load. validateAndPrepareTopupFields writes the user's input into each
     * field's value before the fields go to the view model.
     */
    private var topupFields: List<GameTopupField>? = null
    /**
     * Filled only by a successful account verification, which happens only for direct top-up; it
     * stays null otherwise.
     */
    private var account: GameAccount? = null

    companion object {
        private const val EXTRA_PRODUCT_JSON = "productJson"
        private const val EXTRA_BILLER_ID = "billerId"
        private const val EXTRA_TOPUP_FIELDS_JSON = "topupFields"
        private const val EXTRA_SELECTED_ITEM_ID = "itemId"

        /**
         * The product travels as Gson JSON. selectedItemId preselects an item by id, and
         * topupFieldsJson is a JSON object keyed by field name whose values prefill the matching
         * inputs.
         */
        fun newIntent(
            context: Context,
            product: GameProduct,
            billerId: String,
            selectedItemId: String? = null,
            topupFieldsJson: String? = null
        ): Intent {
            val intent = Intent(context, GameProductDetailActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_JSON, GsonProvider.shared.toJson(product))
            intent.putExtra(EXTRA_BILLER_ID, billerId)
            intent.putExtra(EXTRA_SELECTED_ITEM_ID, selectedItemId)
            intent.putExtra(EXTRA_TOPUP_FIELDS_JSON, topupFieldsJson)
            return intent
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. A cancelled
     * result or a missing PIN does nothing.
     */
    private val passcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                PasscodeActivity.parsePasscode(result.data)?.let { pin -> confirmPayment(pin) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupUi()
        setupListeners()
        setupObservers()

        // Sorts exactly as the adapter list does, so the index equals the adapter position. For
        // example, prices 5, 1, 3 sort to 1, 3, 5, and a matching item priced 3 is clicked at
        // index 1. Ids compare case-insensitively, and the loop does not stop at a match.
        val itemId: String? = intent.getStringExtra(EXTRA_SELECTED_ITEM_ID)
        if (!TextUtils.isEmpty(itemId) && !CollectionUtils.isEmpty(product.items)) {
            val sortedItems = product.items!!.sortedBy { it.sellingPrice }
            for (index in 0..<sortedItems.size) {
                val item: GameProductItem = sortedItems[index]
                if (itemId.equals(item.id, ignoreCase = true)) {
                    onProductItemClick(item, index)
                }
            }
        }

        // Fields are requested for the first item in the product's own unsorted order, not for the
        // selected item.
        if (isDirectTopup() && !CollectionUtils.isEmpty(product.items)) {
            viewModel.loadTopupFields(product.items!![0])
        }
    }

    private fun setupUi() {
        binding = ActivityGameProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val json = intent.getStringExtra(EXTRA_PRODUCT_JSON)
        val billerId = intent.getStringExtra(EXTRA_BILLER_ID)

        // Both extras are required; without them the activity closes.
        if (json == null || billerId == null) {
            finish()
            return
        }

        viewModel.billerId = billerId
        product = GsonProvider.shared.fromJson(json, GameProduct::class.java)

        binding.incMainNav.tvNavHeader1.text = ""

        binding.imgThumbnail.clipToOutline = true
        binding.imgThumbnail.loadOnlineImage(product.imageUrl)

        binding.txtName.text = product.name

        adapter.submitList(product.items?.sortedBy { it.sellingPrice })
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        binding.incPrimaryButton.btnPrimary.setText(R.string.buy_now)
        // Disabled here and enabled only in onProductItemClick.
        ButtonStyle.buttonDisable(binding.incPrimaryButton.btnPrimary, this)
    }

    private fun setupListeners() {
        binding.incMainNav.imgBtnNavMenu.setOnClickListener { finish() }

        adapter.setListener(this)

        // Does nothing with no selection. For direct top-up, every field must be filled before the
        // balance check; a null price is sent as 0.0.
        binding.incPrimaryButton.btnPrimary.setOnClickListener {
            selectedProductItem?.let {
                if (isDirectTopup() && !validateAndPrepareTopupFields()) {
                    return@setOnClickListener
                }
                viewModel.verifyWalletBalance(it.sellingPrice ?: 0.0)
            }
        }
    }

    private fun setupObservers() {
        // Any status other than PROCESSING or ERROR counts as loaded, even when data is null.
        viewModel.fieldsApiData.observe(this) { apiData: ApiData<List<GameTopupField>> ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlert(getString(R.string.alert), apiData.message)
                }

                else -> {
                    hideLoading()
                    topupFields = apiData.data
                    showTopupFields(apiData.data)
                }
            }
        }

        viewModel.walletApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlert(getString(R.string.alert), apiData.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // A balance check that passes leads to account verification for direct top-up,
                    // whose observer then opens the dialog; other products get the dialog at once.
                    when {
                        isDirectTopup() -> verifyDirectTopup()
                        else -> showConfirmDialog()
                    }
                }
                else -> {}
            }
        }

        viewModel.topupApiData.observe(this) { apiData: ApiData<GameVoucher> ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlert(getString(R.string.alert), apiData.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // Assumes a successful top-up always carries a voucher.
                    showSuccessScreen(apiData.data!!)
                }
                else -> {}
            }
        }

        viewModel.accountVerifyApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlert(getString(R.string.alert), apiData.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // Kept for the confirm dialog, the top-up request and the success screen.
                    account = apiData.data
                    showConfirmDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Looks up each input by the tag equal to the field name, as set in showTopupFields. A field
     * whose type was not inflated has no view, so TextUtils.isEmpty(null) is true and validation
     * fails for it. Checking stops at the first empty input, but fields before it have already had
     * their values written. A null field list passes.
     */
    private fun validateAndPrepareTopupFields(): Boolean {
        topupFields?.let { fields ->
            for (field in fields) {
                val input: EditText? = binding.lytTopupFields.findViewWithTag(field.name)
                if (TextUtils.isEmpty(input?.text)) {
                    showAlert(
                        getString(R.string.alert),
                        getString(R.string.msg_please_enter_value_for_f, field.name)
                    )
                    return false
                }
                field.value = input!!.text.toString()
            }
        }
        return true
    }

    /**
     * Only STRING fields get an input. The hint is the field name, except userId and zoneId, which
     * use localized strings. A value is prefilled when the JSON extra has that name as a key.
     */
    private fun showTopupFields(fields: List<GameTopupField>?) {
        val json = intent.getStringExtra(EXTRA_TOPUP_FIELDS_JSON)
        val jsonObject = if (json != null) JSONObject(json) else null
        fields?.forEach { field ->
            val inflater = LayoutInflater.from(this)
            if (com.lorsatra.app.android.common.Enum.GameTopupFieldType.STRING.name
                    .equals(field.type, ignoreCase = true)
            ) {
                val fieldBinding = ViewGameTopupFieldStringBinding.inflate(inflater)
                fieldBinding.edtContent.hint = field.name
                when {
                    "userId".equals(field.name, ignoreCase = true) ->
                        fieldBinding.edtContent.hint = getString(R.string.user_id)

                    "zoneId".equals(field.name, ignoreCase = true) ->
                        fieldBinding.edtContent.hint = getString(R.string.zone_id)
                }
                if (jsonObject != null && jsonObject.has(field.name)) {
                    fieldBinding.edtContent.setText(jsonObject.getString(field.name!!))
                }
                // The tag is how validateAndPrepareTopupFields finds this input again.
                fieldBinding.edtContent.tag = field.name

                binding.lytTopupFields.addView(fieldBinding.root)
            }
        }
    }

    /**
     * For direct top-up, the dialog shows the verified account's user name and the item
     * denomination; otherwise it shows only the denomination. The price is formatted as USD, with
     * null shown as 0.0.
     */
    private fun showConfirmDialog() {
        val iconUrl = product.imageUrl
        val productName = product.name
        val submittedDetail = when {
            isDirectTopup() -> account?.token?.userName
            else -> selectedProductItem?.denomination
        }
        val accountDetail = if (isDirectTopup()) selectedProductItem?.denomination else null
        val amountText = CurrencyFormat.fromDouble(selectedProductItem?.sellingPrice ?: 0.0, CurrencyFormat.USD)

        ConfirmDialogFragment.newInstance(
            iconUrl,
            productName,
            submittedDetail,
            accountDetail,
            amountText,
            null,
            null
        ).show(supportFragmentManager, "ConfirmDialogFragment")
    }

    private fun showPinInput() {
        val intent = Intent(this, PasscodeActivity::class.java)
        passcodeLauncher.launch(intent)
    }

    private fun confirmPayment(pin: String) {
        // Sends the verified account and the field values filled during validation together with
        // the PIN.
        viewModel.requestTopup(product, selectedProductItem!!, pin, account, topupFields)
    }

    /**
     * Confirming is the only path to the PIN screen; cancelling leaves the selection as it is.
     */
    override fun onDialogConfirm() {
        showPinInput()
    }

    override fun onDialogCancel() {}

    /**
     * Highlights the item, stores it, shows its formatted price and enables the buy button. The
     * preselection in onCreate calls this too, so both paths keep the same state.
     */
    override fun onProductItemClick(item: GameProductItem, position: Int) {
        adapter.setSelectedIndex(position)

        this.selectedProductItem = item
        binding.txtPriceLabel.visibility = View.VISIBLE
        binding.txtPrice.text =
            CurrencyFormat.fromDouble(item.sellingPrice ?: 0.0, CurrencyFormat.USD)

        ButtonStyle.buttonEnable(binding.incPrimaryButton.btnPrimary, this)
    }

    private fun showSuccessScreen(voucher: GameVoucher) {
        // The filled fields become a map, which is passed on as JSON. Its userId entry is passed
        // separately, together with the verified account's user name.
        val fields = viewModel.dynamicFieldsToMap(topupFields)
        val json = when {
            fields != null -> GsonProvider.shared.toJson(fields)
            else -> null
        }
        val userId = fields?.get("userId")
        startActivity(
            GameItemPurchaseSuccessActivity.newIntent(
                this@GameProductDetailActivity,
                viewModel.billerId,
                product,
                selectedProductItem!!,
                voucher.code,
                json,
                userId,
                account?.token?.userName
            )
        )
    }

    private fun verifyDirectTopup() {
        viewModel.verifyDirectTopup(selectedProductItem!!, topupFields)
    }

    /**
     * Matches topupType against the enum's name, ignoring case; a null topupType gives false.
     */
    private fun isDirectTopup(): Boolean {
        return com.lorsatra.app.android.common.Enum.GameTopupType.DIRECT.name
            .equals(product.topupType, ignoreCase = true)
    }
}
