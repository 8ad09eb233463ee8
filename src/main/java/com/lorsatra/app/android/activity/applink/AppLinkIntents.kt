/*
 * Turns in-app link paths into ready-made back stacks. Each public extension on Context is tagged
 * with a LorsaTraLinks path pattern and returns a TaskStackBuilder. Its first intent is always the
 * home screen, and its later intents lead to the target screen. Two private helpers supply that
 * root: one opens home normally, the other opens it on its menu tab. Methods whose pattern has a
 * placeholder take a Bundle, and some read a key of the same name from it. Nothing here starts an
 * activity; the caller must launch the returned builder, for example with startActivities or
 * getPendingIntent.
 */
package com.lorsatra.app.android.activity.applink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.bills.BillsActivity
import com.lorsatra.app.android.activity.browser.BrowserActivity
import com.lorsatra.app.android.activity.game.GameProductListActivity
import com.lorsatra.app.android.activity.languageswitch.LanguageSwitchActivity
import com.lorsatra.app.android.activity.maps.MapsViewActivity
import com.lorsatra.app.android.activity.notificationhistory.NotificationHistoryActivity
import com.lorsatra.app.android.ui.activity.deals.PlacesAndDealsAndCouponsActivity
import com.lorsatra.app.android.ui.activity.externalCatalog.ExternalCatalogueActivity
import com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR.MyQrActivity
import com.lorsatra.app.android.ui.activity.history.TransactionHistoryActivity
import com.lorsatra.app.android.ui.activity.me.AboutActivity
import com.lorsatra.app.android.ui.activity.me.ContactUsActivity
import com.lorsatra.app.android.ui.activity.me.MyProfileActivity
import com.lorsatra.app.android.ui.activity.me.PhotoIdReSubmissionActivity
import com.lorsatra.app.android.ui.activity.me.PoliciesActivity
import com.lorsatra.app.android.ui.activity.pinkPacket.PinkPackHistoryActivity
import com.lorsatra.app.android.ui.activity.pinkPacket.SendPinkPacketActivity
import com.lorsatra.app.android.ui.activity.quickPay.QuickPayActivity
import com.lorsatra.app.android.ui.activity.receive.ReceiveInitialQrActivity
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity
import com.lorsatra.app.android.ui.activity.topUp.TopUpOptionActivity
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity
import com.lorsatra.app.android.v3.module.home.HomeActivity
import com.lorsatra.app.android.v3.module.wallet.CashbackActivity
import com.lorsatra.app.android.v3.module.wallet.CouponActivity
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity

import kotlin.jvm.JvmStatic

/**
 * Every public method is marked JvmStatic, so Java code can call each one as a static method on
 * AppLinkIntents, passing the Context as the first argument.
 */
object AppLinkIntents {
    /**
     * Builds an explicit intent for T with no extras or flags; the reified type parameter lets
     * callers write intentOf<X>() instead of passing a class object.
     */
    private inline fun <reified T : Activity> Context.intentOf() = Intent(this, T::class.java)

    /**
     * The home screen is the root of every stack built from here, so pressing back from the
     * target screen returns to it rather than leaving the app.
     */
    private fun Context.createMainTaskStackBuilder(): TaskStackBuilder =
        TaskStackBuilder.create(this)
            .addNextIntent(HomeActivity.createIntent(this))

    /**
     * This is the same root as the main stack, but it passes true to createIntent, so home opens
     * on its menu tab. Links built on it differ from the main ones only in that flag.
     */
    private fun Context.createMenuTaskStackBuilder(): TaskStackBuilder =
        TaskStackBuilder.create(this)
            .addNextIntent(HomeActivity.createIntent(this, true))

    /**
     * The language, bills and phone top-up links are all built on the menu root, so pressing back
     * from them returns to home with its menu tab showing. The remaining links use the plain home
     * root.
     */
    @LorsaTraLinks("settings/language")
    @JvmStatic
    fun Context.intentForChangeLanguage(): TaskStackBuilder =
        createMenuTaskStackBuilder()
            .addNextIntent(intentOf<LanguageSwitchActivity>())

    @LorsaTraLinks("payments/bills")
    @JvmStatic
    fun Context.intentForBills(): TaskStackBuilder =
        createMenuTaskStackBuilder()
            .addNextIntent(intentOf<BillsActivity>())

    @LorsaTraLinks("payments/bills/{billerId}")
    @JvmStatic
    fun Context.intentForBillsWithID(args: Bundle): TaskStackBuilder =
        createMenuTaskStackBuilder()
            .addNextIntent(intentOf<BillsActivity>())

    @LorsaTraLinks("payments/phone-topup")
    @JvmStatic
    fun Context.phoneTopup(args: Bundle): TaskStackBuilder =
        createMenuTaskStackBuilder()
            .addNextIntent(intentOf<TopUpOptionActivity>())

    /**
     * putExtras runs after createTopupMineIntent has built the intent, so every entry in args is
     * copied onto it. Where a key is both in args and already set by createTopupMineIntent, the
     * value from args wins.
     */
    @LorsaTraLinks("payments/phone-topup/mine")
    @JvmStatic
    fun Context.phoneTopupMine(args: Bundle): TaskStackBuilder =
        createMenuTaskStackBuilder()
            .addNextIntent(TopUpOptionActivity.createTopupMineIntent(this).apply { putExtras(args) })

    /**
     * Works like the "mine" variant but starts from createTopupOtherIntent; again, every entry in
     * args is copied on top of the extras that factory set.
     */
    @LorsaTraLinks("payments/phone-topup/other")
    @JvmStatic
    fun Context.phoneTopupOther(args: Bundle): TaskStackBuilder =
        createMenuTaskStackBuilder()
            .addNextIntent(TopUpOptionActivity.createTopupOtherIntent(this).apply { putExtras(args) })

    /**
     * From here on, links use the plain home root, which opens home without the menu flag.
     */
    @LorsaTraLinks("settings/notifications")
    @JvmStatic
    fun Context.intentForNotifications(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<NotificationHistoryActivity>())

    @LorsaTraLinks("settings/wallets")
    @JvmStatic
    fun Context.intentForWallets(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<WalletListActivity>())

    @LorsaTraLinks("settings/transactions")
    @JvmStatic
    fun Context.intentForTransactions(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<TransactionHistoryActivity>())

    @LorsaTraLinks("settings/saved")
    @JvmStatic
    fun Context.intentForSaved(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<FavoritesListActivity>())

    @LorsaTraLinks("settings/profile")
    @JvmStatic
    fun Context.intentForUserProfile(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<MyProfileActivity>())

    @LorsaTraLinks("settings/my-qr")
    @JvmStatic
    fun Context.intentForMyQR(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<MyQrActivity>())

    /**
     * The places, coupons and offers links all open the same activity. They differ only in the
     * "int_load_deals" string extra, which is how that screen is told what to load.
     */
    @LorsaTraLinks("places")
    @JvmStatic
    fun Context.intentForPlaces(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(
                Intent(this, PlacesAndDealsAndCouponsActivity::class.java).apply {
                    // "PLACE" is the value for the places link; the other two links send "COUPON"
                    // and "DEAL".
                    putExtra("int_load_deals", "PLACE")
                },
            )

    @LorsaTraLinks("coupons")
    @JvmStatic
    fun Context.intentForCoupons(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(
                Intent(this, PlacesAndDealsAndCouponsActivity::class.java).apply {
                    putExtra("int_load_deals", "COUPON")
                },
            )

    @LorsaTraLinks("offers")
    @JvmStatic
    fun Context.intentForOffers(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(
                Intent(this, PlacesAndDealsAndCouponsActivity::class.java).apply {
                    // The offers link sends "DEAL" rather than a value named after the path.
                    putExtra("int_load_deals", "DEAL")
                },
            )

    @LorsaTraLinks("maps")
    @JvmStatic
    fun Context.intentForMaps(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<MapsViewActivity>())

    @LorsaTraLinks("payments/transfers")
    @JvmStatic
    fun Context.intentForTransfers(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<TransferModeActivity>())

    @LorsaTraLinks("payments/send-pink-packet")
    @JvmStatic
    fun Context.intentForSendPinkPacket(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<SendPinkPacketActivity>())

    @LorsaTraLinks("payments/pink-packets")
    @JvmStatic
    fun Context.intentForPinkPackets(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<PinkPackHistoryActivity>())

    @LorsaTraLinks("payments/scan")
    @JvmStatic
    fun Context.intentForPaymentScan(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<ScanQrCodeV2Activity>())

    @LorsaTraLinks("payments/receive")
    @JvmStatic
    fun Context.intentForPaymentReceive(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<ReceiveInitialQrActivity>())

    @LorsaTraLinks("payments/quick-pay")
    @JvmStatic
    fun Context.intentForPaymentQuickPay(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<QuickPayActivity>())

    /**
     * This is the menu root with nothing added, so the home screen, on its menu tab, is both the
     * root and the screen that opens.
     */
    @LorsaTraLinks("main-menu")
    @JvmStatic
    fun Context.intentForMainMenu(): TaskStackBuilder =
        TaskStackBuilder.create(this)
            .addNextIntent(HomeActivity.createIntent(this, true))

    @LorsaTraLinks("about")
    @JvmStatic
    fun Context.intentForAbout(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<AboutActivity>())

    @LorsaTraLinks("contact-us")
    @JvmStatic
    fun Context.intentForContactUs(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<ContactUsActivity>())

    @LorsaTraLinks("external-catalog/{id}")
    @JvmStatic
    fun Context.intentForEntertainment(args: Bundle): TaskStackBuilder {
        // If args has no "id" entry, id becomes the empty string, so the extra below is still set,
        // just empty.
        val id = args.getString("id").orEmpty()
        return createMainTaskStackBuilder()
            .addNextIntent(
                Intent(this, ExternalCatalogueActivity::class.java).apply {
                    // Kotlin's uppercase() uses the invariant locale, so a link id of "games"
                    // becomes "GAMES" on every device, whatever its language setting.
                    putExtra("int_ext_cat_grp", id.uppercase())
                }
            )
    }


    @LorsaTraLinks("terms-conditions")
    @JvmStatic
    fun Context.intentForTermsConditions(): TaskStackBuilder {
        // The link is made by formatting the terms string resource with the base address as its
        // argument. The screen title comes from a separate navbar string resource.
        val link = getString(R.string.terms_and_cond_link, "https://static-content.example/PROD/")
        return createMainTaskStackBuilder()
            .addNextIntent(
                BrowserActivity.newIntent(
                    this,
                    link,
                    getString(R.string.navbar_terms_and_con),
                ),
            )
    }

    @LorsaTraLinks("terms-conditions/{tag}")
    @JvmStatic
    fun Context.intentForTermsConditionsOfWalletSizeLimit(args: Bundle): TaskStackBuilder {
        // A missing "tag" entry becomes the empty string, so the startsWith check below never sees
        // null.
        val tag = args.getString("tag") ?: ""
        if (tag.startsWith("#")) {
            // anchor tags are currently ignored
        }

        // The link and title here are built the same way as in intentForTermsConditions, so this
        // method builds the same stack as that one.
        val link = getString(R.string.terms_and_cond_link, "https://static-content.example/PROD/")
        return createMainTaskStackBuilder()
            .addNextIntent(
                BrowserActivity.newIntent(
                    this,
                    link,
                    getString(R.string.navbar_terms_and_con),
                ),
            )
    }

    @LorsaTraLinks("my-rewards")
    @JvmStatic
    fun Context.intentForMyRewards(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<CashbackActivity>())

    @LorsaTraLinks("policies")
    @JvmStatic
    fun Context.intentForPolicies(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<PoliciesActivity>())

    @LorsaTraLinks("my-coupons")
    @JvmStatic
    fun Context.intentForMyCoupons(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<CouponActivity>())

    /**
     * This is the only stack here with three screens: home, then profile, then ID resubmission.
     * Pressing back from resubmission goes to the profile screen before reaching home.
     */
    @LorsaTraLinks("settings/profile/id-resubmission")
    @JvmStatic
    fun Context.intentForIDResubmission(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<MyProfileActivity>())
            .addNextIntent(intentOf<PhotoIdReSubmissionActivity>())

    /**
     * This builds the same stack as the payments/scan link, ending on the QR scan screen.
     */
    @LorsaTraLinks("payments/make/{_content}")
    @JvmStatic
    fun Context.intentForPay(): TaskStackBuilder =
        createMainTaskStackBuilder()
            .addNextIntent(intentOf<ScanQrCodeV2Activity>())

    @LorsaTraLinks("payments/games/{billerId}")
    @JvmStatic
    fun Context.intentForGameTopup(args: Bundle): TaskStackBuilder {
        // The builder already holds the home root, so even if no screen is added below, the caller
        // gets a stack that opens on home.
        val taskStackBuilder =  createMainTaskStackBuilder()

        // The key is read under the name of the pattern's placeholder, billerId.
        val billerId = args.getString("billerId")
        // With a billerId such as "abc", the stack is home followed by the game product list for
        // "abc". Without one, only the home root is returned, so the link lands on the home
        // screen.
        return if (billerId != null) {
            val intent = GameProductListActivity.newIntent(this, billerId)
            taskStackBuilder.addNextIntent(intent)
        } else {
            taskStackBuilder
        }
    }
}
