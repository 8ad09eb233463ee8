package com.lorsatra.app.android.v3.module.card.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.app.android.databinding.FragmentPhysicalCardOptionsBinding

/**
 * The physical card options: activate a card, request a new one, or see the requests made. Each
 * tap closes the sheet and runs the caller's action. An option without an action is hidden.
 */
class PhysicalCardOptionsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentPhysicalCardOptionsBinding? = null
    private val binding get() = _binding!!

    // ── Callbacks (set before show; a recreated sheet starts without them) ─────
    private var onActivateCard: (() -> Unit)? = null
    private var onRequestPhysicalCard: (() -> Unit)? = null
    private var onCardRequestStatus: (() -> Unit)? = null

    companion object {
        const val TAG = "PhysicalCardOptionsBottomSheet"

        fun newInstance() = PhysicalCardOptionsBottomSheet()
    }

    fun setOnActivateCard(action: (() -> Unit)?) {
        onActivateCard = action
    }

    fun setOnRequestPhysicalCard(action: (() -> Unit)?) {
        onRequestPhysicalCard = action
    }

    fun setOnCardRequestStatus(action: (() -> Unit)?) {
        onCardRequestStatus = action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPhysicalCardOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparent background on the container holding the content
        (view.parent as? View)?.setBackgroundResource(android.R.color.transparent)

        bindOption(binding.btnActivateCard, onActivateCard)
        bindOption(binding.btnRequestPhysicalCard, onRequestPhysicalCard)
        bindOption(binding.btnCardRequestStatus, onCardRequestStatus)
    }

    private fun bindOption(option: View, action: (() -> Unit)?) {
        option.visibility = if (action == null) View.GONE else View.VISIBLE
        option.setOnClickListener {
            // The action runs before the sheet closes, while it is still attached, so it may
            // start a screen through this fragment.
            action?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
