package com.lorsatra.app.android.v3.module.card.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.location.deviceCurrentLocation
import com.lorsatra.app.android.common.location.isLocationPermissionEnabled
import com.lorsatra.app.android.databinding.BottomSheetMapsPickerBinding
import com.lorsatra.app.android.v3.common.activity.LorsaTraV3AddressSelectionViewModel

import kotlinx.coroutines.launch

/**
 * Picks an address on a map. The pin stays in the centre of the map; when the map stops moving,
 * the centre is turned into an address and shown. Confirm hands the address and the centre to the
 * caller and closes the sheet.
 */
class MapsPickerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetMapsPickerBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<LorsaTraV3AddressSelectionViewModel>()

    /** true lets the user correct the found address by typing; false shows it read-only. */
    private var isAddressEditable = false
    private var map: GoogleMap? = null

    // ── Callbacks (set before show; a recreated sheet starts without them) ─────
    private var onAddressConfirmed: ((address: String, latLng: LatLng) -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    companion object {
        const val TAG = "MapsPickerBottomSheet"

        /** Where the map starts when the device location can't be read: central Phnom Penh. */
        private val DEFAULT_LATLNG = LatLng(11.5564, 104.9282)
        private const val DEFAULT_ZOOM = 16f

        fun newInstance(isAddressEditable: Boolean) = MapsPickerBottomSheet().apply {
            this.isAddressEditable = isAddressEditable
        }
    }

    fun setOnAddressConfirmed(action: (address: String, latLng: LatLng) -> Unit) {
        onAddressConfirmed = action
    }

    fun setOnDismiss(action: () -> Unit) {
        dismissAction = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanded with dragging off, so moving the map never drags the sheet.
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bs ->
                BottomSheetBehavior.from(bs).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetMapsPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvFullAddress.isFocusable = isAddressEditable
        binding.tvFullAddress.isFocusableInTouchMode = isAddressEditable
        binding.tvFullAddress.isCursorVisible = isAddressEditable
        setConfirmEnabled(false)

        binding.imageButtonBack.setOnClickListener { dismiss() }
        binding.btnConfirmAddress.setOnClickListener {
            val currentMap = map ?: return@setOnClickListener
            val address = binding.tvFullAddress.text?.toString()?.trim().orEmpty()
            if (address.isEmpty()) return@setOnClickListener
            onAddressConfirmed?.invoke(address, currentMap.cameraPosition.target)
            dismiss()
        }

        viewModel.currentAddress.observe(viewLifecycleOwner) { onAddressFound(it) }

        initMap()
    }

    private fun initMap() {
        // The layout may already hold the map fragment; otherwise one is added to the container.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapPicker) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.mapPicker, it).commitNow()
            }
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LATLNG, DEFAULT_ZOOM))
            googleMap.setOnCameraMoveStartedListener {
                // The shown address belongs to the old centre until the map stops again.
                setConfirmEnabled(false)
            }
            googleMap.setOnCameraIdleListener {
                viewModel.convertLatLngToAddress(requireContext(), googleMap.cameraPosition.target)
            }
            moveToDeviceLocation(googleMap)
        }
    }

    @SuppressLint("MissingPermission")
    private fun moveToDeviceLocation(googleMap: GoogleMap) {
        // Without the location permission the map stays at the default place.
        if (!requireContext().isLocationPermissionEnabled()) return
        val client = LocationServices.getFusedLocationProviderClient(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val location = try {
                deviceCurrentLocation(client)
            } catch (e: Exception) {
                null
            } ?: return@launch
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), DEFAULT_ZOOM)
            )
        }
    }

    private fun onAddressFound(address: Address) {
        val line = address.getAddressLine(0) ?: return
        binding.tvFullAddress.setText(line)
        setConfirmEnabled(true)
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        binding.btnConfirmAddress.isEnabled = enabled
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
        _binding = null
    }
}
