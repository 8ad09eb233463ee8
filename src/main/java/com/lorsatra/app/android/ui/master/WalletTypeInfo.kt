/*
 * Derives wallet display data from strings: a currency from a wallet description, and background
 * drawables from a currency code or a wallet type name. Each lookup has a default branch, so null
 * or unmatched input still gets a value.
 */
package com.lorsatra.app.android.ui.master

import com.lorsatra.app.android.R
import java.util.Locale

object WalletTypeInfo {
    @JvmStatic
    fun getCurrency(
        instrumentDescription: String?
    ): String {
        var currency = "USD"

        // Matching ignores case, so "usd hold wallet" gives USD, while null matches nothing and
        // gives KHR.
        if (WalletType.USD.equals(instrumentDescription,true)
            || WalletType.USD_HOLD.equals(instrumentDescription,true)
            || WalletType.USD_PAYROLL.equals(instrumentDescription,true)
        )
            currency = "USD"
        else
            // every non-USD wallet, known or not, is treated as KHR
            currency = "KHR"

        return currency
    }

    @JvmStatic
    fun getWalletColor(currencyCode: String?): Int {
        // Comparison is exact and case-sensitive, so "khr", CNY, POINT and null all get the third
        // background.
        return when (currencyCode) {
            CurrencyType.KHR -> R.drawable.bg_wallet_type1
            CurrencyType.USD -> R.drawable.bg_wallet_type2
            else -> R.drawable.bg_wallet_type3
        }

    }

    @JvmStatic
    fun getWalletBgNew(lorsatraWalletTypeName: String?): Int {
        // Uppercasing lets "payroll_khr" match PAYROLL_KHR. Null and any unlisted name fall to the
        // USD background.
        return when(lorsatraWalletTypeName?.uppercase(Locale.getDefault())){
            "TRANSACTION_KHR"->R.drawable.v3_bg_wallet_khr
            "PAYROLL_KHR"->R.drawable.v3_bg_wallet_khr_payroll
            "PAYROLL_USD"->R.drawable.v3_bg_wallet_usd_payroll
            "COUPON"->R.drawable.v3_bg_wallet_coupon
            "POINT_KHR"->R.drawable.v3_bg_wallet_cashback
            else->R.drawable.v3_bg_wallet_usd
        }
    }
}
