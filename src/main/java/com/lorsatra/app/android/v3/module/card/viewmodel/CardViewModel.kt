package com.lorsatra.app.android.v3.module.card.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.v3.common.api.model.card.CVVRequest
import com.lorsatra.app.android.v3.common.api.model.card.CardBackgroundListData
import com.lorsatra.app.android.v3.common.api.model.card.CardBalanceResponse
import com.lorsatra.app.android.v3.common.api.model.card.CardGenerateCVVData
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataItem
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CardResponse
import com.lorsatra.app.android.v3.common.api.model.card.CardSetLimitResponseData
import com.lorsatra.app.android.v3.common.api.model.card.CardStatusRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CardTransactionHistoryRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CardUpdateInfo
import com.lorsatra.app.android.v3.common.api.model.card.CardUpdateResponseInfo
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardPINRequestData
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardPINResponseData
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardStatusResponseData
import com.lorsatra.app.android.v3.common.api.model.card.CreateCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CreateCardResponseData
import com.lorsatra.app.android.v3.common.api.model.card.CreatePhysicalCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CreateRequestPhysicalCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.RequestPhysicalCardResponseData
import com.lorsatra.app.android.v3.common.api.model.card.SetCardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.SetPhysicalCardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem
import com.lorsatra.app.android.v3.common.api.model.card.VerifyPhysicalCardRequest
import com.lorsatra.app.android.v3.common.api.model.card.VerifyPhysicalCardResponse
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.module.card.model.CardRequestStatusResponseData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each endpoint has a private mutable holder and a read-only LiveData view of it. Every request
 * posts a processing state first, then success or error from the repository callbacks. All posting
 * uses postValue because the callbacks run on Dispatchers.IO. Requests are launched in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class CardViewModel : ViewModel() {

    /**
     * This is a plain MutableLiveData, unlike most holders below, so an observer that attaches
     * later (for example after rotation) is handed the last card list state again.
     */
    internal val _cardListApiData = MutableLiveData<ApiData<CardResponse>>()
    val cardListApiData: LiveData<ApiData<CardResponse>>
        get() = _cardListApiData

    /**
     * Result holders from here on are SingleLiveEvent rather than MutableLiveData; only the card
     * list and the request status use the plain type.
     */
    internal val _cvcGenerateApiData = SingleLiveEvent<ApiData<CardGenerateCVVData>>()
    val cvcGenerateApiData: LiveData<ApiData<CardGenerateCVVData>>
        get() = _cvcGenerateApiData

    internal val _cardUpdateApi = SingleLiveEvent<ApiData<CardUpdateResponseInfo>>()
    val cardUpdateApi: LiveData<ApiData<CardUpdateResponseInfo>>
        get() = _cardUpdateApi

    /**
     * Shared by getCardLimit and getPhysicalCardLimit, so an observer cannot tell which call
     * produced a value. Two overlapping requests post into the same stream in whatever order they
     * finish.
     */
    internal val _cardLimitApiData = SingleLiveEvent<ApiData<CardLimitDataItem>>()
    val cardLimitApiData: LiveData<ApiData<CardLimitDataItem>>
        get() = _cardLimitApiData

    internal val _cardBackgroundApiData = SingleLiveEvent<ApiData<CardBackgroundListData>>()
    val cardBackgroundApiData: LiveData<ApiData<CardBackgroundListData>>
        get() = _cardBackgroundApiData

    internal val _cardSetLimitApiData = SingleLiveEvent<ApiData<CardSetLimitResponseData>>()
    val cardSetLimitApiData: LiveData<ApiData<CardSetLimitResponseData>>
        get() = _cardSetLimitApiData

    /**
     * Kept apart from _cardSetLimitApiData, unlike the limit getters, so setCardLimit and
     * setPhysicalCardLimit results are observed independently.
     */
    internal val _physicalCardSetLimitApiData = SingleLiveEvent<ApiData<CardSetLimitResponseData>>()
    val physicalCardSetLimitApiData: LiveData<ApiData<CardSetLimitResponseData>>
        get() = _physicalCardSetLimitApiData

    internal val _cardChangeStatusData = SingleLiveEvent<ApiData<ChangeCardStatusResponseData>>()
    val cardChangeStatusData: LiveData<ApiData<ChangeCardStatusResponseData>>
        get() = _cardChangeStatusData

    internal val _createCardApiData = SingleLiveEvent<ApiData<CreateCardResponseData>>()
    val createCardApiData: LiveData<ApiData<CreateCardResponseData>>
        get() = _createCardApiData

    internal val _createPhysicalCardApiData = SingleLiveEvent<ApiData<CreateCardResponseData>>()
    val createPhysicalCardApiData: LiveData<ApiData<CreateCardResponseData>>
        get() = _createPhysicalCardApiData

    internal val _changeCardPINApiData = SingleLiveEvent<ApiData<ChangeCardPINResponseData>>()
    val changeCardPINApiData: LiveData<ApiData<ChangeCardPINResponseData>>
        get() = _changeCardPINApiData

    private val _cardTransactionListApiData =
        SingleLiveEvent<ApiData<CardTransactionHistoryRequestData>>()
    val cardTransactionListApiData: LiveData<ApiData<CardTransactionHistoryRequestData>>
        get() = _cardTransactionListApiData

    internal val _walletsApiData = SingleLiveEvent<ApiData<CardBalanceResponse>>()
    var walletsApiData: LiveData<ApiData<CardBalanceResponse>> = _walletsApiData

    internal val _verifyPhysicalCardData = SingleLiveEvent<ApiData<VerifyPhysicalCardResponse>>()
    var verifyPhysicalCardData: LiveData<ApiData<VerifyPhysicalCardResponse>> = _verifyPhysicalCardData

    internal val _requestPhysicalCardApiData =
        SingleLiveEvent<ApiData<RequestPhysicalCardResponseData>>()
    val requestPhysicalCardApiData: LiveData<ApiData<RequestPhysicalCardResponseData>>
        get() = _requestPhysicalCardApiData

    /**
     * Plain MutableLiveData like the card list, so the latest request status is replayed to new
     * observers.
     */
    internal val _responseCardRequestStatusApiData =
        MutableLiveData<ApiData<CardRequestStatusResponseData>>()
    val responseCardRequestStatusApiData: LiveData<ApiData<CardRequestStatusResponseData>>
        get() = _responseCardRequestStatusApiData

    /**
     * With isOpenCard false the refresh is silent: no processing state is posted, only the final
     * success or error. The screen keeps showing the previous list until new data arrives.
     */
    fun getCardList(context: Context, isOpenCard: Boolean = true) {
        var apiData: ApiData<CardResponse> = ApiData.processing()
        if (isOpenCard) {
            // Posted from the caller's thread before the coroutine starts, so the loading state is
            // queued ahead of any result. postValue coalesces, so if the result is posted before
            // the main thread dispatches, observers may see only the result.
            _cardListApiData.postValue(apiData)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            // The token is read inside the coroutine on every call, so a session token saved after
            // this ViewModel was created is still used.
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().fetchCardList(
                CardRepository::class.java.name,
                headers,
                onPreExecute = {
                    if (isOpenCard) {
                        // With isOpenCard true this posts processing a second time, so observers
                        // should treat repeated processing states as one.
                        apiData = ApiData.processing()
                        _cardListApiData.postValue(apiData)
                    }
                },
                onNext = {
                    apiData = ApiData.success(it)
                    _cardListApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _cardListApiData.postValue(apiData)
                }
            )
        }
    }

    /**
     * Produces no LiveData. On success it only copies the avatar into
     * GlobalVariables.userAuthResponseInfo, and it does nothing if that is null. Errors are
     * dropped.
     */
    fun getAccountInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().fetchAccountInfo(
                CardRepository::class.java.name,
                headers,
                onPreExecute = {

                },
                onNext = {
                    GlobalVariables.userAuthResponseInfo?.let { info ->
                        info.avatar = it.avatar
                    }
                },
                onError = {

                }
            )
        }
    }

    /**
     * Results go only to global state and private storage, not to any observer. Request errors are
     * ignored because onError is empty.
     */
    fun getCardConfigs() {
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")
            CardRepository.getInstance().fetchCardConfigs(
                CardRepository::class.java.name,
                headers,
                onPreExecute = {

                },
                onNext = {
                    try {
                        // The in-memory configs are assigned before the JSON copy is saved. If
                        // serialising or saving throws, memory holds the new list while the stored
                        // copy keeps the old one.
                        GlobalVariables.cardConfigs = it.data.content
                        Prefs.savePrivateString(
                            PRIVATE_CARD_CONFIG_GSON,
                            ManualGSongBuilder.getInstance().toJson(it.data.content)
                        )
                    } catch (e: java.lang.Exception) {
                        // Caught so a failure here does not leave the IO coroutine with an
                        // uncaught exception; the stack trace is the only trace it leaves.
                        e.printStackTrace()
                    }
                },
                onError = {
                }
            )
        }
    }

    /**
     * Success unwraps the response envelope (it.data) before posting, as most calls here do.
     * getCardList, fetchWallets, verifyPhysicalCard and requestPhysicalCard post the whole
     * response instead.
     */
    fun generateCVV(cardId: String, request: CVVRequest) {
        var apiData: ApiData<CardGenerateCVVData> = ApiData.processing()
        _cvcGenerateApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")
            CardRepository.getInstance().generateCVV(
                CardRepository::class.java.name,
                headers,
                cardId,
                request,
                onPreExecute = {
                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _cvcGenerateApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _cvcGenerateApiData.postValue(apiData)
                }
            )
        }
    }

    fun updateCard(cardId: String, request: CardUpdateInfo) {
        var apiData: ApiData<CardUpdateResponseInfo> = ApiData.processing()
        _cardUpdateApi.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().cardUpdate(
                CardRepository::class.java.name,
                headers,
                cardId,
                request,
                onPreExecute = {
                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _cardUpdateApi.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _cardUpdateApi.postValue(apiData)
                }
            )
        }
    }

    fun getCardLimit(cardId: String, request: CardLimitRequestData) {
        var apiData: ApiData<CardLimitDataItem> = ApiData.processing()
        _cardLimitApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().getCardLimit(
                CardRepository::class.java.name,
                headers,
                cardId,
                request,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _cardLimitApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _cardLimitApiData.postValue(apiData)
                }
            )
        }
    }

    /**
     * The type is passed through to the repository alongside cardId. The result lands in the same
     * holder as getCardLimit.
     */
    fun getPhysicalCardLimit(cardId: String, type: String, request: CardLimitRequestData) {
        var apiData: ApiData<CardLimitDataItem> = ApiData.processing()
        _cardLimitApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().getPhysicalCardLimit(
                CardRepository::class.java.name,
                headers,
                cardId, type,
                request,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _cardLimitApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _cardLimitApiData.postValue(apiData)
                }
            )
        }
    }

    fun getCardBackgroundList(cardType: String) {
        var apiData: ApiData<CardBackgroundListData> = ApiData.processing()
        _cardBackgroundApiData.postValue(apiData)


        val cardConfig = GlobalVariables.cardConfigs.find {
            it.cardType.equals(cardType, true)
        }

        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")
            CardRepository.getInstance().getCardBackgrounds(
                CardRepository::class.java.name,
                headers,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _cardBackgroundApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _cardBackgroundApiData.postValue(apiData)
                }
            )
        }
    }

    fun setCardLimit(cardId: String, req: SetCardLimitRequestData) {
        var apiData: ApiData<CardSetLimitResponseData> = ApiData.processing()
        _cardSetLimitApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")
            CardRepository.getInstance().setCardLimit(
                CardRepository::class.java.name,
                headers,
                cardId,
                req,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _cardSetLimitApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _cardSetLimitApiData.postValue(apiData)
                }
            )
        }
    }

    fun setPhysicalCardLimit(cardId: String, type: String, req: SetPhysicalCardLimitRequestData) {
        var apiData: ApiData<CardSetLimitResponseData> = ApiData.processing()
        _physicalCardSetLimitApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")
            CardRepository.getInstance().setPhysicalCardLimit(
                CardRepository::class.java.name,
                headers,
                cardId, type,
                req,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _physicalCardSetLimitApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _physicalCardSetLimitApiData.postValue(apiData)
                }
            )
        }
    }

    fun changeCardStatus(cardId: String, _req: CardStatusRequestData) {
        var apiData: ApiData<ChangeCardStatusResponseData> = ApiData.processing()
        _cardChangeStatusData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")
            CardRepository.getInstance().cardChangeStatus(
                CardRepository::class.java.name,
                headers,
                cardId,
                _req,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _cardChangeStatusData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _cardChangeStatusData.postValue(apiData)
                }
            )
        }
    }

    fun createCard(request: CreateCardRequestData) {
        var apiData: ApiData<CreateCardResponseData> = ApiData.processing()
        _createCardApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {

            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().createCard(
                CardRepository::class.java.name,
                headers,
                request,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _createCardApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _createCardApiData.postValue(apiData)
                }
            )
        }
    }

    fun activatePhysicalCard(request: CreatePhysicalCardRequestData) {
        var apiData: ApiData<CreateCardResponseData> = ApiData.processing()
        _createPhysicalCardApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {

            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().activatePhysicalCard(
                CardRepository::class.java.name,
                headers,
                request,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _createPhysicalCardApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _createPhysicalCardApiData.postValue(apiData)
                }
            )
        }
    }

    fun changeCardPIN(cardId: String, request: ChangeCardPINRequestData) {
        var apiData: ApiData<ChangeCardPINResponseData> = ApiData.processing()
        _changeCardPINApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")
            CardRepository.getInstance().changeCardPIN(
                CardRepository::class.java.name,
                headers,
                cardId,
                request,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _changeCardPINApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _changeCardPINApiData.postValue(apiData)
                }
            )
        }
    }

    /**
     * Posts the whole response (it), not it.data.
     */
    fun fetchWallets() {
        var apiData: ApiData<CardBalanceResponse> = ApiData.processing()
        _walletsApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().fetchBalance(
                CardRepository::class.java.name,
                headers,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it)
                    _walletsApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _walletsApiData.postValue(apiData)
                }
            )
        }
    }

    /**
     * Each call builds a new Pager and a new stream. cachedIn(viewModelScope) keeps that stream's
     * loaded pages across configuration changes, so callers should hold on to the returned
     * LiveData rather than call this again. Pages are 10 items, and the first load is also 10
     * rather than the Paging default of three pages. With prefetchDistance 2, the next page is
     * requested once the list is scrolled within 2 items of the last loaded one, for example
     * around item 8 of the first 10. Placeholders are off, so the list size is only the items
     * loaded so far.
     */
    fun getTransactionHistoryData(cardId: String): LiveData<PagingData<TransactionHistoryContentItem>> {
        // pagingSourceFactory is invoked again on every invalidation, so each refresh starts a
        // fresh TransactionHistorySource for the same cardId.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                TransactionHistorySource(cardId)
            }
        ).liveData
            .cachedIn(viewModelScope)
    }

    fun verifyPhysicalCard(request: VerifyPhysicalCardRequest) {
        var apiData: ApiData<VerifyPhysicalCardResponse> = ApiData.processing()
        _verifyPhysicalCardData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {

            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().verifyPhysicalCard(
                CardRepository::class.java.name,
                headers,
                request,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it)
                    _verifyPhysicalCardData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _verifyPhysicalCardData.postValue(apiData)
                }
            )
        }
    }

    fun requestPhysicalCard(request: CreateRequestPhysicalCardRequestData) {
        var apiData: ApiData<RequestPhysicalCardResponseData> = ApiData.processing()
        _requestPhysicalCardApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {

            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().requestPhysicalCard(
                CardRepository::class.java.name,
                headers,
                request,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it)
                    _requestPhysicalCardApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _requestPhysicalCardApiData.postValue(apiData)
                }
            )
        }
    }

    /**
     * The request carries only the session header and no card id.
     */
    fun getCardRequestStatus() {
        var apiData: ApiData<CardRequestStatusResponseData> = ApiData.processing()
        _responseCardRequestStatusApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            val headers = hashMapOf<String, String>()
            headers[HEADER_ACCESS_TOKEN] =
                Prefs.getStringPrivateData(SESSION_TOKEN, "")

            CardRepository.getInstance().getCardRequestStatus(
                CardRepository::class.java.name,
                headers,
                onPreExecute = {

                },
                onNext = {
                    apiData = ApiData.success(it.data)
                    _responseCardRequestStatusApiData.postValue(apiData)
                },
                onError = {
                    apiData = ApiData.error(it)
                    _responseCardRequestStatusApiData.postValue(apiData)
                }
            )
        }
    }

}
