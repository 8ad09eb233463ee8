/*
 * A fragment that only inflates the coupons layout, built through a no-argument factory.
 */
package com.lorsatra.app.android.activity.myloyalty

import androidx.fragment.app.Fragment
import com.lorsatra.app.android.R

class MyCouponsFragment : Fragment(R.layout.fragment_my_coupons) {

    companion object {

        @JvmStatic
        fun newInstance(): MyCouponsFragment {
            return MyCouponsFragment()
        }
    }
}
