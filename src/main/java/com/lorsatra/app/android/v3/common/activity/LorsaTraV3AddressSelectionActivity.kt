/*
 * Lets the user pick an address by panning a map under a fixed centre marker, then hands the
 * reverse-geocoded text back to the caller. Startup runs initiateActions, which calls
 * initMapAndLocationService; that returns early while location is off or permission is missing,
 * and a full permission grant calls it again. Once allowed, it mounts a map fragment, waits for
 * the map, centres it on the device location and adds the marker. Each camera stop asks the view
 * model to geocode the centre, and the currentAddress observer writes the result into the address
 * field, which back navigation returns as the result.
 */
package com.lorsatra.app.android.v3.common.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.location.PERMISSIONS_LOCATION
import com.lorsatra.app.android.common.location.deviceCurrentLocation
import com.lorsatra.app.android.common.location.isDeviceLocationEnabled
import com.lorsatra.app.android.common.location.isLocationPermissionEnabled
import com.lorsatra.app.android.common.location.showLocationRequireDialog
import com.lorsatra.app.android.common.maps.GoogleMapsSettings
import com.lorsatra.app.android.databinding.ActivityAddressSelectionBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class LorsaTraV3AddressSelectionActivity :
    LorsaTraV3Activity<ActivityAddressSelectionBinding>(ActivityAddressSelectionBinding::inflate) {

    companion object {
        /**
         * Callers start the screen with newIntent and read the picked text with
         * getSelectedAddress; a null intent, or a result sent without the extra, gives null.
         */
        fun newIntent(context: Context) = Intent(context, LorsaTraV3AddressSelectionActivity::class.java)
        fun getSelectedAddress(intent: Intent?): String? = intent?.getStringExtra(EXTRA_SELECTED_ADDRESS)

        private const val EXTRA_SELECTED_ADDRESS = "selected-address"
        /**
         * Only results carrying this code are handled in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Decor the status bar
        UICommon.enableTransparentStatusBar(this)
        UICommon.enableLightStatusBar(this)
        // Base
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // With an empty field no result is set, so the caller receives no address extra.
        if (TextUtils.isEmpty(binding.edt3PayerAddress.text)) {
            super.onBackPressed()
        } else {
            // Present result
            val resultIntent = Intent().also { intent ->
                intent.putExtra(EXTRA_SELECTED_ADDRESS, binding.edt3PayerAddress.text.toString())
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onDestroy() {
        _locationClient = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // Setup is retried only when every requested permission was granted; otherwise the
                // screen stays without a map.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    initMapAndLocationService()
                }
            }

            else -> {
                // No operation
            }
        }
    }

    override fun setupUi() {
        // Do nothing
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setupObservers() {
        viewModel.currentAddress.observe(this) {
            onCurrentAddressResponse(it)
        }
    }

    override fun initiateActions() {
        initMapAndLocationService()
    }

    /* View Properties */

    private val viewModel by viewModels<LorsaTraV3AddressSelectionViewModel>()

    /**
     * The getter force-unwraps, so reading locationClient before initMapAndLocationService assigns
     * it, or after onDestroy clears it, throws.
     */
    private var _locationClient: FusedLocationProviderClient? = null
    private val locationClient: FusedLocationProviderClient
        get() = _locationClient!!

    /**
     * Same pattern as the location client: map throws until the map callback has set _map.
     */
    private var _map: GoogleMap? = null
    private val map: GoogleMap
        get() = _map!!

    /* Data Operations */

    @SuppressLint("MissingPermission")
    private fun initMapAndLocationService() {
        // Verify location availability and permission
        if (!isDeviceLocationEnabled()) {
            showLocationRequireDialog()
            return
        }
        if (!isLocationPermissionEnabled()) {
            ActivityCompat.requestPermissions(
                this,
                PERMISSIONS_LOCATION,
                LOCATION_PERMISSION_REQUEST_CODE
            )
            return
        }
        // Create location service and map fragment
        _locationClient = LocationServices.getFusedLocationProviderClient(this)
        // replace rather than add, so a second setup pass swaps the fragment in the container
        // instead of stacking another.
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().let {
            it.replace(binding.lytMapFragment.id, mapFragment)
            it.commit()
        }
        // Get map async and mount on
        lifecycleScope.launch {
            // suspendCoroutine turns the getMapAsync callback into a suspend result; running in
            // lifecycleScope ties the wait to the activity lifecycle.
            _map = suspendCoroutine { cont ->
                mapFragment.getMapAsync {
                    cont.resume(it)
                }
            }
            // Apply common map settings
            GoogleMapsSettings.config(map)
            // Move camera to current location and add marker for address selection
            moveCameraToCurrent()
            // Runs after the camera move; both steps call getCurrentLatLng, and this second call
            // is answered from the view model's cached value.
            addAddressSelectionMarker()
        }
    }

    private suspend fun moveCameraToCurrent() {
        val currentMap = _map ?: return
        val currentLatLng = getCurrentLatLng()
        // Zoom 17 frames the device position at street level.
        currentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 17f))
    }

    private suspend fun addAddressSelectionMarker() {
        val currentMap = _map ?: return
        // Marker for picking address
        val marker = currentMap.addMarker(MarkerOptions().also {
            it.position(getCurrentLatLng())
            it.icon(BitmapDescriptorFactory.fromResource(com.lorsatra.app.android.R.drawable.v3_ic_marker))
            // Not draggable because its position is driven by the camera, not by touch.
            it.draggable(false)
        })
        // Setup listeners
        currentMap.setOnCameraMoveStartedListener {
            // Hides the keyboard as soon as panning starts, so it does not cover the map.
            UICommon.hideSoftKeyboard(this@LorsaTraV3AddressSelectionActivity)
        }
        // Copies the camera target to the marker on every move frame, keeping it at the map
        // centre.
        currentMap.setOnCameraMoveListener {
            // Float the marker to the center of map
            marker?.position = currentMap.cameraPosition.target
        }
        // Geocoding fires once per settled pan rather than per frame; the result arrives later
        // through the currentAddress observer.
        currentMap.setOnCameraIdleListener {
            // Get current target and convert to address
            val position = currentMap.cameraPosition.target
            viewModel.convertLatLngToAddress(this@LorsaTraV3AddressSelectionActivity, position)
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun getCurrentLatLng(): LatLng {
        // The first call fetches the device location and stores it in currentLatLngRef; later
        // calls skip the fetch and use the view model's currentLatLng.
        return if (viewModel.currentLatLngRef.get() == null) {
            // Fetch the device location and cache it
            val location = locationClient.deviceCurrentLocation()
            return LatLng(location.latitude, location.longitude).also {
                viewModel.currentLatLngRef.set(it)
            }
        } else {
            viewModel.currentLatLng
        }
    }

    private fun onCurrentAddressResponse(it: Address) {
        // The comparison ignores case, and a null country code falls to the rejection branch,
        // clearing the field so back navigation returns nothing.
        when {
            "KH".equals(it.countryCode, true) -> binding.edt3PayerAddress.setText(getFormattedAddress(it))
            else -> {
                binding.edt3PayerAddress.setText("")
                showAlertDialog(null, "Only addresses in Cambodia are allowed!")
            }
        }
    }

    /**
     * Joins the non-empty parts with ", ", skipping locality when it equals adminArea to avoid
     * repeating it. Example: thoroughfare "Street 1", locality "A", no subAdminArea, adminArea "B"
     * gives "Street 1, A, B".
     */
    private fun getFormattedAddress(address: Address): String {
        val sb = StringBuilder()
        // Thoroughfare
        if (!TextUtils.isEmpty(address.thoroughfare)) {
            sb.append(address.thoroughfare + ", ")
        }
        // Locality
        if (!TextUtils.isEmpty(address.locality) && address.locality != address.adminArea) {
            sb.append(address.locality + ", ")
        }
        // SubAdminArea
        if (!TextUtils.isEmpty(address.subAdminArea)) {
            sb.append(address.subAdminArea + ", ")
        }
        // AdminArea
        if (!TextUtils.isEmpty(address.adminArea)) {
            // adminArea is appended with no separator, so the text ends cleanly. When adminArea is
            // empty, the else branch trims the trailing ", " left by an earlier part, and if every
            // part is empty the result is "".
            sb.append(address.adminArea)
        } else if (sb.endsWith(", ")) {
            // Drop the trailing separator
            sb.setLength(sb.length - 2)
        }
        // Final
        return sb.toString()
    }
}
