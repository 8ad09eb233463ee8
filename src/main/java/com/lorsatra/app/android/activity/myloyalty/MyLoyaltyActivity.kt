/*
 * Hosts a two-tab loyalty screen: a toolbar serves as the action bar, and a view pager shows the
 * rewards and coupons fragments with the tab layout bound to it. Titles are kept off the action
 * bar, because setTitle is overridden to write into a text view inside the toolbar, and selecting
 * a tab copies its label there. The binding must be inflated first in onCreate, since
 * createToolbar, createTabs and setTitle all read it.
 */
package com.lorsatra.app.android.activity.myloyalty

import android.os.Bundle
import android.view.Menu
import com.google.android.material.tabs.TabLayout
import com.lorsatra.app.android.R
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityMyLoyaltyBinding

class MyLoyaltyActivity : CoreActivity() {

    private lateinit var binding: ActivityMyLoyaltyBinding

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        super.onCreate(savedInstanceState)

        binding = ActivityMyLoyaltyBinding.inflate(layoutInflater)

        setContentView(binding.root)

        createToolbar()

        createTabs()
    }

    private fun createTabs() {

        val myRewards = MyRewardsFragment.newInstance()

        val myCoupons = MyCouponsFragment.newInstance()

        // Order sets the tab order: rewards is the first page, coupons the second.
        val fragments = listOf(
            R.string.wallet_cashback_tab to myRewards,
            R.string.head_my_coupon to myCoupons,
        )

        val pagerAdapter = LoyaltyPagerAdapter(
            supportFragmentManager,
            this,
            fragments,
        )

        // Registered before setupWithViewPager, so any selection made while the tabs are being
        // filled also reaches this listener.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {

                // A null tab yields a null text, which clears the title view.
                title = tab?.text
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun createToolbar() {

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Calls super directly to clear the action bar title; going through the override here
        // would also write into the custom title view.
        super.setTitle(null)
    }

    // The title is shown in the custom toolbar text view instead of the action bar.
    override fun setTitle(title: CharSequence?) {
        // Keeps the action bar title empty so that the label appears only in the toolbar text
        // view.
        super.setTitle(null)
        binding.materialTextViewTitle.text = title
    }

    override fun onSupportNavigateUp(): Boolean {

        onBackPressed()

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.my_loyalty, menu)

        return super.onCreateOptionsMenu(menu)
    }
}
