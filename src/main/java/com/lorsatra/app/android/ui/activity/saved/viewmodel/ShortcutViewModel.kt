/*
 * Loads, caches, removes and validates a customer's saved shortcuts, and matches a saved game
 * top-up against the aggregator's product list, publishing each outcome through LiveData or
 * single-shot events. getUserFavourites first emits the Room-cached copy, then fetches from the
 * favourite service, persists the flattened shortcut list and emits the network result. The
 * companion helpers reshape raw shortcuts: they drop BOOKMARK groups and parse each shortcut's
 * JSON data into a FavoritesTransaction. loadAndVerifyGame stores billerId, itemId and
 * topupFieldsJson before its coroutine reads them.
 */
package com.lorsatra.app.android.ui.activity.saved.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.bill.BillSavedTemplate
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.api.data.game.GameProductsRequest
import com.lorsatra.app.android.api.data.request.AuthRequest
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.api.model.favorites.CustomerFavourites
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.api.model.favorites.Favorites
import com.lorsatra.app.android.api.model.favorites.FavoritesListRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorService
import com.lorsatra.app.android.api.service.AggregatorServiceUtils
import com.lorsatra.app.android.api.service.AggregatorStore
import com.lorsatra.app.android.api.service.FavouriteService
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Credentials
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.db.AppDatabase
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.dao.UserFavouriteDao
import com.lorsatra.app.android.db.mapper.userfavourite.UserShortcutItemEntityMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class ShortcutViewModel : ViewModel() {

    /**
     * Child of the viewModelScope job, so clearing the ViewModel cancels it. Because it is a
     * SupervisorJob, one failing child coroutine does not cancel its siblings.
     */
    private val supervisorJob = SupervisorJob(viewModelScope.coroutineContext[Job])
    private val appDatabase: AppDatabase = AppDatabase.get()

    private val httpClient: HttpService = HttpService.get()
    private val favouriteService: FavouriteService = httpClient.favouriteService

    internal val aggregatorService: AggregatorService = AggregatorHttpClient.get().aggregatorService
    internal val aggregatorStore: AggregatorStore = AggregatorStore(LorsaTraApplication.getInstance())

    /**
     * Every scope.launch body runs on Dispatchers.IO, which is why results are published with
     * postValue rather than setValue.
     */
    private val scope = viewModelScope + Dispatchers.IO + supervisorJob
    private val userFavouriteDao: UserFavouriteDao = appDatabase.userFavouriteDao()
    private val customerShortcutMapper = UserShortcutItemEntityMapper()

    private val _userFavourites = MutableLiveData<ResultOf<List<CustomerFavourites>>>()
    private val _isLoading = MutableLiveData(true)
    private val _payeeType = SingleLiveEvent<ResultOf<PayeeType>>()
    /**
     * Shared busy flag. validatePayeeAccount, removeUserShortcut and getUserFavourites each set it
     * to true when they start and back to false in their finally block.
     */
    private val _isPayeeTypeLoading = SingleLiveEvent<Boolean>()
    private val _removeShortcutEvent = SingleLiveEvent<ResultOf<CustomerShortcut>>()
    internal val _gameProductApiData = SingleLiveEvent<ApiData<GameProduct>>()
    val isLoading: LiveData<Boolean> = _isLoading
    val userFavourites: LiveData<ResultOf<List<CustomerFavourites>>> = _userFavourites
    val userFavouritesList = arrayListOf<CustomerFavourites>()
    val payeeType: LiveData<ResultOf<PayeeType>> = _payeeType
    val isPayeeTypeLoading: LiveData<Boolean> = _isPayeeTypeLoading
    val removeShortcutEvent: LiveData<ResultOf<CustomerShortcut>> = _removeShortcutEvent
    val gameProductApiData: LiveData<ApiData<GameProduct>> = _gameProductApiData

    /**
     * Set only by loadAndVerifyGame after its empty checks pass; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billerId: String
    lateinit var itemId: String
    var topupFieldsJson: String? = null
    var selectedCustomerShortcut: CustomerShortcut? = null

    private fun persistShortcuts(items: List<CustomerShortcut>) {
        // Replaces the whole cached shortcut table. Delete and insert run in order inside one
        // coroutine, so the new rows are never mixed with the old ones. Only IOException is
        // caught.
        scope.launch {
            try {
                // clean existing data
                userFavouriteDao.deleteUserShortcutItems()

                // insert new items
                val shortcuts = customerShortcutMapper.mapTo(items)
                userFavouriteDao.insert(*shortcuts.toTypedArray())
                Timber.d("User favourites has been persisted")
            } catch (e: IOException) {
                Timber.e(e, "[IOException] Unable persist user shortcuts")
            }
        }
    }

    /**
     * Rebuilds the two-level grouping from the flat cached rows: first by shortcutType, then by
     * shortcutSubType within each type. For example, rows (BILL,a), (BILL,b), (BILL,a) give one
     * BILL entry holding two Favorites: a with two shortcuts and b with one. groupBy keeps keys in
     * first-seen order. It suspends on DAO reads, so it must be called from a coroutine.
     */
    private suspend fun getLocalUserShortcuts(): List<CustomerFavourites> {
        val shortcuts = userFavouriteDao.getUserShortcutItems()
        val mapped = customerShortcutMapper.mapFrom(shortcuts)
        return mapped.groupBy(CustomerShortcut::shortcutType).map { item ->
            return@map CustomerFavourites().apply {
                shortcutType = item.key
                favouriteList = item.value.groupBy(CustomerShortcut::shortcutSubType).map { subType ->
                    return@map Favorites().apply {
                        this.subType = subType.key
                        customerShortcutList = subType.value
                    }
                }
            }
        }
    }

    /**
     * Normalises the entered number with Utils.getPayeeAccountNo and asks the favourite service
     * for its payee type. It posts Success with that type, or Failure when the response or its
     * payeeType is null or an IO/HTTP error occurs. The loading flag is cleared in finally before
     * the result is posted.
     */
    fun validatePayeeAccount(accountNumber: String) {
        scope.launch {
            _isPayeeTypeLoading.postValue(true)
            val response: ResultOf<PayeeType> =
                try {
                    val account = Utils.getPayeeAccountNo(accountNumber)
                    val request = ValidateAccountRequest.createRequest(account)
                    val requestResponse = favouriteService.validatePayeeAccount(request)
                    val data = requestResponse.response?.payeeType
                    when (data) {
                        null -> ResultOf.Failure("data was null", null)
                        else -> ResultOf.Success(data)
                    }
                } catch (e: IOException) {
                    Timber.e(e, "[IOException] Unable to get payee account")
                    ResultOf.Failure("Unable to get account info", e)
                } catch (e: HttpException) {
                    Timber.e(e, "[HttpException] Unable to get payee account")
                    ResultOf.Failure("Unable to get account info", e)
                } finally {
                    _isPayeeTypeLoading.postValue(false)
                }
            _payeeType.postValue(response)
        }
    }

    /**
     * customerShortcutId must be non-null, otherwise the !! throws outside the IO/HTTP handlers.
     * Removal counts as done only when requestInner.status equals "success" ignoring case; a null
     * status compares false. On success the same shortcut object is posted so the screen can drop
     * it, and on failure the server message or a default text is posted.
     */
    fun removeUserShortcut(shortcut: CustomerShortcut) {
        scope.launch {
            _isPayeeTypeLoading.postValue(true)
            val response =
                try {
                    val request = FavoritesRemoveRequest.createRequest(shortcut.customerShortcutId!!)
                    val requestResponse = favouriteService.removeFavourite(request)
                    val requestStatus = requestResponse.requestInner?.status
                    val requestCode = requestResponse.requestInner?.code
                    val requestMessage = requestResponse.requestInner?.message
                    Timber.d("code=$requestCode, status=$requestStatus, message=$requestMessage")
                    if (requestStatus.equals("success", true)) {
                        ResultOf.Success(shortcut)
                    } else {
                        ResultOf.Failure(requestMessage ?: "Unable to remove the shortcut", null)
                    }
                } catch (e: IOException) {
                    Timber.e(e, "[IOException] Unable to remove the shortcut")
                    ResultOf.Failure("Unable to remove the shortcut", e)
                } catch (e: HttpException) {
                    Timber.e(e, "[HttpException] Unable to remove the shortcut")
                    ResultOf.Failure("Unable to remove the shortcut", e)
                } finally {
                    _isPayeeTypeLoading.postValue(false)
                }
            _removeShortcutEvent.postValue(response)
        }
    }

    /**
     * Two-phase load: unless refresh is true, cached shortcuts are shown first and network data
     * then replaces them. A null network list or an IO/HTTP error posts Failure only when nothing
     * came from the cache, so an already shown cached list stays visible.
     */
    fun getUserFavourites(shortcutType: String = "ALL", refresh: Boolean = false) {
        scope.launch {
            var localDataFetched = false
            _isPayeeTypeLoading.postValue(true)
            if (!refresh) {
                val shortcuts = getLocalUserShortcuts()
                if (shortcuts.isNotEmpty()) {
                    localDataFetched = true
                    // Cached data passes through the same filter and mapping as network data, so
                    // observers always get the same shape, including the parsed favTransaction.
                    _userFavourites.postValue(ResultOf.Success(shortcuts.filter(::filterMismatchShortcuts).mapNotNull(::mapFavourite)))
                    // Ends the busy state as soon as the cache is shown; the finally block posts
                    // false again after the network call finishes.
                    _isPayeeTypeLoading.postValue(false)
                    Timber.d(shortcuts.toString())
                }
            }

            try {
                // shortcutType defaults to "ALL".
                val body = FavoritesListRequest(createRequest(shortcutType))
                val favouritesResponse = favouriteService.getFavourites(body)
                val data = favouritesResponse.requestInner?.customerFavouriteList

                when {
                    // Empty response
                    data == null -> {
                        // Keep the local data if it was already shown
                        if (!localDataFetched) {
                            _userFavourites.postValue(ResultOf.Failure("User favourite is empty", null))
                        }
                    }

                    // Data available
                    else -> {
                        val favouriteList = data.filter(::filterMismatchShortcuts).mapNotNull(::mapFavourite)
                        // Flattens the grouped result back to plain shortcuts. Each type group
                        // contributes its subtype lists merged into one list, and all of these are
                        // merged again before persisting. BOOKMARK groups were filtered out above,
                        // so they never reach the cache.
                        val shortcutList = mutableListOf<List<CustomerShortcut>>()
                        for (shortcutGroup in favouriteList) {
                            val customerShortcutItems = shortcutGroup.favouriteList?.mapNotNull { item -> item.customerShortcutList }
                            if (customerShortcutItems != null) {
                                shortcutList.add(customerShortcutItems.flatten())
                            }
                        }

                        // persist data
                        persistShortcuts(shortcutList.flatten())

                        // network data replaces any local data
                        _userFavourites.postValue(ResultOf.Success(favouriteList))
                    }
                }
            } catch (e: IOException) {
                Timber.e(e, "[IOException] unable to get user favourites")
                val failure = ResultOf.Failure("Unable to get user favourites", e)
                // Keep the local data if it was already shown
                if (!localDataFetched) {
                    _userFavourites.postValue(failure)
                }
            } catch (e: HttpException) {
                Timber.e(e, "[HttpException] unable to get user favourites")
                val failure = ResultOf.Failure("Unable to get user favourites", e)
                // Keep the local data if it was already shown
                if (!localDataFetched) {
                    _userFavourites.postValue(failure)
                }
            } finally {
                _isPayeeTypeLoading.postValue(false)
            }
        }
    }

    /**
     * Returns without posting anything when externalBillerId or id is null or empty. Otherwise it
     * posts processing, renews the aggregator token if needed, fetches the biller's products and
     * posts the product whose items contain itemId. No match posts the deactivated-product
     * message, and any exception posts the text from AggregatorServiceUtils.errorMessage.
     */
    fun loadAndVerifyGame(trans: FavoritesTransaction) {

        if (TextUtils.isEmpty(trans.externalBillerId) || TextUtils.isEmpty(trans.id)) {
            return
        }

        billerId = trans.externalBillerId!!
        itemId = trans.id!!
        topupFieldsJson = trans.topupFields

        // Processing
        _gameProductApiData.postValue(ApiData.processing())

        // Runs on viewModelScope with IO, not on the supervised scope used by the other loaders.
        viewModelScope.launch(Dispatchers.IO) {
            val aggregatorData = try {
                // The token is renewed and stored before the product request, so aggregatorStore
                // holds a token when gameProducts is called.
                if (aggregatorStore.shouldRequestNewToken()) {
                    val credentialKey = Credentials.generateCredentialKey()
                    val authResponse = aggregatorService.createAccessToken(AuthRequest(credentialKey))
                    aggregatorStore.setAccessToken(authResponse.token)
                }

                val response = aggregatorService.gameProducts(GameProductsRequest(billerId))
                // the last product containing the item wins
                var gameProduct: GameProduct? = null
                val products = response.data
                if (products != null) {
                    for (product in products) {
                        val items = product.items
                        if (items != null) {
                            for (item in items) {
                                if (itemId == item.id) {
                                    gameProduct = product
                                    // This break leaves only the item loop of the current product;
                                    // the outer loop still checks the remaining products.
                                    break
                                }
                            }
                        }
                    }
                }

                if (gameProduct == null) {
                    ApiData.error(Utils.getStringResValue(R.string.msg_deactive_product))
                } else {
                    ApiData.success(gameProduct)
                }
            } catch (e: Exception) {
                ApiData.error(AggregatorServiceUtils.errorMessage(e))
            }

            // Switches to the main thread before posting the single-shot result.
            withContext(Dispatchers.Main.immediate) {
                _gameProductApiData.postValue(aggregatorData)
            }
        }


    }

    companion object {
        /**
         * shortcutType values removed by filterMismatchShortcuts.
         */
        private val unusedTypes = arrayOf("BOOKMARK")
        /**
         * Catches every exception from parsing and returns null, so callers only need to check for
         * null.
         */
        fun parseBillTemplate(data: String): BillSavedTemplate? {
            return try {
                GsonProvider.getShared().fromJson(data, BillSavedTemplate::class.java)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Accepts two formats for item.data. If it parses as a BillSavedTemplate with a biller, it
         * is converted with asFavoritesTransaction. Otherwise it is read directly as a
         * FavoritesTransaction, which becomes null on any parse failure. The item is changed in
         * place and returned.
         */
        private fun mapCustomerShortcut(item: CustomerShortcut): CustomerShortcut? {
            val template = parseBillTemplate(item.data)
            try {
                item.favTransaction = if (template?.biller != null) {
                    template.asFavoritesTransaction()
                } else {
                    runCatching { GsonProvider.getShared().fromJson(item.data, FavoritesTransaction::class.java) }.getOrNull()
                }
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
                return null
            }
            return item
        }

        /**
         * Changes the group in place; shortcuts for which mapCustomerShortcut returns null are
         * dropped from its list.
         */
        private fun mapFavouriteItem(item: Favorites): Favorites {
            item.customerShortcutList = item.customerShortcutList?.mapNotNull(::mapCustomerShortcut)
            return item
        }

        /**
         * Entry point used by getUserFavourites for both cached and network data; it changes and
         * returns the same instance it is given.
         */
        fun mapFavourite(item: CustomerFavourites): CustomerFavourites {
            item.favouriteList = item.favouriteList?.mapNotNull(::mapFavouriteItem)
            return item
        }

        fun filterMismatchShortcuts(item: CustomerFavourites): Boolean {
            // With "BOOKMARK" as the only entry, this is true exactly when shortcutType is not
            // "BOOKMARK"; a null shortcutType is kept.
            return unusedTypes.any { it != item.shortcutType }
        }

        /**
         * Only the customer id comes from TokenUtils; all the other request fields except
         * shortcutType are fixed values.
         */
        private fun createRequest(shortcutType: String): FavoritesListRequest.Request {
            val customerId = TokenUtils.getCustomerId()
            return FavoritesListRequest.Request(customerId, "", shortcutType, "Android", 0.0, 0.0)
        }
    }
}
