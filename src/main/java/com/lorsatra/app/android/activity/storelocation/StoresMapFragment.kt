/*
 * Shows the activity-shared list of outlets as clustered markers on a Google map, and slides up a
 * store card when a marker is tapped. onViewCreated waits for the map, sets up the ClusterManager
 * and then replaces its items on each successful allOutletsForMap result. Tapping the card asks
 * the view model for outlet detail, and the outlet observer then opens PlaceDetailsActivity. The
 * location button checks or requests location permission before animating the camera to the last
 * known position. binding is only valid between onCreateView and onDestroyView, and googleMapRef
 * is only filled once the map has loaded.
 */
package com.lorsatra.app.android.activity.storelocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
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
import com.lorsatra.app.android.api.data.request.OutletItem
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.distance.toShortDistanceString
import com.lorsatra.app.android.common.fadeIn
import com.lorsatra.app.android.common.fadeOut
import com.lorsatra.app.android.common.maps.GoogleMapsSettings
import com.lorsatra.app.android.common.maps.OutletsClusterRenderer
import com.lorsatra.app.android.common.rating.toRatingString
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.FragmentStoresMapBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.ui.activity.deals.PlaceDetailsActivity
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StoresMapFragment : Fragment() {

    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentStoresMapBinding? = null
    private val viewModel: StoreLocationsViewModel by activityViewModels()

    /**
     * Set once getMapAsync delivers the map and cleared in onDestroyView. Every use goes through
     * get() with safe calls, so camera and padding calls do nothing before the map is ready or
     * after teardown.
     */
    private var googleMapRef: WeakReference<GoogleMap>? = null

    /**
     * Created in onAttach and cleared in onDestroyView. moveCameraToCurrentPosition uses a safe
     * call on it, so a null client makes location requests do nothing.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so outlets another fragment already loaded are
        // reused and only an empty cache triggers a fetch.
        if (viewModel.isAllOutletsEmpty()) {
            viewModel.fetchAllOutletsWithoutDistance()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStoresMapBinding.inflate(layoutInflater, container, false)
        // Must run after _binding is assigned, because onViewBindingInflated reads binding.
        onViewBindingInflated()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the enter transition until the map is loaded and configured, where
        // startPostponedEnterTransition releases it.
        postponeEnterTransition()

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Turns the getMapAsync callback into a suspension, so the setup below runs in order
            // once the map exists.
            val map = suspendCoroutine<GoogleMap> { continuation ->
                mapFragment.getMapAsync { continuation.resume(it) }
            }
            googleMapRef = WeakReference(map)
            GoogleMapsSettings.config(map)

            // Keep the store sheet hidden below the screen until an outlet is selected
            binding.frameLayoutToolbar.doOnPreDraw {
                // doOnPreDraw runs after layout, so the card's measured height is known and
                // translating by it moves the card exactly below its resting place.
                binding.cardViewSheet.visibility = View.GONE
                binding.cardViewSheet.translationY = binding.cardViewSheet.height.toFloat()
            }

            // Throws if the view model holds no location. The same point centres the camera at
            // zoom 17 and is the origin for distances on the card.
            val latLong = viewModel.latLong!!

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLong, 17f))
            val markerManager = MarkerManager(map)

            val clusterManager: ClusterManager<OutletItem> = ClusterManager(requireContext(), map, markerManager)
            val clusterRenderer: OutletsClusterRenderer<OutletItem> = OutletsClusterRenderer(requireContext(), map, clusterManager)

            clusterManager.algorithm = NonHierarchicalDistanceBasedAlgorithm()
            clusterManager.renderer = clusterRenderer
            // Returning false leaves the click unconsumed, so the map's own marker handling still
            // runs alongside the card.
            clusterManager.setOnClusterItemClickListener { item: OutletItem ->
                showBottomSheet(latLong, item)
                false
            }

            // MarkerManager supplies info windows, the renderer follows camera moves, and the
            // ClusterManager re-clusters when the camera stops and routes marker clicks to the
            // item listener above.
            map.setInfoWindowAdapter(markerManager)
            map.setOnCameraMoveListener(clusterRenderer)
            map.setOnCameraIdleListener(clusterManager)
            map.setOnMarkerClickListener(clusterManager)
            map.setOnInfoWindowCloseListener { hideBottomSheet() }

            startPostponedEnterTransition()
            
            // When the outlet cache reports empty, the clusters are seeded from a snapshot of
            // storesConcurrentList.
            if (viewModel.isAllOutletsEmpty()) {
                clusterManager.addItems(viewModel.storesConcurrentList.toList())
            }
            // Each Success clears all cluster items, adds the new list and re-clusters, so the
            // markers always match the latest result. A Failure shows a dialog and records its
            // throwable, if any.
            viewModel.allOutletsForMap.observe(viewLifecycleOwner) { result ->
                binding.progressBarLoading.visibility = if (viewModel.isAllOutletsEmpty()) View.VISIBLE else View.GONE
                when (result) {
                    is ResultOf.Success -> {
                        val items = result.value
                        clusterManager.clearItems()
                        clusterManager.addItems(items)
                        clusterManager.cluster()
                    }
                    else -> Unit
                }
                if (result is ResultOf.Failure) {
                    val message = result.message
                    val title = getString(R.string.alert)
                    val error = result.throwable
                    this@StoresMapFragment.showSingleActionDialog(title, message ?: "Unknown error")
                    if (error != null) {
                        CoreServices.getCrash().record(error)
                    }
                }
            }
        }

        binding.floatingActionButton.setOnClickListener { navigateToCurrentLocation() }
        binding.buttonCloseSheet.setOnClickListener { hideBottomSheet() }

        binding.cardViewSheet.shapeAppearanceModel = createCornerShapeAppearance()

        // Fades the loading overlay in or out while outlet detail is being fetched.
        viewModel.isStoreLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.isLoadingFrameLayout.fadeIn()
            } else {
                binding.isLoadingFrameLayout.fadeOut()
            }
        }

        // A Success carries a pair that is passed on as the two detail arguments for
        // PlaceDetailsActivity.
        viewModel.outlet.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultOf.Success -> {
                    val pair = result.value
                    startActivity(PlaceDetailsActivity.newIntent(requireContext(), pair.first, pair.second))
                }
                else -> Unit
            }
            if (result is ResultOf.Failure) {
                val message = result.message
                @Suppress("UNUSED_VARIABLE")
                val e = result.throwable
                showSingleActionDialog("Message", message ?: "Unknown Message")
            }
        }
    }

    private fun startGoogleMapsDirections(latLng: LatLng) {
        // The google.navigation scheme takes "lat,lng" as the destination query.
        val gmmIntentUri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricting the intent to the Google Maps package keeps other apps from handling the
        // navigation URI.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * Only the top corners are rounded, since the card rises from the bottom edge.
     */
    private fun createCornerShapeAppearance(): ShapeAppearanceModel {
        val cornerSize = resources.getDimension(R.dimen.radius_store_info_card)
        val radiusCornerTreatment = RoundedCornerTreatment()
        return ShapeAppearanceModel.Builder()
            .setTopLeftCorner(radiusCornerTreatment)
            .setTopRightCorner(radiusCornerTreatment)
            .setTopLeftCornerSize(cornerSize)
            .setTopRightCornerSize(cornerSize)
            .build()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_GPS -> {
                // An interrupted request delivers empty arrays
                if (permissions.isNotEmpty() && isGpsPermissionGranted(permissions)) {
                    moveCameraToCurrentPosition()
                }
            }
        }
    }

    // True when any given permission is granted
    private fun isGpsPermissionGranted(permissions: Array<String>): Boolean {
        // Maps each permission to whether it is granted, then ORs the results. For example, coarse
        // granted and fine denied gives [true, false], which reduces to true.
        return permissions
                .map { ActivityCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
                .reduce { first, second -> first || second }
    }

    private fun navigateToCurrentLocation() {
        val permissions = GPS_PERMISSIONS
        // GPS_PERMISSIONS has two entries, so the reduce inside always has input here.
        val isAnyPermissionGranted = isGpsPermissionGranted(permissions)
        if (isAnyPermissionGranted) {
            moveCameraToCurrentPosition()
        } else {
            requestPermissions(permissions, REQUEST_CODE_GPS)
        }
    }

    private fun moveCameraToCurrentPosition() {
        // The chain stops silently if the task failed, if lastLocation returned no location, or if
        // the map reference is gone.
        fusedLocationProviderClient
                ?.lastLocation
                ?.addOnCompleteListener {
                    it.takeIf { task -> task.isSuccessful }?.result
                            ?.let { currentLocation -> LatLng(currentLocation.latitude, currentLocation.longitude) }
                            ?.let { currentLatLng ->
                                googleMapRef?.get()?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 17F))
                            }
                }
    }

    internal fun showBottomSheet(currentLatLng: LatLng, item: OutletItem) {
        // Uses the outlet's own distance when present. Otherwise SphericalUtil gives metres from
        // the camera's start point, and dividing by 1000 turns, for example, 2500 m into 2.5.
        val distance = item.distance ?: run {
            SphericalUtil.computeDistanceBetween(currentLatLng, item.getLatLng()) / 1000
        }
        binding.textViewStoreName.text = item.name
        binding.textViewStoreSubtitle.text = item.merchantName
        binding.textViewRating.text = item.rate?.toRatingString()

        PicassoX.get().load(item.logo)
                .placeholder(R.drawable.img_no_image_default_square)
                .error(R.drawable.img_no_image_default_square)
                .centerCrop()
                .fit()
                .into(binding.imageViewStore)

        binding.cardViewSheet.visibility = View.VISIBLE
        binding.textViewStoreName.isSelected = true
        binding.textViewStoreSubtitle.isSelected = true
        binding.textViewStoreDistance.text = getString(R.string.template_distance_away, distance.toShortDistanceString())
        // The listeners are rebound on each call so they capture the currently shown item.
        // hideBottomSheet removes them.
        binding.buttonDirections.setOnClickListener { startGoogleMapsDirections(item.getLatLng()) }
        binding.cardViewSheet.setOnClickListener {
            // Throws if the outlet has no id. The result arrives through the outlet observer in
            // onViewCreated.
            viewModel.fetchOutletDetail(item.id!!)
        }
        ViewCompat.animate(binding.cardViewSheet)
                .translationY(0F)
                .setDuration(200L)
                .setInterpolator(SharedInterpolator.DECELERATE)
                .withEndAction {
                    // After the card is fully up, map padding keeps the map's controls and camera
                    // centre clear of both the toolbar and the card.
                    googleMapRef?.get()?.setPadding(0, binding.frameLayoutToolbar.height, 0, binding.cardViewSheet.height)
                }
                .start()
    }

    internal fun hideBottomSheet() {
        binding.textViewStoreName.isSelected = false
        binding.textViewStoreSubtitle.isSelected = false

        // Moving the card 1.5 times its height, e.g. 600 px for a 400 px card, takes it fully past
        // the bottom edge.
        ViewCompat.animate(binding.cardViewSheet)
                .translationY((binding.cardViewSheet.height * 1.5F))
                .setDuration(200L)
                .setInterpolator(SharedInterpolator.ACCELERATE_DECELERATE)
                .withEndAction {
                    googleMapRef?.get()?.setPadding(0, binding.frameLayoutToolbar.height, 0, 0)
                    // Goes through _binding because the 200 ms animation can end after
                    // onDestroyView.
                    _binding?.cardViewSheet?.visibility = View.GONE
                }
                .start()
        // The listeners are cleared at once rather than in the end action, so taps during the
        // slide-out do nothing.
        binding.cardViewSheet.setOnClickListener(null)
        binding.buttonDirections.setOnClickListener(null)
    }


    private fun onViewBindingInflated() {
        binding.imageButtonBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        googleMapRef = null
        fusedLocationProviderClient = null
        // After this, reads of binding throw until the next onCreateView.
        _binding = null
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to know which permission request a result belongs
         * to.
         */
        private const val REQUEST_CODE_GPS = 1
        /**
         * Granting either permission is enough, because isGpsPermissionGranted ORs the checks.
         */
        private val GPS_PERMISSIONS = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )

        @JvmStatic
        fun newInstance(): StoresMapFragment { return StoresMapFragment() }
    }

}
