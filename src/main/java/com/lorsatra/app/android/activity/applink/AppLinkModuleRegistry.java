/*
 * Declares the table of app-link URI templates under the lorsatra scheme and hands it to the
 * DeepLinkDispatch BaseRegistry, together with a byte match index read from strings. Each entry
 * ties a template to a static method on AppLinkIntents by name, with Type.METHOD, so the library
 * calls that method to build the result for a matched link. DeepLinkDelegate wraps an instance of
 * this registry, and the registry itself holds only the two static tables fixed at class load.
 */
package com.lorsatra.app.android.activity.applink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppLinkModuleRegistry extends BaseRegistry {

	private static final List<DeepLinkEntry> DEEPLINK_ENTRIES = Collections.unmodifiableList(
			Arrays.asList(new DeepLinkEntry("lorsatra://payments/phone-topup/mine", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "phoneTopupMine"),
					new DeepLinkEntry("lorsatra://payments/phone-topup/other", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "phoneTopupOther"),
					new DeepLinkEntry("lorsatra://settings/profile/id-resubmission", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForIDResubmission"),
					new DeepLinkEntry("lorsatra://payments/bills/{billerId}", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForBillsWithID"),
					new DeepLinkEntry("lorsatra://payments/games/{billerId}", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForGameTopup"),
					new DeepLinkEntry("lorsatra://payments/make/{_content}", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForPay"),
					new DeepLinkEntry("lorsatra://about", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForAbout"),
					new DeepLinkEntry("lorsatra://contact-us", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForContactUs"),
					new DeepLinkEntry("lorsatra://coupons", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForCoupons"),
					new DeepLinkEntry("lorsatra://main-menu", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForMainMenu"),
					new DeepLinkEntry("lorsatra://maps", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForMaps"),
					new DeepLinkEntry("lorsatra://my-coupons", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForMyCoupons"),
					new DeepLinkEntry("lorsatra://my-rewards", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForMyRewards"),
					new DeepLinkEntry("lorsatra://offers", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForOffers"),
					new DeepLinkEntry("lorsatra://payments/bills", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForBills"),
					new DeepLinkEntry("lorsatra://payments/phone-topup", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "phoneTopup"),
					new DeepLinkEntry("lorsatra://payments/pink-packets", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForPinkPackets"),
					new DeepLinkEntry("lorsatra://payments/quick-pay", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForPaymentQuickPay"),
					new DeepLinkEntry("lorsatra://payments/receive", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForPaymentReceive"),
					new DeepLinkEntry("lorsatra://payments/scan", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForPaymentScan"),
					new DeepLinkEntry("lorsatra://payments/send-pink-packet", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForSendPinkPacket"),
					new DeepLinkEntry("lorsatra://payments/transfers", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForTransfers"),
					new DeepLinkEntry("lorsatra://places", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForPlaces"),
					new DeepLinkEntry("lorsatra://policies", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForPolicies"),
					new DeepLinkEntry("lorsatra://settings/language", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForChangeLanguage"),
					new DeepLinkEntry("lorsatra://settings/my-qr", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForMyQR"),
					new DeepLinkEntry("lorsatra://settings/notifications", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForNotifications"),
					new DeepLinkEntry("lorsatra://settings/profile", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForUserProfile"),
					new DeepLinkEntry("lorsatra://settings/saved", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForSaved"),
					new DeepLinkEntry("lorsatra://settings/transactions", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForTransactions"),
					new DeepLinkEntry("lorsatra://settings/wallets", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForWallets"),
					new DeepLinkEntry("lorsatra://terms-conditions", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForTermsConditions"),
					new DeepLinkEntry("lorsatra://external-catalog/{id}", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForEntertainment"),
					new DeepLinkEntry("lorsatra://terms-conditions/{tag}", DeepLinkEntry.Type.METHOD, AppLinkIntents.class, "intentForTermsConditionsOfWalletSizeLimit")

			));

	/**
	 * Match index the base class searches when resolving a URI; Utils.readMatchIndexFromStrings
	 * turns the strings from matchIndex0 into bytes once, at class initialization, and every
	 * instance receives the same array.
	 */
	private static final byte[] MATCH_INDEX = Utils.readMatchIndexFromStrings(new String[]{matchIndex0()});

	/**
	 * Passes the entry list, the match index and an empty third array to BaseRegistry; instances
	 * keep no state of their own.
	 */
	public AppLinkModuleRegistry() {
		super(DEEPLINK_ENTRIES, MATCH_INDEX, new String[]{});
	}

	private static String matchIndex0() {
		//spotless:off
		String s0="";
		//spotless:on
		return s0;
	}
}
