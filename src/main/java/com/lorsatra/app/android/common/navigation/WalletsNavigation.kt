/*
 * Opens the wallet list on top of a freshly built back stack, so that pressing back from it
 * returns to Home.
 */
package com.lorsatra.app.android.common.navigation

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.lorsatra.app.android.v3.module.home.HomeActivity
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity

object WalletsNavigation {
    @JvmStatic
    fun navigate(context: Context) {
        val homeIntent = Intent(context, HomeActivity::class.java)
        val wallets = Intent(context, WalletListActivity::class.java)

        // addParentStack first adds Home's declared parent activities, then the whole stack starts
        // in one call.
        TaskStackBuilder.create(context)
            .addParentStack(HomeActivity::class.java)
            .addNextIntent(homeIntent)
            .addNextIntent(wallets)
            .startActivities()
    }
}
