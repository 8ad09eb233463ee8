/*
 * Holds fixed lookup tables that map external bank provider codes and transaction type ids to
 * drawable resources, and answers icon lookups from them. The single instance comes from get().
 * Its lists are built once in the constructor, and the maps are indexed from those lists by key,
 * so a new bank or type only needs a list entry. resolveDrawable goes from a transaction's type
 * string through transactionsMap to a ResolveDrawable holding that type's drawable.
 */
package com.lorsatra.app.android.common

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.history.Transactions

@Suppress("FunctionName", "PrivatePropertyName", "LocalVariableName", "MemberVisibilityCanBePrivate")
class TransactionProviders private constructor() {
    companion object {
        // Singleton instantiation
        private var sInstance: TransactionProviders? = null

        /**
         * Synchronized so two threads calling get() at once cannot each create an instance; the
         * first call builds the tables, and later calls return the same object.
         */
        @JvmStatic
        @Synchronized
        fun get(): TransactionProviders {
            if (sInstance == null) {
                sInstance = TransactionProviders()
            }
            return sInstance!!
        }
    }

    /**
     * providerName is the key in externalBanksMap; name is the display text that
     * resolveDrawableByBankName matches case-insensitively, and that method returns 0 when no name
     * matches.
     */
    internal data class ExternalBank(
            val providerName: String,
            val name: String,
            val drawable: Int
    )

    /**
     * A null drawable marks a type with no local icon; description defaults to null, and none of
     * the listed entries set it.
     */
    data class TransactionType(
            val id: String,
            val drawable: Int?,
            val description: String? = null,
    )

    internal val externalBanks =
        listOf(
            ExternalBank("ABABANK", "ABA Bank", R.drawable.ic_bank_aba),
            ExternalBank("PHILLIPBANK", "Phillip Bank", R.drawable.ic_bank_phillip),
            ExternalBank("SATHAPANABANK", "Sathapana Bank", R.drawable.ic_bank_sathapana),
            ExternalBank("AMRETBANK", "Amret MFI", R.drawable.ic_bank_amret),
            ExternalBank("RHBBANK", "RHB Bank", R.drawable.ic_bank_rhb),
            ExternalBank("HKLBANK", "Hattha Kaksekar Limited.", R.drawable.hattha_bank),
            ExternalBank("BIDCBANK", "BIDC Bank", R.drawable.ic_bank_bidc),
            ExternalBank("ACLEDABANK", "ACLEDA Bank", R.drawable.ic_bank_acleda),
            ExternalBank("SMARTLUYPLC", "SmartLuy", R.drawable.ic_bank_smartluy_plc),
            ExternalBank("KOOKMINBANK", "Kookmin Bank", R.drawable.ic_bank_kookmin),
            ExternalBank("AMKBANK", "AMK MFI", R.drawable.ic_bank_amk),
            ExternalBank("HLBBANK", "Hong Leong Bank", R.drawable.ic_bank_hong_leong)
        )

    /**
     * Lookup by id goes through associateBy, where a repeated id would keep only the last entry;
     * every id in this list is distinct.
     */
    internal val transactionTypes =
        listOf(
            TransactionType("PAYROLL_PAYMENT", R.drawable.ic_payroll_payment),
            TransactionType("MERCHANT_PAYMENT", R.drawable.ic_merchants_default),
            TransactionType("CASH_OUT", R.drawable.ic_cashout),
            TransactionType("CASH_OUT_COMMAND", R.drawable.ic_cashout),
            TransactionType("BILL_PAYMENT", R.drawable.ic_pay_utility_bill_active),
            TransactionType("CASH_IN", R.drawable.ic_cashin),
            TransactionType("RECEIVE_PAYMENT", R.drawable.ic_merchants_default),
            TransactionType("RECEIVE_PAYMENT_AUAM", R.drawable.ic_merchants_default),
            TransactionType("TRANSFER_SENT", R.drawable.pp_profile_icon_default),
            TransactionType("TRANSFER_RECEIVED", R.drawable.pp_profile_icon_default),
            TransactionType("TRANSFER_TO_WALLET", R.drawable.ic_between_wallets_active),

            // From Pink Packets
            TransactionType("PINK_PACKET_CREATE", R.drawable.ic_history_pp_created),
            TransactionType("PINK_PACKET_REFUND", R.drawable.ic_history_pp_refund),

            TransactionType("FUND_TXN_OUT", R.drawable.ic_fund_transfer_out),
            TransactionType("FUND_TXN_IN", R.drawable.ic_fund_transfer_in),
            TransactionType("TOP_UP", null),
            TransactionType("TRANSFER_FROM_WALLET", null),
            TransactionType("TRANSFER_TO_BANK", null),
            TransactionType("TRANSFER_FROM_BANK", null),
            TransactionType("PINK_PACKET_RECEIVED", null),
        )

    // Map external banks with Provider name as key
    internal val externalBanksMap = externalBanks.associateBy { it.providerName }

    /**
     * Keyed by id so resolveDrawable finds a type in one map lookup; for example, "CASH_IN" maps
     * to the entry with R.drawable.ic_cashin.
     */
    internal val transactionsMap = transactionTypes.associateBy { it.id }

    /**
     * Resolve drawable res/img URL based on given transactions
     */
    data class ResolveDrawable(
            val drawableRes: Int? = null,
            val imageUrl: String? = null,
    )

    /**
     * Resolve drawable resource id from given [bankName].
     */
    fun resolveDrawableByBankName(bankName: String) =
        externalBanks.firstOrNull { it.name.equals(bankName, true) }?.drawable ?: 0

    /**
     * Resolve drawable resource id from given [txn].
     *
     * @return null if there's no resolver association for the given transaction
     */
    fun resolveDrawable(txn: Transactions): ResolveDrawable? {
        // A transaction with no type string, or with one not listed in transactionTypes, has no
        // icon and yields null.
        val txnId = txn.transactionType ?: return null
        val txnType = transactionsMap[txnId] ?: return null

        val fallbackDrawable = txnType.drawable

        // For "FUND_TXN_IN" this returns ResolveDrawable(drawableRes =
        // R.drawable.ic_fund_transfer_in) with imageUrl left null; this method never fills
        // imageUrl.
        if (fallbackDrawable != null) return ResolveDrawable(drawableRes = fallbackDrawable)

        // Below are transactions without a local drawable res; they are not implemented.
        if (txnType.id == "TOP_UP") TODO()
        if (txnType.id == "TRANSFER_FROM_WALLET") TODO()
        if (txnType.id == "TRANSFER_TO_BANK") TODO()
        if (txnType.id == "TRANSFER_FROM_BANK") TODO()
        if (txnType.id == "PINK_PACKET_RECEIVED") TODO()

        return null
    }
}
