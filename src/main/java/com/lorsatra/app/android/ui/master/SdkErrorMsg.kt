/*
 * Fixed error message strings: an already-registered fragment, three wallet-block messages and a
 * refused wallet group change text. WALLET_BLOCK3 holds an error code name, not prose.
 */
package com.lorsatra.app.android.ui.master

object SdkErrorMsg {

    const val ALREADY_REGISTER="already registered"
    const val WALLET_BLOCK="Your device has been blocked. Please contact your Customer Service Representative."
    const val WALLET_BLOCK2="Oh! We don\u2019t know what's going on with this phone number. Suggest you check with our call center or your friend directly"
    const val WALLET_BLOCK3="ErrorCode.DEVICE_NOT_ACTIVE"
    const val WALLET_UPDATE_WALLET="Wallet Group Change is not permitted: Pi Pay Standard -> Pi Pay Standard for channel MOBILE and type AD_HOC"
}
