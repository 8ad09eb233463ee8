/*
 * Backs the home screen by pairing each private event or live-data source with a public read-only
 * view. Most public methods first post a processing ApiData so observers can show progress, then
 * launch work on Dispatchers.IO that calls a package-level function of the same name or an
 * overload taking a Ref.ObjectRef holder. That holder is the same object whose element was just
 * posted, so the background work can replace it. Dashboard loading posts a cached response as
 * success when one exists, and loadAndVerifyGame sets billerId and itemId before its work starts.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.api.model.account.DeviceAddResponse
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.api.model.favorites.CustomerFavourites
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.api.model.favorites.Favorites
import com.lorsatra.app.android.api.model.favorites.FavoritesListRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.home.HomeDataResponse
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorService
import com.lorsatra.app.android.api.service.AggregatorStore
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.HomeDashboardUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.db.AppDatabase
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.mapper.userfavourite.UserShortcutItemEntityMapper
import com.lorsatra.app.android.v3.module.home.viewmodel.loadHomeData as requestHomeData
import com.lorsatra.app.android.v3.module.home.viewmodel.updateFCMToken as pushFcmToken
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel : ViewModel() {

    /**
     * These services are internal so the package-level request functions in this module can reach
     * them through the view model.
     */
    internal val aggregatorService: AggregatorService = AggregatorHttpClient.get().aggregatorService
    private val http = HttpService.get()
    private val appDatabase = AppDatabase.get()

    internal val userService = http.userService
    private val topupService = http.topupService
    internal val apiService = ApiClient.get().apiService
    internal val favouriteService = http.favouriteService
    internal val aggregatorStore = AggregatorStore(LorsaTraApplication.instance)

    private val userFavouriteDao = appDatabase.userFavouriteDao()
    private val customerShortcutMapper = UserShortcutItemEntityMapper()

    /**
     * The getter reads _isLoading on each access, so its being declared below does not matter.
     */
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _isLoading = MutableLiveData(false)
    val userFavouritesList: ArrayList<CustomerFavourites> = ArrayList()

    /**
     * Carries a ResultOf rather than an ApiData, and only validateMyPhoneNumber posts to it, with
     * either Success or Failure.
     */
    private val _validatePayeeTypeResult: SingleLiveEvent<ResultOf<PayeeType?>> = SingleLiveEvent()
    val validatePayeeTypeResult: LiveData<ResultOf<PayeeType?>> = _validatePayeeTypeResult
    internal val _gameProductApiData = com.lorsatra.app.android.common.SingleLiveEvent<com.lorsatra.app.android.api.data.ApiData<GameProduct>>()
    private val _maintenanceModeApiData = SingleLiveEvent<com.lorsatra.app.android.api.data.ApiData<com.lorsatra.app.android.api.model.maintenance.AppMaintenance?>>()
    val gameProductApiData: LiveData<com.lorsatra.app.android.api.data.ApiData<GameProduct>> = _gameProductApiData
    internal val _homeDashboardApiData = com.lorsatra.app.android.common.SingleLiveEvent<com.lorsatra.app.android.api.data.ApiData<com.lorsatra.app.android.api.model.home.HomeDashboardResponse>>()
    val homeDashboardApiData: LiveData<com.lorsatra.app.android.api.data.ApiData<com.lorsatra.app.android.api.model.home.HomeDashboardResponse>> = _homeDashboardApiData


    internal val _sessionTimeOut = SingleLiveEvent<Boolean?>()
    val sessionTimeOut: SingleLiveEvent<Boolean?> = _sessionTimeOut



    internal val _userFavourites = SingleLiveEvent<ApiData<List<CustomerShortcut>?>>()
    var userFavourites: LiveData<ApiData<List<CustomerShortcut>?>> = _userFavourites

    internal val _walletsApiData = SingleLiveEvent<com.lorsatra.app.android.api.data.ApiData<WalletListResponse.Response>>()
    var walletsApiData: LiveData<com.lorsatra.app.android.api.data.ApiData<WalletListResponse.Response>> = _walletsApiData

    internal val _homeDataApiData = SingleLiveEvent<ApiData<HomeDataResponse>>()
    val homeDataApiData: LiveData<ApiData<HomeDataResponse>> = _homeDataApiData

    internal val _deviceAddRespData = SingleLiveEvent<ApiData<DeviceAddResponse>>()
    val deviceAddRespData: LiveData<ApiData<DeviceAddResponse>> = _deviceAddRespData

    internal val _payeeType = SingleLiveEvent<ApiData<com.lorsatra.app.android.api.model.biller.PayeeType>>()
    val payeeType: LiveData<ApiData<com.lorsatra.app.android.api.model.biller.PayeeType>> = _payeeType

    fun fetchWallets() {
        // The value posted next and the holder given to the worker share one processing ApiData
        // until the worker replaces element.
        val walletsDataResp = processingRef<WalletListResponse.Response>()
        _walletsApiData.postValue(walletsDataResp.element)

        viewModelScope.launch(Dispatchers.IO) {
            // Resolves to the overload that takes the holder, not to this member with no
            // parameters.
            fetchWallets(walletsDataResp)
        }
    }

    fun loadHomeData() {
        val homeDataResp = ApiData.processing<HomeDataResponse>()
        _homeDataApiData.postValue(homeDataResp)

        // The file-level extension of the same name does the request; the member shadows it.
        viewModelScope.launch(Dispatchers.IO) {
            requestHomeData()
        }
    }

    fun validateMyPhoneNumber() {
        val applicationContext = LorsaTraApplication.instance.applicationContext
        // A missing or blank mobile number or account number ends the call quietly, with no
        // loading flag and no result posted.
        val mobileNo = Utils.getMobileNo(applicationContext) ?: return
        if (mobileNo.isBlank()) return

        val accountNo = Utils.getPayeeAccountNo(mobileNo) ?: return
        if (accountNo.isBlank()) return

        val accountRequest = ValidateAccountRequest.createRequest(accountNo)
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, not the main thread.
            _isLoading.postValue(true)
            // runCatching turns any thrown error into null, so a failed call and a response
            // without a payee type both end as the same Failure.
            val response = runCatching { topupService.validatePhoneNumber(accountRequest) }.getOrNull()
            val typeBiller = response?.response?.payeeType
            if (typeBiller == null) {
                _validatePayeeTypeResult.postValue(ResultOf.Failure("unable to get payee  type", null))
            } else {
                _validatePayeeTypeResult.postValue(ResultOf.Success(typeBiller))
            }
            // Cleared after either branch, so observers stop showing progress on success and
            // failure alike.
            _isLoading.postValue(false)
        }
    }
    var selectedCustomerShortcut: CustomerShortcut? = null
    /**
     * Unlike the other loaders, this posts no processing state first and passes a fresh holder
     * whose element starts as null; shortcutType defaults to "ALL".
     */
    fun getUserFavourites(shortcutType: String = "ALL", refresh: Boolean = false) {
        var localUserFavourites: List<CustomerFavourites>? = null
        viewModelScope.launch(Dispatchers.IO) {
            getUserFavourites(refresh, Ref.ObjectRef<ApiData<List<CustomerShortcut>?>>(), shortcutType)
        }
    }

    // Groups the cached shortcuts by type, then by sub type.
    private suspend fun getLocalUserShortcuts(): List<CustomerFavourites> {
        // For cached items of type A with sub types x and y plus one item of type B with sub type
        // x, this yields two entries: A holding two Favorites, and B holding one; groupBy keeps
        // the order in which keys first appear.
        val userShortList =
            userFavouriteDao.getUserShortcutItems()
                .let(customerShortcutMapper::mapFrom)
                .groupBy { it.shortcutType }
                .map { (type, shortcuts) ->
                    CustomerFavourites().also { customerFav ->
                        customerFav.shortcutType = type
                        customerFav.favouriteList = shortcuts
                            .groupBy { it.shortcutSubType }
                            .map { (subType, shortcuts) ->
                                Favorites().also { fav ->
                                    fav.subType = subType
                                    fav.customerShortcutList = shortcuts
                                }
                            }
                    }
                }
        return userShortList
    }

    /**
     * Runs on viewModelScope's default main dispatcher, and the delete comes first so the cache
     * ends up holding exactly the given list.
     */
    internal fun persistShortcuts(shortcuts: List<CustomerShortcut>) {
        viewModelScope.launch {
            try {
                userFavouriteDao.deleteUserShortcutItems()
                // The mapped entities go into an array so they can be spread into the insert's
                // vararg parameter.
                shortcuts.let(customerShortcutMapper::mapTo)
                    .toTypedArray()
                    .also { userFavouriteDao.insert(*it) }
                Timber.d("User favourites has been persisted")
            } catch (e: IOException) {
                Timber.e(e, "[IOException] Unable persist user shortcuts")
            }
        }
    }

    /**
     * Reading billerId or itemId before loadAndVerifyGame has set them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billerId: String
    lateinit var itemId: String
    var topupFieldsJson: String? = null

    fun loadAndVerifyGame(trans: FavoritesTransaction) {
        // Returns without posting anything when either the biller id or the item id is empty.
        if (TextUtils.isEmpty(trans.externalBillerId) || TextUtils.isEmpty(trans.id)) return
        // These !! checks cannot fail, because TextUtils.isEmpty returns true for null and the
        // guard above has already returned in that case.
        billerId = trans.externalBillerId!!
        itemId = trans.id!!
        topupFieldsJson = trans.topupFields
        val gameProductApiData = processingRef<GameProduct>()
        _gameProductApiData.postValue(gameProductApiData.element)
        // The fields are assigned before launching, so the worker, which receives this view model,
        // sees the new values.
        viewModelScope.launch(Dispatchers.IO) {
            loadAndVerifyGame(this@HomeViewModel, gameProductApiData)
        }
    }

    fun validatePayeeAccount(accountNumber: String) {
        val payeeAccount = processingRef<PayeeType>()
        _payeeType.postValue(payeeAccount.element)

        viewModelScope.launch(Dispatchers.IO) {
            validatePayeeAccount(payeeAccount, accountNumber)
        }
    }

    /**
     * Reads the cache synchronously on the calling thread so a cached dashboard can appear before
     * the network refresh.
     */
    fun loadDashboardData(context: Context) {
        var cachedResponse = HomeDashboardUtils.readCache(context)
        val dashboardApiData = Ref.ObjectRef<com.lorsatra.app.android.api.data.ApiData<com.lorsatra.app.android.api.model.home.HomeDashboardResponse>>()
        // A cached response is posted as success at once; without one, observers get a processing
        // state instead.
        if (cachedResponse != null) {
            dashboardApiData.element = com.lorsatra.app.android.api.data.ApiData.success(cachedResponse)
            _homeDashboardApiData.postValue(dashboardApiData.element)
        } else {
            dashboardApiData.element = com.lorsatra.app.android.api.data.ApiData.processing()
            _homeDashboardApiData.postValue(dashboardApiData.element)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The worker gets the holder, the cached response and the context, so it can act with
            // the cache state this method found.
            loadDashboardData(dashboardApiData, cachedResponse, this@HomeViewModel, context)
        }
    }


    /**
     * Builds the request positionally, reading the customer id from TokenUtils on every call and
     * passing shortcutType through unchanged.
     */
    internal fun createRequest(shortcutType: String) =
        FavoritesListRequest.Request(
            TokenUtils.getCustomerId(),
            "",
            shortcutType,
            "Android",
            0.0,
            0.0
        )

    /**
     * Posts processing on the calling thread first, so observers can show progress before the
     * background update runs.
     */
    fun updateFCMToken(fcmToken: String?, deviceId: String, token: String) {
        val deviceAddResp = ApiData.processing<DeviceAddResponse>()
        _deviceAddRespData.postValue(deviceAddResp)

        // The file-level extension of the same name does the request; the member shadows it.
        viewModelScope.launch(Dispatchers.IO) {
            pushFcmToken(fcmToken, deviceId, token)
        }
    }


    /**
     * Returns at once; the device update runs later, in the success listener, which Tasks delivers
     * on the main thread when no executor is given.
     */
    fun requestFcmToken(fcmToken: String?, deviceId: String, token: String) {
        // Only the success callback is handled. The new token goes to the messaging core service
        // first, then the device update sends it in place of the stored one this method was given.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { newToken ->
            CoreServices.getMessaging().onNewToken(newToken)
            updateFCMToken(newToken, deviceId, token)
        }

    }

    /**
     * Produces a mutable holder already set to processing, letting a caller post element and hand
     * the same holder to background work.
     */
    private fun <T> processingRef(): Ref.ObjectRef<ApiData<T>> =
        Ref.ObjectRef<ApiData<T>>().apply { element = ApiData.processing() }




}
