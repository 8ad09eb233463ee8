/*
 * Hosts the map screen. onCreate styles the status bar as transparent and light, then inflates the
 * layout. On first creation only, it checks device location. If location is off, it shows the
 * location-required dialog and adds no map. Otherwise it puts a new MapsViewFragment into
 * containerView.
 */
package com.lorsatra.app.android.activity.maps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.location.isDeviceLocationEnabled
import com.lorsatra.app.android.common.location.showLocationRequireDialog
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityMapsViewBinding

class MapsViewActivity: CoreActivity() {

    private lateinit var binding: ActivityMapsViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(this) {
            UICommon.enableTransparentStatusBar(this)
            UICommon.enableLightStatusBar(this)
        }
        binding = ActivityMapsViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment that was already added, and
        // replacing it here would discard that instance and its state.
        if (savedInstanceState == null)
            checkLocationServiceAndInitMap()
    }

    private fun checkLocationServiceAndInitMap() {
        if (!isDeviceLocationEnabled()) {

            showLocationRequireDialog()
            return
        }

        val fragment = MapsViewFragment.newInstance()
        supportFragmentManager.commit {
            // Reordering lets the fragment manager optimise the operations of this transaction.
            setReorderingAllowed(true)
            replace(R.id.containerView, fragment)
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            // This is a plain explicit intent with no extras.
            return Intent(context, MapsViewActivity::class.java)
        }

    }
}
