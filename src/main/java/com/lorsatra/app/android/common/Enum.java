/*
 * Groups the app's fixed value sets as enums nested in one holder class, covering eKYC, wallets,
 * transactions, coupons, chat content, shortcuts, pink packets, catalogs, notifications and
 * friends. Most carry only their constant names; ContentType adds a Short code and
 * ExternalCatalogServiceProvider adds a display string. Inside this package the simple name Enum
 * resolves to this holder, not to java.lang.Enum.
 */
package com.lorsatra.app.android.common;

public class Enum  {
    /**
     * Nested enums are implicitly static, so the explicit modifier here, and its absence on
     * NotificationType and FriendFunctions, makes no difference. name() and valueOf() are
     * case-sensitive, so lowercase or mixed-case constants such as percent or Male match only
     * strings spelled exactly that way.
     */
    public static enum EkycStatus {
        INIT,
        PENDING,
        PASSED
    }
    public static enum EkycDocumentType {
        NATIONAL_ID,
        PASSPORT
    }
    public static enum LinkAccountStatus {
        LINKED,
        UNLINKED
    }
    public static enum CommonStatus {
        ACTIVE,
        DEACTIVE
    }
    public static enum GameTopupFieldType{
        STRING,
        NUMBER,
        BOOLEAN

    }
    public static enum GameTopupType{
        VOUCHER,
        DIRECT

    }

    public static enum FlavorType {
        PRD,
        UAT,
        EPT
    }
    public static enum MerchantType {
        General,
        Partner
    }

    public static enum SystemConfData {
        about, policies, contact
    }

    public static enum AccUpgradeStatus {
        PENDING_APPROVAL,
        APPROVED,
        REJECTED,
        CALLED,
        DOWNGRADED
    }

    public static enum QrCodeGroupType {
        AUAM, STATIC
    }

    public static enum OutletType {
        GENERAL_MERCHANT, PI_PAY_BRANCH, PARTNER, PAY_AND_GO, PI_PAY_HUB
    }

    public static enum GenderType {
        Male, Female
    }

    public static enum DiscountType {
        percent, flat
    }

    public static enum CouponFunderName {
        MERCHANT, PI_PAY
    }

    public static enum CouponRedeemStatus {
        TOKEN_CREATED, SUCCESS, FAILED, CONFIRMATION_REQUIRED
    }

    public static enum GroupUserRole {
        Admin,
        Member,
        Moderator
    }

    public static enum WalletEvent {
        ALL, SCAN_AND_PAY, BILLER_PAY, TRANSFER_WALLET_TO_ACCOUNT, TRANSFER_ACCOUNT_TO_WALLET, TRANSFER_WALLET_TO_WALLET, TRANSFER_PERSON_TO_PERSON, TOP_UP, BUY_COUPON, ACLEDA_BANK_TRANSFER
    }

    public static enum PointSearchTypes {
        all, earned, spent, expired
    }

    public static enum RequestMoneyTxnStatus {
        requestMoney, requestMoneyAccepted, requestMoneyAcceptConfirmation, requestMoneyDeny, requestMoneyDenyConfirmation
    }

    /**
     * Each constant carries an explicit code, read with getValue(), that is separate from its
     * ordinal. For example, CONTACT_MSG has ordinal 6 but code 7, and TRANSFER_MONEY has ordinal
     * 17 but code 53. CUSTOM (101) is declared before HIDDEN (11), so reordering constants changes
     * ordinals but not codes. Turning a code back into a constant means scanning values() for a
     * matching getValue(), because no lookup is provided here.
     */
    public static enum ContentType {
        /**
         * Short.valueOf parses each decimal string into a boxed Short, so getValue() returns an
         * object, and comparisons against other Short values should use equals().
         */
        DEFAULT(Short.valueOf("0")),
        ATTACHMENT(Short.valueOf("1")),
        LOCATION(Short.valueOf("2")),
        TEXT_HTML(Short.valueOf("3")),
        PRICE(Short.valueOf("4")),
        TEXT_URL(Short.valueOf("5")),
        CONTACT_MSG(Short.valueOf("7")),
        AUDIO_MSG(Short.valueOf("8")),
        VIDEO_MSG(Short.valueOf("9")),
        CHANNEL_CUSTOM_MESSAGE(Short.valueOf("10")),
        CUSTOM(Short.valueOf("101")),
        HIDDEN(Short.valueOf("11")),
        VIDEO_CALL_NOTIFICATION_MSG(Short.valueOf("102")),
        VIDEO_CALL_STATUS_MSG(Short.valueOf("103")),
        REQUEST_MONEY(Short.valueOf("50")),
        PINK_PACKET(Short.valueOf("51")),
        STICKER(Short.valueOf("52")),
        TRANSFER_MONEY(Short.valueOf("53"));

        private final Short value;

        ContentType(Short value) {
            this.value = value;
        }

        public Short getValue() {
            return value;
        }
    }

    /**
     * Declaration order sets each constant's ordinal, here and in every enum below. Appending new
     * constants at the end keeps existing ordinals, while inserting one in the middle shifts every
     * later ordinal by one.
     */
    public static enum LorsaTraWalletType {
        TRANSACTION_KHR, TRANSACTION_USD, PAYROLL_KHR, PAYROLL_USD, HOLD_KHR, HOLD_USD, POINT_KHR, COUPON
    }

    public static enum BankNameCode {
        ABABANK, PHILLIPBANK, SATHAPANABANK, AMRETBANK, RHBBANK, HKLBANK, BIDCBANK, ACLEDABANK, AMKBANK, HLBBANK, KOOKMINBANK, SMARTLUYPLC
    }

    public static enum BillerIntegrationType {
        DIRECT, PAYGO, WEB_LINK
    }

    public static enum  TransactionTypeBusinessName {
        KHQR, OTHER
    }

    public static enum  TxnType {
        PAYROLL_PAYMENT, MERCHANT_PAYMENT, CASH_OUT, CASH_OUT_COMMAND,
        BILL_PAYMENT, TOP_UP, CASH_IN, RECEIVE_PAYMENT, RECEIVE_PAYMENT_AUAM,
        TRANSFER_SENT, TRANSFER_RECEIVED, TRANSFER_TO_WALLET, TRANSFER_FROM_WALLET, TRANSFER_TO_BANK, TRANSFER_FROM_BANK,
        PINK_PACKET_CREATE, PINK_PACKET_RECEIVED, PINK_PACKET_REFUND, FUND_TXN_OUT, FUND_TXN_IN, WALLET_TO_EXT_BANK, PAYROLL_TO_EXT_BANK, EXT_BANK_TO_WALLET, PAYMENT_TO_EXT_BANK,
        MERCH_PAYM_EXT_SUB, P2PXFER, UNKNOWN
    }

    /**
     * These names do not match the labels registered in AppFeatureHandler: MY_QR is not "MY QR"
     * and WALLET is not "WALLETS". Passing name() straight to resolveKey therefore returns null
     * for such constants.
     */
    public static enum AndroidSubCategoryCode {
        WALLET, FRIENDS, CHATS, NOTIFICATIONS, TRANSACTIONS, SAVED, LANGUAGE, ACCOUNT, MY_QR, PLACES, OFFERS,
        COUPONS,MAP, TRANSFERS, INTERNATIONAL_TRANSFERS, SCAN, RECEIVE,PHONE_TOP_UP, BILLS, QUICK_PAY, LUCKY_GAME,
        FAN_CODE, PINK_PACKET, REQUEST_MONEY, FOOD_DELIVERY, SHOPPING, TICKETS, TRANSPORTATION, ENTERTAINMENT,
        INSURANCE, ACCOUNT_OPENING, FINANCE, CONTACT_US, POLICY, FAQ, SHARE, ABOUT
    }

    public static enum ExpCrdContentType {
        Merchants, Outlets, Deals, Coupons, Other
    }

    public static enum ActiveStatus {
        Y, N
    }

    public static enum ShortcutSubType {
        TO_BANK_TRANSFER,
        FROM_BANK_TRANSFER,
        WALLET_TO_WALLET_TRANSFER,
        P2P_TRANSFER,
        PHONE_TOP_UP,
        UTILITY_PAYMENT,
        ENTERTAINMENT_PAYMENT,
        ALIPAY_REMITTANCE
    }

    public static enum ShortcutType {
        TRANSFER, BILL_PAYMENT, RECEIVER, STATIC_SHORTCUT, ITEM, ALL, DEAL, OUTLET
    }

    public static enum PlaceDealCoupon {
        PLACE, DEAL, COUPON
    }

    public static enum TxnAction {
        EARNED, SPENT, EXPIRED
    }

    public static enum SearchType {
        nearby, featured, recommende
    }

    public static enum CouponStatus {
        EXPIRED, FREE, CLAIMED, REDEEMED, ALL
    }

    public static enum CouponType {
        GIFT, DISCOUNT
    }

    public static enum TransactionType {
        IN_APP_TOP_UP, INAPP_BILLER, INAPP_COUPON, INAPP_POINT
    }

    public static enum TadaType {
        BOOK, DISCOVER, FOLLOW
    }

    public static enum PinkPackSummaryType {
        RECEIVED_SUMMARY, SENT_SUMMARY
    }

    public static enum PinkPackStatus {
        INITIATED, CREATED, RESERVED, ACCEPTED, EXPIRED
    }

    public static enum PinkPackGroupType {
        GROUP, INDIVIDUAL
    }

    public static enum PinkPackSplidType {
        RANDOM, EVEN
    }

    /**
     * Pairs its single constant with a readable label: name() gives WALLET_CODE while getValue()
     * gives "Wallet Code". Use whichever one matches the string it is compared against.
     */
    public static enum ExternalCatalogServiceProvider {
        WALLET_CODE("Wallet Code");



        public String getValue() {
            return value;
        }

        /**
         * Not final, but it is assigned only in the constructor because no setter exists.
         */
        private String value;

        ExternalCatalogServiceProvider(String value){
            this.value=value;
        }
    }

    public static enum ExternalCatalogIntegrationTypes {
        UTILITY,
        TADA,
        LOTTERY,
        APP_LINK,
        IN_APP
    }

    public static enum ExternalCatalogAuthTypes {
        TOKEN,
        DIRECT
    }

    public static enum ExternalCatalogGroups {
        TRANSPORT,
        TICKETS,
        SHOPPING,
        FOOD_DELIVERY,
        INSURANCE,
        AMK_SIGNUP,
        ENTERTAINMENT,
        LUCKY_GAME,
        LUCKY_DRAW,
        EDUCATION,
        OTHER
    }

    public static enum ReceiveQrStatus {
        INITIATED, SUCCESS, CANCEL
    }

    public enum NotificationType {
        AUAM_QR_SCANNED, AUAM_PAYMENT_CONFIRMATION, LOGIN_DEVICE_ALTERED, MARKETING_NOTIFICATION, FRIENDS, EXTERNAL_PUSH_APP, WALLET_POS_UPGRADE, QR_REDEEM,QUICK_PAY, COUPON_REDEEM, COUPON_TRANSFER, COUPON_CLAIM, COUPON_REDEEM_MESG
    }

    public enum FriendFunctions {
        ACCEPT, REJECT, CANCEL
    }

    public static enum FriendStatus {
        CONFIRMED, REQUEST_PENDING, REQUEST_RECEIVED, REQUEST_SENT, ACTIVE, BLOCKED, INACTIVE
    }
}
