/*
 * Shows a searchable, paged list of store outlets, backed by a view model shared with the host
 * activity. The first page is requested only when the view model has loaded nothing yet, and later
 * pages are requested when the list controller asks for more. Typed queries wait 250 ms before
 * starting a fresh search, while emptying the field at once resets to the unfiltered list. Tapping
 * an outlet loads its details: success opens a details screen, and failure shows a dialog.
 */
package com.lorsatra.app.android.activity.storelocation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.debounceTime
import com.lorsatra.app.android.common.textChanged
import com.lorsatra.app.android.databinding.FragmentStoresListBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.epoxy.controller.StoresListController
import com.lorsatra.app.android.epoxy.controller.VerticalStoresListController
import com.lorsatra.app.android.ui.activity.deals.PlaceDetailsActivity
import com.lorsatra.app.android.api.data.request.OutletItem
import timber.log.Timber
import java.util.concurrent.CancellationException

class StoresListFragment : Fragment() {

    private var _binding: FragmentStoresListBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field, so it is only usable while
     * the view exists.
     */
    private val binding: FragmentStoresListBinding
        get() = _binding!!
    private val viewModel by activityViewModels<StoreLocationsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A currentPage of -1 means no page has been fetched. Because the view model outlives the
        // fragment, a recreated fragment reuses the pages it already has instead of fetching them
        // again.
        if (viewModel.currentPage == -1) {
            viewModel.fetchOutletsPaginate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoresListBinding.inflate(layoutInflater, container, false)
        onViewBindingInflated(binding)
        return binding.root
    }

    private fun onViewBindingInflated(viewBinding: FragmentStoresListBinding) {
        val controller = VerticalStoresListController(viewModel)
        // Each load-more signal from the controller fetches the next page for the current search
        // state.
        controller.doOnLoadMore {
            viewModel.fetchOutletsPaginate()
        }
        controller.setListener(object : StoresListController.OutletListListener {
            override fun onItemMoreClick() {
            }

            override fun onOutletItemClick(outletItem: OutletItem, position: Int) {
                // Outlets without an id are ignored. The tapped row is scrolled into view while
                // its detail loads.
                outletItem.id?.also { outletId ->
                    viewModel.fetchOutletDetail(outletId)
                    viewBinding.recyclerView.smoothScrollToPosition(position)
                }
            }
        })
        viewBinding.recyclerView.setController(controller)
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Returns true only for the map item, marking it handled. Other items fall through as
        // unhandled.
        viewBinding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_map) {
                (activity as? StoreLocationsActivity)?.navigateMap()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        val textChanges = binding.textInputEditTextSearch.textChanged()
        val debouncedText = textChanges.debounceTime(
            viewLifecycleOwner.lifecycleScope,
            250L
        )
        // Blank queries are skipped, and so is a query equal to searchedText. A new query clears
        // the paging state before fetching and blanks the count until results arrive.
        debouncedText.observeForever { query ->
            if (!query.isBlank() && query != viewModel.searchedText) {
                viewModel.resetForSearch()
                viewModel.searchText = query
                viewModel.fetchOutletsPaginate()
                binding.textViewPlacesCount.text = ""
            }
        }
        binding.textInputEditTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while there is text. A null sequence also hides it.
                binding.imageButtonSearchClear.visibility = if (s != null && s.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // INVISIBLE keeps the count's space in the layout when the field is empty. A null
                // sequence leaves it visible.
                binding.textViewPlacesCount.visibility = if (s != null && s.isEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                // Runs on every change to empty text, with no debounce. Both search values are
                // dropped, paging restarts unfiltered, and the list jumps to the top.
                if (s != null && s.isEmpty()) {
                    viewModel.searchText = null
                    viewModel.searchedText = null
                    viewModel.resetForSearch()
                    viewModel.fetchOutletsPaginate()
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.imageButtonSearchClear.setOnClickListener {
            // Setting empty text fires onTextChanged above, which performs the reset and reload.
            binding.textInputEditTextSearch.setText("")
            binding.textInputEditTextSearch.clearFocus()
        }
        viewModel.outlet.observe(viewLifecycleOwner) { event ->
            if (event is ResultOf.Success) {
                // A successful result carries the outlet details together with its coordinates,
                // and both are passed to the details screen.
                val (details, latLng) = event.value
                val intent = PlaceDetailsActivity.newIntent(
                    requireContext(), details, latLng
                )
                startActivity(intent)
            }
            if (event is ResultOf.Failure) {
                val message = event.message
                event.throwable
                showSingleActionDialog(
                    "Message",
                    message ?: "Unable to get store detail"
                )
            }
        }
        // Lets the controller show a per-row loading state for the outlet whose detail is being
        // fetched.
        viewModel.isOutletLoadingAt().observe(viewLifecycleOwner) { loadingId ->
            controller.setLoadingAt(loadingId)
        }
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading && viewModel.currentPage == -1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            controller.setLoading(isLoading)
        }
        viewModel.outletsResult.observe(viewLifecycleOwner) { event ->
            if (event is ResultOf.Success) {
                // Each successful page is appended to the rows the controller already holds.
                controller.append(event.value)
            }
            // The total count is shown only while a search text is set, using the total reported
            // by the result.
            if (event is ResultOf.Success && !viewModel.searchText.isNullOrEmpty()) {
                binding.textViewPlacesCount.text = getString(
                    R.string.template_places_count,
                    event.value.totalCount
                )
            }
            if (event is ResultOf.Failure) {
                event.message
                val throwable = event.throwable
                // Cancelled requests are expected while searching and are not reported
                if (throwable !is CancellationException) {
                    showSingleActionDialog(
                        "Message",
                        "Unable to get store locations"
                    )
                    Timber.e(throwable)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view, so it does not hold on to the destroyed views.
        _binding = null
    }

    companion object {
        /**
         * Lets Java callers use StoresListFragment.newInstance() without going through the
         * Companion object.
         */
        @JvmStatic
        fun newInstance() = StoresListFragment()
    }
}
