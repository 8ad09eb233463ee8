/*
 * Builds the searchable list of home-screen features and turns a chosen feature label back into
 * the screen it opens. featuresList produces localized name-and-icon pairs. A caller later passes
 * one of those names to gotoFeature or gotoFeaturefromFragment, which match it against the same
 * string resources, check the matching feature flag in Utils, and then either start an activity or
 * show an alert. Matching is by display text, so a label has to be looked up in the same app
 * language it was built in.
 */
package com.lorsatra.app.android.ui.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.bills.BillsActivity;
import com.lorsatra.app.android.activity.languageswitch.LanguageSwitchActivity;
import com.lorsatra.app.android.activity.maps.MapsViewActivity;
import com.lorsatra.app.android.activity.notificationhistory.NotificationHistoryActivity;
import com.lorsatra.app.android.api.client.InternetConnection;
import com.lorsatra.app.android.api.model.featureSearch.AppFeature;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.deals.PlacesAndDealsAndCouponsActivity;
import com.lorsatra.app.android.ui.activity.externalCatalog.ExternalCatalogueActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR.MyQrActivity;
import com.lorsatra.app.android.ui.activity.history.TransactionHistoryActivity;
import com.lorsatra.app.android.ui.activity.me.AboutActivity;
import com.lorsatra.app.android.ui.activity.me.ContactUsActivity;
import com.lorsatra.app.android.ui.activity.me.MyProfileActivity;
import com.lorsatra.app.android.ui.activity.me.PoliciesActivity;
import com.lorsatra.app.android.ui.activity.pinkPacket.PinkPackHistoryActivity;
import com.lorsatra.app.android.ui.activity.pinkPacket.SendPinkPacketActivity;
import com.lorsatra.app.android.ui.activity.quickPay.QuickPayActivity;
import com.lorsatra.app.android.ui.activity.receive.ReceiveInitialQrActivity;
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity;
import com.lorsatra.app.android.ui.activity.topUp.TopUpOptionActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity;
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds nothing but the activity, and reads string resources on each call rather than caching
 * them, so a language switch takes effect on the next call to any method.
 */
public final class FeatureHelper {
    /**
     * Source of every string, drawable and feature-flag lookup in the instance methods. It is also
     * the activity that launches every screen opened through the private helpers, including those
     * reached from gotoFeaturefromFragment.
     */
    private final AppCompatActivity activity;

    /**
     * There is no null check, so a null activity fails only later, at the first getString or
     * startActivity call.
     */
    public FeatureHelper(final AppCompatActivity activity) {
        this.activity = activity;
    }

    //fb analytics log statements
    public static void logModule(final String module) {
        // Events are dropped, not queued, when InternetConnection reports no connection, so a tap
        // made offline leaves no analytics event. The method is static, so callers need no helper
        // instance.
        if (InternetConnection.isConnected()) {
            LorsaTraApplication.getFbLogger().logEvent(module);
        }
    }

    /**
     * ContextCompat resolves the resource through the activity, so icons follow its current
     * resources and theme.
     */
    private Drawable drawableOf(final int drawableRes) {
        return ContextCompat.getDrawable(activity, drawableRes);
    }

    /**
     * Returns the searchable menu entries in display order. menuFeatures and paymentFeatures are
     * each sorted on their own and then joined, so the five entries in paymentFeatures always come
     * after all of menuFeatures. For example, "Scan" still follows "Wallets", though it would sort
     * before it alphabetically.
     * Names come from the current locale, so the order changes with the app language.
     */
    public List<AppFeature> featuresList() {
        // Two lists are kept so that each group can be sorted separately. menuFeatures gets 27
        // entries and paymentFeatures 5, which gives 32 entries in the returned list.
        List<AppFeature> menuFeatures = new ArrayList<>();
        List<AppFeature> paymentFeatures = new ArrayList<>();

        // Each name is read with getString at call time. These are the same strings that
        // gotoFeature compares against, so changing a string resource changes both sides together.
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_friends), activity.getString(R.string.menu_str_friend)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_chat), activity.getString(R.string.menu_str_chat)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_statement), activity.getString(R.string.menu_str_transaction)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_notifications), activity.getString(R.string.menu_str_notification)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_bookmark), activity.getString(R.string.menu_str_saved)));
        // The language entry uses the ic_menu_language_en icon whatever the current language is.
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_language_en), activity.getString(R.string.menu_str_language)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_account), activity.getString(R.string.menu_str_account)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_my_qr), activity.getString(R.string.menu_str_my_qr)));
        // Through gotoFeature, the merchant entry opens the places view and the offers entry opens
        // the deals view of the same activity.
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_merchant), activity.getString(R.string.menu_str_merchant)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_deals), activity.getString(R.string.menu_str_offers)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_map), activity.getString(R.string.menu_str_map)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_bills), activity.getString(R.string.menu_str_bills)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_wallet), activity.getString(R.string.menu_str_wallets)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_phone_topup), activity.getString(R.string.menu_str_phone_top_up)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_shopping), activity.getString(R.string.menu_str_shopping)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_ticket), activity.getString(R.string.menu_str_tickets)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_transport), activity.getString(R.string.menu_str_transport)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_insurance), activity.getString(R.string.menu_str_insurance)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_entertainment), activity.getString(R.string.menu_str_entertainment)));
        // menu_str_pink_pack here and str_pay_send_pin_pack in the payment group are separate
        // entries. In gotoFeature the first opens the pink packet history and the second opens the
        // send screen, both behind getFeaturePinkPacket.
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_pinkpacket), activity.getString(R.string.menu_str_pink_pack)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_contact_us), activity.getString(R.string.menu_str_contact_us)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_share), activity.getString(R.string.menu_str_share)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_about), activity.getString(R.string.menu_str_about)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_policies), activity.getString(R.string.menu_str_policies)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_lucky_game), activity.getString(R.string.menu_str_lucky_game)));
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_lucky_draw), activity.getString(R.string.menu_str_lucky_draw)));
        // No entry is built for menu_str_coupons or menu_str_account_open, so those gotoFeature
        // branches are reached only when a caller supplies those labels itself.
        menuFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_food_delivery), activity.getString(R.string.menu_str_food_delivery)));

        paymentFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_transfers), activity.getString(R.string.menu_str_transfers)));
        paymentFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_scan), activity.getString(R.string.menu_str_scan)));
        paymentFeatures.add(new AppFeature(drawableOf(R.drawable.ic_menu_receive), activity.getString(R.string.menu_str_receive)));
        paymentFeatures.add(new AppFeature(drawableOf(R.drawable.ic_send_pink_packet_active), activity.getString(R.string.str_pay_send_pin_pack)));
        // Gives the same result as drawableOf, written out with ContextCompat directly.
        paymentFeatures.add(new AppFeature(ContextCompat.getDrawable(activity, R.drawable.ic_menu_quickpay), activity.getString(R.string.quick_pay)));

        // Both groups are sorted with sortOrder 0, which is ascending. No call in this class asks
        // for the descending branch.
        sortFeatures(menuFeatures, 0);
        sortFeatures(paymentFeatures, 0);
        // Joining after sorting keeps the two groups apart. Sorting allFeatures instead would mix
        // paymentFeatures into menuFeatures.
        List<AppFeature> allFeatures = new ArrayList<>();
        // menuFeatures is added first, so indexes 0 to 26 hold menu entries and indexes 27 to 31
        // hold the payment entries.
        allFeatures.addAll(menuFeatures);
        allFeatures.addAll(paymentFeatures);
        return allFeatures;
    }

    /**
     * sortOrder 0 sorts ascending by name, and any other value sorts descending. String.compareTo
     * compares UTF-16 code units, not locale collation. For example, "Zoo" sorts before "apple"
     * because 'Z' is 90 and 'a' is 97, and any letter above code 127 sorts after every ASCII
     * letter. Collections.sort is stable, so entries with equal names keep their insertion order.
     * Every name must be non-null.
     */
    private void sortFeatures(List<AppFeature> appFeatures, final int sortOrder) {
        Collections.sort(appFeatures, (appFeature1, appFeature2) -> {
            if (sortOrder == 0) {
                // For example, comparing "Bills" with "Chat" returns 'B' minus 'C', which is -1,
                // so "Bills" comes first.
                return appFeature1.getName().compareTo(appFeature2.getName());
            } else {
                // Swapping the operands reverses the order without negating a result, so no
                // overflow case arises.
                return appFeature2.getName().compareTo(appFeature1.getName());
            }
        });
    }

    /**
     * label must not be null, because the first test calls label.equals. Branches are tried top to
     * bottom and the first match wins. If two labels are equal ignoring case in some language,
     * only the earlier branch is reachable. A label that matches nothing is ignored silently.
     */
    public void gotoFeature(String label) {
        // Quick pay is matched with case-sensitive equals, and every other label with
        // equalsIgnoreCase. When the quick pay flag is off, this condition fails and control falls
        // through. No later branch tests quick_pay, so nothing happens and no alert is shown,
        // unlike the other features.
        if (label.equals(activity.getString(R.string.quick_pay)) && Utils.getFeatureQuickPay(activity)) {
            Intent intent = new Intent(activity, QuickPayActivity.class);
            // This uses plain startActivity, so unlike most screens opened here, no result comes
            // back under request code 311.
            activity.startActivity(intent);
        } else if (activity.getString(R.string.menu_str_friend).equalsIgnoreCase(label)) {
            // Friend and chat show the not-available alert without reading any feature flag, so
            // this method never opens them.
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_chat).equalsIgnoreCase(label)) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_transaction).equalsIgnoreCase(label)) {
            // The rest of the method follows this pattern: a Utils flag read from the activity
            // decides between opening the screen and showing the generic not-available alert.
            if (Utils.getFeatureTransactions(activity)) loadStatement();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_notification).equalsIgnoreCase(label)) {
            if (Utils.getFeatureNotification(activity)) openNotification();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_saved).equalsIgnoreCase(label)) {
            if (Utils.getFeatureSaved(activity)) favorite();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_language).equalsIgnoreCase(label)) {
            if (Utils.getFeatureLanguage(activity)) loadLanguageChange();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_account).equalsIgnoreCase(label)) {
            if (Utils.getFeatureSettings(activity)) loadMeScreen();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_my_qr).equalsIgnoreCase(label)) {
            if (Utils.getFeatureMyQr(activity)) loadMyQr();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_merchant).equalsIgnoreCase(label)) {
            // Merchant, offers and coupons share getFeaturePlacesOfferCoupon and the same target
            // activity. They differ only in the PlaceDealCoupon value that places, deals and
            // coupon put into the intent.
            if (Utils.getFeaturePlacesOfferCoupon(activity)) places();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_offers).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePlacesOfferCoupon(activity)) deals();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_coupons).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePlacesOfferCoupon(activity)) coupon();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_map).equalsIgnoreCase(label)) {
            // A true map flag is not enough, because loadMap also needs Google Play services. When
            // those are missing, this method's alert is not shown. The only feedback is the Play
            // services dialog, and only when the error is resolvable.
            if (Utils.getFeatureMap(activity)) loadMap();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_bills).equalsIgnoreCase(label)) {
            // Bills is gated by the same getFeatureTransfers flag as the transfers branch, so
            // turning that flag off hides both.
            if (Utils.getFeatureTransfers(activity)) loadBillers();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_wallets).equalsIgnoreCase(label)) {
            if (Utils.getFeatureWallet(activity)) loadWalletScreen();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_phone_top_up).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePhoneTopUp(activity)) loadTopUp();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_shopping).equalsIgnoreCase(label)) {
            // The catalogue features share ExternalCatalogueActivity. They differ only in the
            // ExternalCatalogGroups name passed as the group extra.
            if (Utils.getFeatureShopping(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.SHOPPING.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_tickets).equalsIgnoreCase(label)) {
            if (Utils.getFeatureTickets(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.TICKETS.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_transport).equalsIgnoreCase(label)) {
            if (Utils.getFeatureTransportation(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.TRANSPORT.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_insurance).equalsIgnoreCase(label)) {
            if (Utils.getFeatureInsurance(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.INSURANCE.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_account_open).equalsIgnoreCase(label)) {
            if (Utils.getFeatureAccountOpening(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.AMK_SIGNUP.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_entertainment).equalsIgnoreCase(label)) {
            if (Utils.getFeatureEntertainment(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.ENTERTAINMENT.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_pink_pack).equalsIgnoreCase(label)) {
            // This label opens the pink packet history screen. The payment-group label
            // str_pay_send_pin_pack, further down, opens the send screen instead.
            if (Utils.getFeaturePinkPacket(activity)) pinkPack();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_lucky_game).equalsIgnoreCase(label)) {
            if (Utils.getFeatureLuckyGame(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.LUCKY_GAME.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_lucky_draw).equalsIgnoreCase(label)) {
            if (Utils.getFeatureFanCode(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.LUCKY_DRAW.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_food_delivery).equalsIgnoreCase(label)) {
            if (Utils.getFeatureFoodDelivery(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.FOOD_DELIVERY.name());
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_about).equalsIgnoreCase(label)) {
            if (Utils.getFeatureAbout(activity)) loadAbout();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_contact_us).equalsIgnoreCase(label)) {
            if (Utils.getFeatureContactUs(activity)) loadContact();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_share).equalsIgnoreCase(label)) {
            // Share opens a system chooser instead of an app screen (see loadShare).
            if (Utils.getFeatureShare(activity)) loadShare();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_policies).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePolicies(activity)) loadPolicies();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.str_pay_send_pin_pack).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePinkPacket(activity)) loadPinkPack();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_transfers).equalsIgnoreCase(label)) {
            if (Utils.getFeatureTransfers(activity)) loadTransfers();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_scan).equalsIgnoreCase(label)) {
            if (Utils.getFeatureScan(activity)) openQrScreen();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        } else if (activity.getString(R.string.menu_str_receive).equalsIgnoreCase(label)) {
            // A label that matches no branch, including quick pay with its flag off, passes this
            // last test and the method returns with no action.
            if (Utils.getFeatureReceive(activity)) loadReceive();
            else
                showAlert(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available));
        }
    }

    /**
     * Most screens start with startActivityForResult and request code 311. The calling activity's
     * onActivityResult therefore receives all of their results under that one code and cannot tell
     * them apart by code alone.
     */
    private void loadReceive() {
        Intent intent = new Intent(activity, ReceiveInitialQrActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadTransfers() {
        Intent intent = new Intent(activity, TransferModeActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void openNotification() {
        // This screen's intent comes from NotificationHistoryActivity.createIntent rather than
        // from the class-based Intent constructor used elsewhere.
        Intent intent = NotificationHistoryActivity.createIntent(activity);
        activity.startActivityForResult(intent, 311);
    }

    /**
     * Returns true only when Play services report SUCCESS. For any other code that is
     * user-resolvable, it shows the Google dialog. It still returns false in that case, so the
     * caller does not go on even if the user later resolves the problem, and the feature must be
     * chosen again.
     */
    private boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // If the dialog starts a resolution activity, that result returns to the activity
                // under request code 2404, not 311.
                Dialog errorDialog = googleAPI.getErrorDialog(activity, result, 2404);
                // getErrorDialog can return null, so the show call is guarded.
                if (errorDialog != null) errorDialog.show();
            }
            // Every non-SUCCESS result, resolvable or not, ends in false.
            return false;
        }
        return true;
    }

    private void openExternalCatalog(String extCatGrp) {
        // Started with startActivity, not for a result. The group travels as the enum constant's
        // name string under the int_ext_cat_grp key, for example SHOPPING for the shopping entry.
        Intent intent = new Intent(activity, ExternalCatalogueActivity.class);
        intent.putExtra("int_ext_cat_grp", extCatGrp);
        activity.startActivity(intent);
    }

    private void loadMeScreen() {
        Intent intent = new Intent(activity, MyProfileActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadPolicies() {
        Intent intent = new Intent(activity, PoliciesActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadLanguageChange() {
        Intent intent = new Intent(activity, LanguageSwitchActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadAbout() {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadContact() {
        Intent intent = new Intent(activity, ContactUsActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadMyQr() {
        Intent intent = new Intent(activity, MyQrActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadMap() {
        // Without Play services nothing is launched, and the only feedback is the dialog that
        // isGooglePlayServicesAvailable may show.
        if (isGooglePlayServicesAvailable()) {
            Intent intent = MapsViewActivity.createIntent(activity);
            activity.startActivityForResult(intent, 311);
        }
    }

    private void loadTopUp() {
        Intent intent = new Intent(activity, TopUpOptionActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void deals() {
        Intent intent = new Intent(activity, PlacesAndDealsAndCouponsActivity.class);
        // The extra holds the enum name, such as DEAL. places, deals and coupon share one activity
        // and one key, int_load_deals, and differ only in this value.
        intent.putExtra("int_load_deals", com.lorsatra.app.android.common.Enum.PlaceDealCoupon.DEAL.name());
        activity.startActivityForResult(intent, 311);
    }

    private void places() {
        Intent intent = new Intent(activity, PlacesAndDealsAndCouponsActivity.class);
        intent.putExtra("int_load_deals", com.lorsatra.app.android.common.Enum.PlaceDealCoupon.PLACE.name());
        activity.startActivityForResult(intent, 311);
    }

    private void coupon() {
        Intent intent = new Intent(activity, PlacesAndDealsAndCouponsActivity.class);
        intent.putExtra("int_load_deals", com.lorsatra.app.android.common.Enum.PlaceDealCoupon.COUPON.name());
        activity.startActivityForResult(intent, 311);
    }

    private void loadWalletScreen() {
        Intent intent = new Intent(activity, WalletListActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadBillers() {
        Intent intent = new Intent(activity, BillsActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadShare() {

        // First and last name are joined by one space, so a first name A and a last name B give "A
        // B".
        String cusFullName = Utils.getCusFirstName(activity) + " " + Utils.getCusLastName(activity);

        // app_share_txt is used as a format string whose first and second arguments are the full
        // name and the app link. A resource with more than two placeholders would make
        // String.format throw a MissingFormatArgumentException.
        String shareText = String.format(activity.getString(R.string.app_share_txt), cusFullName, "http://share.example/app");

        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
        // message. The subject is the app name.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // createChooser shows the app picker every time, even if the user has set a default app
        // for this action.
        activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.app_share_title)));
    }

    private void loadStatement() {
        Intent intent = new Intent(activity, TransactionHistoryActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void pinkPack() {
        Intent intent = new Intent(activity, PinkPackHistoryActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void favorite() {
        Intent intent = new Intent(activity, FavoritesListActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void openQrScreen() {
        Intent intent = new Intent(activity, ScanQrCodeV2Activity.class);
        activity.startActivityForResult(intent, 311);
    }

    private void loadPinkPack() {
        Intent intent = new Intent(activity, SendPinkPacketActivity.class);
        activity.startActivityForResult(intent, 311);
    }

    /**
     * Alerts appear only when the held activity is a BaseActivity. For any other AppCompatActivity
     * the call does nothing, so the not-available branches of gotoFeature show nothing.
     */
    public void showAlert(String title, String message) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showAlert(title, message);
        }
    }

    /**
     * The activity parameter hides the field, so the alert is shown on the activity passed in. It
     * shows only when that activity is a LorsaTraV3Activity; otherwise nothing appears.
     */
    public void showAlertFromFragment(String title, String message, FragmentActivity activity) {
        if (activity instanceof LorsaTraV3Activity) {
            ((LorsaTraV3Activity) activity).showAlertDialog(title, message, null, null);
        }
    }

    /**
     * Feature checks and alerts use the passed-in activity, but the screens themselves are
     * launched from the activity held by this helper. Only quick pay starts from the passed-in
     * activity. label must not be null.
     */
    public void gotoFeaturefromFragment(String label, FragmentActivity activity) {

        // Flags and strings are read from the passed-in activity. Quick pay follows the same
        // fall-through rule as in gotoFeature: with its flag off, nothing happens and no alert
        // appears.
        if (label.equals(activity.getString(R.string.quick_pay)) && Utils.getFeatureQuickPay(activity)) {
            Intent intent = new Intent(activity, QuickPayActivity.class);
            activity.startActivity(intent);
        } else if (activity.getString(R.string.menu_str_friend).equalsIgnoreCase(label)) {
            // Friend, my QR and pink pack show the temporarily unavailable dialog here without
            // reading any flag. In gotoFeature, friend shows the not-available alert instead, and
            // the other two check their flags.
            alertMessageTemporarilyUnavailable(activity);
        } else if (activity.getString(R.string.menu_str_chat).equalsIgnoreCase(label)) {
            // Chat uses the generic not-available alert, which appears only when the passed
            // activity is a LorsaTraV3Activity.
            showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_transaction).equalsIgnoreCase(label)) {
            // When the passed activity is not the held one, results of screens started for a
            // result go to the held activity's onActivityResult, not to the one passed in.
            if (Utils.getFeatureTransactions(activity)) loadStatement();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_notification).equalsIgnoreCase(label)) {
            if (Utils.getFeatureNotification(activity)) openNotification();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_saved).equalsIgnoreCase(label)) {
            if (Utils.getFeatureSaved(activity)) favorite();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_language).equalsIgnoreCase(label)) {
            if (Utils.getFeatureLanguage(activity)) loadLanguageChange();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_account).equalsIgnoreCase(label)) {
            if (Utils.getFeatureSettings(activity)) loadMeScreen();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_my_qr).equalsIgnoreCase(label)) {
            // Unlike gotoFeature, this does not read getFeatureMyQr, so my QR is always blocked
            // from here.
            alertMessageTemporarilyUnavailable(activity);
        } else if (activity.getString(R.string.menu_str_merchant).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePlacesOfferCoupon(activity)) places();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_offers).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePlacesOfferCoupon(activity)) deals();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_coupons).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePlacesOfferCoupon(activity)) coupon();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_map).equalsIgnoreCase(label)) {
            if (Utils.getFeatureMap(activity)) loadMap();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_bills).equalsIgnoreCase(label)) {
            if (Utils.getFeatureTransfers(activity)) loadBillers();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_wallets).equalsIgnoreCase(label)) {
            if (Utils.getFeatureWallet(activity)) loadWalletScreen();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_phone_top_up).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePhoneTopUp(activity)) loadTopUp();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_shopping).equalsIgnoreCase(label)) {
            if (Utils.getFeatureShopping(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.SHOPPING.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_tickets).equalsIgnoreCase(label)) {
            if (Utils.getFeatureTickets(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.TICKETS.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_transport).equalsIgnoreCase(label)) {
            if (Utils.getFeatureTransportation(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.TRANSPORT.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_insurance).equalsIgnoreCase(label)) {
            if (Utils.getFeatureInsurance(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.INSURANCE.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_account_open).equalsIgnoreCase(label)) {
            if (Utils.getFeatureAccountOpening(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.AMK_SIGNUP.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_entertainment).equalsIgnoreCase(label)) {
            if (Utils.getFeatureEntertainment(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.ENTERTAINMENT.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_pink_pack).equalsIgnoreCase(label)) {
            // The menu pink pack label is blocked outright here, while gotoFeature opens the
            // history screen when getFeaturePinkPacket is true.
            alertMessageTemporarilyUnavailable(activity);
        } else if (activity.getString(R.string.menu_str_lucky_game).equalsIgnoreCase(label)) {
            if (Utils.getFeatureLuckyGame(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.LUCKY_GAME.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_lucky_draw).equalsIgnoreCase(label)) {
            if (Utils.getFeatureFanCode(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.LUCKY_DRAW.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_food_delivery).equalsIgnoreCase(label)) {
            if (Utils.getFeatureFoodDelivery(activity))
                openExternalCatalog(com.lorsatra.app.android.common.Enum.ExternalCatalogGroups.FOOD_DELIVERY.name());
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_about).equalsIgnoreCase(label)) {
            if (Utils.getFeatureAbout(activity)) loadAbout();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_contact_us).equalsIgnoreCase(label)) {
            if (Utils.getFeatureContactUs(activity)) loadContact();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_share).equalsIgnoreCase(label)) {
            if (Utils.getFeatureShare(activity)) loadShare();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_policies).equalsIgnoreCase(label)) {
            if (Utils.getFeaturePolicies(activity)) loadPolicies();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.str_pay_send_pin_pack).equalsIgnoreCase(label)) {
            // The send-pink-packet label still honours getFeaturePinkPacket here, unlike the menu
            // pink pack label above, which is always blocked.
            if (Utils.getFeaturePinkPacket(activity)) loadPinkPack();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_transfers).equalsIgnoreCase(label)) {
            if (Utils.getFeatureTransfers(activity)) loadTransfers();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_scan).equalsIgnoreCase(label)) {
            if (Utils.getFeatureScan(activity)) openQrScreen();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        } else if (activity.getString(R.string.menu_str_receive).equalsIgnoreCase(label)) {
            // As in gotoFeature, a label that matches none of these tests is ignored without
            // feedback.
            if (Utils.getFeatureReceive(activity)) loadReceive();
            else
                showAlertFromFragment(activity.getString(R.string.alert), activity.getString(R.string.menu_str_feature_not_available), activity);
        }
    }

    /**
     * Title, message and button text are resolved from the given context, so they follow that
     * context's language. The remaining arguments are passed to CustomConfirmationDialog.showAlert
     * as given.
     */
    private void alertMessageTemporarilyUnavailable(Context context) {
        CustomConfirmationDialog.showAlert(context, context.getString(R.string.title_temporarily_unavailable),
                context.getString(R.string.message_temporarily_unavailable),
                context.getString(R.string.okay), null, false, false, null);
    }
}
