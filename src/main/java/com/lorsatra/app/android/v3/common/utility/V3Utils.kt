/*
 * Stateless display helpers: they format amounts, phone and wallet numbers, timestamps, card
 * numbers and countdowns, parse numeric text, classify wallets by type name, pick a default wallet
 * by currency, and run platform actions such as copying to the clipboard or opening the dialer.
 * The phone helpers run a number through Utils.getFormattedNumberForDisplay and then rewrite its
 * "+855(0)" prefix. Both hotline entry points share one private overload, and no state is kept
 * between calls.
 */
package com.lorsatra.app.android.v3.common.utility

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType
import com.lorsatra.app.android.common.Utils
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

object V3Utils {
    /**
     * Rounds to two places via Utils.toDecimalPoints, then decides on trailing zeros: an explicit
     * flag wins, otherwise a currency forces decimals only for USD, and with neither the rounded
     * text is left as is. With "khr", "12.00" becomes "12 KHR"; with "usd", a result without a
     * point gets ".00", giving "12.00 USD".
     */
    @JvmOverloads
    fun formatNumber(value: Double, currency: String? = null, showDecimalForInteger: Boolean? = null): String {
        var result = Utils.toDecimalPoints(value, 2, true)
        var shouldShowDecimalForInteger = showDecimalForInteger
        if (currency != null && shouldShowDecimalForInteger == null) {
            shouldShowDecimalForInteger = "USD".equals(currency, true)
        }

        if (shouldShowDecimalForInteger == true) {
            if (!result.contains(".")) {
                result += ".00"
            }
        } else if (shouldShowDecimalForInteger == false) {
            if (result.endsWith(".00")) {
                result = result.replace(".00", "")
            }
        }

        if (currency != null) {
            result += " ${currency.uppercase()}"
        }
        return result
    }

    fun formatNumberWithoutRound(value: Double): String {
        // Double.toString switches to exponent notation for very large or small values, so those
        // are rewritten in plain digits, e.g. 1.0E7 becomes "10000000".
        var valueString = value.toString().let { if (it.contains("E")) BigDecimal.valueOf(value).toPlainString() else it }

        // If the value has no fraction just return the int
        if (valueString.endsWith(".0") || valueString.contains(".00")) {
            return value.toInt().toString()
        }

        // Try to get the first two decimal
        val pointIndex = valueString.indexOf(".")
        if (pointIndex < 0) {
            return valueString
        }
        // Truncates rather than rounds: 3.14159 gives "3.14", while 2.5 is shorter than two
        // decimals and stays "2.5".
        if (valueString.length > (pointIndex + 2)) {
            valueString = valueString.substring(0, pointIndex + 3)
        }
        return valueString
    }

    /**
     * Null, empty or unparsable text yields null; "1,234.5" gives 1234.5.
     */
    fun numberFromString(str: String?): Double? {
        if (TextUtils.isEmpty(str)) {
            return null
        }
        // Remove thousand separator
        return str!!.replace(",", "").toDoubleOrNull()
    }

    /**
     * Same rules as numberFromString, but a BigDecimal keeps the exact decimal digits of the
     * input.
     */
    fun decimalFromString(str: String?): BigDecimal? {
        if (TextUtils.isEmpty(str)) {
            return null
        }
        // Remove thousand separator
        return str!!.replace(",", "").toBigDecimalOrNull();
    }

    /**
     * Shows the local form, with a leading "0" in place of the country prefix.
     */
    fun formatPhoneNumber(number: String?): String {
        if (TextUtils.isEmpty(number)) {
            return ""
        }
        val formatted = Utils.getFormattedNumberForDisplay(number)
        return formatted.replace("+855(0)", "0");
    }

    /**
     * Wallet numbers keep the country code, written as "855 " instead of "+855(0)".
     */
    fun formatWalletNumber(number: String?): String {
        if (TextUtils.isEmpty(number)) {
            return ""
        }
        val formatted = Utils.getFormattedNumberForDisplay(number)
        return formatted.replace("+855(0)", "855 ");
    }

    fun getPhoneNumberWithCountryCodeAndPlusFromInput(input: String?): String {
        if (TextUtils.isEmpty(input)) {
            return ""
        }
        return "+855" + getPhoneNumberWithoutCountryCodeAndZeroFromInput(input);
    }

    /**
     * Only the literal "(0)" is removed; spaces and other characters pass through.
     */
    fun getPhoneNumberWithoutCountryCodeAndZeroFromInput(input: String?): String {
        if (TextUtils.isEmpty(input)) {
            return ""
        }
        return input!!.replace("(0)", "")
    }

    /**
     * Uses the default locale and time zone with a twelve-hour clock; a null date means now.
     */
    fun formatDate(date: Date? = null): String {
        return SimpleDateFormat("MMM dd, yyyy hh:mm a").format(date ?: Date())
    }

    fun getDisplaySourceWalletAndName(context: Context): String {
        return formatWalletNumber(Utils.getMobileNo(context)) + " (" + Utils.getCustomerFullName(context) + ")"
    }

    fun getDisplayPhoneNumber(context: Context): String {
        return formatPhoneNumber(Utils.getMobileNo(context))
    }

    /**
     * Returns the first wallet whose currency matches ignoring case, with other element types
     * never matching non-null currency. When nothing matches, including an empty list, it returns
     * 0, so callers must check the list size.
     */
    fun getDefaultWalletIndex(context: Context, wallets: List<Any>, preferredCurrency: String? = null): Int {
        val currency = preferredCurrency ?: Utils.getCurrency(context)

        wallets.forEachIndexed { index, wallet ->
            val isoCurrencyCode = when (wallet) {
                is CustomerLorsaTraWallet -> wallet.isoCurrencyCode
                is WalletPaymentInstrument -> wallet.balance?.currencyCode
                else -> null
            }
            if (isoCurrencyCode.equals(currency, true)) {
                return index
            }
        }
        return 0
    }

    /**
     * Each wallet check compares an enum constant's name with the wallet's type name, ignoring
     * case.
     */
    fun isPayrollWalletKhr(wallet: CustomerLorsaTraWallet): Boolean {
        return LorsaTraWalletType.PAYROLL_KHR.name.equals(wallet.lorsatraWalletTypeName, true)
    }

    fun isPayrollWalletUsd(wallet: CustomerLorsaTraWallet): Boolean {
        return LorsaTraWalletType.PAYROLL_USD.name.equals(wallet.lorsatraWalletTypeName, true)
    }

    fun isPayrollWallet(wallet: CustomerLorsaTraWallet): Boolean {
        return isPayrollWalletKhr(wallet) || isPayrollWalletUsd(wallet)
    }

    fun isTransactionWalletKhr(wallet: CustomerLorsaTraWallet): Boolean {
        return LorsaTraWalletType.TRANSACTION_KHR.name.equals(wallet.lorsatraWalletTypeName, true)
    }

    fun isTransactionWalletUsd(wallet: CustomerLorsaTraWallet): Boolean {
        return LorsaTraWalletType.TRANSACTION_USD.name.equals(wallet.lorsatraWalletTypeName, true)
    }

    fun isTransactionWallet(wallet: CustomerLorsaTraWallet): Boolean {
        return isTransactionWalletKhr(wallet) || isTransactionWalletUsd(wallet)
    }

    /**
     * Shows at most the first eight characters.
     */
    fun getDisplayTransactionHash(hash: String?): String {
        if (hash == null) {
            return ""
        }
        return if (hash.length <= 8) hash else hash.substring(0, 8)
    }

    /**
     * Cycles through seven placeholders, so row 9 gets the third; rowIndex must be non-negative.
     */
    fun getContactPlaceHolder(rowIndex: Int): Int {
        return arrayOf(
            R.drawable.v3_ic_person1,
            R.drawable.v3_ic_person2,
            R.drawable.v3_ic_person3,
            R.drawable.v3_ic_person4,
            R.drawable.v3_ic_person5,
            R.drawable.v3_ic_person6,
            R.drawable.v3_ic_person7
        )[rowIndex % 7]
    }

    fun formatCountdownTime(seconds: Int): String {
        // 125 gives "2m 5s", 45 gives "45s".
        return (if (seconds >= 60) ("${seconds / 60}m ") else "") + "${seconds % 60}s"
    }

    @JvmStatic
    fun copyToClipboard(context: Context, data: CharSequence, label: CharSequence? = null) {
        val clip = ClipData.newPlainText(label ?: "data", data)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
    }

    fun fileToBase64(file: File): String {
        // The whole file is read into memory, and NO_WRAP keeps the output on one line.
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }

    @JvmStatic
    fun dialCustomerHotline(context: Context) {
        dialCustomerHotline(context, R.string.customer_care_hot_line)
    }

    @JvmStatic
    fun dialCustomerHotline2(context: Context) {
        dialCustomerHotline(context, R.string.customer_care_hot_line2)
    }

    /**
     * The configured number has its spaces removed and its first character dropped before "+855"
     * is prepended. For example, "012 345 678" becomes "tel:+85512345678". ACTION_DIAL only opens
     * the dialer and does not place the call.
     */
    private fun dialCustomerHotline(context: Context, phoneStringId: Int) {
        val phone = context.getString(phoneStringId).replace(" ", "").substring(1)
        val uri = "tel:+855$phone"
        val callPhoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
        context.startActivity(callPhoneIntent)
    }

    /**
     * A six-character input reads characters 2–3 as the year and 4–5 as the month. Other input is
     * split on "-" and shown as second part over first. Input that cannot be read this way, such
     * as text without a hyphen, returns "N/A".
     */
    fun getVirtualCardFormatDate(input: String): String {
        try {
            return if (input.length == 6) {
                val year = input.substring(2, 4)
                val month = input.substring(4, 6)
                "$month/$year"
            } else {
                val split = input.split("-")
                "${split[1]}/${split[0]}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "N/A"
        }
    }

    fun formatCardNumber(cardNumber: String): String {
        // Groups of four joined by spaces; a length that is not a multiple of four leaves a
        // shorter final group.
        return cardNumber.chunked(4).joinToString(" ")
    }

    /**
     * Only the last four characters are shown, whatever the input length.
     */
    fun maskCardNumber(cardNumber: String): String {
        return "**** **** **** ${cardNumber.takeLast(4)}"
    }
}
