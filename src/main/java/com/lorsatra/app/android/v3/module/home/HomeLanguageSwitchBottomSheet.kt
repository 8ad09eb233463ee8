/*
 * Shows a bottom sheet that lists languages and asks LanguageViewModel to switch to the tapped
 * one. setupUi builds the list and registers every observer. Taps are debounced and ignored while
 * a change is loading. Loading state dims and locks the list and blocks dismissal. The update
 * result either dismisses the sheet and notifies the listener, or restores the list and shows an
 * error dialog.
 */
package com.lorsatra.app.android.v3.module.home

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.languageswitch.LanguageInfoItem
import com.lorsatra.app.android.activity.languageswitch.LanguageUpdateUiModel
import com.lorsatra.app.android.activity.languageswitch.LanguageViewModel
import com.lorsatra.app.android.common.gapsOf
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.BottomModalSheetLanguageSwitchBinding
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.v3.common.LorsaTraV3ModalBottomSheet
import com.lorsatra.app.android.v3.module.home.adapter.LanguageListV3Adapter

class HomeLanguageSwitchBottomSheet :
    LorsaTraV3ModalBottomSheet<BottomModalSheetLanguageSwitchBinding>(BottomModalSheetLanguageSwitchBinding::inflate) {

    private var callback: HomeLanguageListener? = null
    private var lastClickTime = 0L
    /**
     * Minimum gap between accepted taps, in milliseconds.
     */
    private val DEBOUNCE_MS = 1000L

    private val adapter by lazy { LanguageListV3Adapter() }
    private val viewModel: LanguageViewModel by viewModels()

    companion object {
        val TAG: String = HomeLanguageSwitchBottomSheet::class.java.simpleName

        fun newInstance(): HomeLanguageSwitchBottomSheet {
            return HomeLanguageSwitchBottomSheet()
        }
    }

    private val listener = object : LanguageListV3Adapter.LanguageSelectionListener {
        override fun onItemClick(index: Int, item: LanguageInfoItem) {
            val now = System.currentTimeMillis()
            // Taps at 5000 and 5600 ms differ by 600, below 1000, so the second is dropped. The
            // window is then measured from the last accepted tap.
            if (now - lastClickTime < DEBOUNCE_MS) return
            lastClickTime = now

            // A null loading value counts as not loading. lastClickTime is already updated, so a
            // tap dropped here still restarts the debounce window.
            if (viewModel.isLoading.value == true) return

            viewModel.changeLanguage(requireContext(), item)
        }
    }

    override fun setupUi() {
        createAdapter()
    }

    override fun setupListeners() {

    }

    override fun setupObservers() {

    }

    override fun initiateActions() {

    }

    private fun createAdapter() {
        val itemDecoration = gapsOf(resources.getDimensionPixelSize(R.dimen.gaps_language_item))

        // The listener must be set before the adapter is attached so that the first rows already
        // report clicks.
        adapter.setListener(listener)
        binding.recyclerViewLanguage.adapter = adapter
        binding.recyclerViewLanguage.addItemDecoration(itemDecoration)

        // Disable change animations on the list
        (binding.recyclerViewLanguage.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Observers use the sheet itself as lifecycle owner. They are registered once, from
        // setupUi.
        viewModel.isLoading.observe(this) {
            if (it) {
                UICommon.fadeIn(binding.frameLayoutLoading)
                // Disable the list while loading
                binding.recyclerViewLanguage.isEnabled = false
                binding.recyclerViewLanguage.alpha = 0.5f
                // While false, back presses and outside touches cannot dismiss the sheet during
                // the change.
                isCancelable = false // Prevent dismiss
            } else {
                UICommon.fadeOut(binding.frameLayoutLoading)
                // Re-enable the list
                binding.recyclerViewLanguage.isEnabled = true
                binding.recyclerViewLanguage.alpha = 1f
                isCancelable = true
            }
        }

        viewModel.languagesV3.observe(this, adapter::submitList)

        viewModel.selectedAt.observe(this) {
            adapter.setSelectedAt(it)
        }

        viewModel.updateUiModel.observe(this) {
            when (it) {
                is LanguageUpdateUiModel.Success -> {
                    // The sheet is dismissed first, then the listener is told. With no listener
                    // set, success only dismisses.
                    dismiss()
                    callback?.changeLanguage()
                }

                is LanguageUpdateUiModel.Error -> {
                    // Reset state before showing the error dialog
                    binding.recyclerViewLanguage.isEnabled = true
                    binding.recyclerViewLanguage.alpha = 1f
                    isCancelable = true

                    showSingleActionDialog(
                        getString(R.string.navbar_language),
                        it.message ?: ""
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setChangeLanguageListener(_callback: HomeLanguageListener) {
        callback = _callback
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener on detach keeps the sheet from calling back into a host it has
        // left.
        callback = null
    }

    interface HomeLanguageListener {
        fun changeLanguage()
    }
}
