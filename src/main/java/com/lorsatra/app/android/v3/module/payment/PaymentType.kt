/*
 * Names the eight payment kinds as constants in a fixed order.
 */
package com.lorsatra.app.android.v3.module.payment

enum class PaymentType {
    BILL,
    PHONE_TOP_UP,
    P2P_TRANSFER,
    KHQR,
    BANK_TRANSFER,
    INCOMING_BANK_TRANSFER,
    OWN_WALLET,
    ALIPAY_REMITTANCE,
}
