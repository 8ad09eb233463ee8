/*
 * Shows the user's claimed coupons as a paged list that can be filtered by status, with a coupon
 * count in the header. The activity asks CashbackAndCouponViewModel for the balance and for the
 * first coupon page of the current filter, then observes both results. Each successful coupon page
 * goes to CouponListAdapter together with the filter. Scrolling to the bottom requests more
 * coupons for the same filter, and the adapter appends them. Choosing another filter chip requests
 * a new list, and the adapter replaces its rows because the filter string changed.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.databinding.ActivityCouponBinding
import com.lorsatra.app.android.ui.activity.coupon.ClaimedCouponDetailsActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener

class CouponActivity :
    LorsaTraV3Activity<ActivityCouponBinding>(ActivityCouponBinding::inflate, true) {
    companion object {
        const val ACTION_CLAIMED = "CLAIMED"
        const val ACTION_EXPIRED = "EXPIRED"
        const val ACTION_REDEEMED = "REDEEMED"
        const val ACTION_ALL = "ALL"
        const val ACTION_EARNED = "EARNED"
        const val ACTION_SPENT = "SPENT"
    }

    private val viewModel: CashbackAndCouponViewModel by viewModels()
    private val adapter = CouponListAdapter()

    /**
     * Current status filter. It starts at ACTION_CLAIMED to match the preselected txtClaimed chip,
     * and every fetch and adapter submit sends it.
     */
    private var filter: String = ACTION_CLAIMED

    override fun setupUi() {
        binding.txtClaimed.isSelected = true
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CouponActivity)
            adapter = this@CouponActivity.adapter
        }
        // Load the next page once the scroll view reaches its bottom
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // This fires only at the exact bottom. For example, a 3000 px child inside a
                    // 1000 px scroll view triggers at scrollY 2000.
                    viewModel.fetchMoreClaimedCoupons(filter)
                }
            }
        )
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener {
            finish()
        }
        // Every child of lytFilter is treated as a filter chip that shares one click handler.
        binding.lytFilter.children.forEach { view ->
            view.setOnClickListener(::onFilterItemClick)
        }
        adapter.listener = object : LorsaTraV3RecyclerViewListener {
            override fun onRecyclerViewItemClick(position: Int) {
                // absoluteAdapterPosition is negative when the holder is not bound to an item, so
                // such taps are ignored and the list is never indexed with them.
                if (position < 0) return
                val data = adapter.getItem(position)
                // The whole coupon is handed to the details screen as one Gson JSON string under
                // the int_coupon_details extra.
                val couponJson = GsonProvider.getShared().toJson(data)
                val intent =
                    Intent(this@CouponActivity, ClaimedCouponDetailsActivity::class.java).apply {
                        putExtra("int_coupon_details", couponJson)
                    }
                startActivity(intent)
            }
        }
    }

    override fun setupObservers() {
        viewModel.balanceApiData.observe(this) { response ->
            when (response.status) {
                // Only a success updates the header. Any other status just hides the loading
                // indicator.
                ApiData.Status.SUCCESS -> setupBalance(response.data)
                else -> hideLoading()
            }
        }
        viewModel.couponsApiData.observe(this) { response ->
            when (response.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.SUCCESS -> onCouponsSuccessResponse(response.data)
                else -> hideLoading()
            }
        }
    }

    override fun initiateActions() {
        viewModel.fetchBalance()
        viewModel.fetchClaimedCoupons(filter)
    }

    private fun onCouponsSuccessResponse(resp: CouponClaimedListResponse.Response?) {
        hideLoading()
        resp ?: return
        // The balance response also writes txtValue, so the header shows whichever of the two
        // responses was handled last.
        binding.txtValue.text = "${resp.couponCount}"
        // Passing the filter lets the adapter decide whether this page replaces the rows or is
        // appended to them.
        adapter.submitData(resp.couponList, filter)
    }

    private fun onFilterItemClick(itemView: View) {
        // A child whose id matches none of the three chips falls back to ACTION_ALL.
        val newFilter = when (itemView.id) {
            binding.txtClaimed.id -> ACTION_CLAIMED
            binding.txtExpired.id -> ACTION_EXPIRED
            binding.txtRedeemed.id -> ACTION_REDEEMED
            else -> ACTION_ALL
        }
        // Tapping the chip that is already selected does nothing, so the list is not fetched
        // again.
        if (filter == newFilter) return
        filter = newFilter
        viewModel.fetchClaimedCoupons(filter)
        // Afterwards only the clicked chip is selected.
        binding.lytFilter.children.forEach {
            if (it == itemView) it.isSelected = true
            else it.isSelected = false
        }
    }

    private fun setupBalance(response: PointBalanceResponse.Response?) {
        response ?: return
        binding.txtValue.text = "${response.couponCount}"
    }
}
