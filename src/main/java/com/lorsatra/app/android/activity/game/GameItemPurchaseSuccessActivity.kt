/*
 * Shows the result screen after a game item purchase, rebuilt from the intent extras that
 * newIntent packs. The product and item travel as JSON made with the shared Gson, alongside the
 * biller id and the optional code, top-up fields and account details. onCreate runs setupUi first,
 * which inflates the layout and decodes the extras, and then setupListener, whose handlers read
 * the binding and the fields setupUi assigned. Saving a shortcut turns those same fields into a
 * favorites transaction and launches AddToFavoritesActivity, and an OK result from it shows a
 * toast.
 */
package com.lorsatra.app.android.activity.game

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.loadOnlineImage
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.api.data.game.GameProductItem
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.currency.CurrencyFormat
import com.lorsatra.app.android.common.navigation.WalletsNavigation
import com.lorsatra.app.android.databinding.ActivityGameItemPurchaseSuccessBinding
import com.lorsatra.app.android.ui.activity.LegacyActivity
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity
import evlabex.com.enums.Currency

class GameItemPurchaseSuccessActivity : LegacyActivity() {

    companion object {

        /**
         * Each extra is written in newIntent and read in setupUi through these constants, so the
         * key strings only have to agree between those two places.
         */
        private const val EXTRA_BILLER_ID = "price"
        private const val EXTRA_PRODUCT_JSON = "imageUrl"
        private const val EXTRA_ITEM_JSON = "gameName"
        private const val EXTRA_CODE = "code"
        private const val EXTRA_TOPUP_FIELDS = "topupFields"
        private const val EXTRA_ACCOUNT_ID = "accountId"
        private const val EXTRA_ACCOUNT_NAME = "accountName"

        /**
         * Product and item are serialized to JSON strings so they can be carried as plain string
         * extras; null optional arguments are stored as null and come back as null from
         * getStringExtra.
         */
        fun newIntent(
            context: Context, billerId: String, product: GameProduct, item: GameProductItem,
            code: String? = null, topupFields: String? = null, accountId: String? = null, accountName: String? = null
        ): Intent {
            return Intent(context, GameItemPurchaseSuccessActivity::class.java)
                .apply {
                    val gson = GsonProvider.getShared()
                    putExtra(EXTRA_BILLER_ID, billerId)
                    putExtra(EXTRA_PRODUCT_JSON, gson.toJson(product))
                    putExtra(EXTRA_ITEM_JSON, gson.toJson(item))
                    putExtra(EXTRA_CODE, code)
                    putExtra(EXTRA_TOPUP_FIELDS, topupFields)
                    putExtra(EXTRA_ACCOUNT_ID, accountId)
                    putExtra(EXTRA_ACCOUNT_NAME, accountName)
                }
        }

    }

    private lateinit var binding: ActivityGameItemPurchaseSuccessBinding

    /**
     * Assigned in setupUi only when the biller id, product JSON and item JSON extras are all
     * non-empty; saveShortcut reads all three.
     */
    private lateinit var billerId: String
    private lateinit var product: GameProduct
    private lateinit var item: GameProductItem
    /**
     * Kept as the raw extra string and only forwarded into the favorites transaction.
     */
    private var topupFields: String? = null

    /**
     * Registered while the activity is being constructed, since the result API requires
     * registration before the activity starts.
     */
    private val favoriteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Add favorite success.", Toast.LENGTH_LONG).show()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
        setupListener()
        setupObserver()
    }


    private fun setupUi() {
        binding = ActivityGameItemPurchaseSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val billerId = intent.getStringExtra(EXTRA_BILLER_ID)
        val productString = intent.getStringExtra(EXTRA_PRODUCT_JSON)
        val itemString = intent.getStringExtra(EXTRA_ITEM_JSON)
        val code = intent.getStringExtra(EXTRA_CODE)
        topupFields = intent.getStringExtra(EXTRA_TOPUP_FIELDS)

        // TextUtils.isEmpty treats null and an empty string alike, so a missing or blank required
        // extra ends the screen.
        if (!TextUtils.isEmpty(billerId) && !TextUtils.isEmpty(productString) && !TextUtils.isEmpty(itemString)) {
            this.billerId = billerId!!
            val gson = GsonProvider.getShared()
            product = gson.fromJson(productString, GameProduct::class.java)
            item = gson.fromJson(itemString, GameProductItem::class.java)
            // A null selling price is displayed as 0.0 formatted in USD.
            binding.txtPrice.text = CurrencyFormat.fromDouble(item.sellingPrice ?: 0.0, CurrencyFormat.USD)
            binding.imgThumbnail.loadOnlineImage(product.imageUrl)
            binding.txtGameName.text = product.name
            val accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID)
            val accountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME)
            // The account line is shown only when both parts are present, for example "12345
            // (Hero)"; otherwise it is removed from the layout.
            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(accountName)) {
                binding.txtAccountInfo.text = "${accountId} (${accountName})"
            } else {
                binding.txtAccountInfo.visibility = View.GONE
            }
            binding.txtItemName.text = item.denomination
            // With no code the whole code block is hidden, which also removes its copy-on-click
            // target.
            if (TextUtils.isEmpty(code)) {
                binding.lytCode.visibility = View.GONE
            } else {
                binding.txtCode.text = code
            }
        } else {
            // The binding is already inflated at this point, so setupListener can still attach its
            // listeners after this call.
            finish()
        }
    }

    private fun setupListener() {
        binding.imgClose.setOnClickListener { finish() }
        binding.lytCode.setOnClickListener { copyCodeToClipboard() }
        binding.btnSaveShortcut.setOnClickListener { saveShortcut() }
        binding.btnMyWallet.setOnClickListener { goToMyWallet() }
    }

    private fun copyCodeToClipboard() {
        val sysService = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever the code view currently shows, which is the code set in setupUi.
        val clip = ClipData.newPlainText("code", binding.txtCode.text)
        sysService.setPrimaryClip(clip)
        Toast.makeText(this, R.string.msg_code_has_been_copied, Toast.LENGTH_LONG).show()
    }

    private fun saveShortcut() {
        val favoritesTransaction = FavoritesTransaction()
        favoritesTransaction.type = ShortcutSubType.ENTERTAINMENT_PAYMENT.name
        favoritesTransaction.externalBillerId = billerId
        favoritesTransaction.imageUrl = product.imageUrl
        favoritesTransaction.topupType = product.topupType
        favoritesTransaction.id = item.id
        favoritesTransaction.denomination = item.denomination
        // A null price gives a null amount here, unlike the displayed price, which falls back to
        // 0.0.
        favoritesTransaction.amount = item.sellingPrice?.toString()
        favoritesTransaction.currencyCode = Currency.USD.name
        favoritesTransaction.topupFields = topupFields
        val intent = Intent(this, AddToFavoritesActivity::class.java)
        // The transaction is handed over as a JSON string under this key, matching how the product
        // and item travel into this screen.
        intent.putExtra("int_favorite_transaction_obj", GsonProvider.getShared().toJson(favoritesTransaction))
        favoriteLauncher.launch(intent)
    }

    private fun goToMyWallet() {
        WalletsNavigation.navigate(this)
    }

    private fun setupObserver() {

    }

}
