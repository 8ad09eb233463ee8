package com.lorsatra.app.android.activity.myloyalty

import androidx.fragment.app.Fragment
import com.lorsatra.app.android.R

class MyRewardsFragment : Fragment(R.layout.my_rewards_fragment) {

    companion object {

        /**
         * Takes no arguments; the layout comes from the constructor's resource id.
         */
        @JvmStatic
        fun newInstance(): MyRewardsFragment {
            return MyRewardsFragment()
        }
    }
}
