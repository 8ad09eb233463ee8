/*
 * Shows the cash-in outlets of one outlet type as a searchable list, with a clustered map view
 * that can be switched on and a card with details of a single outlet. The name comes from the
 * launching intent, and `initiateActions` checks the location service and permission before asking
 * the view model to load outlets. Loaded data goes into the adapter, and both a finished search
 * filter and a successful load copy the adapter's filtered items into the cluster manager, but
 * only once the map exists. The map is built lazily by `initMap`, and the non-null getters below
 * throw if read before their backing fields are set.
 */
package com.lorsatra.app.android.v3.module.place

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.ktx.awaitMap
import com.lorsatra.app.android.R
import com.lorsatra.app.android.animation.SharedInterpolator
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.places.Outlet
import com.lorsatra.app.android.common.IconsResolver
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.distance.toShortDistanceString
import com.lorsatra.app.android.common.location.isDeviceLocationEnabled
import com.lorsatra.app.android.common.location.isLocationPermissionEnabled
import com.lorsatra.app.android.common.location.PERMISSIONS_LOCATION
import com.lorsatra.app.android.common.maps.GoogleMapsSettings
import com.lorsatra.app.android.common.maps.OutletsClusterRenderer
import com.lorsatra.app.android.common.rating.toRatingString
import com.lorsatra.app.android.databinding.ActivityCashInOutletListBinding
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener
import kotlinx.coroutines.launch

class CashInOutletListActivity : LorsaTraV3Activity<ActivityCashInOutletListBinding>(ActivityCashInOutletListBinding::inflate) {

    companion object {
        private const val EXTRA_CASH_IN_OUTLET_NAME = "cashInOutletName"

        /**
         * Builds the launching intent; `setupUi` finishes the activity when this extra is missing
         * or empty.
         */
        fun newIntent(context: Context, cashInOutletName: String) = Intent(context, CashInOutletListActivity::class.java).apply {
            putExtra(EXTRA_CASH_IN_OUTLET_NAME, cashInOutletName)
        }
    }

    private var cashInOutletName: String? = null
    /**
     * Passed to `requestPermissions`; the result handler never compares it and rechecks the
     * permission state instead.
     */
    private val locationPermissionRequestCode = 1

    private val viewModel: CashInOutletListViewModel by viewModels()
    private val adapter = CashInOutletListAdapter()

    /**
     * Assigned in `initiateActions` before any call to `loadOutlets`, which is the only reader of
     * the getter below; reading it earlier throws a NullPointerException.
     */
    private var _locationProviderClient: FusedLocationProviderClient? = null
    private val locationProviderClient: FusedLocationProviderClient
        get() {
            return _locationProviderClient!!
        }

    /**
     * Set only inside the coroutine in `initMap` once the fragment delivers its map, so code that
     * may run earlier checks `_map` rather than `map`.
     */
    private var _map: GoogleMap? = null
    private val map: GoogleMap
        get() {
            return _map!!
        }

    /**
     * Created after the map is ready; the filter callback and the data observer check this field
     * before calling `syncClusterManager`, which reads the throwing getter.
     */
    private var _clusterManager: ClusterManager<Outlet>? = null
    private val clusterManager: ClusterManager<Outlet>
        get() {
            return _clusterManager!!
        }

    /**
     * Starts false, so the first press of the toggle button reveals the map container.
     */
    private var isMapShowing: Boolean = false

    override fun setupUi() {
        cashInOutletName = intent.getStringExtra(EXTRA_CASH_IN_OUTLET_NAME)

        // `TextUtils.isEmpty` covers both null and "", so `cashInOutletName` is non-empty from
        // here on.
        if (TextUtils.isEmpty(cashInOutletName)) {
            finish()
            return
        }

        // Only the exact value "PAY_AND_GO" selects the kiosk title; any other non-empty name gets
        // the agents title.
        val titleResId = if (cashInOutletName == "PAY_AND_GO")
            R.string.paygo_kiosk
        else
            R.string.lorsatra_agents
        binding.txtNavTitle.setText(titleResId)

        adapter.cashInOutletName = cashInOutletName

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CashInOutletListActivity)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(this@CashInOutletListActivity, DividerItemDecoration.VERTICAL))
            adapter = this@CashInOutletListActivity.adapter
        }
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener {
            finish()
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation required.
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // No implementation required.
            }

            // The keyword is trimmed, so whitespace-only input filters with "". The filter
            // publishes its results asynchronously, and the listener runs after that, so the map
            // is resynced with the updated `filteredData`.
            override fun afterTextChanged(text: Editable?) {
                val keyword = text.toString().trim()
                adapter.filter.filter(keyword) {
                    if (_clusterManager != null) {
                        syncClusterManager()
                    }
                }
            }
        })

        binding.btnToggleMap.setOnClickListener {
            toggleMap()
        }

        binding.btnCurrentLocation.setOnClickListener {
            moveCameraToCurrent()
        }

        binding.btnCloseBottomSheet.setOnClickListener {
            hideBottomSheet()
        }

        adapter.setListener(object : LorsaTraV3RecyclerViewListener {
            override fun onRecyclerViewItemClick(position: Int) {
                // Ignores negative positions; `data[position]!!` throws if that entry is null.
                if (position < 0) return
                showBottomSheet(adapter.data[position]!!)
            }
        })
    }

    override fun setupObservers() {
        // PROCESSING shows the loader, ERROR shows a dialog whose only action closes the screen (a
        // null message shows as empty), and SUCCESS fills the list; other statuses are ignored.
        viewModel.outletsApiData.observe(this, {
            when (it.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }
                ApiData.Status.ERROR -> {
                    hideLoading()

                    showSingleActionDialog(title = getString(R.string.alert), message = it.message ?: "") {
                        finish()
                    }
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()

                    // `it.data!!` throws on a success that carries no data; the map is refreshed
                    // from the adapter's filtered items rather than from this list directly.
                    adapter.setData(it.data!!)
                    if (_clusterManager != null) {
                        syncClusterManager()
                    }
                }
                else -> {}
            }
        })
    }

    override fun initiateActions() {
        // With the location service off, both dialog buttons finish the activity, so after turning
        // location on the user must open this screen again.
        if (!isDeviceLocationEnabled()) {
            showConfirmDialog(message = getString(R.string.msg_location_service_is_required), positiveButtonTitle = R.string.turn_on, negativeButtonTitle = R.string.cancel, onPositiveButtonClick = {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                finish()
            }, onNegativeButtonCLick = {
                finish()
            })
            return
        }

        _locationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // When the permission is already held only the outlets load, and the map waits until the
        // user toggles it on.
        if (isLocationPermissionEnabled()) {
            loadOutlets()
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_LOCATION, locationPermissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Rechecks the permission rather than reading `grantResults`. On a grant the map is also
        // built here, without changing the container's visibility, so a later toggle sees
        // `isMapInitialized` true and only shows it.
        if (isLocationPermissionEnabled()) {
            loadOutlets()
            initMap()
        } else {
            showAlertDialog(message = getString(R.string.msg_location_permission_is_required)) {
                finish()
            }
        }
    }

    /**
     * The button always advertises the other view, for example the list icon and text while the
     * map is showing.
     */
    private fun toggleMap() {
        isMapShowing = !isMapShowing

        val iconRes = if (isMapShowing) R.drawable.v3_ic_list else R.drawable.v3_ic_map
        val textRes = if (isMapShowing) R.string.list else R.string.map

        binding.btnToggleMap.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        binding.btnToggleMap.setText(textRes)
        binding.lytMapContainer.visibility = if (isMapShowing) View.VISIBLE else View.GONE

        if (isMapShowing && !isMapInitialized) {
            initMap()
        }
    }

    /**
     * The order matters: the map must be ready before the cluster manager is made, and the cluster
     * manager must exist before `syncClusterManager` runs at the end. If outlets load after this
     * point, the SUCCESS branch does the later sync.
     */
    private fun initMap() {
        val mapFragment = SupportMapFragment.newInstance()

        supportFragmentManager.beginTransaction().apply {
            replace(binding.lytMapFragment.id, mapFragment)
            commit()
        }

        lifecycleScope.launch {
            _map = mapFragment.awaitMap()

            GoogleMapsSettings.config(map)
            moveCameraToCurrent()

            val markerManager = MarkerManager(map)
            _clusterManager = ClusterManager(this@CashInOutletListActivity, map, markerManager)

            val clusterRenderer = OutletsClusterRenderer(this@CashInOutletListActivity, map, clusterManager)
            val clusterAlgorithm = NonHierarchicalDistanceBasedAlgorithm<Outlet>()
            clusterManager.apply {
                algorithm = clusterAlgorithm
                renderer = clusterRenderer
                // Returning false leaves the marker click unconsumed, so the map's default marker
                // handling still runs after the card is shown.
                setOnClusterItemClickListener { item ->
                    showBottomSheet(item)
                    false
                }
            }

            map.apply {
                setInfoWindowAdapter(markerManager)
                // Camera movement goes to the renderer; camera idle and marker clicks go to the
                // cluster manager so it can recluster and route item clicks.
                setOnCameraMoveListener(clusterRenderer)
                setOnCameraIdleListener(clusterManager)
                setOnMarkerClickListener(clusterManager)
                // Closing a marker's info window, for example by tapping elsewhere on the map,
                // also hides the outlet card.
                setOnInfoWindowCloseListener {
                    hideBottomSheet()
                }
            }

            syncClusterManager()
        }
    }

    /**
     * Replaces every item with the current filtered list and reclusters; callers must make sure
     * the cluster manager already exists.
     */
    private fun syncClusterManager() {
        clusterManager.clearItems()
        clusterManager.addItems(adapter.filteredData)
        clusterManager.cluster()
    }

    /**
     * Does nothing until both the map and a location from the view model exist; otherwise it
     * centres on that location at zoom level 15.
     */
    private fun moveCameraToCurrent() {
        if (_map != null) {
            viewModel.currentLocation?.also {
                val location = LatLng(it.latitude, it.longitude)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
            }
        }
    }

    private fun showBottomSheet(item: Outlet) {
        binding.txtStoreName.text = item.name
        binding.txtMerchantName.text = item.snippet
        // A null total rating shows as "-".
        binding.txtRating.text = item.summary.totalRating?.toDouble()?.toRatingString() ?: "-"

        PicassoX.get()
                .load(item.merchant?.logo?.let { IconsResolver.resolveMerchant(it) })
                .placeholder(R.drawable.img_no_image_default_square)
                .error(IconsResolver.resolveMerchantCategory(item.merchant))
                .centerCrop()
                .fit()
                .into(binding.imgStore)

        binding.crdOutletDetail.visibility = View.VISIBLE
        binding.txtStoreName.isSelected = true
        binding.txtMerchantName.isSelected = true

        binding.txtDistance.text = item.summary.distance.toDoubleOrNull()?.toShortDistanceString()?.let {
            getString(R.string.template_distance_away, it)
        } ?: ""

        // Replaced on each call so that directions always target the outlet shown last.
        binding.btnDirection.setOnClickListener {
            startGoogleMapsDirections(item.position)
        }

        ViewCompat.animate(binding.crdOutletDetail)
                .translationY(0f)
                .setDuration(200)
                .setInterpolator(SharedInterpolator.DECELERATE)
                .withEndAction {
                    // Once the card has slid in, the map is padded by the card's height at the top
                    // and the bottom.
                    _map?.setPadding(0, binding.crdOutletDetail.height, 0, binding.crdOutletDetail.height)
                }
                .start()
    }

    private fun hideBottomSheet() {
        binding.txtStoreName.isSelected = false
        binding.txtMerchantName.isSelected = false

        // Slides the card down by 1.5 times its height. When the slide ends, the bottom padding is
        // cleared but the top padding stays, and the card is removed from layout.
        ViewCompat.animate(binding.crdOutletDetail)
                .translationY(binding.crdOutletDetail.height.toFloat() * 1.5f)
                .setDuration(200)
                .setInterpolator(SharedInterpolator.ACCELERATE_DECELERATE)
                .withEndAction {
                    _map?.setPadding(0, binding.crdOutletDetail.height, 0, 0)
                    binding.crdOutletDetail.visibility = View.GONE
                }
                .start()

        // Clears the listeners so that a hidden card keeps no reference to the last outlet.
        binding.crdOutletDetail.setOnClickListener(null)
        binding.btnDirection.setOnClickListener(null)
    }

    private fun startGoogleMapsDirections(latLng: LatLng) {
        // Builds a turn-by-turn navigation URI of the form "latitude,longitude" and restricts the
        // intent to the Google Maps app package.
        val gmmIntentUri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * True once the fragment container holds a child view, which happens only after the fragment
     * transaction from `initMap` has run.
     */
    private val isMapInitialized: Boolean
        get() {
            return binding.lytMapFragment.childCount > 0
        }

    private fun loadOutlets() {
        // The `!!` relies on `setupUi` having returned early when the name was null or empty.
        viewModel.fetchCurrentLocationAndCashInOutlets(locationProviderClient, cashInOutletName!!)
    }

}
