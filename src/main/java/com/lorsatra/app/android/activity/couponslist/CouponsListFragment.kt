/*
 * Shows coupon packs from CouponsListViewModel in a RecyclerView. On view creation it copies the
 * location and search type from the arguments into the view model, starts observing the loading
 * flag and the results, and then requests coupons with an empty filter. applyFilter sends the same
 * request with the given text. Tapping a row marks it as loading, fetches that pack's detail and
 * opens CouponDetailsActivity with the stored coordinates.
 */
package com.lorsatra.app.android.activity.couponslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.maps.model.LatLng
import com.lorsatra.app.android.R
import com.lorsatra.app.android.adapter.CouponsListAdapter
import com.lorsatra.app.android.adapter.EndlessRecyclerViewScrollListener
import com.lorsatra.app.android.api.model.coupon.CouponPack
import com.lorsatra.app.android.common.gapsOf
import com.lorsatra.app.android.common.keyboard.DismissKeyboardOnScroll
import com.lorsatra.app.android.databinding.FragmentListCouponsBinding
import com.lorsatra.app.android.ui.activity.coupon.detail.CouponDetailsActivity

class CouponsListFragment : Fragment() {

    private var _binding: FragmentListCouponsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    internal val viewModel: CouponsListViewModel by viewModels()

    internal val adapter = CouponsListAdapter()

    private val listener = object : CouponsListAdapter.CouponsItemListener {
        override fun onCouponClick(couponPack: CouponPack, position: Int) {
            // Marks the tapped row as loading; passing -1 after the activity starts clears that
            // mark.
            adapter.setLoadingAt(position)
            viewModel.getCouponDetail(couponPack.couponPackId) { response ->
                val location = viewModel.location
                val intent = CouponDetailsActivity.createIntent(
                    requireContext(), response, location.latitude, location.longitude
                )
                startActivity(intent)
                adapter.setLoadingAt(-1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListCouponsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the fetch below, so the view model already has the location and search
        // type when the first request goes out.
        parseExtra()
        createLoading()
        createItems()
        initObservers()
        // An empty filter and a size of Int.MAX_VALUE - 1 ask for the whole list in one request,
        // and the pagination callback in createItems does nothing.
        viewModel.fetchCoupons("", size = Int.MAX_VALUE - 1)
    }

    private fun initObservers() {
        // Observing through viewLifecycleOwner stops updates at onDestroyView, before _binding is
        // cleared. Results that are neither Success nor Failure are ignored.
        viewModel.couponsResult.observe(viewLifecycleOwner) { result ->
            if (result is CouponsResult.Success)
                adapter.submitList(result.value)
            else if (result is CouponsResult.Failure)
                Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun createLoading() {
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                // The retry row is hidden whenever a load starts.
                binding.linearLayoutRetry.visibility = View.GONE
            }
        }
    }

    private fun createItems() {
        adapter.couponsItemListener = listener
        binding.recyclerView.adapter = adapter

        // Disable change animations
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.recyclerView.addItemDecoration(
            gapsOf(
                resources.getDimensionPixelSize(R.dimen.gaps_coupons),
            )
        )

        // Throws if the layout gives the RecyclerView no LinearLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val paginationListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            }
        }
        binding.recyclerView.addOnScrollListener(paginationListener)
        binding.recyclerView.addOnScrollListener(DismissKeyboardOnScroll())
    }

    /**
     * Missing keys fall back to 0.0 for each coordinate and "nearby" for the search type. With no
     * arguments bundle, nothing is set on the view model.
     */
    private fun parseExtra() = arguments?.let { args ->
        val latitude = args.getDouble("latitude", 0.0)
        val longitude = args.getDouble("longitude", 0.0)
        val location = LatLng(latitude, longitude)
        viewModel.location = location

        val searchType = args.getString("searchType", "nearby")
        viewModel.setSearchType(searchType)
    }

    fun applyFilter(value: String) {
        viewModel.fetchCoupons(value, size = Int.MAX_VALUE - 1)
    }

    /**
     * Creates the fragment with the given location and search type as arguments.
     *
     * @return A new instance of fragment CouponsListFragment.
     */
    companion object {
        @JvmStatic
        fun newInstance(latitude: Double, longitude: Double, searchType: String) =
            CouponsListFragment().apply {
                // These keys must match the ones parseExtra reads.
                arguments = bundleOf(
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "searchType" to searchType
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
