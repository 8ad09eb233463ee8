/*
 * Builds an Epoxy list of saved shortcuts from customer favourite groups: one header model for
 * each non-empty sub-type and one item model for each shortcut that can be mapped. buildModels
 * walks three nested levels. Groups are sorted by shortcutType, sub-type lists by subType, and
 * shortcuts newest first. At each level it derives labels through getGroupTitle, getHeader and the
 * companion's mapShortcutData. The companion's fixed maps turn wallet codes, group types and
 * sub-types into display strings and icons. Item listeners read the controller's callback fields
 * only when tapped, so callbacks assigned after models are built still take effect.
 */
package com.lorsatra.app.android.epoxy.controller

import android.content.Context
import android.text.TextUtils
import com.airbnb.epoxy.Typed2EpoxyController
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.favorites.CustomerFavourites
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.api.model.favorites.Favorites
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.epoxy.model.shortcutHeader
import com.lorsatra.app.android.epoxy.model.shortcutItem
import okhttp3.internal.toImmutableList

/**
 * The two typed inputs arrive together through setData(items, isLoading), which triggers
 * buildModels.
 */
class UserShortcutController(private val context: Context) : Typed2EpoxyController<List<CustomerFavourites>, Boolean>() {

    /**
     * Passing null removes the callback, and taps on items then do nothing.
     */
    fun setOnItemClick(value: ((CustomerShortcut) -> Unit)?) { onItemClick = value }

    fun setOnItemLongClick(value: ((CustomerShortcut) -> Unit)?) { onItemLongClick = value }

    /**
     * The JVM setter is renamed because the default name, setOnItemClick, would clash with the
     * explicit setOnItemClick function's JVM signature.
     */
    @set:JvmName("onItemClick") var onItemClick: ((CustomerShortcut) -> Unit)? = null
    @set:JvmName("onItemLongClick") var onItemLongClick: ((CustomerShortcut) -> Unit)? = null

    /**
     * Holds the display slots for one shortcut. When isNameHidden is true, buildModels sets the
     * name only if the shortcut has no image path.
     */
    private data class ShortcutItemData(
            val title: String?,
            val name: String?,
            val amount: String?,
            val description: String?,
            val fallbackIconRes: Int? = null,
            val isNameHidden: Boolean = false
    )

    companion object {

        /**
         * Maps wallet type codes to labels. parseTransferString shows unknown codes as they are.
         */
        private val walletsMap = mapOf(
                "TRANSACTION_USD" to "USD Wallet",
                "TRANSACTION_KHR" to "KHR Wallet",
                "PAYROLL_USD" to "USD Payroll Wallet",
                "PAYROLL_KHR" to "KHR Payroll Wallet"
        )

        /**
         * Only the TRANSFER group has a title. Headers in other groups get no group prefix.
         */
        private val groupTitlesMap = mapOf(
                "TRANSFER" to R.string.transfers
        )

        /**
         * Maps sub-type to a pair of title string and header icon. A sub-type missing here shows
         * its raw code as the header title and has no icon.
         */
        private val shortcutsMap = mapOf(
                "TO_BANK_TRANSFER" to (R.string.to_bank to R.drawable.ic_bank_account_active),
                "FROM_BANK_TRANSFER" to (R.string.from_bank to R.drawable.ic_from_bank_account_active),
                "WALLET_TO_WALLET_TRANSFER" to (R.string.wallet_to_wallet to R.drawable.ic_between_wallets_active),
                "P2P_TRANSFER" to (R.string.to_person to R.drawable.ic_to_friend_active),
                "PHONE_TOP_UP" to (R.string.mobile_topup to R.drawable.ic_phone_top_up_active),
                "UTILITY_PAYMENT" to (R.string.bill_payments to R.drawable.ic_pay_utility_bill_active),
                ShortcutSubType.ENTERTAINMENT_PAYMENT.name to
                        (R.string.entertainment_payments to R.drawable.ic_menu_entertainment),
                ShortcutSubType.ALIPAY_REMITTANCE.name to
                        (R.string.transfer_international_remittance to R.drawable.ic_bank_account_active)
        )

        /**
         * Returns null when the shortcut has no favTransaction or an unrecognised sub-type.
         * buildModels then skips that item.
         */
        private fun mapShortcutData(context: Context, item: CustomerShortcut): ShortcutItemData? {

            val favTransaction = item.favTransaction ?: return null

            val title = favTransaction.favoriteName

            // Currency code plus the formatted amount, e.g. currencyCode "USD" and amount
            // "1,250.5" give "USD " followed by Utils.toDecimalPoints(1250.5, 2, true). An
            // unparsable or null amount makes the whole value null, even when a currency is
            // present.
            val amountStr = "${(favTransaction.currencyCode ?: "")}"
                .run {
                    if (formatAmountString(favTransaction.amount).isNullOrEmpty()) {
                        null
                    } else {
                        plus(" ").plus("${formatAmountString(favTransaction.amount)}")
                    }
                }

            // Each branch decides which transaction fields go into the name, amount and
            // description slots.
            return when (item.shortcutSubType) {
                "TO_BANK_TRANSFER", "FROM_BANK_TRANSFER" -> {

                    val name = favTransaction.bankName
                    val desc = favTransaction.accNo

                    // For bank transfers, the bank name is the hideable name and the account
                    // number is the description.
                    ShortcutItemData(title, name, amountStr, desc, null, true)
                }
                "WALLET_TO_WALLET_TRANSFER" -> {

                    // For example, "TRANSACTION_USD" and "PAYROLL_KHR" give "USD Wallet to KHR
                    // Payroll Wallet".
                    val name = parseTransferString(favTransaction)
                    val desc = formatAmountString(favTransaction.fromAmount)
                            ?.let { (favTransaction.fromCurrency ?: "") + " " + it }

                    // This branch ignores amountStr. The amount slot shows fromCurrency with
                    // fromAmount, and the route string becomes the description.
                    ShortcutItemData(title, null, desc, name, null, false)
                }
                "P2P_TRANSFER" -> {
                    // A missing friend or phone leaves the description null.
                    val name =
                            favTransaction.friend?.phone1?.let { Utils.getFormattedNumberForDisplay(it) }

                    // The default profile icon is used as the fallback instead of the header's
                    // sub-type icon.
                    ShortcutItemData(
                            title,
                            null,
                            amountStr,
                            name,
                            R.drawable.pp_profile_icon_default,
                            false
                    )
                }
                "PHONE_TOP_UP" -> {

                    val name = Utils.getFormattedNumberForDisplay(favTransaction.mobileNo)

                    ShortcutItemData(title, null, amountStr, name, null, false)
                }
                "UTILITY_PAYMENT" -> {

                    // The utility payee type's name is the hideable name, like the bank name in
                    // bank transfers.
                    val name = favTransaction.payeeType?.name
                    val desc = favTransaction.accNo

                    ShortcutItemData(title, name, amountStr, desc, null, true)
                }
                ShortcutSubType.ENTERTAINMENT_PAYMENT.name -> {
                    // The denomination comes from the JSON in item.data, not from favTransaction.
                    val transaction: FavoritesTransaction? =
                            GsonProvider.getShared().fromJson(item.data, FavoritesTransaction::class.java)
                    val desc = transaction?.denomination

                    ShortcutItemData(title, null, amountStr, desc, null, false)
                }
                ShortcutSubType.ALIPAY_REMITTANCE.name -> {

                    val bankName = favTransaction.bankName
                    ShortcutItemData(title, null, amountStr, bankName, null, false)
                }
                else -> return null
            }
        }

        private fun parseTransferString(favTransaction: FavoritesTransaction?): String? {
            // Returns null if either wallet type is missing, so no half-built route appears.
            favTransaction ?: return null
            val fromWalletTypeName = favTransaction.fromWalletTypeName ?: return null
            val toWalletTypeName = favTransaction.toWalletTypeName ?: return null

            val fromName = walletsMap[fromWalletTypeName] ?: fromWalletTypeName
            val toName = walletsMap[toWalletTypeName] ?: toWalletTypeName
            return "$fromName to $toName"
        }

        private fun formatAmountString(amount: String?): String? {
            // Commas are stripped first so "1,000" parses as 1000.0. Non-numeric text yields null.
            val replacedAmount = amount?.replace(",", "")
            return replacedAmount?.toDoubleOrNull()?.let { Utils.toDecimalPoints(it, 2, true) }
        }
    }


    override fun buildModels(items: List<CustomerFavourites>?, isLoading: Boolean) {

        // A null list builds no models.
        items ?: return

        // Sorting every level gives a stable order between rebuilds. With sortedBy, null keys come
        // first.
        items
                .sortedBy { it.shortcutType }

                .forEach { customerFavorite ->

                    val groupHeader = getGroupTitle(customerFavorite)

                    customerFavorite.favouriteList
                            ?.toImmutableList()
                            ?.sortedBy { it.subType }
                            ?.forEach { item ->

                                val header = getHeader(groupHeader, item)

                                // Newest shortcuts appear first within each sub-type.
                                item.customerShortcutList
                                        ?.toImmutableList()
                                        ?.sortedByDescending { it.createdDatetime }
                                        ?.apply {
                                            // The header is added before the items so it sits
                                            // above them. The header title doubles as its model
                                            // id.
                                            if (isNotEmpty()) {
                                                shortcutHeader {
                                                    id(header.first)
                                                    title(header.first)
                                                    drawableStart(header.second)
                                                }
                                            }
                                        }
                                        ?.forEach {
                                            // Shortcuts that mapShortcutData cannot map are left
                                            // out of the list.
                                            val data = mapShortcutData(context, it) ?: return@forEach
                                            shortcutItem {
                                                id(it.customerShortcutId)
                                                title(data.title)
                                                // The item's own fallback icon takes precedence over
                                                // the sub-type header icon.
                                                fallbackIconRes(data.fallbackIconRes ?: header.second)
                                                // With isNameHidden, the name is set only when
                                                // imagePath is null or blank.
                                                if (data.isNameHidden) {
                                                    // Hidden names are only shown when the image path is null or blank
                                                    if (it.imagePath.isNullOrBlank()) {
                                                        name(data.name)
                                                    }
                                                } else {
                                                    name(data.name)
                                                }
                                                // Sets the shortcut's own image first. The blocks
                                                // below may replace it.
                                                imageUrl(it.imagePath)

                                                // Integration type matching ignores case. For these
                                                // integrations the name is cleared and the
                                                // transaction's image URL replaces imagePath.
                                                if ("bakong".equals(it.favTransaction.integrationType, true)) {
                                                    name(null)
                                                    imageUrl(it.favTransaction.imageUrl)
                                                }
                                                if ("simfonie".equals(it.favTransaction.integrationType, true)) {
                                                    name(null)
                                                    imageUrl(it.favTransaction.imageUrl)
                                                }
                                                // For these two sub-types, the image URL inside the
                                                // data JSON wins, but only when it is non-empty.
                                                if (ShortcutSubType.ENTERTAINMENT_PAYMENT.name.equals(
                                                            it.shortcutSubType,
                                                            true
                                                        )
                                                        || ShortcutSubType.ALIPAY_REMITTANCE.name.equals(
                                                            it.shortcutSubType,
                                                            true
                                                        )
                                                ) {
                                                    val transaction: FavoritesTransaction =
                                                            GsonProvider.getShared()
                                                                    .fromJson(
                                                                            it.data,
                                                                            FavoritesTransaction::class.java
                                                                    )

                                                    val imageUrl = transaction.imageUrl
                                                    if (!TextUtils.isEmpty(imageUrl)) {
                                                        imageUrl(imageUrl)
                                                    }
                                                }

                                                // The bank code and integration type are passed to
                                                // the model unchanged.
                                                bankCode(it.favTransaction.bankCode)
                                                integrationType(it.favTransaction.integrationType)

                                                amount(data.amount)
                                                description(data.description)
                                                // invoke returns Unit, which is non-null, so the
                                                // long click counts as handled only when a callback
                                                // is set.
                                                itemLongClickListener { _ ->
                                                    this@UserShortcutController.onItemLongClick?.invoke(
                                                            it
                                                    ) != null
                                                }
                                                // The field is read when the tap happens, not when
                                                // the model is built.
                                                itemClickListener { _ ->
                                                    this@UserShortcutController.onItemClick?.invoke(
                                                            it
                                                    )
                                                }
                                            }
                                        }
                            }
                }
    }

    private fun getGroupTitle(item: CustomerFavourites): String? {
        // A null shortcutType is looked up as "", which finds no title.
        return groupTitlesMap[item.shortcutType ?: ""]?.let { context.getString(it) }
    }

    /**
     * For example, group "Transfers" with "P2P_TRANSFER" gives "Transfers - " plus the to_person
     * string and ic_to_friend_active. An unknown "FOO" gives "Transfers - FOO" with no icon.
     */
    private fun getHeader(groupHeader: String?, item: Favorites): Pair<String, Int?> {
        val subType = item.subType ?: ""
        val pair = shortcutsMap[subType]?.let { (titleRes, drawableRes) ->
            context.getString(titleRes) to drawableRes
        } ?: (subType to null)

        // Alipay remittance headers, matched ignoring case, never get the group prefix.
        return if (groupHeader.isNullOrEmpty() || ShortcutSubType.ALIPAY_REMITTANCE.name.equals(
                        subType,
                        true
                )
        ) {
            pair
        } else {
            "$groupHeader - ${pair.first}" to pair.second
        }
    }
}
