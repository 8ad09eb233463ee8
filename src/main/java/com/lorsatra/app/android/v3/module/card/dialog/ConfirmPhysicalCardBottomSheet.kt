/*
 * A bottom sheet that summarises a physical card order (card type, name, fees, total and delivery
 * time) and runs a caller-supplied callback when the user confirms. The display values are plain
 * properties, set through newInstance or directly before showing, and onViewCreated copies them
 * into the views once. Later changes therefore do not appear while the sheet is open. When both a
 * delivery address and coordinates are present, a child map fragment shows a fixed,
 * non-interactive pin. The binding exists only between onCreateView and onDestroyView.
 */
package com.lorsatra.app.android.v3.module.card.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.BottomSheetConfirmPhysicalCardBinding

/**
 * Bottom sheet for confirming a physical card order.
 * Shows all fee and delivery details with a Confirm button.
 */
class ConfirmPhysicalCardBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter's !! throws if it
     * is used outside that window.
     */
    private var _binding: BottomSheetConfirmPhysicalCardBinding? = null
    private val binding get() = _binding!!

    fun setOnConfirmed(value: (() -> Unit)?) { onConfirmed = value }

    // ── Callback ────────────────────────────────────────────────────────────────
    @set:JvmName("onConfirmed") var onConfirmed: (() -> Unit)? = null

    // ── Display data (set before show) ──────────────────────────────────────────
    var cardType: String         = "UnionPay Card"
    /**
     * userName and deliveryAddress default to empty. The other fields carry display defaults that
     * appear when a caller leaves them unset.
     */
    var userName: String         = ""
    var annualFee: String        = "Free for 1st year, then \$5"
    var issuingFee: String       = "Free"
    var total: String            = "Free"
    var estimatedDelivery: String = "2 or 3 working days"
    var deliveryAddress: String   = ""
    /** When non-null and [deliveryAddress] is not blank, a map pin is shown. */
    var deliveryLatLng: LatLng?   = null

    companion object {
        const val TAG = "ConfirmPhysicalCardBottomSheet"

        /**
         * Every display field is assigned. Leaving deliveryLatLng as null hides the map.
         */
        fun newInstance(
            cardType: String,
            userName: String,
            annualFee: String,
            issuingFee: String,
            total: String,
            estimatedDelivery: String,
            deliveryAddress: String,
            deliveryLatLng: LatLng? = null,
        ) = ConfirmPhysicalCardBottomSheet().apply {
            this.cardType          = cardType
            this.userName          = userName
            this.annualFee         = annualFee
            this.issuingFee        = issuingFee
            this.total             = total
            this.estimatedDelivery = estimatedDelivery
            this.deliveryAddress   = deliveryAddress
            this.deliveryLatLng    = deliveryLatLng
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        _binding = BottomSheetConfirmPhysicalCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply the rounded background and open the sheet fully expanded
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
            ?.let { bottomSheet ->
                bottomSheet.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_bottom_sheet_rounded
                )
                // With skipCollapsed, dragging the sheet down dismisses it instead of stopping at
                // the peek height. The block is skipped when the dialog is not a BottomSheetDialog
                // or has no sheet view.
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }

        // ── Populate fields ──────────────────────────────────────────────────
        binding.tvCardTypeValue.text        = cardType
        binding.tvNameValue.text            = userName
        binding.tvAnnualFeeValue.text       = annualFee
        binding.tvIssuingFeeValue.text      = issuingFee
        binding.tvTotalValue.text           = total
        binding.tvDeliveryDateValue.text    = estimatedDelivery

        // ── Map ──────────────────────────────────────────────────────────────
        val latLng = deliveryLatLng
        // Copying to a local lets the nullable var smart-cast. Both conditions are required, so
        // coordinates with a blank address still hide the map.
        if (deliveryAddress.isNotBlank() && latLng != null) {
            binding.mapContainer.visibility = View.VISIBLE
            initMap(latLng)
        } else {
            binding.mapContainer.visibility = View.GONE
        }

        // ── Confirm ──────────────────────────────────────────────────────────
        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss. With no callback set, the button only closes the
            // sheet.
            onConfirmed?.invoke()
            dismiss()
        }
    }

    /**
     * If the child fragment manager has no SupportMapFragment under that id, this returns and the
     * container stays visible but empty. The getMapAsync block runs later, once the map is ready.
     */
    private fun initMap(latLng: LatLng) {
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.confirmMapFragment) as? SupportMapFragment
            ?: return
        mapFragment.getMapAsync { map: GoogleMap ->
            map.uiSettings.apply {
                // Every gesture and control is turned off, so the map acts as a static preview of
                // the pin.
                isScrollGesturesEnabled = false
                isZoomGesturesEnabled   = false
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled   = false
                isZoomControlsEnabled   = false
                isMyLocationButtonEnabled = false
            }
            // moveCamera jumps to zoom 16 around the point without animating.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            map.addMarker(MarkerOptions().position(latLng))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed views from being held while the fragment
        // instance lives on.
        _binding = null
    }
}
