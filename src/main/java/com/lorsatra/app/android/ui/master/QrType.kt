/*
 * QR type strings: hybrid and static forms for OTC and receiver, plus dynamic.
 */
package com.lorsatra.app.android.ui.master

object QrType {
    const val OTC_HYBRID="OtcHybrid"
    const val RECEIVER_HYBRID="ReceiverHybrid"
    const val RECEIVER_STATIC="ReceiverStatic"
    const val OTC_STATIC="OtcStatic"
    const val DYNAMIC="Dynamic"
}
