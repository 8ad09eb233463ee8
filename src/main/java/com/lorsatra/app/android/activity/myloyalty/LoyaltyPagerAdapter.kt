/*
 * Backs a view pager with a fixed list of pairs, each holding a string-resource title and a
 * fragment, and resolves the titles through the given context.
 */
package com.lorsatra.app.android.activity.myloyalty

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Only the page on screen is moved to resumed; the other pages stay started.
 */
class LoyaltyPagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val fragments: List<Pair<Int, Fragment>>,
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(fragments[position].first)
    }

    override fun getItem(position: Int): Fragment {
        // Returns the same prebuilt instance every time it is asked for that position.
        return fragments[position].second
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
