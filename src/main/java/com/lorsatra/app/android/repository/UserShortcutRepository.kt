/*
 * Syncs the customer's saved shortcuts from the favourites service into the local database, then
 * reads them back as bill or transfer shortcut items. fetchRemoteShortcutItems requests every
 * shortcut type, flattens the favourite groups into one list and passes it to persistShortcuts,
 * which clears the table and then inserts the mapped entities. The read methods query the DAO by
 * type and subtype, parse each row's JSON data with the shared Gson instance, and drop rows that
 * fail to parse or do not match the filter. getTransferBankShortcutItemOfJava runs the suspend
 * transfer query in a lifecycle-bound coroutine and passes the result to a callback.
 */
package com.lorsatra.app.android.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.google.gson.Gson
import com.lorsatra.app.android.activity.shortcuts.BillShortcutItem
import com.lorsatra.app.android.activity.shortcuts.transfer.TransferShortcutItem
import com.lorsatra.app.android.api.data.bill.BillSavedTemplate
import com.lorsatra.app.android.api.data.transfer.TransferSavedTemplate
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.api.model.favorites.FavoritesListRequest
import com.lorsatra.app.android.api.service.FavouriteService
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.date.Dates
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.dao.UserFavouriteDao
import com.lorsatra.app.android.db.mapper.userfavourite.UserShortcutItemEntityMapper
import com.lorsatra.app.android.ui.activity.saved.viewmodel.ShortcutViewModel
import com.lorsatra.app.android.ui.master.SdkBankAccount

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class UserShortcutRepository(

    private val dao: UserFavouriteDao,
    private val favouriteService: FavouriteService,
    private val customerShortcutMapper: UserShortcutItemEntityMapper = UserShortcutItemEntityMapper(),

) {
    private val gson: Gson = GsonProvider.getShared()

    companion object {
        private const val TYPE_BILL_PAYMENT = "BILL_PAYMENT"
        private const val TYPE_TRANSFER = "TRANSFER"
        private const val SUB_TYPE_UTILITY_PAYMENT = "UTILITY_PAYMENT"

        // Every request from this repository carries the current customer id and the "Android"
        // value, with the remaining fields fixed.
        private fun createRequest(shortcutType: String): FavoritesListRequest.Request {
            return FavoritesListRequest.Request(
                TokenUtils.getCustomerId(),
                "",
                shortcutType,
                "Android",
                0.0,
                0.0,
            )
        }
    }

    suspend fun fetchRemoteShortcutItems() {
        // Asking for all types in one call lets a single response replace the whole local shortcut
        // table.
        val request = createRequest(shortcutType = "ALL")
        // Any exception from the network call becomes null here, so a failed call and an empty
        // response take the same branch below.
        val result = runCatching {
            favouriteService.getFavourites(FavoritesListRequest(request))

        }.getOrNull()

        // When there is no list, nothing is persisted, so the shortcuts already stored stay as
        // they were.
        if (result != null && result.requestInner?.customerFavouriteList != null) {
            // Favourites are filtered and mapped by the view model helpers, then flattened twice,
            // first within each favourite and then across favourites, into one list of
            // CustomerShortcut.
            val customerShortcuts = result.requestInner!!.customerFavouriteList!!
                .filter { ShortcutViewModel.filterMismatchShortcuts(it) }
                .mapNotNull { ShortcutViewModel.mapFavourite(item = it) }
                .mapNotNull { it.favouriteList?.mapNotNull { fav -> fav.customerShortcutList }?.flatten() }
                .flatten()

            persistShortcuts(shortcuts = customerShortcuts)
        } else {
            ResultOf.Failure("User favourite is empty", null)
        }
    }

    /**
     * Only utility bill rows whose biller shortcutName equals the argument are kept, and a row
     * without a consumer id is skipped through the return to mapNotNull.
     */
    suspend fun getUtilityShortcutItemsOf(shortcutName: String): List<BillShortcutItem> {
        return dao.userShortcutItemsByTypeAndSubType(
            TYPE_BILL_PAYMENT,
            SUB_TYPE_UTILITY_PAYMENT
        ).mapNotNull {
            // A malformed JSON row yields null here instead of aborting the whole list.
            runCatching {
                val biller = gson.fromJson(it.data, BillSavedTemplate::class.java)
                if (biller.biller?.shortcutName == shortcutName) {
                    // The row's own imageUrl is used when present, otherwise the biller's service
                    // image.
                    BillShortcutItem(
                        id = it.id,
                        title = biller.title,
                        consumerId = biller.args?.consumerId ?: return@mapNotNull null,
                        iconUrl = it.imageUrl ?: biller.biller.serviceImageUrl(),
                        createdAt = Dates.toSimpleDate(it.createdAt),
                    )
                } else {
                    null
                }
            }.getOrNull()
        }
    }

    // Keeps saved transfers whose bank code and integration type match the given ones.
    suspend fun getTransferBankShortcutItemsOf(
        bankCode: String?,
        integrationType: String?,
        transferType: String?,
    ): List<TransferShortcutItem> {
        return dao.userShortcutItemsByTypeAndSubType(TYPE_TRANSFER, transferType).mapNotNull {
            runCatching {
                val template = gson.fromJson(it.data, TransferSavedTemplate::class.java)
                // Any integration type other than bakong, including null, is treated as simfonie.
                val type = if ("bakong".equals(template.integrationType, ignoreCase = true)) "bakong" else "simfonie"
                // Templates with a null or blank bank code fall back to a lookup by bank name, and
                // that looked-up value is what gets compared.
                val code = if (template.bankCode.isNullOrBlank()) {
                    SdkBankAccount.getAccount(template.bankName)
                } else {
                    template.bankCode
                }

                // The bank code comparison is case-sensitive and matches null with null, while a
                // null integrationType argument never matches.
                if (bankCode == code && integrationType.equals(type, ignoreCase = true)) {
                    TransferShortcutItem(
                        id = it.id,
                        title = template.favoriteName ?: "",
                        bankName = template.bankName ?: "",
                        type = template.type ?: "",
                        currencyCode = template.currencyCode,
                        accNo = template.accNo ?: return@mapNotNull null,
                        amount = template.amount ?: "",
                        iconUrl = if (it.imageUrl.isNullOrBlank()) {
                            // A blank row image counts as missing, so the template image is used,
                            // and an empty string if both are absent.
                            template.imageUrl
                        } else {
                            it.imageUrl
                        } ?: "",
                        createdAt = Dates.toSimpleDate(it.createdAt),
                        bankCode = template.bankCode ?: "",
                        integrationType = template.integrationType ?: "",
                    )
                } else {
                    null
                }
            }.getOrNull()
        }
    }

    fun getTransferBankShortcutItemOfJava(
        lifecycle: Lifecycle,
        bankCode: String,
        integrationType: String,
        transferType: String,
        onResult: (List<TransferShortcutItem>) -> Unit,
    ) {
        // The query runs on IO within the lifecycle's scope, so it is cancelled when that
        // lifecycle is destroyed and the callback is then skipped.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val items = getTransferBankShortcutItemsOf(
                bankCode = bankCode,
                integrationType = integrationType,
                transferType = transferType,
            )

            // The callback runs on the main thread, with no extra dispatch if the code is already
            // there.
            withContext(Dispatchers.Main.immediate) {
                onResult(items)
            }
        }
    }

    private suspend fun persistShortcuts(shortcuts: List<CustomerShortcut>) {
        try {
            // Clearing first makes the table mirror the latest remote list. Only IOException is
            // caught, and any other exception reaches the caller of fetchRemoteShortcutItems.
            dao.deleteUserShortcutItems()

            val entities = customerShortcutMapper.mapTo(shortcuts)
            dao.insert(*entities.toTypedArray())

            Timber.d("User favourites has been persisted")
        } catch (e: IOException) {
            Timber.e(e, "[IOException] Unable persist user shortcuts")
        }
    }
}
