/*
 * Shows the external catalogue items of one group, taken from the launching intent, and opens the
 * item the user chooses. onCreate reads the group, sets up the toolbar and a two-column grid,
 * registers the observers and then asks the view model to load. The observers send results to the
 * adapter or to an alert, and switch the progress bar on or off. For the two lucky groups the
 * first loaded item opens at once instead of being listed. Opening an item depends on its status,
 * integration type, provider and the WebView major version, and leads to a game product list, a
 * Tada screen or a bill browser.
 */
package com.lorsatra.app.android.ui.activity.externalCatalog

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.webkit.WebViewCompat

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.game.GameProductListActivity
import com.lorsatra.app.android.activity.webbill.BillBrowserActivity
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem
import com.lorsatra.app.android.common.Enum
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityExternalCatalogueTransportBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.dialog.SingleActionDialogFragment
import com.lorsatra.app.android.ui.adapter.ExternalCatalogItemAdapter

import kotlin.jvm.JvmStatic

import timber.log.Timber

class ExternalCatalogueActivity : CoreActivity(), ExternalCatalogItemAdapter.OnItemClickListener {
    private var _binding: ActivityExternalCatalogueTransportBinding? = null
    /**
     * Usable only after onCreate inflates the layout.
     */
    private val binding get() = _binding!!

    /**
     * Stays an empty string when the intent has no extras, and becomes null when extras exist but
     * hold no group.
     */
    private var externalCatalogueGroup: String? = ""

    private val adapter = ExternalCatalogItemAdapter()
    private val viewModel: ExternalCatalogueViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.extras != null) {
            externalCatalogueGroup = intent.extras?.getString("int_ext_cat_grp")
        }
        _binding = ActivityExternalCatalogueTransportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = null

        // The title is built from the group name read above.
        binding.materialTextViewTitle.text = createExternalCatalogueTitle(
            externalCatalogueGroup
        )

        createRecyclerView()

        viewModel.getExternalCatalogues(externalCatalogueGroup!!)
    }

    private fun createRecyclerView() {
        // Two columns per row.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.apply {
            adapter = this@ExternalCatalogueActivity.adapter.apply {
                setListener(this@ExternalCatalogueActivity)
            }
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
        }

        viewModel.externalCatalogues.observe(this, { result ->
            when (result) {
                is ResultOf.Success -> this.updateList(result.value)
                is ResultOf.Failure -> this.handleResponseError(result)
            }
        })

        viewModel.isLoading.observe(this, { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        })
    }

    private fun handleResponseError(result: ResultOf.Failure) {
        Timber.e(result.throwable, result.message)
        val title = getString(R.string.alert)
        val message = getString(R.string.alert_error_un_known)
        this.showAlert(title, message)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun updateList(items: List<ExternalCatalogItem>?) {
        // A null or empty result leaves the grid unchanged and shows no alert.
        if (items == null || items.isEmpty()) {
            return
        }
        if (externalCatalogueGroup == null)
            return

        // The lucky groups bypass the grid: only items[0] is acted on.
        when (externalCatalogueGroup) {

            Enum.ExternalCatalogGroups.LUCKY_GAME.name,
            Enum.ExternalCatalogGroups.LUCKY_DRAW.name -> {
                openDragonLucky(items[0])
            }

            else -> {
                adapter.submitList(updateLogoImageUrl(items))
            }
        }
    }

    /**
     * Mutates items in place and returns the same list. Each item with a logo gets an imageUrl
     * made of the base URL, the images/external_catalogues/ path and the logo name. For example,
     * logo "a.png" ends in images/external_catalogues/a.png. Items without a logo keep their
     * current imageUrl.
     */
    private fun updateLogoImageUrl(list: List<ExternalCatalogItem>?): List<ExternalCatalogItem>? {
        for (item in list!!) {
            if (item.logo != null) {
                val url = String.format("%1\$simages/external_catalogues/%2\$s",
                    "https://static.example/public/",
                    item.logo)
                item.imageUrl = url
            }
        }
        return list
    }

    private fun openDragonLucky(item: ExternalCatalogItem?) {
        onExternalCatalogueClick(item)
    }

    override fun onExternalCatalogueClick(item: ExternalCatalogItem?) {
        // Items with status id "3" are never opened. Their maintenance message is shown if there
        // is one; otherwise nothing happens.
        if (item?.externalCatalogueStatusId == "3") {
            item.maintenanceMessages?.let {
                showAlert(
                    getString(R.string.alert),
                    it.contentMessage!!
                )
            }
            return
        }
        // In-app items open only when the provider matches the wallet code, case-insensitively.
        // Other in-app providers do nothing.
        if (Enum.ExternalCatalogIntegrationTypes.IN_APP.name.equals(item?.integrationType, true)
        ) {
            if (Enum.ExternalCatalogServiceProvider.WALLET_CODE.value.equals(
                    item?.serviceProviderName,
                    true
                )
            ) {
                startActivity(
                    GameProductListActivity.newIntent(
                        this,
                        item!!.code,
                        item.serviceProviderName
                    )
                )
            }
        } else {
            // On Android 8.0 and later, the installed WebView must have a major version above 70.
            // A missing versionName defaults to "71", so it passes. Older Android versions open
            // the item without this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val packageInfo = WebViewCompat.getCurrentWebViewPackage(this)

                if (packageInfo == null) {
                    showAlert("", getString(R.string.msg_unable_open_site))
                    return
                }

                val versionCode = this.getVersionCode(packageInfo.versionName ?: "71")

                if (versionCode > 70) {
                    openView(item)
                } else {
                    showAlert("", getString(R.string.msg_unable_open_site))
                }

            } else {
                openView(item)
            }
        }
    }

    /**
     * Returns the integer before the first dot; for example, "83.0.4103.106" gives 83. An empty
     * string gives 0.
     */
    private fun getVersionCode(versionName: String): Int {
        var version = 0
        if (versionName.isNotEmpty()) {
            val parts = versionName.split("\\.".toRegex()).toTypedArray()
            if (parts.isNotEmpty()) {
                version = parts[0].toInt()
            }
        }

        return version
    }

    private fun openView(item: ExternalCatalogItem?) {
        GsonProvider.getShared().toJson(item)
        // Tada items go to TadaActivity with the app language. All other items go to the bill
        // browser, but only when a group is set.
        if (item!!.serviceProviderName.equals(Enum.ExternalCatalogIntegrationTypes.TADA.name,
                true)
        ) {
            val locale = LorsaTraApplication.localeManager
            startActivity(TadaActivity.createIntent(
                this,
                locale.language,
                item
            ))
        } else {
            externalCatalogueGroup?.let {
                // For the lucky groups this screen finishes so it isn't left behind the browser;
                // the browser still starts afterwards.
                if (it == Enum.ExternalCatalogGroups.LUCKY_GAME.name || externalCatalogueGroup == Enum.ExternalCatalogGroups.LUCKY_DRAW.name) {
                    finish()
                }

                startActivity(BillBrowserActivity.newIntent(this, item))
            } ?: run {
                Timber.i("External catalogue group is null")
            }
        }
    }

    /**
     * The title's first letter is capitalised, and a null result becomes an empty title.
     */
    private fun showAlert(title: String, message: String) {
        val title = Utils.firstLetterCap(title)
        val buttonText = getString(R.string.btn_okay)

        SingleActionDialogFragment.newInstance(title ?: "", message, buttonText)
            .show(supportFragmentManager, "single-alert-dialog")
    }

    companion object {

        /**
         * Stores the group's name under the same key that onCreate reads.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            group: Enum.ExternalCatalogGroups,
        ): Intent {
            return Intent(context, ExternalCatalogueActivity::class.java).apply {
                putExtra("int_ext_cat_grp", group.name)
            }
        }
    }
}
