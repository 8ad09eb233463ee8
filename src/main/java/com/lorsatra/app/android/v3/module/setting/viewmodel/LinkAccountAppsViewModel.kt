/*
 * Backs a settings screen for linked account apps: it loads the app list, checks the auth server
 * token, checks one app's link status and authenticates against the auth server by code or by
 * refresh token. Each public call first posts a processing state and then runs its network work in
 * viewModelScope on the IO dispatcher. The response is turned into an ApiData success or error,
 * which is posted to a SingleLiveEvent that is exposed read-only as LiveData. Authentication
 * shares state with its callers: authServerIntegrated decides whether a new token is sent to the
 * backend, and isFirstTimeAuthentication records which request path started the latest attempt.
 */
package com.lorsatra.app.android.v3.module.setting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.DefaultRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.response.LinkAccountApp
import com.lorsatra.app.android.api.data.response.LinkAccountAppsResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.module.auth.AuthServerUtils
import com.lorsatra.app.android.v3.module.setting.model.AuthServerToken
import com.lorsatra.app.android.v3.module.setting.model.LinkAccountStatus
import com.lorsatra.app.android.v3.module.setting.model.request.AuthServerAuthenticationRequest
import com.lorsatra.app.android.v3.module.setting.model.request.LinkAccountAppStatusRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LinkAccountAppsViewModel : ViewModel() {
    /**
     * The mutable event stays private, and observers get it through the read-only LiveData below.
     */
    private val _appsApiData = SingleLiveEvent<ApiData<LinkAccountAppsResponse>>()
    val appsApiData: LiveData<ApiData<LinkAccountAppsResponse>> get() = _appsApiData

    /**
     * Nothing in this class assigns this list, so callers set and read it.
     */
    var apps: List<LinkAccountApp> = emptyList()

    /**
     * Defaults to true, so authentication never forwards a token to the backend unless a caller
     * first sets this to false.
     */
    var authServerIntegrated: Boolean = true

    private val _authServerTokenApiData = SingleLiveEvent<ApiData<AuthServerToken>>()
    val authServerTokenApiData: LiveData<ApiData<AuthServerToken>> get() = _authServerTokenApiData

    private val _statusApiData = SingleLiveEvent<ApiData<LinkAccountStatus>>()
    val statusApiData: LiveData<ApiData<LinkAccountStatus>> get() = _statusApiData

    /**
     * Held for callers; checkStatus takes its own app parameter and never reads or writes this
     * field.
     */
    var app: LinkAccountApp? = null

    private val _authenticationApiData = SingleLiveEvent<ApiData<Boolean>>()
    val authenticationApiData: LiveData<ApiData<Boolean>> get() = _authenticationApiData

    /**
     * Set to true by the auth-code path and to false by the refresh-token path. Observers of
     * authenticationApiData can read it to tell which kind of attempt produced the result.
     */
    var isFirstTimeAuthentication: Boolean = true

    fun loadLinkAccountApps() {
        // Posted before the coroutine starts, so observers see the loading state before any result
        // arrives.
        _appsApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData: ApiData<LinkAccountAppsResponse> = try {
                val requestBody =
                    DefaultRequestBody(DefaultRequest(customerId = TokenUtils.getCustomerId()))
                val defaultResponseBody =
                    HttpService.get().userService.linkAccountApps(requestBody)
                // The status is matched ignoring case. If the response or its status is null,
                // equals returns false and the error branch runs, with a message that may itself
                // be null.
                if ("success".equals(defaultResponseBody.response?.status, ignoreCase = true)) {
                    ApiData.success(defaultResponseBody.response)
                } else {
                    ApiData.error(defaultResponseBody.response?.message)
                }
            } catch (e: Exception) {
                // Any thrown exception, such as a network failure, becomes an error carrying the
                // exception's message, which can be null.
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _appsApiData.postValue(apiData)
            }
        }
    }

    fun checkAuthServerToken() {
        _authServerTokenApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData: ApiData<AuthServerToken> = try {
                val requestBody = DefaultRequestBody(DefaultRequest(customerId = TokenUtils.getCustomerId()))
                val defaultResponseBody = HttpService.get().userService.checkAuthServerToken(requestBody)
                if ("success".equals(defaultResponseBody.response?.status, ignoreCase = true)) {
                    // Only the token part of the response is published, and it is null when the
                    // response has no token.
                    ApiData.success(defaultResponseBody.response?.token)
                } else {
                    ApiData.error(defaultResponseBody.response?.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _authServerTokenApiData.postValue(apiData)
            }
        }
    }

    fun checkStatus(app: LinkAccountApp) {
        _statusApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData: ApiData<LinkAccountStatus> = try {
                val requestBody =
                    DefaultRequestBody(LinkAccountAppStatusRequest(TokenUtils.getCustomerId(), app.appShortcutName))
                val defaultResponseBody =
                    HttpService.get().userService.linkAccountAppStatus(requestBody)
                if ("success".equals(defaultResponseBody.response?.status, ignoreCase = true)) {
                    // The success value is the customerLinkAccount part of the response, not the
                    // whole body.
                    ApiData.success(defaultResponseBody.response?.customerLinkAccount)
                } else {
                    ApiData.error(defaultResponseBody.response?.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _statusApiData.postValue(apiData)
            }
        }
    }

    fun requestAuthServerToken(context: Context, authorizedCode: String, msisdn: String) {
        // The flag is set before authentication is launched, so it already holds the right value
        // when the result is observed.
        isFirstTimeAuthentication = true

        val request = AuthServerAuthenticationRequest.byAuthCode(authorizedCode, msisdn)

        authenticateAuthServer(context, request)
    }

    fun requestAuthServerRefreshToken(context: Context, refreshToken: String) {
        isFirstTimeAuthentication = false

        val request = AuthServerAuthenticationRequest.byRefreshToken(refreshToken)

        authenticateAuthServer(context, request)
    }

    private fun authenticateAuthServer(context: Context, request: AuthServerAuthenticationRequest) {
        _authenticationApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData: ApiData<Boolean> = try {
                val authServerToken = AuthServerUtils.performGenerateToken(context, request)
                // A null token from the auth server is reported with a fixed error message instead
                // of an exception message.
                if (authServerToken == null) {
                    ApiData.error("Auth Server Error.")
                } else {
                    // Send the token to the backend only while the account is not yet integrated
                    if (!authServerIntegrated) {
                        // This launches a separate coroutine and is not awaited, so success(true)
                        // below is posted whatever the backend store returns.
                        storeAuthServerToken(authServerToken)
                    }

                    ApiData.success(true)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _authenticationApiData.postValue(apiData)
            }
        }
    }

    /**
     * The outcome is only logged through Timber and never reaches any LiveData, so the UI cannot
     * tell whether storing succeeded.
     */
    private fun storeAuthServerToken(token: AuthServerToken) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestBody = DefaultRequestBody(token)
                val defaultResponseBody =
                    HttpService.get().userService.storeAuthServerToken(requestBody)
                if ("success".equals(defaultResponseBody.response?.status, ignoreCase = true)) {
                    Timber.d("Store auth server token success.")
                } else {
                    Timber.e("Store auth server token error: ${defaultResponseBody.response?.message}")
                }
            } catch (e: Exception) {
                Timber.e("Store auth server token exception: ${e.message}")
            }
        }
    }
}
