/*
 * Holds what a payment success screen shows. Amounts and the fee arrive as preformatted strings,
 * next to receiver details and optional shortcut data.
 */
package com.lorsatra.app.android.v3.module.payment

import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction

/**
 * All fields are mutable vars, and only the first six have no default.
 */
class PaymentSuccessUiModel(
    var paymentType: String,
    var amountStr: String,
    var receiverImageUrl: String,
    var receiverImagePlaceholder: Int,
    var receiverName: String,
    var receiverIdentifier: String,
    var transactionId: String? = null,
    var remark: String? = null,
    var enableShortcut: Boolean = true,
    var autoShortcutName: String? = null,
    var shortcutData: FavoritesTransaction? = null,
    var receiverImageUrl2: String? = null,
    var transactionHash: String? = null,
    var feeStr: String? = null,
    var amount2Str: String? = null,
    var autoCloseInSeconds: Long = 0,
    var referenceNo: String? = null,
)
