/*
 * Fetches external catalogue items for one group from the bill service and publishes the outcome
 * through LiveData. Each fetch sets isLoading to true, builds a request, and maps a missing list
 * or a network or HTTP error to a Failure. The finally block clears isLoading before the result is
 * posted.
 */
package com.lorsatra.app.android.ui.activity.externalCatalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.db.ResultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import retrofit2.HttpException
import java.io.IOException

class ExternalCatalogueViewModel : ViewModel() {

    private val billService = HttpService.get().billService

    /**
     * Work runs off the main thread and is cancelled when the ViewModel is cleared, which is why
     * every update uses postValue.
     */
    private val scope = viewModelScope + Dispatchers.IO

    private val _externalCatalogues = MutableLiveData<ResultOf<List<ExternalCatalogItem>>>()
    val externalCatalogues: LiveData<ResultOf<List<ExternalCatalogItem>>> =
        _externalCatalogues

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading


    /**
     * Overlapping calls each launch their own coroutine. The last one to finish decides the posted
     * result, and isLoading can turn false while another fetch is still running.
     */
    fun getExternalCatalogues(group: String) {
        scope.launch {
            _isLoading.postValue(true)
            val result: ResultOf<List<ExternalCatalogItem>> = try {
                val request = ExternalCatalogItemRequest(
                    ExternalCatalogItemRequest.Request(
                        TokenUtils.getCustomerId(),
                        group,
                        0,
                        Int.MAX_VALUE
                    )
                )

                val getCataloguesResponse = billService.getExternalCataloguesList(request)

                // A null inner object or a null list both become Failure; an empty list is still a
                // Success.
                val externalCatalogueList = getCataloguesResponse.requestInner?.externalCatalogueList
                if (externalCatalogueList == null) {
                    ResultOf.Failure("Unable to get external catalogue", null)
                } else {
                    ResultOf.Success(externalCatalogueList)
                }
            } catch (e: IOException) {
                ResultOf.Failure("Unable to get external catalogue", null)
            } catch (e: HttpException) {
                ResultOf.Failure("Unable to get external catalogue", null)
            } finally {
                // Runs even when an uncaught exception escapes, so the loading flag never stays
                // stuck at true.
                _isLoading.postValue(false)
            }
            _externalCatalogues.postValue(result)
        }
    }
}
