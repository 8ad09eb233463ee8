/*
 * Category strings for scanned QR codes and checks that group them. Each check is a plain equality
 * test against the constants, so unknown strings fail every check. The groups overlap.
 * LORSATRA_AUAM counts as old and as an AUAM. LORSATRA_OLD_AUAM counts as old and as a merchant.
 * The two LorsaTra KHQR categories count as both LorsaTra and KHQR. genericReceiverIcon maps only
 * the three non-LorsaTra KHQR categories to their own drawables.
 */
package com.lorsatra.app.android.common

import com.lorsatra.app.android.R
import kotlin.jvm.JvmStatic

const val LORSATRA_AUAM = "LorsaTraAuam"
const val LORSATRA_OLD_AUAM = "LorsaTraMerchant"
const val LORSATRA_KHQR_AUAM = "LorsaTraKhqrAuam"
const val LORSATRA_KHQR_MERCHANT = "LorsaTraKhqrMerchant"
const val KHQR_SOLO_MERCHANT = "KhqrSoloMerchant"
const val KHQR_REMITTANCE = "KhqrRemittance"
const val KHQR_CORPORATE_MERCHANT = "KhqrCorporateMerchant"

object QrCodeUtils {

    /**
     * LORSATRA_AUAM counts as old here and also as a plain LorsaTra QR below.
     */
    @JvmStatic
    fun isLorsaTraOldQr(qrCodeCategory: String) =
        (qrCodeCategory == LORSATRA_AUAM) || (qrCodeCategory == LORSATRA_OLD_AUAM)

    /**
     * True for four categories: LORSATRA_AUAM, LORSATRA_KHQR_AUAM, LORSATRA_OLD_AUAM and
     * LORSATRA_KHQR_MERCHANT.
     */
    @JvmStatic
    fun isLorsaTraQr(qrCodeCategory: String) =
        isLorsaTraAuam(qrCodeCategory) || isLorsaTraMerchant(qrCodeCategory)

    /**
     * Includes the KHQR AUAM, so isLorsaTraKhqrAuam implies this check.
     */
    @JvmStatic
    fun isLorsaTraAuam(qrCodeCategory: String) =
        (qrCodeCategory == LORSATRA_AUAM) || (qrCodeCategory == LORSATRA_KHQR_AUAM)

    /**
     * LORSATRA_OLD_AUAM counts as a merchant, not an AUAM.
     */
    @JvmStatic
    fun isLorsaTraMerchant(qrCodeCategory: String) =
        (qrCodeCategory == LORSATRA_OLD_AUAM) || (qrCodeCategory == LORSATRA_KHQR_MERCHANT)

    @JvmStatic
    fun isLorsaTraKhqrAuam(qrCodeCategory: String) = qrCodeCategory == LORSATRA_KHQR_AUAM

    @JvmStatic
    fun isLorsaTraKhqrMerchant(qrCodeCategory: String) = qrCodeCategory == LORSATRA_KHQR_MERCHANT

    @JvmStatic
    fun isKhqrSoloMerchant(qrCodeCategory: String) = qrCodeCategory == KHQR_SOLO_MERCHANT

    @JvmStatic
    fun isKhqrRemittance(qrCodeCategory: String) = qrCodeCategory == KHQR_REMITTANCE

    @JvmStatic
    fun isKhqrCorporateMerchant(qrCodeCategory: String) =
        qrCodeCategory == KHQR_CORPORATE_MERCHANT

    /**
     * True for every KHQR category, but false for LORSATRA_AUAM and LORSATRA_OLD_AUAM.
     */
    @JvmStatic
    fun isKhqr(qrCodeCategory: String) =
        isLorsaTraKhqrAuam(qrCodeCategory)
                || isLorsaTraKhqrMerchant(qrCodeCategory)
                || isKhqrSoloMerchant(qrCodeCategory)
                || isKhqrRemittance(qrCodeCategory)
                || isKhqrCorporateMerchant(qrCodeCategory)

    /**
     * For example, KHQR_REMITTANCE gives ic_remittance, while LORSATRA_KHQR_MERCHANT or an empty
     * string gives ic_merchants_default.
     */
    @JvmStatic
    fun genericReceiverIcon(qrCodeCategory: String): Int {
        // LorsaTra categories and unknown strings share the default merchant icon.
        return when (qrCodeCategory) {
            KHQR_REMITTANCE -> R.drawable.ic_remittance
            KHQR_SOLO_MERCHANT -> R.drawable.ic_solomerchant
            KHQR_CORPORATE_MERCHANT -> R.drawable.ic_corporatemerchant
            else -> R.drawable.ic_merchants_default
        }
    }
}
