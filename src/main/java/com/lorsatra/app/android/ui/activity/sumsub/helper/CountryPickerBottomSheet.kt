/*
 * Shows a searchable list of countries in a bottom sheet and reports the one picked. newInstance
 * puts the list into the arguments, and onCreate reads it back into countries. onViewCreated hands
 * the list to the private CountryAdapter and attaches the search field. Each text change runs
 * filter over countries and resubmits the result. A row tap passes the country's fields to the
 * listener and dismisses the sheet.
 */
package com.lorsatra.app.android.ui.activity.sumsub.helper

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.app.android.databinding.BottomSheetCountryPickerBinding
import com.lorsatra.app.android.databinding.ItemCountryPickerBinding
import com.lorsatra.app.android.kyc.model.CountryListResponse

/**
 * Bottom sheet listing the countries handed to newInstance, with flag, name and dial code, and a
 * search field that filters by name, dial code or ISO code. Picking a country reports it through
 * the callback set with setOnCountrySelected and closes the sheet.
 */
class CountryPickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * A fun interface, so callers can pass a lambda instead of an object.
     */
    fun interface OnCountrySelected {
        fun onSelected(
            countryName: String,
            dialCode: String,
            flag: String,
            countryIso: String,
            countryId: Int
        )
    }

    private var _binding: BottomSheetCountryPickerBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var onCountrySelected: OnCountrySelected? = null
    private var countries: List<CountryListResponse> = emptyList()
    /**
     * The adapter lives as long as the fragment, and its click lambda reads onCountrySelected at
     * tap time. A listener set after creation therefore still applies, and with none set the sheet
     * just closes.
     */
    private val adapter = CountryAdapter { country ->
        onCountrySelected?.onSelected(
            country.name,
            country.dialCode,
            country.flag,
            country.isoCode,
            country.id
        )
        dismiss()
    }

    companion object {
        private const val ARG_COUNTRIES = "countries"

        @JvmStatic
        fun newInstance(countries: List<CountryListResponse>): CountryPickerBottomSheet =
            CountryPickerBottomSheet().apply {
                // Copied into an ArrayList so the list goes into the Bundle as a Serializable;
                // bundleOf throws IllegalArgumentException for value types it cannot store.
                arguments = bundleOf(ARG_COUNTRIES to ArrayList(countries))
            }
    }

    /**
     * The callback is not kept across a re-creation of the sheet; the host sets it each time it
     * opens the sheet.
     */
    fun setOnCountrySelected(listener: OnCountrySelected) {
        onCountrySelected = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument gives an empty list instead of a crash; the cast
        // does not check the element type.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        countries = (arguments?.getSerializable(ARG_COUNTRIES) as? ArrayList<CountryListResponse>)
            ?: emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCountryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCountries.adapter = adapter
        // The full list is shown until something is typed.
        adapter.submit(countries)

        binding.btnClose.setOnClickListener { dismiss() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The query is trimmed, so a query of only spaces shows the full list again.
                adapter.submit(filter(s?.toString()?.trim().orEmpty()))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Name and dial code match on any part, the ISO code only as a whole. Example: "us" keeps
     * every name containing "us" in any case plus the country whose ISO code is "US", and "85"
     * keeps every dial code containing "85".
     */
    private fun filter(query: String): List<CountryListResponse> {
        if (query.isEmpty()) return countries
        return countries.filter {
            it.name.contains(query, ignoreCase = true) ||
                it.dialCode.contains(query) ||
                it.isoCode.equals(query, ignoreCase = true)
        }
    }

    private class CountryAdapter(
        private val onClick: (CountryListResponse) -> Unit
    ) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

        private var items: List<CountryListResponse> = emptyList()

        fun submit(items: List<CountryListResponse>) {
            this.items = items
            // Rebinds every row, since the new list may differ from the old one anywhere.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
            CountryViewHolder(
                ItemCountryPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            val country = items[position]
            with(holder.binding) {
                tvCountryFlag.text = country.flag
                tvCountryName.text = country.name
                tvCountryDial.text = country.dialCode
                // Set on each bind so a recycled row reports the country it now shows.
                root.setOnClickListener { onClick(country) }
            }
        }

        override fun getItemCount(): Int = items.size

        class CountryViewHolder(val binding: ItemCountryPickerBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
