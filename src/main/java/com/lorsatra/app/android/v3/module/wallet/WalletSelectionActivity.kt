/*
 * Shows a wallet list passed in as JSON and returns the tapped position to the calling screen.
 * createIntent serialises the list and tags it as customer wallets or payment instruments based on
 * its first element. setupUi reads both extras back, picks the matching Gson type token and fills
 * the adapter. A tap sets RESULT_OK with the index and finishes, so the caller maps that index
 * back into its own list. A missing JSON extra or an unknown type finishes the screen at once
 * without setting a result.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.databinding.ActivityWalletSelectionBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener

class WalletSelectionActivity : LorsaTraV3Activity<ActivityWalletSelectionBinding>(ActivityWalletSelectionBinding::inflate) {

    private val adapter = WalletSelectionListAdapter()

    override fun setupUi() {
        // The return leaves setupUi, so the list, adapter and listener are never set up.
        val walletListJson = intent.getStringExtra(EXTRA_WALLET_LIST_JSON) ?: run {
            finish()
            return
        }

        // The default of 0 matches neither type constant, so an intent without this extra finishes
        // at the check below.
        val walletType = intent.getIntExtra(EXTRA_WALLET_TYPE, 0)

        if(walletType != WALLET_TYPE_CUSTOMER && walletType != WALLET_TYPE_INSTRUMENT) {
            finish()
            return
        }

        val customerWalletListToken: TypeToken<List<CustomerLorsaTraWallet>> = object: TypeToken<List<CustomerLorsaTraWallet>>(){}
        val instrumentListToken: TypeToken<List<WalletPaymentInstrument>> = object: TypeToken<List<WalletPaymentInstrument>>(){}
        // For example, type 1 parses as List<CustomerLorsaTraWallet> and type 2 as
        // List<WalletPaymentInstrument>.
        val token = if(walletType == WALLET_TYPE_CUSTOMER) customerWalletListToken.type else instrumentListToken.type

        // The elements are real instances of the chosen class, only typed as Any for the shared
        // adapter.
        val walletList = GsonProvider.getShared().fromJson<List<Any>>(walletListJson, token)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.submitList(walletList)

        adapter.setListener(object: LorsaTraV3RecyclerViewListener {
            override fun onRecyclerViewItemClick(position: Int) {
                // The position the adapter reports is returned unchanged as the selected index.
                val intent = Intent().apply {
                    putExtra(EXTRA_SELECTED_INDEX, position)
                }

                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun setupListeners() {

    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }

    companion object {
        /**
         * This key is public so callers can read the index from the result intent.
         */
        const val EXTRA_SELECTED_INDEX = "selectedIndex"

        private const val EXTRA_WALLET_LIST_JSON = "walletListJson"
        private const val EXTRA_WALLET_TYPE = "walletType"

        /**
         * Neither value is 0, so the getIntExtra default in setupUi is rejected.
         */
        private const val WALLET_TYPE_CUSTOMER = 1
        private const val WALLET_TYPE_INSTRUMENT = 2

        /**
         * walletList must not be empty, since first() throws on an empty list. Only the first
         * element sets the type, and anything that is not a CustomerLorsaTraWallet is read back as
         * WalletPaymentInstrument.
         */
        fun createIntent(context: Context, walletList: List<Any>): Intent {
            return Intent(context, WalletSelectionActivity::class.java).apply {
                // The same shared Gson instance parses this JSON back in setupUi.
                putExtra(EXTRA_WALLET_LIST_JSON, GsonProvider.getShared().toJson(walletList))
                putExtra(EXTRA_WALLET_TYPE, if(walletList.first() is CustomerLorsaTraWallet) WALLET_TYPE_CUSTOMER else WALLET_TYPE_INSTRUMENT)
            }
        }
    }
}
