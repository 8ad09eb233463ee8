/*
 * Shows merchant categories in a two-column grid inside an expanded bottom sheet, with a search
 * box that filters the list. Creation arguments supply an optional preselected id and a sheet
 * height. The view model's loading flag drives the progress bar, and its category result either
 * fills the adapter or shows a toast. Grid taps go through the adapter to a listener object, then
 * on to the host context if it implements the selection interface.
 */
package com.lorsatra.app.android.activity.businessprofile.category

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.MerchantCategory
import com.lorsatra.app.android.databinding.FragmentBusinessProfileCategoryBinding
import com.lorsatra.app.android.fragment.ExpandedBottomSheetDialogFragment

class BusinessProfileCategoryFragment : ExpandedBottomSheetDialogFragment() {

    /**
     * The host activity implements this to receive the chosen category, because onAttach only
     * takes the listener from the context.
     */
    interface BusinessProfileCategoryListener {
        fun onMerchantCategorySelected(category: MerchantCategory)
    }

    //
    // State
    //

    private var _binding: FragmentBusinessProfileCategoryBinding? = null

    //
    // Misc
    //

    private var listener: BusinessProfileCategoryListener? = null

    //
    // View Model
    //

    private val viewModel: BusinessProfileCategoryViewModel by viewModels()

    //
    // UI
    //

    private val adapter: MerchantCategoryListAdapter = MerchantCategoryListAdapter()
    /**
     * This forwards adapter clicks to the host and ignores the position. The sheet does not
     * dismiss itself here.
     */
    private val adapterListener: MerchantCategoryListAdapter.MerchantCategoryListener =
        object : MerchantCategoryListAdapter.MerchantCategoryListener {
            override fun onMerchantClick(item: MerchantCategory, position: Int) {
                listener?.onMerchantCategorySelected(item)
            }
        }

    /**
     * This is read from the arguments in onViewCreated and handed to the base sheet through
     * fragmentHeight().
     */
    private var fragmentHeight: Int? = null
    private var selectedId: Long? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        private const val extraSelectedId = "selectedId"
        private const val extraFragmentHeight = "fragmentHeight"


        /**
         * The values go into the arguments Bundle rather than fields, so they are still there when
         * the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(selectedId: Long? = null, fragmentHeight: Int): BusinessProfileCategoryFragment {
            return BusinessProfileCategoryFragment().apply {
                arguments = bundleOf(
                    extraSelectedId to selectedId,
                    extraFragmentHeight to fragmentHeight
                )
            }
        }
    }

    //
    // Lifecycle
    //

    override fun onAttach(context: Context) { // Called before onCreateView.
        super.onAttach(context)
        // If the context does not implement the interface, listener stays null and taps on
        // categories have no effect.
        if (context is BusinessProfileCategoryListener) {
            listener = context
        }
    }

    /**
     * Both references are cleared so the adapter, which lives as long as the fragment, keeps no
     * callback to a detached host.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        adapter.setListener(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBusinessProfileCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        selectedId = arguments?.getLong(extraSelectedId)
        fragmentHeight = arguments?.getInt(extraFragmentHeight)
        // This sets the listener again each time the view is created, since onDetach cleared it.
        adapter.setListener(adapterListener)

        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.apply {
            adapter = this@BusinessProfileCategoryFragment.adapter
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
        }

        // Observers are tied to viewLifecycleOwner so they stop at onDestroyView, before the
        // binding is set to null.
        viewModel.isLoading().observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.getMerchantCategoryUiModel().observe(viewLifecycleOwner) {
            handleCategoriesResponse(it)
        }

        binding.incSearchBox.tvSearchNav.setHint(R.string.search)
        binding.incSearchBox.tvSearchNav.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Surrounding spaces are removed, so a query of only spaces is passed to the
                // adapter's filter as an empty string.
                val query = s.toString().trim()
                adapter.getFilter().filter(query)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references while the fragment instance may live on, for example on
        // the back stack.
        _binding = null
    }

    //
    // API Response
    //

    private fun handleCategoriesResponse(uiModel: MerchantCategoryUiModel) {
        // Any other type of uiModel is ignored. The selected id is given to the adapter before the
        // list itself.
        if (uiModel is MerchantCategoryUiModel.Success) {
            adapter.setSelectedId(selectedId)
            adapter.setData(uiModel.value)
        } else if (uiModel is MerchantCategoryUiModel.Failure) {
            Toast.makeText(requireContext(), uiModel.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The base bottom sheet calls this for its height; it stays null until onViewCreated has read
     * the arguments.
     */
    override fun fragmentHeight(): Int? = fragmentHeight
}
