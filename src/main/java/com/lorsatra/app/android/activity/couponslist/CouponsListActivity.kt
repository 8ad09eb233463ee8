/*
 * Hosts a coupons list screen: on first creation it reads location and search type from the launch
 * intent and places a CouponsListFragment built from them. A search bar sends typed text through a
 * debouncer to the fragment's applyFilter. The fragment reference is captured in onAttachFragment
 * rather than in onCreate, so it is also set for a fragment the system restores.
 */
package com.lorsatra.app.android.activity.couponslist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.debounce.Debouncer
import com.lorsatra.app.android.common.search.createClearViewMediator
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityCouponsListBinding
import kotlin.jvm.JvmStatic

class CouponsListActivity : CoreActivity() {

    /**
     * These stay 0.0 when the intent lacks the extras, and they are read only on first creation.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private lateinit var binding: ActivityCouponsListBinding
    private var searchType: String = SEARCH_TYPE_NEARBY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCouponsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        createToolbar()
        createSearchBar()

        // On recreation the fragment manager restores the fragment itself, so adding another here
        // would duplicate it.
        if (savedInstanceState == null) {
            parseExtra()
            val couponsListFragment = CouponsListFragment.newInstance(latitude, longitude, searchType)

            // commitNow attaches the fragment synchronously, so couponFragment is set before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.containerView, couponsListFragment)
                    .commitNow()
        }
    }

    private fun createSearchBar() {
        with(binding.componentSearchable) {
            // Delays filtering by 300 ms so it only runs once typing pauses
            val debouncer = object : Debouncer<String>(this@CouponsListActivity, 300L) {
                override fun run(value: String) {
                    // Text typed before any fragment attaches is dropped.
                    couponFragment?.applyFilter(value)
                }
            }
            textInputEditTextSearch.createClearViewMediator(
                    imageButtonSearchClear,
                    debouncer::call
            ).attach()
        }
    }

    private fun parseExtra() {
        with(intent) {
            if (this != null) {
                latitude = getDoubleExtra(EXTRA_LAT, 0.0)
                longitude = getDoubleExtra(EXTRA_LNG, 0.0)
                // getStringExtra returns null for a missing key, so "nearby" is kept.
                searchType = getStringExtra(EXTRA_SEARCH_TYPE) ?: searchType
            }
        }
    }

    private fun createToolbar() {
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            title = null
        }
    }

    /**
     * The up arrow acts as back, and returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Only CouponsListFragment instances are kept; any other fragment leaves couponFragment
        // unchanged.
        if (fragment is CouponsListFragment) {
            couponFragment = fragment
        }
    }

    companion object {

        private const val EXTRA_LAT = "latitude"
        private const val EXTRA_LNG = "longitude"
        private const val EXTRA_SEARCH_TYPE = "searchType"
        private const val SEARCH_TYPE_NEARBY = "nearby"

        /**
         * The keys match those parseExtra reads; for example, createIntent(ctx, 1.5, 2.5) opens
         * the screen with searchType "nearby".
         */
        @JvmStatic
        fun createIntent(
                context: Context,
                latitude: Double,
                longitude: Double,
                searchType: String = SEARCH_TYPE_NEARBY
        ): Intent {
            return Intent(context, CouponsListActivity::class.java)
                    .putExtras(bundleOf(
                            EXTRA_LAT to latitude,
                            EXTRA_LNG to longitude,
                            EXTRA_SEARCH_TYPE to searchType))
        }
    }

    var couponFragment: CouponsListFragment? = null
}
