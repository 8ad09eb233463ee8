/*
 * Shows the user's physical card requests as a list fetched through CardViewModel, with
 * pull-to-refresh and a button to start a new request. setupUi lays out the screen, setupListeners
 * wires the buttons and the refresh gesture, setupObservers turns each status update into UI
 * changes, and initiateActions starts the first fetch. Manual refresh and the first load share one
 * LiveData. The swipe spinner's isRefreshing state decides whether the full-screen loader also
 * appears.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData.Status
import com.lorsatra.app.android.databinding.ActivityCardRequestStatusBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.card.adapter.CardRequestStatusAdapter
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel
import java.util.Locale
import kotlin.math.max

class CardRequestStatusActivity : LorsaTraV3Activity<ActivityCardRequestStatusBinding>(ActivityCardRequestStatusBinding::inflate) {

    private val viewModel: CardViewModel by viewModels()
    private val adapter = CardRequestStatusAdapter()

    override fun setupUi() {
        // Content now draws under the system bars, so the listener below pads the top bar to keep
        // it clear of the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        ViewCompat.setOnApplyWindowInsetsListener(binding.constLayTop) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // The larger of the two insets is used, so a 24px status bar beside a 32px notch gives
            // 32px of top padding. The other padding sides are kept as they are.
            val statusBarHeight = max(systemBars.top, cutout.top)
            v.setPadding(v.paddingLeft, statusBarHeight, v.paddingRight, v.paddingBottom)
            // The insets are returned unconsumed so that child views still receive them.
            insets
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener {
            val intent = Intent(this, CardActivity::class.java).apply {
                // Locale.ROOT makes the extra always "PHYSICAL", whatever the device locale's
                // casing rules.
                putExtra("target_tab", "physical".uppercase(Locale.ROOT))
                // CLEAR_TOP with SINGLE_TOP reuses an existing CardActivity and drops the screens
                // above it. finish() then closes this screen as well.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
            finish()
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getCardRequestStatus()
        }

        binding.btnNewCardRequest.setOnClickListener {
            startActivity(Intent(this, RequestPhysicalCardActivity::class.java))
        }
    }

    override fun setupObservers() {
        viewModel.responseCardRequestStatusApiData.observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideLoading()
                    binding.swipeRefresh.isRefreshing = false
                    showErrorDialog(null, it.message)
                }

                Status.PROCESSING -> {
                    // During a pull-to-refresh the swipe spinner already shows progress, so the
                    // full-screen loader appears only for fetches started another way.
                    if (!binding.swipeRefresh.isRefreshing) {
                        showLoading()
                    }
                }

                Status.SUCCESS -> {
                    hideLoading()
                    binding.swipeRefresh.isRefreshing = false
                    // A null response or a null list is treated as empty, which switches the
                    // screen to the empty state.
                    val requests = it.data?.data ?: emptyList()
                    adapter.submitList(requests)

                    val isEmpty = requests.isEmpty()
                    binding.cardEmptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    // When the list is empty, the whole refresh container is hidden so that only
                    // the empty-state card shows.
                    binding.swipeRefresh.visibility = if (isEmpty) View.GONE else View.VISIBLE
                }

                else -> {
                    // Any other status only clears both loading indicators and leaves the list as
                    // it is.
                    hideLoading()
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    override fun initiateActions() {
        viewModel.getCardRequestStatus()
    }

    /**
     * Back takes the same route as btnBack, returning to CardActivity on its physical tab.
     */
    override fun onBackPressed() {
        val intent = Intent(this, CardActivity::class.java).apply {
            putExtra("target_tab", "physical".uppercase(Locale.ROOT))
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
        finish()
    }
}
