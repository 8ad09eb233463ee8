/*
 * Shows the customer's wallets in a list with per-currency totals and a two-section donut chart,
 * filling it first from a local cache and then from the view model's network fetch. Both sources
 * end up in addWallet, which removes duplicates, saves the result, submits it to the adapter and,
 * once the adapter has committed it, rebuilds the shared wallets list, the balances and the
 * default marker. The isContentLoaded flag lets a successful fetch win over a slow cache read, and
 * lastUpdatedTime triggers a new fetch on resume once five minutes have passed. Tapping a wallet
 * opens a screen for its type. Toggling a default wallet rewrites every wallet's flag, reorders
 * the list, resubmits it and saves it locally, and tells the view model the chosen currency.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.content.Intent
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.futured.donut.DonutSection
import app.futured.donut.DonutStrokeCap
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType
import com.lorsatra.app.android.common.SimpleExecutor
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.FragmentWalletListBinding
import com.lorsatra.app.android.ui.activity.history.TransactionHistoryActivity
import com.lorsatra.app.android.ui.activity.receive.ReceiveInitialQrActivity
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.ui.activity.wallet.WalletsPersistence
import com.lorsatra.app.android.v3.common.LorsaTraV3Fragment
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator

class WalletListFragment :
    LorsaTraV3Fragment<FragmentWalletListBinding>(FragmentWalletListBinding::inflate),
    WalletListAdapter.WalletListener {
    private var defCurrency: String? = null
    private val viewModel: WalletListViewModel by viewModels()
    private var onTouchListener: RecyclerTouchListener? = null
    private val walletsAdapter: WalletListAdapter = WalletListAdapter()
    /**
     * Set once a network fetch succeeds, so cached wallets arriving later are not shown over the
     * fetched ones.
     */
    private val isContentLoaded: AtomicBoolean = AtomicBoolean(false)
    /**
     * Copy of the adapter's current list, replaced only after submitList commits; setupBalance,
     * findDefaultWalletPosition and onDefaultSelected read it, and onDefaultSelected also changes
     * it.
     */
    private val wallets: ArrayList<CustomerLorsaTraWallet> = arrayListOf()
    /**
     * Epoch seconds of the last successful fetch; -1 means no fetch has succeeded yet, which skips
     * the refetch in onResume.
     */
    private var lastUpdatedTime: Int = -1

    override fun onPause() {
        super.onPause()

        // The touch listener is removed on pause and added again on resume, so it is attached only
        // while the fragment is resumed; it stays null until setupRecyclerView creates it, and
        // then both calls skip it.
        onTouchListener?.let {
            binding.recyclerView.removeOnItemTouchListener(it)
        }
    }

    override fun onResume() {
        super.onResume()

        onTouchListener?.let {
            binding.recyclerView.addOnItemTouchListener(it)
        }

        // No fetch has succeeded yet, so the first fetch started in initiateActions is still
        // running or has failed; the time check is skipped.
        if (lastUpdatedTime <= 0) {
            return
        }

        // Refetch once at least 5 minutes (300 s) have passed.
        if (System.currentTimeMillis() / 1000 - lastUpdatedTime >= TimeUnit.MINUTES.toSeconds(5)) {
            // Example: wallets loaded at 1000 s and the screen resumed at 1299 s gives 299, so no
            // refetch; resuming at 1300 s gives 300 and refetches.
            viewModel.fetchWallets()
        }
    }

    override fun setupUi() {
        setupWalletGroupType()
        setupRecyclerView()
    }

    override fun setupListeners() {
        binding.imgBtnTxnHistory.setOnClickListener {
            UICommon.startActivity(this, TransactionHistoryActivity::class.java)
        }

        binding.imgBtnQr.setOnClickListener {
            UICommon.startActivity(this, ReceiveInitialQrActivity::class.java)
        }

        binding.lytWalletGroupType.setOnClickListener {
            UICommon.startActivity(this, WalletSizeLimitActivity::class.java)
        }

        binding.btnTopUpWallet.setOnClickListener {
            UICommon.startActivity(this, WalletTopUpActivity::class.java)
        }

        binding.lytWalletGroupType.setOnClickListener {
            UICommon.startActivity(this, WalletSizeLimitActivity::class.java)
        }
    }

    override fun setupObservers() {
        viewModel.walletsApiData.observe(viewLifecycleOwner) {
            // The nullable cast gives null when the fragment is detached, and each call on the
            // host is then skipped.
            val activity = (activity as WalletListActivity?)

            when (it.status) {
                ApiData.Status.PROCESSING -> {
                    activity?.showLoading()
                }
                ApiData.Status.SUCCESS -> {
                    activity?.hideLoading()
                    // The flag is set before addWallet, so a cache read still waiting for the UI
                    // thread will not replace these wallets.
                    isContentLoaded.set(true)
                    lastUpdatedTime = (System.currentTimeMillis() / 1000).toInt()
                    addWallet(it.data!!.customerLorsaTraWalletList)
                }
                ApiData.Status.ERROR -> {
                    activity?.hideLoading()
                    // Error code "403" closes this screen and opens ExceedPinActivity instead of
                    // showing an error dialog.
                    if ("403" == it.errorCode) {
                        UICommon.startActivity(this, ExceedPinActivity::class.java)
                        activity?.finish()
                    } else {
                        activity?.showErrorDialog(getString(R.string.alert), it.message)
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    override fun initiateActions() {
        // The cache is read first so wallets can appear while the fetch runs; a successful fetch
        // then replaces them.
        loadWalletsFromCache()
        viewModel.fetchWallets()
    }

    private fun setupBalance() {
        // Amounts are summed by ISO code, ignoring case; wallets in any other currency count
        // toward neither total nor the chart.
        var khrBalance = 0.0
        var usdBalance = 0.0

        wallets.forEach { wallet ->
            if ("KHR".equals(wallet.isoCurrencyCode, true)) {
                khrBalance += wallet.amount
            } else if ("USD".equals(wallet.isoCurrencyCode, true)) {
                usdBalance += wallet.amount
            }
        }

        // Example: 8000 KHR and 2 USD give sections of 8000 and 8000, so the donut is split in
        // half.
        val khrSection =
            DonutSection(
                name = "KHR",
                color = resources.getColor(R.color.v3_bg_wallet_khr_end, null),
                amount = khrBalance.toFloat(),
            )

        // USD is scaled by 4000 so both sections are drawn on a riel scale
        val usdSection =
            DonutSection(
                name = "USD",
                color = resources.getColor(R.color.v3_bg_wallet_usd_start, null),
                amount = (usdBalance * 4000).toFloat(),
            )

        // The labels show the unscaled totals, not the values used for the chart.
        binding.txtBalanceValueKhr.text = Utils.toDecimalPoints(khrBalance, 2, true)
        binding.txtBalanceValueUsd.text = Utils.toDecimalPoints(usdBalance, 2, true)

        binding.donutView.strokeCap = DonutStrokeCap.BUTT
        binding.donutView.gapWidthDegrees = -1.0F // no gap between
        binding.donutView.submitData(listOf(khrSection, usdSection))
    }

    private fun setupWalletGroupType() {
        // Only the two group names checked here change the badge; any other value leaves the text,
        // background and icon as the layout set them.
        val walletGroupType = Utils.getWalletGroupType(activity)
        if ("Pi Pay Standard".equals(walletGroupType, true)) {
            binding.txtWalletGroupType.text = "${getString(R.string.str_acc_type_standard)} ${getString(R.string.str_wallet)}"
            binding.lytWalletGroupType.setBackgroundResource(R.drawable.v3_bg_wallet_group_type_standard)
            binding.imgWalletGroupType.setImageResource(R.drawable.v3_ic_lorsatra_standard)
        } else if ("Pi Pay Plus".equals(walletGroupType, true)) {
            binding.txtWalletGroupType.text = "${getString(R.string.str_acc_type_plus)} ${getString(R.string.str_wallet)}"
            binding.lytWalletGroupType.setBackgroundResource(R.drawable.v3_bg_wallet_group_type_plus)
            binding.imgWalletGroupType.setImageResource(R.drawable.v3_ic_lorsatra_plus)
        }
    }

    private fun setupRecyclerView() {
        walletsAdapter.setListener(this)
        val recyclerView = binding.recyclerView
        // Created here but attached only in onResume.
        onTouchListener =
            RecyclerTouchListener(activity, recyclerView)

        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.itemAnimator = FadeInUpAnimator()
        recyclerView.adapter = walletsAdapter

        // disable animation on the update data
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            (recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        }
    }

    private fun loadWalletsFromCache() {
        if (WalletsPersistence.get().isEmpty()) {
            return
        }

        // The cache is read off the main thread; the loaded flag is checked here and again on the
        // UI thread because a fetch can succeed in between.
        SimpleExecutor.execute {
            val walletsCache = WalletsPersistence.get().walletsFromCache
            if (walletsCache.isNotEmpty() && !isContentLoaded.get()) {
                // Copied into a new list, so the UI-thread callback does not share the cache's
                // list.
                val wallets = ArrayList(walletsCache)
                activity?.runOnUiThread {
                    if (!isContentLoaded.get()) {
                        addWallet(wallets)
                    }
                }
            }
        }
    }

    private fun addWallet(allWallets: List<CustomerLorsaTraWallet>) {
        // Duplicates are removed before anything is saved or shown.
        val finalWallets = WalletListAdapter.filterDuplicates(allWallets)

        // Runs after the adapter commits the new list, so the default position is found in the
        // list as it is shown.
        val callback = Runnable {
            wallets.clear()
            wallets.addAll(finalWallets)
            setupBalance()
            walletsAdapter.setDefaultAt(findDefaultWalletPosition(wallets))
        }

        // The filtered list is saved right away, before the adapter finishes comparing the lists.
        Utils.saveWallets(activity, ArrayList(finalWallets))
        walletsAdapter.submitList(finalWallets, callback)
    }

    /**
     * Returns the index of the first wallet whose default flag is "Y", ignoring case, or -1 when
     * no wallet has it.
     */
    private fun findDefaultWalletPosition(wallets: ArrayList<CustomerLorsaTraWallet>): Int {
        for ((index, wallet) in wallets.withIndex()) {
            if ("Y".equals(wallet.default, true)) {
                return index
            }
        }

        return -1
    }

    /**
     * Load the Txn history of Current Wallet
     */
    private fun loadTxnHistory(payInstrumentId: String) {
        val intent = Intent(activity, TransactionHistoryActivity::class.java)
        intent.putExtra("int_pay_instru_id", payInstrumentId)
        startActivityForResult(intent, 311)
    }

    override fun onWalletClick(
        item: CustomerLorsaTraWallet,
        position: Int,
    ) {
        // Wallet types are compared by enum name, ignoring case; point and coupon wallets open
        // their own screens, and every other type opens its transaction history, with a null
        // identifier passed as an empty string.
        if (LorsaTraWalletType.POINT_KHR.name.equals(item.lorsatraWalletTypeName, true)) {
            UICommon.startActivity(this, CashbackActivity::class.java)
        } else if (LorsaTraWalletType.COUPON.name.equals(item.lorsatraWalletTypeName, true)) {
            UICommon.startActivity(this, CouponActivity::class.java)
        } else {
            loadTxnHistory(item.identifier ?: "")
        }
    }

    override fun onDefaultSelected(isEnabled: Boolean, item: CustomerLorsaTraWallet, position: Int) {
        val type: String
        // isEnabled tells whether the toggled wallet becomes the default. Example: switching any
        // non-KHR row off sets the currency to KHR and the target type to TRANSACTION_KHR, the
        // same as switching the KHR row on.
        if (LorsaTraWalletType.TRANSACTION_KHR.name.equals(item.lorsatraWalletTypeName, true)) {
            defCurrency = if (isEnabled) { "KHR" } else { "USD" }
            type = if (isEnabled) {
                LorsaTraWalletType.TRANSACTION_KHR.name
            } else {
                LorsaTraWalletType.TRANSACTION_USD.name
            }
        } else {
            defCurrency =  if (!isEnabled) { "KHR" }  else { "USD" }
            type = if (isEnabled) {
                LorsaTraWalletType.TRANSACTION_USD.name
            } else  {
                LorsaTraWalletType.TRANSACTION_KHR.name
            }
        }

        // Only the currency goes to the view model; the local list is updated below without
        // waiting for its result.
        viewModel.updateDefaultWallet(defCurrency!!)

        val modifiedWallets = arrayListOf<CustomerLorsaTraWallet>()
        // Every wallet is reset to "N", and each wallet whose type matches the target type,
        // ignoring case, is set to "Y", so several wallets are marked if they share that type.
        wallets.forEach{ wallet ->
            wallet.isDefault = "N"
            if (type.equals(wallet.lorsatraWalletTypeName, true)) {
                wallet.isDefault = "Y"
            }
            modifiedWallets.add(wallet)
        }
        // The same wallet objects are added back in the order sortDefaultWallets returns; then the
        // adapter's default marker and list are refreshed, and the list is saved.
        wallets.clear()
        wallets.addAll(WalletListAdapter.sortDefaultWallets(modifiedWallets))
        walletsAdapter.setDefaultAt(findDefaultWalletPosition(wallets))
        walletsAdapter.submitList(wallets)
        WalletsPersistence.get().persistWallets(wallets)
    }
}
