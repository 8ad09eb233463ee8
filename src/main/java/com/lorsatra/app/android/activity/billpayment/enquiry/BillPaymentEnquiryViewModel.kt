/*
 * Runs the bill enquiry screen's network and data work on background coroutines and reports
 * results through LiveData the screen observes. enquiry sends the selected biller's id and a
 * consumer id to the aggregator service, then turns the reply or any HTTP, JSON or I/O failure
 * into a BillEnquiryUiModel. refreshAccessToken gets a new aggregator token only when the store
 * asks for one, and runs a callback on the main thread afterwards. loadShortcuts shows locally
 * stored shortcuts first and then shows them again after a remote fetch. isLoading is shared by
 * enquiry and refreshAccessToken.
 */
package com.lorsatra.app.android.activity.billpayment.enquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.activity.billpayment.uimodel.BillEnquiryUiModel
import com.lorsatra.app.android.activity.shortcuts.BillShortcutItem
import com.lorsatra.app.android.api.data.request.AuthRequest
import com.lorsatra.app.android.api.data.request.BillEnquiryRequest
import com.lorsatra.app.android.api.data.response.AggregatorDataResponse
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorStore
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Credentials
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.db.AppDatabase
import com.lorsatra.app.android.repository.UserShortcutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class BillPaymentEnquiryViewModel : ViewModel() {

    private val favouriteService = HttpService.get().favouriteService
    private val userFavouriteDao = AppDatabase.get().userFavouriteDao()
    /**
     * The shortcut repository combines the local favourites DAO with the remote favourite service
     * and is used only by loadShortcuts.
     */
    private val userShortcutRepository = UserShortcutRepository(userFavouriteDao, favouriteService)

    val service = AggregatorHttpClient.get().aggregatorService
    val isLoading = MutableLiveData<Boolean>(false)
    val store = AggregatorStore(LorsaTraApplication.instance)

    val biller = MutableLiveData<BillerItem>()
    val billEnquiry = MutableLiveData<BillEnquiryUiModel>()

    var billerItem: BillerItem? = null
    var isFavourite: Boolean = false

    private val _shortcutItems = MutableLiveData<List<BillShortcutItem>>()
    val shortcutItems: LiveData<List<BillShortcutItem>>
        get() = _shortcutItems

    /**
     * Maps each posted biller to its category name, so callers only need to set biller.
     */
    val billerCategory: LiveData<String> = Transformations.map(biller) { it.categoryName() }

    fun enquiry(consumerId: String, shortcutId: Long?) {
        // Without a biller there is nothing to send, so the call returns without touching
        // isLoading or billEnquiry.
        val billerId = biller.value?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // The coroutine runs on Dispatchers.IO, so every LiveData update in it uses postValue
            // rather than setValue.
            isLoading.postValue(true)
            try {
                val request = BillEnquiryRequest(billerId, consumerId)
                val result = service.billEnquiry(request)
                // A non-null data field means success and carries shortcutId along; a null one
                // becomes an Error with the server's message and status.
                if (result.data != null) {
                    billEnquiry.postValue(BillEnquiryUiModel.Success(result.data!!, shortcutId))
                }
                if (result.data == null) {
                    billEnquiry.postValue(BillEnquiryUiModel.Error(result.message, result.status))
                }
            } catch (e: HttpException) {
                Timber.e(e)
                // The response body is checked first and the errorBody is used as a fallback, so
                // the when below may receive either a parsed response or a raw body.
                val errorBody = e.response()?.body() ?: e.response()?.errorBody()
                when (errorBody) {
                    is AggregatorDataResponse<*> -> {
                        billEnquiry.postValue(BillEnquiryUiModel.Error(errorBody.message, errorBody.status))
                    }
                    is ResponseBody -> {
                        // Raw error body: try to parse it as an aggregator response
                        val type = object : TypeToken<AggregatorDataResponse<Any>>() {}.type
                        // runCatching keeps a parse failure from escaping, so an unreadable error
                        // body still produces an Error and is only logged.
                        val result = runCatching<AggregatorDataResponse<Any>> { GsonProvider.shared.fromJson(errorBody.charStream(), type) }
                        result.onFailure { Timber.e(it, "Unable to enquiry") }
                        val response = result.getOrNull()
                        // For example, a body that fails to parse leaves response null, which
                        // gives a fixed retry message and a null status.
                        val message = response?.message ?: "Unknown Error, please retry!"
                        val status = response?.status
                        billEnquiry.postValue(BillEnquiryUiModel.Error(message, status))
                    }
                    else -> {
                        // Any other body type, including none at all, becomes an Error with no
                        // message and no status.
                        billEnquiry.postValue(BillEnquiryUiModel.Error(null, null))
                    }
                }
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
                billEnquiry.postValue(BillEnquiryUiModel.Error(null, null))
            } catch (e: IOException) {
                Timber.e(e)
                billEnquiry.postValue(BillEnquiryUiModel.Error(null, null))
            } finally {
                // Clears the loading flag on every outcome, whether it is success, a caught error
                // or cancellation.
                isLoading.postValue(false)
            }
        }
    }

    fun refreshAccessToken(onCompleted: (() -> Unit)? = null) {
        // The flag is posted from the calling thread before the coroutine starts, so the screen
        // shows loading right away.
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // When no new token is needed, nothing is sent and onCompleted still runs.
                if (store.shouldRequestNewToken()) {
                    val request = AuthRequest(Credentials.generateCredentialKey())
                    val result = service.createAccessToken(request)
                    store.accessToken = result.token
                }
            } catch (e: HttpException) {
                Timber.e(e)
                // onCompleted is not invoked when the token request fails
                return@launch
            } catch (e: IOException) {
                Timber.e(e)
                // onCompleted is not invoked when the token request fails
                return@launch
            } finally {
                // finally runs even on the early return@launch, so a failed refresh still clears
                // the loading flag.
                isLoading.postValue(false)
            }
            // The callback is switched to the main thread so it can touch the UI directly.
            withContext(Dispatchers.Main) {
                onCompleted?.invoke()
            }
        }
    }

    fun loadShortcuts(shortcutName: String?) {
        if (shortcutName == null) return
        viewModelScope.launch(Dispatchers.IO) {
            val localShortcuts = userShortcutRepository.getUtilityShortcutItemsOf(shortcutName)
            // Observers get two values: the cached shortcuts now, then the list read again after
            // fetchRemoteShortcutItems has refreshed the local data.
            _shortcutItems.postValue(localShortcuts)
            userShortcutRepository.fetchRemoteShortcutItems()
            val remoteShortcuts = userShortcutRepository.getUtilityShortcutItemsOf(shortcutName)
            _shortcutItems.postValue(remoteShortcuts)
        }
    }
}
