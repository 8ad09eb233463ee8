/*
 * Shows a searchable list of game products for one biller and opens a detail screen when an active
 * product is tapped. onCreate inflates the view and stores the biller id in the view model, then
 * wires the back button, search box and item listener. It starts observing the view model's
 * product data before asking it to fetch. Loading, error and success states then drive a spinner,
 * a dialog that closes the screen, or the adapter's data. Search text filters the adapter's list
 * in place.
 */
package com.lorsatra.app.android.activity.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.adapter.GameProductListAdapter
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.common.Enum.CommonStatus
import com.lorsatra.app.android.databinding.ActivityGameProductListBinding
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.ui.activity.LegacyActivity

class GameProductListActivity : LegacyActivity() {

    companion object {
        private const val EXTRA_PAGE_TITLE = "pageTitle"
        private const val EXTRA_BILLER_ID = "billerId"

        /**
         * Builds the launch intent; the biller id is required, while the title may be null.
         */
        fun newIntent(
            context: Context,
            billerId: String,
            title: String? = null
        ): Intent {
            return Intent(context, GameProductListActivity::class.java).apply {
                putExtra(EXTRA_PAGE_TITLE, title)
                putExtra(EXTRA_BILLER_ID, billerId)
            }
        }
    }

    private lateinit var binding: ActivityGameProductListBinding
    private val viewModel: GameProductsViewModel by viewModels()
    /**
     * Created with the activity so the filter and item listener can be attached before any data
     * arrives.
     */
    private val adapter = GameProductListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
        setupListeners()
        setupObservers()
        // Runs last so that the biller id is already set and the observer is registered when the
        // first status is posted.
        viewModel.fetchProducts()
    }

    private fun setupUi() {
        binding = ActivityGameProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // navigation
        val title = getString(R.string.wallet_code_title)
        binding.incMainNav.tvNavHeader1.text = title

        // data
        val billerId = intent.getStringExtra(EXTRA_BILLER_ID) ?: ""
        viewModel.billerId = billerId

        // recycler view
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GameProductListActivity)
            // The list's own size does not change with its contents.
            setHasFixedSize(true)
            adapter = this@GameProductListActivity.adapter
        }
    }

    private fun setupListeners() {
        // navigation bar
        binding.incMainNav.imgBtnNavMenu.setOnClickListener {
            // The navigation menu button acts as a back button here.
            finish()
        }

        // search box
        binding.incSearchBox.tvSearchNav.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                adapter.filter.filter(query)
            }
        })

        // adapter
        adapter.setListener(object : GameProductListAdapter.ItemListener {
            override fun onProductClick(product: GameProduct, position: Int) {
                // The check ignores case, so "active" or "Active" opens the detail screen. A null
                // status fails the match and shows the alert instead.
                if (CommonStatus.ACTIVE.name.equals(product.status, true).not()) {
                    showAlert(
                        getString(R.string.alert),
                        getString(R.string.msg_deactive_product)
                    )
                    return
                }
                startActivity(
                    GameProductDetailActivity.newIntent(
                        this@GameProductListActivity,
                        product,
                        billerId = viewModel.billerId
                    )
                )
            }
        })
    }

    private fun setupObservers() {
        viewModel.productsApiData.observe(this) { res ->
            when (res.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    // Closing the dialog ends the screen, because there is no list to show after a
                    // failed load.
                    showSingleActionDialog(
                        title = getString(R.string.alert),
                        message = res.message ?: ""
                    ) {
                        finish()
                    }
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    adapter.setData(res.data!!)
                }

                else -> {}
            }
        }
    }
}
