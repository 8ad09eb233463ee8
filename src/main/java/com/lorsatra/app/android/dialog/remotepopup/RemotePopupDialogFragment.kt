/*
 * Shows a dialog that lists popup items supplied as fragment arguments by newInstance. A list
 * adapter renders the items and reports taps, and taps on buttons or images that carry an href go
 * to the in-app link handler. The view binding exists only between onCreateView and onDestroyView.
 * Once the view is created, the dialog asks its view model to verify and logs an event.
 */
package com.lorsatra.app.android.dialog.remotepopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsatra.app.android.activity.applink.LocalAppLinkInvoker
import com.lorsatra.app.android.common.EventLogger
import com.lorsatra.app.android.databinding.DialogFragmentRemotePopupBinding
import com.lorsatra.app.android.fragment.MaterialDialogFragment

class RemotePopupDialogFragment : MaterialDialogFragment() {
    private var _binding: DialogFragmentRemotePopupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!
    private val viewModel: RemotePopupViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogFragmentRemotePopupBinding.inflate(inflater, container, false)
        onViewBindingInflated()
        return binding.root
    }

    private fun onViewBindingInflated() {
        // Missing arguments or a missing key give an empty list, so the dialog still opens.
        val items = arguments?.getParcelableArrayList<RemotePopupItem>(EXTRA_ITEMS) ?: emptyList()
        val adapter = RemotePopupListAdapter().apply {
            listener = object : RemotePopupListAdapter.RemotePopupListener {
                override fun onItemAction(item: RemotePopupItem) {
                    // Text items and items with a null href stop the handler here, so nothing
                    // happens.
                    val uri = when (item) {
                        is RemotePopupItem.ButtonComponent -> item.href
                        is RemotePopupItem.TextComponent -> null
                        is RemotePopupItem.ImageComponent -> item.href
                    } ?: return
                    // The dialog stays open when the link handler returns false.
                    if (LocalAppLinkInvoker.handleInAppLink(requireContext(), uri))
                        dismiss()
                }
            }
        }
        binding.apply {
            recyclerView.adapter = adapter
            imageButtonClose.setOnClickListener { dismiss() }
        }
        adapter.submitList(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.verify()

        EventLogger.unlockAchievement("an Android user has seen the popup.")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views.
        _binding = null
    }

    companion object {
        private const val EXTRA_ITEMS = "items"

        @JvmStatic
        fun newInstance(items: List<RemotePopupItem>): RemotePopupDialogFragment {
            val args = Bundle()
            // putParcelableArrayList needs an ArrayList, so any List is copied into one.
            args.putParcelableArrayList(EXTRA_ITEMS, ArrayList(items))
            val instance = RemotePopupDialogFragment()
            instance.arguments = args
            return instance
        }
    }
}
