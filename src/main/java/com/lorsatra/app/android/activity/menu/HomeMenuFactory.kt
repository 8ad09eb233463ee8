/*
 * Builds the home screen menu as one flat list of HomeMenuItem values by driving HomeMenuBuilder.
 * A profile header comes first, then five sections, and each section opens with an overline
 * heading and is followed by its entries. Each entry carries either an Intent that is built ahead
 * of time or a navigateAction lambda. Most entries also take an enabled flag read from featuresMap
 * with getValue. Subclasses supply the logout, card and UnionPay behaviour through abstract hooks,
 * and logout is reached only after a confirmation dialog. The notification badge text comes from a
 * BadgesHolder LiveData that the factory captures once and reuses on every build.
 */
package com.lorsatra.app.android.activity.menu

import android.content.Context
import android.content.Intent
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.bills.BillsActivity
import com.lorsatra.app.android.activity.languageswitch.LanguageSwitchActivity
import com.lorsatra.app.android.activity.maps.MapsViewActivity
import com.lorsatra.app.android.activity.notificationhistory.NotificationHistoryActivity
import com.lorsatra.app.android.common.Enum.ExternalCatalogGroups
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.common.notification.BadgesHolder
import com.lorsatra.app.android.common.notification.asBadgeText
import com.lorsatra.app.android.ui.activity.deals.PlacesAndDealsAndCouponsActivity
import com.lorsatra.app.android.ui.activity.externalCatalog.ExternalCatalogueActivity
import com.lorsatra.app.android.ui.activity.history.TransactionHistoryActivity
import com.lorsatra.app.android.ui.activity.me.AboutActivity
import com.lorsatra.app.android.ui.activity.me.ContactUsActivity
import com.lorsatra.app.android.ui.activity.me.MyProfileActivity
import com.lorsatra.app.android.ui.activity.me.PoliciesActivity
import com.lorsatra.app.android.ui.activity.quickPay.QuickPayActivity
import com.lorsatra.app.android.ui.activity.receive.ReceiveInitialQrActivity
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity
import com.lorsatra.app.android.ui.activity.sumsub.EkycTermAndConditionActivity
import com.lorsatra.app.android.ui.activity.topUp.TopUpOptionActivity
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity
import com.lorsatra.app.android.ui.alert.UpdateToPlus
import com.lorsatra.app.android.ui.master.WalletGroupType
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity

/**
 * Abstract so that each screen using the menu decides what logout, card and UnionPay taps do,
 * while the menu layout and the feature gating stay in one place.
 */
abstract class HomeMenuFactory {

    /**
     * Read once when the factory is constructed, so every later call to createItems works from
     * this same holder.
     */
    private val badgesHolder = BadgesHolder.get()
    /**
     * Mapped to badge text a single time and stored, so the notifications entry gets this same
     * LiveData object on every createItems call instead of a new mapping per build.
     */
    private val notificationLiveData = badgesHolder.notificationCountLiveData.asBadgeText()

    /**
     * Returns the entries in the exact order the builder calls below are made, with each section
     * heading followed by that section's entries. Every Intent is created eagerly during this
     * call, even for entries whose flag is false. Each feature key is read with Map.getValue, so a
     * key missing from featuresMap throws NoSuchElementException and no list is returned. For
     * example, a map without "SCAN" fails here and never falls back to a default.
     */
    fun createItems(
        context: Context,
        featuresMap: Map<String, Boolean>,
    ): List<HomeMenuItem> {
        // Local shorthand so that each catalogue entry in the others section differs only by the
        // ExternalCatalogGroups value it passes.
        fun externalCatalogueIntent(context: Context, groups: ExternalCatalogGroups): Intent = ExternalCatalogueActivity.createIntent(context, groups)

        val walletGroupType = Utils.getWalletGroupType(context)
        // A null result means there is no further wallet type to offer, and then the upgrade entry
        // below is left out of the list entirely.
        val nextWalletType = WalletGroupType.afterOrNull(walletGroupType)
        val userImgUrl = Utils.getUserImgUrl(context)

        // All calls inside apply add to one builder, and the items it has collected are what this
        // method returns.
        return HomeMenuBuilder().apply {

            // Uses the same "ACCOUNT" flag as the account entry in the me section, so both are
            // shown or hidden together. A missing customer name becomes an empty string rather
            // than null.
            profile(
                id = "ACCOUNT",
                name = Utils.getCustomerFullName(context) ?: "",
                walletType = walletGroupType,
                imageUrl = userImgUrl,
                profileIntent = MyProfileActivity.createIntent(context),
                enabled = featuresMap.getValue("ACCOUNT")
            )
            // The payments section holds the money-movement entries, plus an upgrade entry at the
            // end when one applies.
            section("overline-payments", context.getString(R.string.menu_head_payments)) {

                item(
                    id = "TRANSFERS",
                    title = R.string.menu_str_transfers,
                    icon = R.drawable.ic_menu_transfers,
                    intent = TransferModeActivity.createIntent(context),
                    enabled = featuresMap.getValue("TRANSFERS")
                )
                item(
                    id = "SCAN",
                    title = R.string.menu_str_scan,
                    icon = R.drawable.ic_menu_scan,
                    intent = ScanQrCodeV2Activity.createIntent(context),
                    enabled = featuresMap.getValue("SCAN")
                )
                item(
                    id = "RECEIVE",
                    title = R.string.menu_str_receive,
                    icon = R.drawable.ic_menu_receive,
                    intent = ReceiveInitialQrActivity.createIntent(context),
                    enabled = featuresMap.getValue("RECEIVE")
                )
                item(
                    id = "PHONE TOP-UP",
                    title = R.string.menu_str_phone_top_up,
                    icon = R.drawable.ic_menu_phone_topup,
                    intent = TopUpOptionActivity.createIntent(context),
                    enabled = featuresMap.getValue("PHONE TOP-UP")
                )
                item(
                    id = "BILLS",
                    title = R.string.menu_str_bills,
                    icon = R.drawable.ic_menu_bills,
                    intent = BillsActivity.createIntent(context,null),
                    enabled = featuresMap.getValue("BILLS")
                )
                item(
                    id = "QUICK PAY",
                    title = R.string.menu_str_quick_pay,
                    icon = R.drawable.ic_menu_quickpay,
                    intent = QuickPayActivity.createIntent(context),
                    enabled = featuresMap.getValue("QUICK PAY")
                )
                item(
                    id = "TRANSACTIONS",
                    title = R.string.menu_str_transaction,
                    icon = R.drawable.ic_menu_statement,
                    intent = TransactionHistoryActivity.createIntent(context),
                    enabled = featuresMap.getValue("TRANSACTIONS")
                )
                // Has no enabled argument and no Intent; tapping it calls the subclass's
                // onUnionPayClicked.
                item(
                    id = "UNION PAY",
                    title = R.string.menu_str_union_pay,
                    icon = R.drawable.ic_union_pay,
                    navigateAction = ::onUnionPayClicked
                )
                // Offer an upgrade only when a higher wallet type exists
                nextWalletType?.let {
                    // Only two exact strings are recognised. Any other non-null wallet type throws
                    // IllegalArgumentException, which ends the whole createItems call rather than
                    // just dropping this entry. The entry title inserts nextWalletType into the
                    // format string, so the user sees the target type's name.
                    val upgradeIntent = when (it) {
                        "Pi Pay Standard" -> Intent(context, EkycTermAndConditionActivity::class.java)
                        "Pi Pay Plus" -> UpdateToPlus.createIntent(context)
                        else -> throw IllegalArgumentException("nextWalletType is invalid")
                    }
                    upgrade(
                        id = "upgrade",
                        title = context.getString(R.string.str_acc_type_update_wallet, nextWalletType),
                        intent = upgradeIntent
                    )
                }
            }
            // The places and offers entries are both gated by the single key "PLACES OFFERS
            // COUPONS", so turning that key off hides both. The map entry uses its own "MAP" key.
            section("overline-places-offers", context.getString(R.string.menu_head_places_and_offer)) {

                item(
                    id = "places",
                    title = R.string.menu_str_merchant,
                    icon = R.drawable.ic_menu_merchant,
                    intent = PlacesAndDealsAndCouponsActivity.createPlacesIntent(context),
                    enabled = featuresMap.getValue("PLACES OFFERS COUPONS")
                )

                // Uses the same activity as places but builds the offers Intent, so the activity
                // opens in its offers mode.
                item(
                    id = "offers",
                    title = R.string.menu_str_offers,
                    icon = R.drawable.ic_menu_deals,
                    intent = PlacesAndDealsAndCouponsActivity.createOffersIntent(context),
                    enabled = featuresMap.getValue("PLACES OFFERS COUPONS")
                )
                item(
                    id = "maps",
                    title = R.string.menu_str_map,
                    icon = R.drawable.ic_menu_map,
                    intent = MapsViewActivity.createIntent(context),
                    enabled = featuresMap.getValue("MAP")
                )

            }
            // In the me section, some entries open screens, while friends, chat and my-qr only
            // show the temporarily-unavailable alert.
            section("overline-me", context.getString(R.string.menu_head_me)) {
                item(
                    id = "WALLETS",
                    title = R.string.menu_str_wallets,
                    icon = R.drawable.ic_menu_wallet,
                    intent = WalletListActivity.createIntent(context),
                    enabled = featuresMap.getValue("WALLETS")
                )
                // Has no enabled flag; the tap is passed to the subclass through a function
                // reference to onCardClicked.
                item(
                    id = "CARDS",
                    title = R.string.txt_home_item_cards,
                    icon = R.drawable.ic_menu_card,
                    navigateAction = ::onCardClicked,
                )
                // These placeholder entries capture context in their lambda, so the alert is shown
                // on the same Context that was passed to createItems.
                item(
                    id = "friends",
                    title = R.string.menu_str_friend,
                    icon = R.drawable.ic_menu_friends,
                    navigateAction = { alertMessageTemporarilyUnavailable(context) }
                )
                item(
                    id = "chat",
                    title = R.string.menu_str_chat,
                    icon = R.drawable.ic_menu_chat,
                    navigateAction = { alertMessageTemporarilyUnavailable(context) }
                )

                // The only entry with a badge; its text follows the notification count LiveData
                // captured at construction.
                item(
                    id = "notifications",
                    title = R.string.menu_str_notification,
                    icon = R.drawable.ic_menu_notifications,
                    intent = NotificationHistoryActivity.createIntent(context),
                    badgeLiveData = notificationLiveData,
                    enabled = featuresMap.getValue("NOTIFICATIONS")
                )
                item(
                    id = "saved",
                    title = R.string.menu_str_saved,
                    icon = R.drawable.ic_menu_bookmark,
                    intent = FavoritesListActivity.createIntent(context),
                    enabled = featuresMap.getValue("SAVED")
                )
                // The icon follows the current locale code. For example, "th" picks the th icon,
                // and any code not listed, such as "fr", falls back to the en icon.
                item(
                    id = "language",
                    title = R.string.menu_str_language,
                    icon = when (Utils.getLocale()) {
                        "en" -> R.drawable.ic_menu_language_en
                        "zh" -> R.drawable.ic_menu_language_ch
                        "th" -> R.drawable.ic_menu_language_th
                        "km" -> R.drawable.ic_menu_language_kh
                        else -> R.drawable.ic_menu_language_en
                    },
                    intent = LanguageSwitchActivity.createIntent(context),
                    enabled = featuresMap.getValue("LANGUAGE")
                )
                // Opens the same profile screen as the header at the top of the list.
                item(
                    id = "account",
                    title = R.string.menu_str_account,
                    icon = R.drawable.ic_menu_account,
                    intent = MyProfileActivity.createIntent(context),
                    enabled = featuresMap.getValue("ACCOUNT")
                )
                item(
                    id = "my-qr",
                    title = R.string.menu_str_my_qr,
                    icon = R.drawable.ic_menu_my_qr,
                    navigateAction = { alertMessageTemporarilyUnavailable(context) }
                )
            }
            // Apart from pink-packet, every entry here opens the external catalogue screen with
            // its own group, and each one is gated by its own feature key.
            section("overline-others", context.getString(R.string.menu_head_other)) {

                item(
                    id = "pink-packet",
                    title = R.string.menu_str_pink_pack,
                    icon = R.drawable.ic_menu_pinkpacket,
                    navigateAction = { alertMessageTemporarilyUnavailable(context) }
                )
                item(
                    id = "food-delivery",
                    title = R.string.menu_str_food_delivery,
                    icon = R.drawable.ic_menu_food_delivery,
                    intent = externalCatalogueIntent(context, ExternalCatalogGroups.FOOD_DELIVERY),
                    enabled = featuresMap.getValue("FOOD DELIVERY")
                )
                item(
                    id = "shopping",
                    title = R.string.menu_str_shopping,
                    icon = R.drawable.ic_menu_shopping,
                    intent = externalCatalogueIntent(context, ExternalCatalogGroups.SHOPPING),
                    enabled = featuresMap.getValue("SHOPPING")
                )
                item(
                    id = "tickets",
                    title = R.string.menu_str_tickets,
                    icon = R.drawable.ic_menu_ticket,
                    intent = externalCatalogueIntent(context, ExternalCatalogGroups.TICKETS),
                    enabled = featuresMap.getValue("TICKETS")
                )
                item(
                    id = "transportation",
                    title = R.string.menu_str_transport,
                    icon = R.drawable.ic_menu_transport,
                    intent = externalCatalogueIntent(context, ExternalCatalogGroups.TRANSPORT),
                    enabled = featuresMap.getValue("TRANSPORTATION")
                )
                item(
                    id = "entertainment",
                    title = R.string.menu_str_entertainment,
                    icon = R.drawable.ic_menu_entertainment,
                    intent = externalCatalogueIntent(context, ExternalCatalogGroups.ENTERTAINMENT),
                    enabled = featuresMap.getValue("ENTERTAINMENT")
                )
                item(
                    id = "insurance",
                    title = R.string.menu_str_insurance,
                    icon = R.drawable.ic_menu_insurance,
                    intent = externalCatalogueIntent(context, ExternalCatalogGroups.INSURANCE),
                    enabled = featuresMap.getValue("INSURANCE")
                )
                item(
                    id = "education",
                    title = R.string.menu_str_education,
                    icon = R.drawable.ic_menu_education,
                    intent = externalCatalogueIntent(context, ExternalCatalogGroups.EDUCATION),
                    enabled = featuresMap.getValue("EDUCATION")
                )
                item(
                    id = "other",
                    title = R.string.menu_str_other,
                    icon = R.drawable.ic_menu_other,
                    intent = externalCatalogueIntent(context, ExternalCatalogGroups.OTHER),
                    enabled = featuresMap.getValue("OTHER")
                )
            }
            // The final section holds contact, policies, share, about and logout.
            section("overline-pi-pay", context.getString(R.string.menu_head_pi_pay)) {
                item(
                    id = "contact-us",
                    title = R.string.menu_str_contact_us,
                    icon = R.drawable.ic_menu_contact_us,
                    intent = ContactUsActivity.createIntent(context),
                    enabled = featuresMap.getValue("CONTACT US")
                )
                item(
                    id = "policies",
                    title = R.string.menu_str_policies,
                    icon = R.drawable.ic_menu_policies,
                    intent = PoliciesActivity.createIntent(context),
                    enabled = featuresMap.getValue("POLICIES")
                )
                // Gated by "SHARE", but it runs shareApp directly instead of carrying a prebuilt
                // Intent.
                item(
                    id = "share",
                    title = R.string.menu_str_share,
                    icon = R.drawable.ic_menu_share,
                    enabled = featuresMap.getValue("SHARE"),
                    navigateAction = { shareApp(context) }
                )
                item(
                    id = "about",
                    title = R.string.menu_str_about,
                    icon = R.drawable.ic_menu_about,
                    intent = AboutActivity.createIntent(context),
                    enabled = featuresMap.getValue("ABOUT")
                )
                // Has no enabled flag. Tapping it opens the confirmation dialog first, so logout
                // never runs on a single tap.
                item(
                    id = "logout",
                    title = R.string.menu_str_logout,
                    icon = R.drawable.ic_menu_logout,
                    navigateAction = { confirmLogOut(context) }
                )
            }
        }.items
    }

    /**
     * Shows a dialog whose title and message are both string resources, and passes a callback that
     * reacts to the chosen button index.
     */
    internal fun confirmLogOut(
        context: Context,
    ) {
        CustomConfirmationDialog.showAlert(
            context,
            context.getString(R.string.menu_str_logout),
            context.getString(R.string.str_log_out_conf),
            null,
            null,
            false,
            true
        ) { which, _ ->
            when (which) {
                // Only index 0 leads to logout; any other index falls through the when and nothing
                // happens.
                0 -> {
                    onUserLogOut()
                }
            }
        }
    }


    /**
     * Called only from the confirmation callback in confirmLogOut, after the user picks index 0.
     */
    abstract fun onUserLogOut()
    /**
     * Called directly when the CARDS entry is tapped, without any dialog.
     */
    abstract fun onCardClicked()
    /**
     * Called directly when the UNION PAY entry is tapped, without any dialog.
     */
    abstract fun onUnionPayClicked()

    /**
     * Shows a dialog with a single okay button and a null callback, so dismissing it has no
     * further effect.
     */
    private fun alertMessageTemporarilyUnavailable(context: Context) {
        CustomConfirmationDialog.showAlert(
            context, context.getString(R.string.title_temporarily_unavailable),
            context.getString(R.string.message_temporarily_unavailable),
            context.getString(R.string.okay), null, false, false, null
        )

    }

    companion object {
        /**
         * Lives in the companion object so it can be called without a factory instance; inside
         * this class it is used by the share entry.
         */
        internal fun shareApp(context: Context) {
            // Joins the first and last names with one space in between.
            val fullName = "${Utils.getCusFirstName(context)} ${Utils.getCusLastName(context)}"
            // Fills the app_share_txt format string with two arguments in order: the full name
            // first, then the link.
            val share = String.format(
                context.getString(R.string.app_share_txt),
                fullName,
                "http://link.example/app"
            )
            // ACTION_SEND with type text/plain lets any app that accepts plain text be offered as
            // a target. The subject is set to the app name and the body to the formatted text.
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                share
            )
            // Wraps the send Intent in a chooser titled with app_share_title, so the system shows
            // a picker rather than going straight to a single default app.
            context.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    context.getString(R.string.app_share_title)
                )
            )
        }
    }

    /**
     * Adds the overline heading first and then runs block on the same builder, so every entry
     * added inside block lands after its heading in the returned list.
     */
    private inline fun HomeMenuBuilder.section(
        id: String,
        title: CharSequence,
        block: HomeMenuBuilder.() -> Unit,
    ) {
        overline(id, title)
        block()
    }
}
