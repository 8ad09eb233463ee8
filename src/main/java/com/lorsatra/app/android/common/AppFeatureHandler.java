/*
 * Keeps a fixed registry that maps feature label strings to handlers, each pairing the label with
 * a Utils method reference that takes a Context and a privilege flag. The static block fills the
 * registry once, when the class initializes. Callers then look a handler up with resolveKey and
 * run its invoker themselves, supplying the context and the flag.
 */
package com.lorsatra.app.android.common;

import android.content.Context;

import java.util.HashMap;

public final class AppFeatureHandler {

    interface ContextualInvoker {
        void invoke(final Context context, final boolean hasPrivilege);
    }

    /**
     * Only map() writes to this, and map() is called only from the static initializer, so after
     * class loading it holds exactly the 34 labels listed below. Lookups are exact and
     * case-sensitive, with spaces and hyphens included.
     */
    private static final HashMap<String, AppFeatureHandler> sMAP = new HashMap<>();

    static {

        map("WALLETS", Utils::setFeatureWallet);
        map("FRIENDS CHAT", Utils::setFeatureFriendsChat);
        map("NOTIFICATIONS", Utils::setFeatureNotification);
        map("TRANSACTIONS", Utils::setFeatureTransactions);
        map("SAVED", Utils::setFeatureSaved);
        map("LANGUAGE", Utils::setFeatureLanguage);
        map("ACCOUNT", Utils::setFeatureSettings);
        map("MY QR", Utils::setFeatureMyQr);
        map("PLACES OFFERS COUPONS", Utils::setFeaturePlacesOfferCoupon);
        map("MAP", Utils::setFeatureMap);
        map("TRANSFERS", Utils::setFeatureTransfers);
        map("SCAN", Utils::setFeatureScan);
        map("RECEIVE", Utils::setFeatureReceive);
        map("QUICK PAY", Utils::setFeatureQuickPay);
        map("BILLS", Utils::setFeatureBills);

        map("LUCKY GAME", Utils::setFeatureLuckyGame);
        map("FAN CODE", Utils::setFeatureFanCode);
        map("LUCKY DRAW", Utils::setFeatureLuckyDraw);
        map("PINK PACKET", Utils::setFeaturePinkPacket);
        map("FOOD DELIVERY", Utils::setFeatureFoodDelivery);
        map("SHOPPING", Utils::setFeatureShopping);
        map("TICKETS", Utils::setFeatureTickets);
        map("TRANSPORTATION", Utils::setFeatureTransportation);
        map("ENTERTAINMENT", Utils::setFeatureEntertainment);
        map("INSURANCE", Utils::setFeatureInsurance);
        map("ACCOUNT OPENING", Utils::setFeatureAccountOpening);
        map("FINANCE", Utils::setFeatureFinance);
        map("CONTACT US", Utils::setFeatureContactUs);
        map("POLICIES", Utils::setFeaturePolicies);
        map("FAQ", Utils::setFeatureFaq);
        map("SHARE", Utils::setFeatureShare);
        map("ABOUT", Utils::setFeatureAbout);
        map("LOG OUT", Utils::setFeatureLogout);
        map("PHONE TOP-UP", Utils::setFeaturePhoneTopUp);
    }

    private final ContextualInvoker invoker;
    private final String id;

    private AppFeatureHandler(final String id, final ContextualInvoker invoker) {
        this.invoker = invoker;
        this.id = id;
    }

    /**
     * The label is stored both as the map key and as the handler's id, so id() returns the same
     * string that was used to find the handler. A repeated key would replace the earlier entry.
     */
    private static void map(final String key, final ContextualInvoker value) {
        sMAP.put(key, new AppFeatureHandler(key, value));
    }

    public static AppFeatureHandler resolveKey(final String key) {

                        // Returns null for a null key and for any label that is not registered,
                        // for example "Wallets" in mixed case. Callers must null-check the result
                        // before calling invoker().
                        return key == null ? null : (!sMAP.containsKey(key) ? null : sMAP.get(key));
    }

    public String id() {
                         return id;
    }

    public ContextualInvoker invoker() {
                         return invoker;
    }
}
