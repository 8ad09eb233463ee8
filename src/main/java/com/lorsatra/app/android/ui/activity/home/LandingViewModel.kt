/*
 * Loads the landing screen's data and publishes each result to observers through one-shot LiveData
 * events. The dashboard is posted from the local cache first, then refreshed from the user
 * service, and the cache is overwritten only when the server reports a different version. Home
 * data goes through a processing state to a success, error or session-timeout signal. The
 * phone-number check asks the top-up service for a payee type. Each network call runs on the IO
 * dispatcher inside viewModelScope, so pending calls are cancelled when the view model is cleared.
 */
package com.lorsatra.app.android.ui.activity.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.api.model.home.HomeDashboardRequest
import com.lorsatra.app.android.api.model.home.HomeDashboardResponse
import com.lorsatra.app.android.api.model.home.HomeDataRequest
import com.lorsatra.app.android.api.model.home.HomeDataResponse
import com.lorsatra.app.android.api.model.maintenance.AppMaintenance
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.api.service.TopupService
import com.lorsatra.app.android.api.service.UserService
import com.lorsatra.app.android.common.HomeDashboardUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.db.ResultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandingViewModel : ViewModel() {
    private val http = HttpService.get()
    internal val userService: UserService = http.userService
    private val topupService: TopupService = http.topupService

    /**
     * Only validateMyPhoneNumber sets this flag, raising it before the lookup and clearing it
     * afterwards.
     */
    private val _isLoading = MutableLiveData(false)
    private val _validatePayeeTypeResult = SingleLiveEvent<ResultOf<PayeeType>>()
    private val _maintenanceModeApiData = SingleLiveEvent<ApiData<AppMaintenance>>()
    internal
    val _homeDashboardApiData = SingleLiveEvent<ApiData<HomeDashboardResponse>>()
    internal
    val _homeDataApiData = SingleLiveEvent<ApiData<HomeDataResponse>>()
    internal
    val _sessionTimeOut = SingleLiveEvent<Boolean>()

    val validatePayeeTypeResult: LiveData<ResultOf<PayeeType>> = _validatePayeeTypeResult
    val isLoading: LiveData<Boolean> = _isLoading

    val maintenanceModeApiData: LiveData<ApiData<AppMaintenance>> = _maintenanceModeApiData
    val homeDashboardApiData: LiveData<ApiData<HomeDashboardResponse>> = _homeDashboardApiData
    val homeDataApiData: LiveData<ApiData<HomeDataResponse>> = _homeDataApiData
    val sessionTimeOut: LiveData<Boolean> = _sessionTimeOut

    fun loadDashboardData(context: Context) {
        // Show the cached dashboard first, then refresh it from the API
        var data: HomeDashboardResponse? = HomeDashboardUtils.readCache(context)
        // Stays 0 when there is no cache or the cached copy has no currentVersion. It is sent with
        // the request and compared with the returned currentVersion.
        var oldVersion: Int = 0
        with(data) {
            val apiData: ApiData<HomeDashboardResponse> = if (this != null) {
                oldVersion = currentVersion ?: 0
                ApiData.success(data)
            } else
                ApiData.processing<HomeDashboardResponse>()
            // This is posted before the coroutine starts, so observers see the cached copy, or a
            // processing state, while the refresh is in flight.
            _homeDashboardApiData.postValue(apiData)
        }

        viewModelScope.launch(Dispatchers.IO) {
            val dataResponse: ApiData<HomeDashboardResponse> = try {
                val response = userService.dashboardData(DefaultRequestBody<HomeDashboardRequest>(HomeDashboardRequest(TokenUtils.getCustomerId(), oldVersion))).response

                if ("success".equals(response?.status, ignoreCase = true)) {
                    // A status that matches "success" implies a non-null response, which makes the
                    // cast hold. For example, with cached version 3 and returned version 3, the
                    // result is success with null data and the cache is left alone; with version
                    // 4, the new copy is stored and posted.
                    if ((response as HomeDashboardResponse).currentVersion == oldVersion) {
                        // No new version
                        ApiData.success(null)
                    } else {
                        // Save the latest version
                        HomeDashboardUtils.storeCache(context, response)
                        ApiData.success(response)
                    }
                } else {
                    // A null response or a non-success status ends up here, and the message is
                    // null when the response itself is null.
                    ApiData.error<HomeDashboardResponse>(response?.message)
                }
            } catch (e: Exception) {
                // Any exception from the call or from storing the cache becomes an error carrying
                // only its message.
                ApiData.error<HomeDashboardResponse>(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _homeDashboardApiData.postValue(dataResponse)
            }
        }
    }

    fun loadHomeData() {
        var response = ApiData.processing<HomeDataResponse>()
        // Observers see processing right away, before the request is sent.
        _homeDataApiData.postValue(response)

        viewModelScope.launch(Dispatchers.IO) {
            response = try {
                val responseBody = userService.homeData(DefaultRequestBody<HomeDataRequest>(HomeDataRequest(TokenUtils.getCustomerId(), "Android")))
                val response = responseBody.response

                if ("success".equals(response?.status, ignoreCase = true))
                    ApiData.success(response)
                else {
                    // On a session-timeout code, only the timeout event fires and the coroutine
                    // returns, so no result is posted to homeDataApiData.
                    if (Utils.isSessionTimeOut(response?.code)) {
                        withContext(Dispatchers.Main.immediate) {
                            _sessionTimeOut.postValue(true)
                        }
                        return@launch
                    } else
                        ApiData.error(response?.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _homeDataApiData.postValue(response)
            }
        }
    }

    fun validateMyPhoneNumber() {
        // A missing or blank number or payee account ends the call silently, with no loading flag
        // and no result posted.
        val mobileNo = Utils.getMobileNo(LorsaTraApplication.instance.applicationContext) ?: return
        if (mobileNo.isBlank())
            return

        val payeeAccountNo =
            Utils.getPayeeAccountNo(mobileNo) ?: return
        if (payeeAccountNo.isBlank())
            return

        val request = ValidateAccountRequest.createRequest(payeeAccountNo)

        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            //get account
            val accountBody = try {
                // Catching Throwable turns every failure into null, which then falls through to
                // the Failure result below.
                topupService.validatePhoneNumber(request)
            } catch (e: Throwable) {
                null
            }

            // The let has no safe call, so the block always runs. A null at any step of the chain
            // produces Failure.
            accountBody?.response?.payeeType.let {
                if (it == null) {
                    _validatePayeeTypeResult.postValue(
                        ResultOf.Failure("unable to get payee  type", null)
                    )
                } else {
                    _validatePayeeTypeResult.postValue(ResultOf.Success(it))
                }
            }

            // The flag is cleared only after a result has been posted, on both paths.
            _isLoading.postValue(false)
        }
    }
}
