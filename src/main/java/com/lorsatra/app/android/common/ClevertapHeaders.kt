/*
 * Holds only compile-time string constants and has no behaviour. Each value is the literal text
 * that callers pass along. The values take three forms: phrases beginning with "to " (the two
 * EVENT_ constants and the ctl_ group), single-token keys in camelCase or capitalized form, and
 * title-case labels of one or more words. Because they are const val, their values are inlined
 * into calling code at compile time, so callers must be recompiled when a value changes.
 */
package com.lorsatra.app.android.common

object ClevertapHeaders {

    /**
     * These two are the only constants with the EVENT_ prefix; their values follow the same "to
     * ..." form as the ctl_ group.
     */
    const val EVENT_NOTIFICATION_CENTER = "to Notifications"
    const val EVENT_NOTIFICATION_DETAIL = "to Notification Detail"

    /**
     * Lower camelCase names whose value equals the name, such as amount = "amount", are key-style
     * constants.
     */
    const val accountNo = "accountNo"
    const val addBusinessProfile = "addBusinessProfile"
    const val agentId = "agentId"
    const val amount = "amount"
    const val appVersion = "appVersion"
    /**
     * Title-case values with spaces, such as "Bank To Wallet", are label-style; the constant name
     * differs from its text.
     */
    const val bankToWallet = "Bank To Wallet"
    const val billPayment = "Bill Payments"
    const val billerName = "billerName"
    const val cashierName = "cashierName"
    const val category = "category"
    const val chat = "Chat"
    const val classicView = "Classic View"
    const val close = "Close"
    const val countryOfCitizenshipSelected = "countryOfCitizenshipSelected"
    const val couponClaim = "Coupon Claim"
    /**
     * Each ctl_ constant maps to a phrase beginning with "to "; ctl_taxi_pumi, for example, holds
     * "to Taxi Phumi".
     */
    const val ctl_account = "to Account"
    const val ctl_amk_signup = "to AMK Sign Up"
    const val ctl_billers_list = "to Billers List"
    const val ctl_bills = "to Bills"
    const val ctl_bookmark = "to Bookmarks"
    const val ctl_cash_in_out = "to Cash In and Out"
    const val ctl_chat = "to Chat"
    const val ctl_coupons = "to Coupons"
    const val ctl_deals = "to Deals"
    const val ctl_entertainment = "to Entertainment"
    const val ctl_friends = "to Friends"
    const val ctl_insurance = "to Insurance"
    const val ctl_language = "to Language"
    const val ctl_make_a_transfer = "to Make a Transfer"
    const val ctl_merchant = "to Merchants"
    const val ctl_my_qr = "to My QR"
    const val ctl_pink_packet = "to Pink Packet"
    const val ctl_pink_packet_send = "to Send a Pink Packet"
    const val ctl_receive = "to Receive"
    const val ctl_scan_pay = "to Scan and Pay"
    const val ctl_shopping = "to Shopping"
    const val ctl_statement = "to Statement"
    const val ctl_taxi_pumi = "to Taxi Phumi"
    const val ctl_tickets = "to Tickets"
    const val ctl_top_up = "to Phone Top-Ups"
    const val ctl_transfer_bank = "to Bank Transfer"
    const val ctl_transfer_friend = "to Transfer a Friend"
    const val ctl_transfer_wallet_to_wallet = "to Transfer Wallet to Wallet"
    const val ctl_transport = "to Transport"
    const val ctl_wallets = "to Wallets"
    const val currency = "currency"
    const val date = "date"
    const val deviceDateTime = "deviceDateTime"
    const val deviceId = "deviceId"
    /**
     * This key and the next are capitalized, unlike the camelCase keys around them, so "DOB" and
     * "FirstName" must be matched with exact case.
     */
    const val dob = "DOB"
    const val firstName = "FirstName"
    const val friend = "Friend"
    const val gender = "Gender"
    const val idType = "idType"
    const val isQrScanned = "isQrScanned"
    const val isSuccessful = "isSuccessful"
    const val languageSettings = "Language Settings"
    const val languagetype = "Language Type"
    const val lastName = "LastName"
    const val login = "Login"
    const val maps = "Maps"
    const val merchant = "Merchant"
    const val merchantId = "merchantId"
    const val merchantName = "merchantName"
    /**
     * no and yes hold the paired values "No" and "Yes"; open and close form a similar pair.
     */
    const val no = "No"
    const val offer = "offer"
    const val offers = "Offers"
    const val open = "Open"
    const val operator = "operator"
    /**
     * The only key-style constant whose value starts with a capital letter while its name does
     * not.
     */
    const val paymentToMerchant = "PaymentToMerchant"
    const val phoneNo = "phoneNo"
    const val phoneTopUp = "Phone Top Up"
    const val pictureAttached = "pictureAttached"
    const val pinkPacket = "Pink Packet"
    const val places = "Places"
    const val platform = "platform"
    const val postHardWareId = "postHardWareId"
    const val qrCodeType = "qrCodeType"
    const val receivePayment = "Receive Payment"
    const val register = "Register"
    const val scanPaySmallMerchant = "Scan Pay"
    const val selfieAttached = "selfieAttached"
    const val status = "status"
    const val terminalId = "terminalId"
    const val toLorsaTraFriend = "To Pi Pay Friend"
    const val transactionDetail = "Transaction Detail"
    const val transactionHistory = "Transaction History"
    const val transactionType = "transactionType"
    const val transfer = "Transfer"
    const val uiType = "UI Type"
    const val universalSearch = "Universal Search "
    /**
     * Its value has no space before the equals sign in the source, but it is a label like the
     * others: "Upgrade To Standard Click".
     */
    const val upgradeToStandardClick= "Upgrade To Standard Click"
    const val use = "Use"
    const val userId = "userId"
    const val userProfile = "UserProfile"
    const val wallet = "Wallet"
    const val walletToBank = "Wallet To Bank"
    const val walletToWallet = "Wallet To Wallet"
    const val yes = "Yes"
}
