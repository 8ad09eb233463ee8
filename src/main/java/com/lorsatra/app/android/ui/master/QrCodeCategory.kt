/*
 * Seven QR code category strings. Five contain Khqr and four begin with LorsaTra, so the two
 * groups overlap.
 */
package com.lorsatra.app.android.ui.master

object QrCodeCategory {
    const val KHQR_SOLO_MERCHANT="KhqrSoloMerchant"
    const val KHQR_CORPORATE_MERCHANT="KhqrCorporateMerchant"
    const val LORSATRA_KHQR_MERCHANT="LorsaTraKhqrMerchant"
    const val KHQR_REMITTANCE="KhqrRemittance"
    const val LORSATRA_KHQR_AUAM="LorsaTraKhqrAuam"
    const val LORSATRA_MERCHANT="LorsaTraMerchant"
    const val LORSATRA_AUAM="LorsaTraAuam"
}
