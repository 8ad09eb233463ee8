/*
 * Shows outlets as clustered markers on a Google map, with a row of filter chips above it and a
 * bottom sheet card for the tapped outlet. onViewCreated wires the view model observers and the
 * chip adapter, then runs configureMap only once location permission is held. configureMap waits
 * for the map, builds the ClusterManager and fills it from outletsResult. A marker tap calls
 * showBottomSheet, which fills the card, slides it in and pads the map, and hideBottomSheet
 * reverses this. The nullable view-scoped fields are set during view creation and map setup and
 * cleared in onDestroyView, so their checkNotNull getters throw outside that window.
 */
package com.lorsatra.app.android.activity.maps

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.collections.MarkerManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.animation.SharedInterpolator
import com.lorsatra.app.android.api.model.merchant.MerchantAction
import com.lorsatra.app.android.api.model.places.Outlet
import com.lorsatra.app.android.api.model.places.OutletSearchResponse
import com.lorsatra.app.android.common.IconsResolver
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.distance.toShortDistanceString
import com.lorsatra.app.android.common.fadeIn
import com.lorsatra.app.android.common.fadeOut
import com.lorsatra.app.android.common.location.PERMISSIONS_LOCATION
import com.lorsatra.app.android.common.location.deviceCurrentLocation
import com.lorsatra.app.android.common.location.isLocationPermissionEnabled
import com.lorsatra.app.android.common.maps.GoogleMapsSettings
import com.lorsatra.app.android.common.maps.OutletsClusterRenderer
import com.lorsatra.app.android.common.rating.toRatingString
import com.lorsatra.app.android.databinding.FragmentMapsViewBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.ui.activity.deals.PlaceDetailsActivity
import jp.wasabeef.recyclerview.animators.FadeInRightAnimator
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * The location calls here run only from configureMap, which onViewCreated and the permission
 * callback reach only after permission is known to be held.
 */
@SuppressLint("MissingPermission")
class MapsViewFragment : Fragment() {

    companion object {

        const val TAG = "maps-view"

        @JvmStatic
        fun newInstance() = MapsViewFragment()
    }

    /**
     * These backing fields are null before the view exists and after onDestroyView; the getters
     * below throw IllegalStateException through checkNotNull when read in that state.
     */
    private var _binding: FragmentMapsViewBinding? = null
    /**
     * The client is set in both onAttach and onCreateView, because onDestroyView clears it and a
     * recreated view does not go through onAttach again.
     */
    private var _client: FusedLocationProviderClient? = null
    private var _mapChipsListAdapter: MapChipsListAdapter? = null
    private var _map: GoogleMap? = null
    private var _clusterManager: ClusterManager<Outlet>? = null

    /**
     * The view model is scoped to the fragment, not its view, so state such as merchantActions and
     * currentLatLngRef survives view recreation.
     */
    internal val viewModel: MapsViewModel by viewModels()
    /**
     * Throws until configureMap has created the manager, and again after onDestroyView.
     */
    internal val clusterManager get() = checkNotNull(_clusterManager)

    private val binding get() = checkNotNull(_binding)
    private val client get() = checkNotNull(_client)
    private val mapChipsListAdapter get() = checkNotNull(_mapChipsListAdapter)

    /**
     * The launcher is registered in a field initializer because the Activity Result API requires
     * registration before the fragment reaches the created state.
     */
    private val requestLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (_binding == null || !isAdded) return@registerForActivityResult
            // all() on an empty map is true, so an empty permissions result is checked for
            // separately and does not count as granted.
            val allGranted = permissions.isNotEmpty() && permissions.values.all { it == true }
            // The map is configured only when every requested permission is granted; a single
            // denial shows the toast and leaves the map unconfigured.
            if (allGranted) {
                configureMap()
            } else {
                Toast.makeText(requireContext(), "GPS permission is required", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _client = LocationServices.getFusedLocationProviderClient(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapsViewBinding.inflate(inflater, container, false)
        _client = LocationServices.getFusedLocationProviderClient(requireContext())
        return binding.root
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Emitted after fetchOutletDetail from the sheet click: success destructures the detail
        // and its LatLng to open the details screen, and failure shows a dialog with fallback text
        // when the message is null.
        viewModel.outletDetail.observe(viewLifecycleOwner) {
            when (it) {
                is ResultOf.Success -> {
                    val (outletDetails, latLng) = it.value
                    startActivity(
                        PlaceDetailsActivity.newIntent(
                            requireContext(),
                            outletDetails,
                            latLng
                        )
                    )
                }
                is ResultOf.Failure -> {
                    val (message, _) = it
                    showSingleActionDialog("Message", message ?: "Unknown Message")
                }
            }
        }
        viewModel.isOutletLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.isLoadingFrameLayout.fadeIn()
            } else {
                binding.isLoadingFrameLayout.fadeOut()
            }
        }

        binding.cardViewSheet.apply {
            // Only the top corners are rounded, since the card rises from the bottom edge.
            shapeAppearanceModel = createCornerShapeAppearance()
        }
        binding.buttonCloseSheet.setOnClickListener {
            hideBottomSheet()
        }

        // The same isLoading value also gates the chip taps below.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBarLoading.isVisible = isLoading
        }
        MapChipsListAdapter().also { adapter ->
            adapter.also { adapter ->
                adapter.setListener { position, item ->
                    if (viewModel.isLoading.value == false) {
                        adapter.setSelectedAt(position)
                        binding.recyclerViewMapChips.smoothScrollToPosition(position)
                        viewModel.filterOutlets(item.merchantActionGroupId)
                    }
                }
            }
            binding.recyclerViewMapChips.also { recyclerView ->
                recyclerView.adapter = adapter
                recyclerView.itemAnimator = FadeInRightAnimator()
                // Change animations are turned off only when the animator is a SimpleItemAnimator,
                // so moving the selection rebinds chips without a cross-fade.
                recyclerView.itemAnimator.takeIf {
                    it is SimpleItemAnimator
                }?.also { itemAnimator ->
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
            }
            // Stored only after setup, so handleResponse can submit chips into a fully configured
            // adapter.
            _mapChipsListAdapter = adapter
        }

        // This result feeds only the chip row through handleResponse; the markers come from
        // outletsResult instead.
        viewModel.rootOutletsResult.observe(viewLifecycleOwner) {
            if (it is ResultOf.Success) {
                handleResponse(it.value)
            }
            if (it is ResultOf.Failure) {
                val (message, throwable) = it
                showSingleActionDialog("Message", message ?: "Unknown Message")
                Timber.e(throwable)
            }
        }

        // The button stays hidden until configureMap shows it.
        binding.floatingActionButton.hide()
        // Pre-draw runs after measurement, so height is real: a 300 px card starts hidden at
        // translationY 300, and showBottomSheet animates it back to 0.
        binding.frameLayoutToolbar.doOnPreDraw {
            binding.cardViewSheet.also {
                it.isGone = true
                it.translationY = it.height.toFloat()
            }
        }
        binding.imageButtonBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Without permission the method returns here, and the launcher callback calls configureMap
        // once the request is granted.
        if (!isLocationPermissionEnabled()) {
            requestLocationPermission.launch(PERMISSIONS_LOCATION)
            return
        }
        configureMap()
    }

    private fun configureMap() {
        Timber.d("configure Google map")
        // The enter transition is held until the coroutine below finishes map setup and calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // getMapAsync takes a callback, so suspendCoroutine suspends here until the map is
            // ready and then resumes with it.
            val googleMap = suspendCoroutine<GoogleMap> { suspendContinuation ->
                mapFragment.getMapAsync(suspendContinuation::resume)
            }
            // _map must be set before moveCameraToCurrent, which does nothing while _map is null;
            // that call may also suspend on a first device location lookup.
            _map = googleMap
            GoogleMapsSettings.config(googleMap)
            moveCameraToCurrent()

            // --- clustering
            val markerManager = MarkerManager(googleMap)
            // The manager is assigned before the renderer is built, because the renderer is passed
            // the clusterManager getter, which would throw while the field is null.
            _clusterManager = ClusterManager<Outlet>(requireContext(), googleMap, markerManager)
            val customRenderer = OutletsClusterRenderer(
                requireContext(),
                googleMap,
                clusterManager
            )
            clusterManager.also { clusterManager ->
                val algorithm = NonHierarchicalDistanceBasedAlgorithm<Outlet>()
                clusterManager.algorithm = algorithm
                clusterManager.renderer = customRenderer
                clusterManager.setOnClusterItemClickListener { outlet ->
                    val currentLatLng = viewModel.currentLatLng
                    showBottomSheet(currentLatLng, outlet)
                    // Returning false leaves the click unconsumed, so the map's default marker
                    // handling still runs after the sheet is shown.
                    return@setOnClusterItemClickListener false
                }
            }
            googleMap.also { googleMap ->
                googleMap.setInfoWindowAdapter(markerManager)
                googleMap.setOnCameraMoveListener(customRenderer)
                googleMap.setOnCameraIdleListener(clusterManager)
                googleMap.setOnMarkerClickListener(clusterManager)
                // Closing a marker's info window also hides the sheet, so the sheet stays paired
                // with a selected marker.
                googleMap.setOnInfoWindowCloseListener {
                    hideBottomSheet()
                }
            }
            // This observer is registered only after the cluster manager exists, so every update
            // it handles can safely use clusterManager.
            viewModel.outletsResult.observe(viewLifecycleOwner) { result ->
                val outletListResult = when (result) {
                    is ResultOf.Success -> ResultOf.Success(result.value.outletList)
                    is ResultOf.Failure -> result
                }
                // the outlet list of a successful response may still be null
                val checkedResult = when (outletListResult) {
                    is ResultOf.Failure -> outletListResult
                    is ResultOf.Success -> when (val outletList = outletListResult.value) {
                        // A success with a null list becomes a failure here, but the dialog below
                        // checks the original result, so a null list shows no dialog and leaves
                        // the markers as they were.
                        null -> ResultOf.Failure(null, IllegalStateException("value is null"))
                        else -> ResultOf.Success(outletList)
                    }
                }
                if (checkedResult is ResultOf.Success) {
                    // Null entries are dropped and the items are replaced as a whole, then
                    // cluster() recomputes the groups for the new set.
                    checkedResult.value.filterNotNull().also { filteredOutlets ->
                        clusterManager.also { clusterManager ->
                            clusterManager.clearItems()
                            clusterManager.addItems(filteredOutlets)
                            clusterManager.cluster()
                        }
                    }
                }
                if (result is ResultOf.Failure) {
                    val (message, _) = result
                    showSingleActionDialog(
                        "Message",
                        message ?: "Unknown Message"
                    )
                }
            }
            // --- end clustering
            startPostponedEnterTransition()
            Timber.d("finish configure Google map")
        }
        // The button appears before the map is ready; a tap in that gap does nothing, because
        // moveCameraToCurrent skips while _map is null.
        binding.floatingActionButton.also {
            it.show()
            it.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    moveCameraToCurrent()
                }
            }
        }
    }

    private fun createCornerShapeAppearance(): ShapeAppearanceModel {
        val cornerRadius = resources.getDimension(R.dimen.radius_store_info_card)
        val cornerTreatment = RoundedCornerTreatment()
        return ShapeAppearanceModel.builder()
            .setTopLeftCorner(cornerTreatment)
            .setTopRightCorner(cornerTreatment)
            .setTopLeftCornerSize(cornerRadius)
            .setTopRightCornerSize(cornerRadius)
            .build()
    }

    internal fun showBottomSheet(currentLatLng: LatLng, item: Outlet) {

        // SphericalUtil returns a great-circle distance in metres; for example, 2500 m becomes
        // 2.5, which is passed to toShortDistanceString.
        val distanceMeters = SphericalUtil.computeDistanceBetween(currentLatLng, item.position)
        val distanceKm = distanceMeters / 1000 // km

        binding.textViewStoreName.text = item.name
        binding.textViewStoreSubtitle.text = item.snippet
        // The rating is reset to a dash first, so the previous outlet's value does not show while
        // the summary request below runs.
        binding.textViewRating.text = "-"

        // A merchant with no logo gives a null URL, and any load failure falls back to the
        // merchant category icon through error().
        val imageUrl = when (val logo = item.merchant?.logo) {
            null -> null
            else -> IconsResolver.resolveMerchant(logo)
        }
        PicassoX
            .get()
            .load(imageUrl)
            .placeholder(R.drawable.img_no_image_default_square)
            .error(IconsResolver.resolveMerchantCategory(item.merchant))
            .centerCrop()
            .fit()
            .into(binding.imageViewStore)

        // show bottom sheet
        binding.cardViewSheet.also {
            // This undoes the isGone set by the pre-draw step or by hideBottomSheet.
            it.isVisible = true
            /**
             * we need to explicitly set it to true,
             * so when there is scroll, every textview
             * will scroll in a complete loop
             */
            binding.textViewStoreName.isSelected = true
            binding.textViewStoreSubtitle.isSelected = true
        }

        binding.textViewStoreDistance.text =
            getString(
                R.string.template_distance_away,
                distanceKm.toShortDistanceString()
            )

        binding.buttonDirections.setOnClickListener {
            startGoogleMapsDirections(item.position)
        }
        // Only GENERAL and GENERAL_MERCHANT outlets open details; other categories clear the
        // listener so a previous outlet's handler does not remain, and an outletId that does not
        // parse as a Long makes the click do nothing.
        when (item.merchantCategoryName()) {
            "GENERAL", "GENERAL_MERCHANT" -> binding.cardViewSheet.setOnClickListener {
                val outletId = item.outletId
                    ?.toLongOrNull()
                if (outletId != null) {
                    viewModel.fetchOutletDetail(outletId)
                }
            }
            else -> binding.cardViewSheet.setOnClickListener(null)
        }

        binding.cardViewSheet.apply {
            ViewCompat.animate(this)
                .translationY(0f)
                .setDuration(200)
                .setInterpolator(SharedInterpolator.DECELERATE)
                .withEndAction {
                    // Once the slide ends, the map's top padding matches the toolbar and its
                    // bottom padding matches the card, keeping map controls and the camera centre
                    // clear of both.
                    _map?.setPadding(0, binding.frameLayoutToolbar.height, 0, binding.cardViewSheet.height)
                }
                .start()
        }

        // The rating is filled in asynchronously and stays a dash when the id does not parse, the
        // request fails, or totalRating is null.
        item.outletId
            ?.toLongOrNull()
            ?.also { outletId ->
                viewModel.outletSummary(outletId) {
                    if (it is ResultOf.Success) {
                        it.value.also { outletSummary ->
                            binding.textViewRating.text =
                                outletSummary
                                    .totalRating
                                    ?.toDouble()
                                    ?.toRatingString()
                                    ?: "-"
                        }
                    }
                }
            }
    }

    /**
     * The card slides down by 1.5 times its height (a 300 px card moves to 450), then becomes GONE
     * and the map's bottom padding drops to 0; setting isSelected to false stops the marquee
     * scrolling.
     */
    internal fun hideBottomSheet() {
        binding.textViewStoreName.isSelected = false
        binding.textViewStoreSubtitle.isSelected = false
        binding.cardViewSheet.apply {
            ViewCompat.animate(this)
                .translationY(height * 1.5f)
                .setDuration(200)
                .setInterpolator(SharedInterpolator.ACCELERATE_DECELERATE)
                .withEndAction {
                    _map?.also { googleMap ->
                        googleMap.setPadding(0, binding.frameLayoutToolbar.height, 0, 0)
                    }
                    binding.cardViewSheet.isGone = true
                }
                .start()
        }
        // Both listeners are cleared so a hidden card cannot act on the outlet it last showed.
        binding.cardViewSheet.setOnClickListener(null)
        binding.buttonDirections.setOnClickListener(null)
    }

    /**
     * Returns the position cached in the view model when there is one; otherwise it reads the
     * device location once and caches it, so later recentring reuses that first position.
     */
    private suspend fun getCurrentLatLng(): LatLng {
        if (viewModel.currentLatLngRef.get() != null) {
            return viewModel.currentLatLng
        }
        val location = client.deviceCurrentLocation()
        val latLng = LatLng(location.latitude, location.longitude)
        viewModel.currentLatLngRef.set(latLng)
        return latLng
    }

    private fun startGoogleMapsDirections(latLng: LatLng) {
        // The google.navigation URI, together with setPackage, sends the intent to the Google Maps
        // app and starts turn-by-turn directions to the outlet.
        Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
            .also { uri ->
                Intent(Intent.ACTION_VIEW, uri)
                    .also { intent ->
                        intent.setPackage("com.google.android.apps.maps")
                        startActivity(intent)
                    }
            }
    }

    /**
     * Does nothing while the map is not ready; otherwise it moves the camera without animation to
     * zoom 17 on the current position.
     */
    internal suspend fun moveCameraToCurrent() {
        _map?.also {
            val latLng = getCurrentLatLng()
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17f)
            it.moveCamera(cameraUpdate)
        }
    }

    /**
     * Each null check logs and returns, leaving the chips untouched; after them, Kotlin smart
     * casts let the code read the fields as non-null.
     */
    private fun handleResponse(response: OutletSearchResponse.Response?) {
        when (response) {
            null -> {
                Timber.w("response == null")
                return
            }
        }
        when (response.outletList) {
            null -> {
                Timber.w("outletList == null")
                return
            }
        }
        when (response.merchantActions) {
            null -> {
                Timber.w("merchantActions == null")
                return
            }
        }
        // Chips are built only from the first usable response, because merchantActions persists in
        // the view model; later responses only reset the selection to index 0 and resubmit the
        // same list.
        if (viewModel.merchantActions.isEmpty()) {
            viewModel.merchantActions += prependMerchantActions(response.merchantActions.filterNotNull())
        }
        mapChipsListAdapter.also { adapter ->
            adapter.setSelectedAt(0)
            adapter.submitList(viewModel.merchantActions)
        }
    }

    private fun prependMerchantActions(merchantActions: Collection<MerchantAction>): List<MerchantAction> {
        return merchantActions
            .toMutableList()
            .apply {
                // The entry from createAll is placed at index 0, matching the setSelectedAt(0)
                // call in handleResponse.
                add(0, MerchantAction.createAll())
            }
    }

    /**
     * Clearing these fields releases the view-bound objects; later access through their getters
     * throws, which is why the permission callback checks _binding first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _client = null
        _mapChipsListAdapter = null
        _clusterManager = null
    }
}
