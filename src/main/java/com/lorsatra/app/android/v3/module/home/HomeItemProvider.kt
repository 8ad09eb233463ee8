/*
 * Defines the home screen's feature tiles in a primary style and a colorful style, and routes a
 * tapped tile to its screen. Each tile is identified by its title string resource, which is the
 * same in both lists, so provideHomeItemFeatures can handle either style with one when on that ID.
 * Most tiles start an activity through the stored context. The cards tile instead passes control
 * to the HomeItemSelectedListener given with the call.
 */
package com.lorsatra.app.android.v3.module.home

import android.content.Context
import android.content.Intent
import com.lorsatra.app.android.R
import com.lorsatra.app.android.ui.activity.pay.PaymentTypesActivity
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity
import com.lorsatra.app.android.ui.activity.topUp.TopUpOptionActivity
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity
import com.lorsatra.app.android.v3.module.home.listener.HomeItemSelectedListener
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity

class HomeItemProvider(_context: Context) {

    companion object {
        /**
         * Returns the companion list itself rather than a copy, so a caller that adds, removes or
         * reorders entries changes what every later caller sees.
         */
        fun getHomeItemListPrimary(): MutableList<HomeItem> = homeItemListPrimary

        /**
         * The getter is renamed because its default JVM name, getHomeItemListPrimary, would clash
         * with the function above.
         */
        @get:JvmName("homeItemListPrimary") val homeItemListPrimary = mutableListOf(
            HomeItem(
                R.drawable.v3_ic_wallet_item_primary,
                R.string.txt_home_item_wallets,
            ),
            HomeItem(
                R.drawable.v3_ic_transfer_primary,
                R.string.txt_home_item_transfer,
            ),
            HomeItem(
                R.drawable.v3_ic_phone_top_up_primary,
                R.string.txt_home_item_phone_top_up,
            ),
            HomeItem(
                R.drawable.v3_ic_card_primary,
                R.string.txt_home_item_cards,
            ),
            HomeItem(
                R.drawable.v3_ic_payment_primary,
                R.string.txt_home_item_payments,
            ),
            HomeItem(
                R.drawable.v3_ic_favourite_primary,
                R.string.txt_home_item_favourites,
            ),
        )

        fun getHomeItemListColorful(): MutableList<HomeItem> = homeItemListColorful

        /**
         * Has the same titles in the same order as the primary list, each with a background color
         * resource; the getter is renamed to avoid the same JVM clash.
         */
        @get:JvmName("homeItemListColorful") val homeItemListColorful = mutableListOf(
            HomeItem(
                R.drawable.v3_ic_wallet_item_colorful,
                R.string.txt_home_item_wallets,
                R.color.v3_bg_home_item_wallet
            ),
            HomeItem(
                R.drawable.v3_ic_transfer_primary,
                R.string.txt_home_item_transfer,
                R.color.v3_bg_home_item_transfer
            ),
            HomeItem(
                R.drawable.v3_ic_phone_top_up_colorful,
                R.string.txt_home_item_phone_top_up,
                R.color.v3_bg_home_item_topup
            ),
            HomeItem(
                R.drawable.v3_ic_card_item_colorful,
                R.string.txt_home_item_cards,
                R.color.v3_bg_home_item_card
            ),
            HomeItem(
                R.drawable.v3_ic_payment_item_colorful,
                R.string.txt_home_item_payments,
                R.color.v3_bg_home_item_payment
            ),
            HomeItem(
                R.drawable.v3_ic_favourite_item_colorful,
                R.string.txt_home_item_favourites,
                R.color.v3_bg_home_item_favourite),
        )
    }

    /**
     * Set once in init from the constructor argument, then used both to start activities and as
     * the package context of each Intent.
     */
    private var context: Context? = null

    init {
        context = _context
    }

    /**
     * Matches itemID against title string resource IDs, so an icon or color ID falls through to
     * the empty else branch and nothing happens. For example, R.string.txt_home_item_cards calls
     * checkStandardAndEkyc on the callback, while R.string.txt_home_item_payments starts
     * PaymentTypesActivity. Only the cards branch uses the callback.
     */
    fun provideHomeItemFeatures(itemID: Int, callback: HomeItemSelectedListener) {
        when (itemID) {
            R.string.txt_home_item_wallets -> {
                // Go to wallet list page
                context?.startActivity(Intent(context, WalletListActivity::class.java))
            }
            R.string.txt_home_item_transfer -> {
                context?.startActivity(Intent(context, TransferModeActivity::class.java))
            }
            R.string.txt_home_item_phone_top_up -> {
                context?.startActivity(Intent(context, TopUpOptionActivity::class.java))
            }
            R.string.txt_home_item_cards -> {
                callback.checkStandardAndEkyc()
            }
            R.string.txt_home_item_payments -> {
                context?.startActivity(Intent(context, PaymentTypesActivity::class.java))
            }
            R.string.txt_home_item_favourites -> {
                context?.startActivity(Intent(context, FavoritesListActivity::class.java))
            }
            else -> {

            }
        }
    }

    /**
     * bgColorRes defaults to null, which is how primary entries differ from colorful ones.
     */
    data class HomeItem(val iconResId: Int, val titleResId: Int, val bgColorRes: Int? = null)
}
