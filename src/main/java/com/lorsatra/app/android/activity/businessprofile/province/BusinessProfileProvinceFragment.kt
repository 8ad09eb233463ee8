/*
 * Shows a searchable province list in an expanded bottom sheet and reports the tapped province to
 * the host activity. The ViewModel loads the list, and the fragment hands it to
 * ProvinceListAdapter. Text typed in the search box goes to the adapter's filter, which narrows
 * the rows shown. A row tap travels from the adapter through adapterListener to the host, but only
 * when the host implements BusinessProfileProvinceListener. newInstance packs the arguments that
 * onViewCreated reads, and binding is usable only between onCreateView and onDestroyView.
 */
package com.lorsatra.app.android.activity.businessprofile.province

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.province.Province
import com.lorsatra.app.android.databinding.FragmentBusinessProfileProvinceBinding
import com.lorsatra.app.android.fragment.ExpandedBottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class BusinessProfileProvinceFragment : ExpandedBottomSheetDialogFragment(){
    private var _binding: FragmentBusinessProfileProvinceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel: BusinessProfileProvinceViewModel by viewModels()

    private val adapter: ProvinceListAdapter = ProvinceListAdapter()

    private var listener: BusinessProfileProvinceListener? = null

    private var selectedKey: String? = null

    private var fragmentHeight: Int? = null

    override fun fragmentHeight(): Int? = fragmentHeight

    /**
     * Forwards the adapter's row click to the host and drops the position; it does nothing when no
     * host listener was attached.
     */
    private val adapterListener = object : ProvinceListAdapter.MerchantProvinceListener {
        override fun onProvinceClick(item: Province, position: Int) {
            listener?.onMerchantProvinceSelected(item)
        }
    }

    interface BusinessProfileProvinceListener{
        fun onMerchantProvinceSelected(province: Province)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is allowed, but then taps are silently
        // ignored.
        if (context is BusinessProfileProvinceListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Both callbacks are cleared here; onAttach restores the host listener and onViewCreated
        // reconnects the adapter.
        listener = null
        adapter.listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBusinessProfileProvinceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedKey = arguments?.getString(extraSelectedProvince)
        // getInt yields 0 when the key is absent, so this is never null once arguments exist.
        fragmentHeight = arguments?.getInt(extraFragmentHeight)
        adapter.listener = adapterListener
        val llManager = LinearLayoutManager(requireContext())
        val itemDecorator = DividerItemDecoration(requireContext(), llManager.orientation)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = llManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(itemDecorator)

        binding.incSearchBox.tvSearchNav.setHint(R.string.search)
        binding.incSearchBox.tvSearchNav.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming turns a whitespace-only query into an empty one, which the filter
                // treats as show everything.
                val query = s.toString().trim()
                adapter.filter.filter(query)
            }

        })

        // Tied to the view lifecycle so a recreated view does not stack a second observer.
        viewModel.provinceList.observe(viewLifecycleOwner){
            adapter.setData(it)
        }

    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so detaching it here lets the destroyed
        // RecyclerView be released.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }


    companion object{

        private const val extraSelectedProvince = "selectedProvince"
        private const val extraFragmentHeight = "fragmentHeight"

        @JvmStatic
        fun newInstance(
            selectedProvince: String? = null,
            fragmentHeight: Int
        ): BusinessProfileProvinceFragment{
            val fragment = BusinessProfileProvinceFragment()
            fragment.arguments = bundleOf(
                extraSelectedProvince to selectedProvince,
                extraFragmentHeight to fragmentHeight
            )
            return fragment
        }
    }
}
