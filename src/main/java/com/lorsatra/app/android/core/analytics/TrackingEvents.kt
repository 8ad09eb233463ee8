/*
 * Constant event names for user-interaction tracking, covering install and launch, login, wallet
 * and payments, transfers, friends and chat, business profiles, merchant lists, offers and
 * settings views. Values are readable phrases with spaces, capitals, slashes and hyphens, so a
 * caller gets exactly the text written here; changing any character, even a space, yields a
 * different event name wherever it is sent.
 */
package com.lorsatra.app.android.core.analytics

/**
 * All tracking events we use to analyse from user interaction perspective.
 */
object TrackingEvents {
  const val APP_INSTALLED = "App installed"
  const val APP_UNINSTALL = "App uninstall"
  const val CHANGE_LANGUAGE = "Change language"
  const val SHARE_PI_PAY_APP = "Share Pi Pay app"
  const val APP_LAUNCHED = "App launched"
  const val LOGIN_BY_OTP = "Login by OTP"
  const val REGISTER_ACCOUNT = "Register account"
  const val VIEW_WALLET_BALANCE = "View wallet balance"
  const val VIEW_TRANSACTION_HISTORY = "View transaction history"
  const val SCAN_TO_PAY = "Scan to Pay"
  /**
   * One name covers both payment methods joined by the slash, so it does not tell wallet from PIN.
   */
  const val PAYMENT_USING_WALLET_PIN = "Payment using Wallet/PIN"
  /**
   * A single name is used for both turning Quick Pay on and turning it off.
   */
  const val ENABLE_DISABLE_QUICK_PAY = "Enable/ Disable Quick Pay"
  const val PAYMENT_USING_QUICK_PAY = "Payment using Quick Pay"
  const val SCAN_TO_TRANSFER_MONEY = "Scan to transfer money"
  const val DOWNLOAD_AUAM_QR_CODE = "Download AUAM QR code"
  const val SHARE_AUAM_QR_CODE = "Share AUAM QR code"
  const val BETWEEN_OWN_WALLET = "Between own wallet"
  /**
   * The constant name splits the digits with underscores, while the value is written P2P.
   */
  const val P_2_P_TRANSFER = "P2P Transfer"
  const val CREATE_PINK_PACKET = "Create Pink Packet"
  const val RECEIVE_PINK_PACKET = "Receive Pink Packet"
  const val PAYROLL_TO_WALLET = "Payroll to wallet"
  const val VIEW_CASH_IN_OUT_AND_PAYMENT_PLACES = "View cash in/out and payment places"
  const val TRANSFER_TO_BANK_E_WALLET = "Transfer to Bank/ E-Wallet"
  const val TRANSFER_FROM_BANK = "Transfer from Bank"
  const val PAY_A_BILL = "Pay a bill"
  const val PHONE_TOP_UP = "Phone Top-Up"
  const val VIEW_QR_CODE = "View QR code"
  const val SCAN_TO_ADD_FRIEND = "Scan to add friend"
  const val CREATE_A_SHORTCUT = "Create a Shortcut"
  const val ADD_FRIEND = "Add friend"
  const val ACCEPT_REJECT_FRIEND_REQUEST = "Accept/reject friend request"
  const val VIEW_FRIEND_LIST = "View friend list"
  const val GLOBAL_SEARCH = "Global search"
  const val CREATE_BUSINESS_PROFILE = "Create business profile"
  const val EDIT_BUSINESS_PROFILE = "Edit business profile"
  const val ENABLE_DISABLE_BUSINESS_PROFILE = "Enable/ Disable business profile"
  const val HASHTAG = "Hashtag"
  const val VIEW_CHAT_ROOM = "View chat room"
  const val CREATE_NEW_GROUP_CHAT = "Create new group chat"
  const val VIEW_NOTIFICATION = "View notification"
  const val VIEW_SHORTCUT = "View Shortcut"
  const val VIEW_PLACE = "View place"
  const val CLAIM_COUPON = "Claim coupon"
  const val VIEW_COUPON = "View coupon"
  /**
   * These six names share the prefix "View merchant list- " and differ only in the category after
   * it.
   */
  const val VIEW_MERCHANT_LIST_INSURANCE = "View merchant list- insurance"
  const val VIEW_MERCHANT_LIST_ENTERTAINMENT = "View merchant list- entertainment"
  const val VIEW_MERCHANT_LIST_TICKETS = "View merchant list- tickets"
  const val VIEW_MERCHANT_LIST_TRANSPORTATION = "View merchant list- transportation"
  const val VIEW_MERCHANT_LIST_FOOD_DELIVERY = "View merchant list- food delivery"
  const val VIEW_MERCHANT_LIST_SHOPPING = "View merchant list- shopping"
  const val EXPERIENCE_CARD = "Experience Card"
  const val UPGRADE_ACCOUNT_TYPE = "Upgrade account type"
  const val VIEW_LOTTERY_PAGE = "View Lottery page"
  const val VIEW_OFFER = "View offer"
  const val VIEW_SETTING = "View setting"
  /**
   * The value here is "View Pi Pay app info", with the same wording as the share event above.
   */
  const val VIEW_PI_PAY_APP_INFO ="View Pi Pay app info"
  const val VIEW_POLICIES_INFO = "View policies info"
  const val VIEW_CUSTOMER_CONTACT_SUPPORT_INFO = "View customer contact support info"
}
