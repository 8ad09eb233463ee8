/*
 * Shows store locations for a coupon pack. The launching intent must carry a coupon pack id and
 * the user's LatLng, which are copied into the view model before the activity is created. On first
 * creation the stores list fragment fills the container. navigateMap swaps in the map fragment on
 * the back stack, so Back returns to the list.
 */
package com.lorsatra.app.android.activity.storelocation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.maps.model.LatLng
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityStoreLocationsBinding

class StoreLocationsActivity : CoreActivity() {
    private lateinit var binding: ActivityStoreLocationsBinding
    private val viewModel: StoreLocationsViewModel by viewModels()


    /**
     * Missing extras, an id still equal to -1, or a missing LatLng throw and crash the launch. If
     * the id extra is absent, the view model's current id is used as the fallback.
     */
    private fun parseIntents() {
        val extras = intent.extras ?: throw IllegalStateException("intent extras is null")
        viewModel.couponPackId = extras.getLong(EXTRA_COUPON_PACK_ID, viewModel.couponPackId)
        if (viewModel.couponPackId == -1L) {
            throw IllegalStateException("couponPackId is invalid or null")
        }
        viewModel.latLong = extras.getParcelable(EXTRA_LAT_LNG) ?:
            throw IllegalStateException("latLng of current user is null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so fragments restored during that call already find the id
        // and location set.
        parseIntents()

        super.onCreate(savedInstanceState)
        UICommon.enableTransparentStatusBar(this)
        UICommon.enableLightStatusBar(this)

        binding = ActivityStoreLocationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the existing fragments, so adding the
        // list again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.containerView, StoresListFragment.newInstance(), STORES_LIST)
                commitNow()
            }
        }
    }

    fun navigateMap() {
        // Flushes queued transactions so this replace is applied after them.
        supportFragmentManager.executePendingTransactions()

        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.nav_slide_in,
                R.anim.nav_fade_out,
                R.anim.nav_fade_in,
                R.anim.nav_slide_out,
            )
            setReorderingAllowed(true)
            replace(R.id.containerView, StoresMapFragment.newInstance())
            // Popping this entry restores the list, playing the nav_fade_in and nav_slide_out
            // animations.
            addToBackStack(STORES_MAP)
            commit()
        }
    }

    companion object {
        private const val EXTRA_COUPON_PACK_ID = "couponPackId"
        private const val EXTRA_LAT_LNG = "latLng"
        private const val STORES_LIST = "stores-list"
        private const val STORES_MAP = "stores-map"

        @JvmStatic
        fun newIntent(context: Context, couponPackId: Long, latLong: LatLng): Intent {
            val intent = Intent(context, StoreLocationsActivity::class.java)
            intent.putExtra(EXTRA_COUPON_PACK_ID, couponPackId)
            intent.putExtra(EXTRA_LAT_LNG, latLong)
            return intent
        }
    }
}
