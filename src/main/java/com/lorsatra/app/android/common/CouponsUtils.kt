/*
 * Opens the coupon screen on top of a built back stack, so pressing back from coupons goes through
 * the wallet list to home rather than closing.
 */
@file:JvmName("CouponsUtils")

package com.lorsatra.app.android.common

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.lorsatra.app.android.v3.module.home.HomeActivity
import com.lorsatra.app.android.v3.module.wallet.CouponActivity
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity

fun showMyCoupons(context: Context) {
    // construct the new task stack
    val intentHomeActivity = Intent(context, HomeActivity::class.java)
    val intentWalletListActivity = Intent(context, WalletListActivity::class.java)
    val intentCouponActivity = Intent(context, CouponActivity::class.java)

    // addParentStack first puts in the manifest-declared parents of HomeActivity. The three
    // intents then stack home, the wallet list and coupons, with coupons on top.
    val stackBuilder: TaskStackBuilder =
        TaskStackBuilder.create(context) // add LandingActivity's parents to the stack,
            // followed by home, wallet list and coupon screens
            .addParentStack(HomeActivity::class.java)
            .addNextIntent(intentHomeActivity)
            .addNextIntent(intentWalletListActivity)
            .addNextIntent(intentCouponActivity)

    stackBuilder.startActivities()
}
