/*
 * Holds a fixed table of banks and looks up entries by transfer mode or by originator code. Each
 * lookup scans BANKS_ITEMS in array order. That order therefore sets the order of the returned
 * lists, and it decides which bank wins when two entries share a code. Alias pairs let one bank
 * answer to more than one code.
 */
package com.lorsatra.app.android.common.bank

import com.lorsatra.app.android.R
import kotlin.jvm.JvmStatic

object BanksProvider {
    /**
     * Java sees this as a static field. Array order is the order that lookups follow, and only the
     * PLB entry carries aliases.
     */
    @JvmField
    val BANKS_ITEMS = arrayOf(
        Bank(
            R.drawable.ic_bank_amk, R.string.title_bank_amk,
            BankOriginator("AMKBANK", "AMK"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.ic_bank_amret, R.string.title_bank_amret,
            BankOriginator("AMRETBANK", "AMRET"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_INTERNAL
        ),
        Bank(
            R.drawable.ic_bank_aba, R.string.title_bank_aba,
            BankOriginator("ABABANK", "ABA"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.ic_bank_sathapana, R.string.title_bank_sathapana,
            BankOriginator("SATHAPANABANK", "SATHAPANA"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.ic_bank_rhb, R.string.title_bank_rhb,
            BankOriginator("RHBBANK", "RHB"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.ic_bank_hong_leong, R.string.title_bank_hlb,
            BankOriginator("HLBBANK", "HLB"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.ic_bank_kookmin, R.string.title_bank_kookmin,
            BankOriginator("KOOKMINBANK", "KOOKMIN"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.ic_bank_smartluy_plc, R.string.title_bank_cashrewards,
            BankOriginator("CASHREWARDS", "CASHREWARDS"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.ic_bank_bidc, R.string.title_bank_bidc,
            BankOriginator("BIDCBANK", "BIDC"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.hattha_bank, R.string.title_bank_hkl,
            BankOriginator("HKLBANK", "HKL"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        ),
        Bank(
            R.drawable.ic_bank_acleda, R.string.title_bank_acleda,
            BankOriginator("ACELDABANK", "ACLEDA"),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_INTERNAL
        ),
        Bank(
            R.drawable.ic_bank_phillip, R.string.title_bank_plb,
            BankOriginator("PLBBANK", "PLB"),
            originatorAliases = listOf(BankOriginator("PHILLIPBANK", "PHILLIP")),
            transferMode = Bank.TRANSFER_MODE_EXTERNAL_ONLY
        )
    )

    @JvmStatic
    fun getByTransferMode(@BankTransferModeDef transferMode: Int): List<Bank> {
        val accounts = mutableListOf<Bank>()
        for (item in BANKS_ITEMS) {
            // Equality is exact, not a bit test. EXTERNAL_INTERNAL banks always pass, and other
            // banks pass only when their mode equals the argument. EXTERNAL_ONLY therefore yields
            // twelve banks: ten external-only plus AMRET and ACLEDA. INTERNAL_ONLY yields just
            // AMRET and ACLEDA.
            if (item.transferMode == Bank.TRANSFER_MODE_EXTERNAL_INTERNAL || item.transferMode == transferMode) {
                accounts.add(item)
            }
        }
        return accounts
    }

    @JvmStatic
    fun findByInternalOriginator(internal: String): Bank? {
        for (item in BANKS_ITEMS) {
            // The primary code is checked first, then any alias. The == true treats a null alias
            // list as no match. The result is the first hit, or null; for example "PHILLIPBANK"
            // finds the PLB entry.
            if (item.originator.internal == internal || item.originatorAliases?.any { it.internal == internal } == true) {
                return item
            }
        }
        return null
    }

    @JvmStatic
    fun findByExternalOriginator(external: String): Bank? {
        for (item in BANKS_ITEMS) {
            // This matches findByInternalOriginator but uses external codes. "PLB" and "PHILLIP"
            // both find the PLB entry, while "plb" gives null because String equality is
            // case-sensitive.
            if (item.originator.external == external || item.originatorAliases?.any { it.external == external } == true) {
                return item
            }
        }
        return null
    }

}
