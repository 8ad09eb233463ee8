/*
 * Builds the bills screen's data from three sources: bill category groups, legacy payee types and
 * aggregator billers. Each loader posts cached Room rows first, then fetches from the network and
 * rewrites the cache. Results reach the UI through LiveData, wrapped in ResultOf Success or
 * Failure for groups and payee types. Call initialize() once before observing, because it wires
 * the loading and merge mediators and starts the three independent loaders. The init block links
 * searchText with filteredBillers to produce searchableBillers, and clearBillers empties every
 * payment table.
 */
package com.lorsatra.app.android.activity.bills

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.BillGroupItem
import com.lorsatra.app.android.api.data.BillGroupRequest
import com.lorsatra.app.android.api.data.bill.BillsRequest
import com.lorsatra.app.android.api.data.bill.PayeeTypeList
import com.lorsatra.app.android.api.data.bill.PaymentBiller
import com.lorsatra.app.android.api.data.request.AuthRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.response.AggregatorCategory
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorStore
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Credentials
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.db.AppDatabase
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.mapper.EntityMapper

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

import timber.log.Timber

class BillsViewModel: ViewModel() {

    private val appContext = LorsaTraApplication.getInstance()
    /**
     * All loaders run on the IO dispatcher and are cancelled when the ViewModel is cleared, which
     * is why results are sent with postValue rather than by setting value.
     */
    private val scope = viewModelScope + Dispatchers.IO

    private val db = AppDatabase.get()
    private val paymentDao = db.paymentDao()
    private val aggregatorService = AggregatorHttpClient.get().aggregatorService
    private val billService = HttpService.get().getBillService()

    var isFavorite = false
    private var minPage = 0
    /**
     * Passed together with minPage as the page range of every group and biller request.
     */
    private val maxPage = Integer.MAX_VALUE
    private val customerId: String = Utils.getCusId(LorsaTraApplication.getInstance())
    val store = AggregatorStore(LorsaTraApplication.getInstance())

    val billerItemsUiModel = MutableLiveData<ResultOf<List<PayeeTypeList>>>()
    val billGroupUiModel = MutableLiveData<ResultOf<List<BillGroupItem>>>()

    /**
     * Both flags start true, so isLoading reports loading until each loader has finished at least
     * once.
     */
    val isBillerLoading = MutableLiveData(true)
    val isAggregatorLoading = MutableLiveData(true)
    val isLoading = MediatorLiveData<Boolean>()
    val billersItemsList = mutableListOf<PaymentBiller>()

    val billersItems = MutableLiveData<List<PaymentBiller>>()
    val aggregatorBillers = MutableLiveData<List<BillerItem>>()


    val mergeItemBillers = MediatorLiveData<List<PaymentBiller>>()
    val filteredBillers = MutableLiveData<List<PaymentBiller>>()
    val searchText = MutableLiveData("")
    val searchableBillers = MediatorLiveData<List<PaymentBiller>>()


    init {
        // A blank query shows every filtered biller. Otherwise the query is matched as a lowercase
        // substring of the title, so "wat" matches "Water Board".
        searchableBillers.addSource(searchText) { text ->
            if (text.isBlank()) {
                searchableBillers.value = filteredBillers.value ?: emptyList()
            } else {
                searchableBillers.value = filteredBillers.value?.filter {
                    it.title().lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))
                } ?: emptyList()
            }
        }

        // Applies the same filter when the biller list changes, so results stay current without
        // retyping. A null query is treated like a blank one.
        searchableBillers.addSource(filteredBillers) { billers ->
            val text = searchText.value
            if (text != null) {
                if (text.isBlank()) {
                    searchableBillers.value = billers
                } else {
                    searchableBillers.value = filteredBillers.value?.filter {
                        it.title().lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))
                    } ?: emptyList()
                }
            } else {
                searchableBillers.value = billers
            }
        }
    }

    /**
     * mediateSources, populating and synchronising mediators
     */
    private fun mediateSources() {

        // The result is true while either flag is true. For example, if the legacy loader has
        // finished (false) but the aggregator is still loading (true), isLoading stays true; it
        // turns false only when both are false.
        isLoading.addSource(isBillerLoading) { isLoading.value = isAggregatorLoading.value == true || it }
        isLoading.addSource(isAggregatorLoading) { isLoading.value = isBillerLoading.value == true || it }

        // Whichever source fires, aggregator billers always come first in the merged list,
        // followed by billersItems. A missing side is treated as empty.
        mergeItemBillers.addSource(aggregatorBillers) { items ->
            billersItems.value?.let { list -> mergeItemBillers.value = items.plus(list) }
                ?: run { mergeItemBillers.value = items }
        }

        mergeItemBillers.addSource(billersItems) { items ->
            aggregatorBillers.value?.let { list -> mergeItemBillers.value = list.plus(items) }
                ?: run { mergeItemBillers.value = items }
        }
    }

    /**
     * fetch bill category groups
     */
    private fun fetchCategories() {
        scope.launch {
            try {
                // The "All" group is sorted together with the cached or fetched groups using
                // sortedGroupItems.
                val allItems = listOf(createAllGroupItem())
                // Cached categories are posted immediately for a fast first display. Fresh groups
                // from the network are posted only when the cache was empty; otherwise they are
                // only saved and show on the next load.
                val storedCategories = paymentDao.categories().also {
                    if (it.isNotEmpty()) {
                        val categories = EntityMapper.PAYMENT_CATEGORY.mapFrom(it)
                        val items = sortedGroupItems(allItems + categories)
                        billGroupUiModel.postValue(ResultOf.Success(items))
                    }
                }

                getGroups().also {
                    val items = sortedGroupItems(allItems + it)
                    // Only the fetched groups are persisted, never the "All" item, which is
                    // rebuilt on every load.
                    saveGroupItems(it)

                    // post update if no categories
                    if (storedCategories.isEmpty()) {
                        billGroupUiModel.postValue(ResultOf.Success(items))
                    }
                }
            } catch (e: Exception) {
                val msg = "Error while loading groups"
                billGroupUiModel.postValue(ResultOf.Failure(msg, e))
                Timber.e(e, "unable to get bill group items")
            }
        }
    }

    /**
     * fetch legacy payments
     */
    private fun fetchLegacyPayments() {
        scope.launch {
            isBillerLoading.postValue(true)
            try {
                // Cached legacy payees are shown first. A network result is persisted and then
                // posted only when it is non-empty, so an empty response leaves the cached list on
                // screen.
                val list = paymentDao.legacyPaymentCompositions().map { it.toPayeeTypeList() }
                if (list.isNotEmpty()) {
                    billerItemsUiModel.postValue(ResultOf.Success(list))
                }

                getPayeeTypeList().also { payments ->
                    paymentDao.createPayeeTypesTransaction(payments)
                    if (payments.isNotEmpty()) {
                        billerItemsUiModel.postValue(ResultOf.Success(payments))
                    }
                }
            } catch (e: Exception) {
                billerItemsUiModel.postValue(ResultOf.Failure("Failed to load", e))
                Timber.e(e, "unable to get payee type list")
            } finally {
                // The flag is cleared on success, failure or cancellation, so isLoading can
                // settle.
                isBillerLoading.postValue(false)
            }
        }
    }

    private fun fetchPayments() {
        scope.launch {
            try {
                getLocalBillerItems().also {
                    // The spinner stays on only when there are no cached billers. If a cache
                    // exists, the refresh happens silently behind it.
                    isAggregatorLoading.postValue(it.isEmpty())
                    aggregatorBillers.postValue(it)
                }

                // A new access token is requested only when the store asks for one. It is saved to
                // store.accessToken before billers() is called.
                if (store.shouldRequestNewToken()) {
                    AuthRequest(Credentials.generateCredentialKey()).also {
                        store.accessToken = aggregatorService.createAccessToken(it).token
                    }
                }

                val response = aggregatorService.billers()
                // Null data ends the load early and keeps the cached billers; the finally block
                // still clears the loading flag.
                val items = response.data ?: return@launch
                if (items.isNotEmpty()) {
                    // The old rows are removed only for a non-empty response, so an empty list
                    // never wipes the cache.
                    paymentDao.deletePayments()
                }
                // Billers with a null category list are skipped entirely. A biller with three
                // categories produces three createPaymentWithCategory calls, each pairing one
                // category with the same payment entity.
                items.forEach { item ->
                    val categories = item.categoriesList ?: return@forEach
                    val list = ArrayList<AggregatorCategory>()
                    val paymentEntity = EntityMapper.PAYMENT_ENTITY.toEntity(item)
                    categories.forEach { category ->
                        list.add(category)
                        paymentDao.createPaymentWithCategory(
                            EntityMapper.PAYMENT_CATEGORY_BILL_CATEGORY.toEntity(category),
                            paymentEntity
                        )
                    }
                    item.categories = list
                }

                // Billers are re-read from the database, so the posted list reflects the stored
                // payment-category relations.
                aggregatorBillers.postValue(getLocalBillerItems())
            } catch (t: Throwable) {
                CoreServices.getCrash().record(t)
                if (t is CancellationException) {
                    Timber.e(t, "Request has been cancelled")
                } else {
                    Timber.e(t, "Unable to load aggregator bill items")
                }
            } finally {
                isAggregatorLoading.postValue(false)
            }
        }
    }

    fun initialize() {
        mediateSources()
        fetchCategories()
        fetchLegacyPayments()
        fetchPayments()
    }

    private fun sortedGroupItems(groupItems: List<BillGroupItem>): List<BillGroupItem> {
        // Groups are sorted by orderValue, then by name. Groups with orderValues 2, 1, 1 named
        // "B", "Z", "A" come out as A, Z, B. A null name throws a NullPointerException, which
        // fetchCategories catches and reports as a Failure.
        return groupItems.sortedWith(compareBy({ it.orderValue }, { it.name!! }))
    }

    private suspend fun saveGroupItems(groupItems: List<BillGroupItem>) {
        EntityMapper.PAYMENT_CATEGORY.mapTo(groupItems).also {
            paymentDao.deleteAndCreateCategories(it)
        }
    }

    private suspend fun getLocalBillerItems(): List<BillerItem> {
        return EntityMapper.BILLER_ITEM.mapFrom(paymentDao.paymentsWithCategories())
    }

    private suspend fun getGroups(): List<BillGroupItem> {
        val body = DefaultRequestBody(BillGroupRequest(customerId, minPage, maxPage))
        // A missing response or missing data becomes an empty list, which fetchCategories treats
        // as having no groups.
        return billService.getBillGroups(body).response?.data
            ?: listOf()
    }

    private fun createAllGroupItem(): BillGroupItem {
        val name = appContext.getString(R.string.bill_category_all)
        return BillGroupItem(null, null, -1, name)
    }

    private suspend fun getPayeeTypeList(): List<PayeeTypeList> {
        // isFavorite is read when the request is built, so it must be set before initialize().
        // When it is true, the request is limited to the PAYGO and DIRECT types; otherwise an
        // empty type list is sent.
        val types = if (isFavorite) listOf("PAYGO", "DIRECT") else listOf()
        val body =
            DefaultRequestBody(BillsRequest(customerId, minPage, maxPage, "", types))
        val response = billService.getBillers(body).response
        return response?.data ?: listOf()
    }

    @Deprecated("Unused", ReplaceWith("items"))
    private fun payeeTypeListSorted(items: List<PayeeTypeList>) = items

    fun clearBillers(doneCallback: () -> Unit) {
        // The three tables are cleared one after another on IO, then the callback runs on Main so
        // it can touch views. If the ViewModel is cleared first, the callback is never invoked.
        viewModelScope.launch(Dispatchers.IO) {
            db.paymentDao().also {
                it.deleteLegacyPayments()
                it.deletePayments()
                it.deleteCategories()
            }
            withContext(Dispatchers.Main) { doneCallback() }
        }
    }
}
