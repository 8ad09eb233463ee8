/*
 * Shows a carousel of outlets near the user for one coupon pack, after walking the user through
 * location permission and device location settings. Building the view runs onViewBindingInflated,
 * which wires the list controller and view model observers and then starts
 * checkLocationsPermission. A grant leads to requestLocation, which verifies location settings,
 * and then to onUserLocationEnabled, which reads the device position and asks the view model for
 * outlets. Each failed step shows an inline alert, inflated lazily from a view stub, whose action
 * retries or opens a system settings screen. Returns from those screens come back through
 * onActivityResult or, through the _requestedAppSettings flag, through onResume.
 */
package com.lorsatra.app.android.activity.storelocation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.request.OutletItem
import com.lorsatra.app.android.common.GapsItemDecoration
import com.lorsatra.app.android.common.location.createAppSettingsIntent
import com.lorsatra.app.android.common.location.createLocationSettingsIntent
import com.lorsatra.app.android.common.location.deviceCurrentLocation
import com.lorsatra.app.android.common.location.isDeviceLocationEnabled
import com.lorsatra.app.android.common.permission.LocationPermissions
import com.lorsatra.app.android.common.permission.PermissionResult
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.ComponentAlertLocationBinding
import com.lorsatra.app.android.databinding.FragmentStoresCarouselBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.epoxy.controller.StoresListController
import com.lorsatra.app.android.ui.activity.coupon.detail.CouponDetailsViewModel
import com.lorsatra.app.android.ui.activity.deals.PlaceDetailsActivity
import jp.wasabeef.recyclerview.animators.FadeInRightAnimator
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class StoresCarouselFragment : Fragment() {

    companion object {
        /**
         * Argument key read in onCreate; newInstance is the only shown writer of it.
         */
        private const val EXTRA_COUPON_PACK_ID = "couponPackId"
        /**
         * Size passed with the first outlet request, and also the count above which the "more"
         * item is enabled.
         */
        private const val ITEM_PRELOAD_SIZE = 5
        /**
         * Tags the location-settings resolution dialog so that onActivityResult can pick out its
         * result.
         */
        private const val REQUEST_CODE_LOCATION = 1

        /**
         * Builds the request used only for the settings check: high accuracy, with an interval of
         * 20 * 1000 = 20000 ms.
         */
        private fun createLocationRequest(): LocationRequest {
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = 20 * 1000
            return locationRequest
        }

        @JvmStatic
        fun newInstance(couponPackId: Long): StoresCarouselFragment {
            return StoresCarouselFragment().apply {
                arguments = bundleOf(
                    EXTRA_COUPON_PACK_ID to couponPackId
                )
            }
        }
    }

    private var _binding: FragmentStoresCarouselBinding? = null
    private var _locationBinding: ComponentAlertLocationBinding? = null
    /**
     * Set when the user is sent to a system settings screen, so that onResume knows to re-check on
     * return; it is cleared there and in onDestroyView.
     */
    var _requestedAppSettings: Boolean = false
    /**
     * Valid only after componentAlertLocationBinding has inflated the stub and before
     * onDestroyView; reading it outside that window throws.
     */
    private val locationBinding get() = _locationBinding!!
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Lives from onAttach to onDetach; onUserLocationEnabled does nothing while it is null.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var couponPackId: Long = -1
    private val viewModel by viewModels<CouponDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw here. A bundle without the key yields 0 from getLong, which
        // passes the check below, while an explicit -1 fails it with IllegalStateException.
        couponPackId = arguments?.getLong(EXTRA_COUPON_PACK_ID)!!
        check(couponPackId != -1L)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    override fun onDetach() {
        super.onDetach()
        fusedLocationProviderClient = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoresCarouselBinding.inflate(inflater, container, false)
        onViewBindingInflated(savedInstanceState)
        return binding.root
    }

    @SuppressLint("MissingPermission")
    private fun onViewBindingInflated(savedInstanceState: Bundle?) {
        val itemOffset = resources.getDimensionPixelSize(R.dimen.gaps_store_list)
        val itemDecoration = GapsItemDecoration(itemOffset)

        val controller = StoresListController()
        // Receives the two kinds of clicks the controller reports.
        controller.setListener(object : StoresListController.OutletListListener {
            override fun onItemMoreClick() {
                // The "more" screen needs the user's position, so the click is ignored until the
                // view model holds one.
                if (viewModel.getUserCurrentLatLng() == null) {
                    return
                }
                val intent = StoreLocationsActivity.newIntent(context!!, couponPackId, viewModel.getUserCurrentLatLng()!!)
                startActivity(intent)
            }

            override fun onOutletItemClick(outletItem: OutletItem, position: Int) {
                // Outlets without an id cannot be looked up; the detail result arrives through the
                // outletResult observer below.
                val outletId = outletItem.id ?: return
                viewModel.fetchOutletDetail(outletId)
            }
        })

        with(binding.recyclerView) {
            setController(controller)
            addItemDecoration(itemDecoration)
            itemAnimator = FadeInRightAnimator()
        }

        // Marks the row whose detail request is in flight.
        viewModel.isOutletLoadingAt().observe(viewLifecycleOwner) { position ->
            controller.setLoadingAt(position)
        }
        // Opens the place screen only on success; loading and failure states are ignored here.
        viewModel.outletResult.observe(viewLifecycleOwner) { resultOf ->
            when(resultOf) {
                is ResultOf.Success -> {
                    val (response, latLng) = resultOf.value
                    val intent = PlaceDetailsActivity.newIntent(requireContext(), response, latLng)
                    startActivity(intent)
                }
                else -> Unit
            }
        }
        // The progress bar and the "nearby" label are shown alternately, never together.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.textViewLabelNearby.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        // Only a successful response with a non-null data list replaces the carousel content;
        // other states keep what is already shown.
        viewModel.nearbyCoupons.observe(viewLifecycleOwner) { result ->
            when(result) {
                is ResultOf.Success -> {
                    val response = result.value
                    if (response.data != null) {
                        // With totalCount 7 this gives 7 > 5, so the "more" item is enabled; a
                        // null count is treated as 0 and disables it.
                        controller.setHasMoreItems((response.totalCount ?: 0) > ITEM_PRELOAD_SIZE)
                        controller.setCurrentList(response.data)
                    }
                }
                else -> Unit
            }
        }

        // Starts the permission, settings and location chain only after the observers are in
        // place, so its results are seen.
        checkLocationsPermission()
    }

    /**
     * Last step of the chain: turns the device fix into a LatLng and passes 0 and
     * ITEM_PRELOAD_SIZE along with it, the same size that later decides whether more items exist.
     */
    private fun fetchOutlets(location: Location) {
        // Repeats the onCreate guard; an invalid id is logged and the fetch is skipped.
        if (couponPackId == -1L) {
            Timber.e("invalid coupon pack id: %s", couponPackId)
            return
        }
        val latLng = LatLng(location.latitude, location.longitude)
        viewModel.fetchOutlets(couponPackId, latLng, 0, ITEM_PRELOAD_SIZE)
    }

    /**
     * Asks the settings client whether the device settings satisfy a high-accuracy request. await
     * throws ApiException when they do not, so reaching the next step means location is usable.
     */
    suspend fun requestLocation() {
        try {
            val request = createLocationRequest()
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(request)
            builder.setAlwaysShow(true)
            val settingsClient = LocationServices.getSettingsClient(requireContext())

            val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
            task.await()
            onUserLocationEnabled()
        } catch (e: ApiException) {
            // A resolvable failure carries a system dialog. It is launched only when the user taps
            // the alert action, and its result returns to onActivityResult under
            // REQUEST_CODE_LOCATION.
            if (e is ResolvableApiException) {
                showAlertMessage(R.string.message_device_location_disabled) {
                    try {
                        @Suppress("DEPRECATION")
                        startIntentSenderForResult(e.resolution.intentSender, REQUEST_CODE_LOCATION, null, 0, 0, 0, null)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // If the dialog cannot be launched, this falls back to checking the device
                        // flag directly; a new coroutine is needed because the click handler
                        // cannot suspend.
                        viewLifecycleOwner.lifecycleScope.launch { fallbackLocationSettings() }
                        CoreServices.getCrash().record(sendEx)
                        sendEx.printStackTrace()
                    } catch (ex: ClassCastException) {
                        viewLifecycleOwner.lifecycleScope.launch { fallbackLocationSettings() }
                        ex.printStackTrace()
                        CoreServices.getCrash().record(ex)
                    }
                }
                // Returning here skips the fallback, and the alert stays up until the user acts.
                return
            }
            // Non-resolvable errors go straight to the fallback and are recorded.
            fallbackLocationSettings()
            CoreServices.getCrash().record(e)
        }
    }

    /**
     * Used when the settings dialog is not available: it proceeds if location is on; otherwise the
     * alert action opens the system location screen and sets the flag so onResume re-checks on
     * return.
     */
    private suspend fun fallbackLocationSettings() {
        if (requireContext().isDeviceLocationEnabled()) {
            onUserLocationEnabled()
        } else {
            showAlertMessage(R.string.message_device_location_disabled) {
                startActivity(requireContext().createLocationSettingsIntent())
                _requestedAppSettings = true
            }
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun onUserLocationEnabled() {
        val client = fusedLocationProviderClient ?: return
        try {
            // Turns the progress bar on before the lookup; the catch block below turns it back off
            // on failure.
            viewModel.setLoading(true)
            val location = deviceCurrentLocation(client)
            fetchOutlets(location)
        } catch (e: Throwable) {
            viewModel.setLoading(false)
            CoreServices.getCrash().record(e)
        } finally {
            hideAlertMessage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only after a visit to a settings screen started by this fragment. The flag is
        // cleared whether or not location was enabled, so a user who returns without enabling it
        // keeps the existing alert for another try.
        if (_requestedAppSettings) {
            if (requireContext().isDeviceLocationEnabled()) {
                // Restarts from the permission check rather than from the location step, so it
                // covers both the app-settings and the location-settings paths.
                checkLocationsPermission()
            }
            _requestedAppSettings = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Defers the suspending work until the view lifecycle is at least created.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                if (resultCode == Activity.RESULT_OK) {
                    onUserLocationEnabled()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    requestLocation()
                }
            }
        }
    }

    /**
     * Inflates the stub on first use and caches its binding; each call also rebuilds the "enable
     * now" label.
     */
    private fun componentAlertLocationBinding(): ComponentAlertLocationBinding {
        if (_locationBinding == null) {
            binding.viewStubLocation.inflate()
            _locationBinding = ComponentAlertLocationBinding.bind(binding.root.findViewById(binding.viewStubLocation.inflatedId))
        }
        val text = getString(R.string.title_enable_now)
        val textView = locationBinding.component.textViewEnableNow
        val builder = SpannableStringBuilder("")
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The builder is still empty, so start and end are both 0. After appending a label of
        // length n, both the bold and the underline span cover the whole range 0 to n.
        val start = builder.length
        val underlineSpan = UnderlineSpan()
        val end = builder.length
        builder.append(text)
        builder.setSpan(underlineSpan, end, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = builder
        return locationBinding
    }

    private fun hideAlertMessage() {
        // There is nothing to hide before the alert has ever been shown, and this avoids inflating
        // the stub only to hide it.
        _locationBinding ?: return // ignore
        componentAlertLocationBinding().root.visibility = View.GONE
    }

    /**
     * Reuses the single alert view; the message and the click action replace whatever the previous
     * call set.
     */
    private fun showAlertMessage(messageRes: Int, action: (View) -> Unit) {
        val binding = componentAlertLocationBinding()
        binding.component.materialTextViewMessage.setText(messageRes)
        binding.root.visibility = View.VISIBLE
        binding.component.textViewEnableNow.setOnClickListener(action)
    }

    /**
     * Requests the runtime location permissions through Dexter and maps the report to a
     * PermissionResult. If all are granted, it hides the alert and moves on to requestLocation. If
     * any is permanently denied, the alert offers app settings; otherwise the alert offers to ask
     * again.
     */
    fun checkLocationsPermission() {
        val listener: MultiplePermissionsListener = object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                if (report == null) return
                val result = if (report.areAllPermissionsGranted()) {
                    PermissionResult.Granted
                } else if (report.isAnyPermissionPermanentlyDenied) {
                    PermissionResult.Disabled
                } else {
                    PermissionResult.Denied
                }
                when(result) {
                    is PermissionResult.Rationale -> result.request()
                    PermissionResult.Granted -> {
                        hideAlertMessage()
                        viewLifecycleOwner.lifecycleScope.launch {
                            requestLocation()
                        }
                    }
                    PermissionResult.Denied -> showAlertMessage(R.string.message_location_permission_denied) {
                        checkLocationsPermission()
                    }
                    PermissionResult.Disabled -> showAlertMessage(R.string.message_location_permission_disabled) {
                        startActivity(requireContext().createAppSettingsIntent())
                        _requestedAppSettings = true
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(requests: List<PermissionRequest?>, token: PermissionToken) {
                // Hands Dexter's token to PermissionResult.Rationale, which decides how to
                // continue the request.
                PermissionResult.Rationale(token).request()
            }
        }

        Dexter.withContext(requireActivity().applicationContext)
            .withPermissions(LocationPermissions.RUNTIME_PERMISSION_LOCATION.map { it.value })
            .withListener(listener)
            .onSameThread()
            .withErrorListener {
                val result: PermissionResult = PermissionResult.Denied
                when(result) {
                    is PermissionResult.Rationale -> result.request()
                    PermissionResult.Granted -> {
                        hideAlertMessage()
                        viewLifecycleOwner.lifecycleScope.launch {
                            requestLocation()
                        }
                    }
                    PermissionResult.Denied -> showAlertMessage(R.string.message_location_permission_denied) {
                        checkLocationsPermission()
                    }
                    PermissionResult.Disabled -> showAlertMessage(R.string.message_location_permission_disabled) {
                        startActivity(requireContext().createAppSettingsIntent())
                        _requestedAppSettings = true
                    }
                }
            }
            .check()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The alert binding must be dropped with the main one because it points into the old view
        // hierarchy; the next view inflates a fresh stub.
        _binding = null
        _locationBinding = null
        // Resetting the flag means that onResume does not re-check after a settings round trip
        // that outlives the view.
        _requestedAppSettings = false
    }
}
