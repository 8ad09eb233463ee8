/*
 * Exposes card operations to the UI as observable request states. A screen calls a public method,
 * which usually posts a processing state to the matching holder on the calling thread and then
 * runs a loader on Dispatchers.IO that reports the outcome into that same holder. Most calls build
 * a Ref box with processingRef, post its first value and hand the box to the loader. generateCVV,
 * createCard and fetchWallets instead post ApiData.processing() directly and give their loader no
 * box, and getAccountInfo and getCardConfigs post nothing at all. Transaction history returns a
 * paged LiveData stream of its own instead of filling a holder.
 */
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

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each endpoint has an internal mutable holder and a read-only LiveData view of it. Every request
 * posts a processing state first, then success or error from the loader functions of this package.
 * All posting uses postValue, so the loaders may post from Dispatchers.IO. Requests are launched in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class CardViewModel : ViewModel() {

    /**
     * A plain MutableLiveData, unlike most holders here, keeps its latest value and hands it to
     * each new observer. A screen that subscribes late therefore still sees the last card list or
     * its processing state.
     */
    internal val _cardListApiData = MutableLiveData<ApiData<CardResponse>>()
    val cardListApiData: LiveData<ApiData<CardResponse>>
        get() = _cardListApiData

    /**
     * generateCVV fills this holder without a Ref box, so the loader it starts must post here
     * itself.
     */
    internal val _cvcGenerateApiData = SingleLiveEvent<ApiData<CardGenerateCVVData>>()
    val cvcGenerateApiData: LiveData<ApiData<CardGenerateCVVData>>
        get() = _cvcGenerateApiData

    internal val _cardUpdateApi = SingleLiveEvent<ApiData<CardUpdateResponseInfo>>()
    val cardUpdateApi: LiveData<ApiData<CardUpdateResponseInfo>>
        get() = _cardUpdateApi

    /**
     * Both getCardLimit and getPhysicalCardLimit write here, so an observer cannot tell from the
     * value alone which of the two calls produced it.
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
     * Kept apart from _cardSetLimitApiData although both carry CardSetLimitResponseData, so
     * results of setCardLimit and setPhysicalCardLimit never reach each other's observers.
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

    internal val _cardTransactionListApiData =
        SingleLiveEvent<ApiData<CardTransactionHistoryRequestData>>()
    val cardTransactionListApiData: LiveData<ApiData<CardTransactionHistoryRequestData>>
        get() = _cardTransactionListApiData

    internal val _walletsApiData = SingleLiveEvent<ApiData<CardBalanceResponse>>()
    /**
     * A stored property assigned the holder once at construction, where most views here use a
     * getter. Observers of it see fetchWallets' posts only as long as it still refers to
     * _walletsApiData.
     */
    var walletsApiData: LiveData<ApiData<CardBalanceResponse>> = _walletsApiData

    internal val _verifyPhysicalCardData = SingleLiveEvent<ApiData<VerifyPhysicalCardResponse>>()
    /**
     * Also a stored property set once to the holder, like walletsApiData, and it is filled by
     * verifyPhysicalCard.
     */
    var verifyPhysicalCardData: LiveData<ApiData<VerifyPhysicalCardResponse>> = _verifyPhysicalCardData

    internal val _requestPhysicalCardApiData =
        SingleLiveEvent<ApiData<RequestPhysicalCardResponseData>>()
    val requestPhysicalCardApiData: LiveData<ApiData<RequestPhysicalCardResponseData>>
        get() = _requestPhysicalCardApiData

    /**
     * Like the card list, a plain MutableLiveData that replays its last request status to
     * observers that subscribe later.
     */
    internal val _responseCardRequestStatusApiData =
        MutableLiveData<ApiData<CardRequestStatusResponseData>>()
    val responseCardRequestStatusApiData: LiveData<ApiData<CardRequestStatusResponseData>>
        get() = _responseCardRequestStatusApiData

    /**
     * isOpenCard only decides whether processing is posted here, and it is also passed on to
     * CardListLoader. With isOpenCard = false, observers receive no processing state from this
     * method and keep the previous value until the loader reports.
     */
    fun getCardList(context: Context, isOpenCard: Boolean = true) {
        // The box is built even when processing is not posted, because CardListLoader still
        // receives it.
        val apiData = processingRef<CardResponse>()
        if (isOpenCard) {
            _cardListApiData.postValue(apiData.element)
        }
        // Context is carried into the IO coroutine. The loader also receives the ViewModel itself,
        // whose internal holders are visible to it within the module.
        viewModelScope.launch(Dispatchers.IO) {
            CardListLoader(apiData, context, isOpenCard, this@CardViewModel).load()
        }
    }

    /**
     * Produces no LiveData. On success it only stores the account info in GlobalVariables.
     * Errors are dropped.
     */
    fun getAccountInfo(context: Context) {
        // The load still runs with no observer. Because it uses viewModelScope, it is cancelled if
        // the ViewModel is cleared before it ends.
        viewModelScope.launch(Dispatchers.IO) {
            loadAccountInfo(context)
        }
    }

    /**
     * Results go only to global state, not to any observer. Request errors are ignored.
     */
    fun getCardConfigs() {
        viewModelScope.launch(Dispatchers.IO) {
            loadCardConfigs()
        }
    }

    /**
     * Success unwraps the response envelope (data) before posting, as the limit calls do. The
     * other calls post the whole response.
     */
    fun generateCVV(cardId: String, request: CVVRequest) {
        // Because there is no box, generateCvvAndPost receives only the card id and request.
        _cvcGenerateApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            generateCvvAndPost(cardId, request)
        }
    }

    fun updateCard(cardId: String, request: CardUpdateInfo) {
        val apiData = processingRef<CardUpdateResponseInfo>()
        // The processing value is read from the box and posted before the coroutine starts, so a
        // later replacement of element by the loader does not change what was posted. postValue
        // only schedules the update: if the loader posts its result before the main thread runs,
        // observers get only the result and never see processing.
        _cardUpdateApi.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            updateCardCoroutine(apiData, cardId, request)
        }
    }

    fun getCardLimit(cardId: String, request: CardLimitRequestData) {
        val apiData = processingRef<CardLimitDataItem>()
        _cardLimitApiData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            loadCardLimit(apiData, cardId, request)
        }
    }

    /**
     * The type is passed through to the service alongside cardId. The result lands in the same
     * holder as getCardLimit.
     */
    fun getPhysicalCardLimit(cardId: String, type: String, request: CardLimitRequestData) {
        val apiData = processingRef<CardLimitDataItem>()
        // A later getCardLimit or getPhysicalCardLimit posts its own processing state into this
        // shared holder and replaces whatever an earlier call left there.
        _cardLimitApiData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            PhysicalCardLimitLoader(apiData, cardId, type, request, this@CardViewModel).load()
        }
    }

    fun getCardBackgroundList(cardType: String) {
        val apiData = processingRef<CardBackgroundListData>()
        _cardBackgroundApiData.postValue(apiData.element)


        // Looked up on the calling thread before launching. find returns the first config whose
        // cardType equals the argument ignoring case, so "virtual" matches "VIRTUAL". It returns
        // null when nothing matches or cardConfigs is empty, and that null is passed as it is to
        // loadCardBackgroundList.
        val cardConfig = GlobalVariables.cardConfigs.find {
            it.cardType.equals(cardType, true)
        }

        viewModelScope.launch(Dispatchers.IO) {
            loadCardBackgroundList(apiData, cardConfig)
        }
    }

    fun setCardLimit(cardId: String, req: SetCardLimitRequestData) {
        val apiData = processingRef<CardSetLimitResponseData>()
        _cardSetLimitApiData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            runSetCardLimit(apiData, cardId, req)
        }
    }

    fun setPhysicalCardLimit(
        cardId: String,
        cardType: String,
        setCardLimitRequestData: SetPhysicalCardLimitRequestData
    ) {
        val apiData = processingRef<CardSetLimitResponseData>()
        // cardType goes to runSetPhysicalCardLimit along with the card id. The result is posted to
        // this holder, not to the one setCardLimit uses.
        _physicalCardSetLimitApiData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            runSetPhysicalCardLimit(apiData, cardId, cardType, setCardLimitRequestData)
        }
    }

    fun changeCardStatus(cardId: String, _req: CardStatusRequestData) {
        val apiData = processingRef<ChangeCardStatusResponseData>()
        _cardChangeStatusData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            requestChangeCardStatus(apiData, cardId, _req)
        }
    }

    fun createCard(request: CreateCardRequestData) {
        // Like generateCVV, no box is made, so createCardAndPost is given only the request.
        _createCardApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            createCardAndPost(request)
        }
    }

    /**
     * Results go to createPhysicalCardApiData, not createCardApiData, though both carry
     * CreateCardResponseData.
     */
    fun activatePhysicalCard(request: CreatePhysicalCardRequestData) {
        val apiData = processingRef<CreateCardResponseData>()
        _createPhysicalCardApiData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            requestActivatePhysicalCard(apiData, request)
        }
    }

    fun changeCardPIN(cardId: String, request: ChangeCardPINRequestData) {
        val apiData = processingRef<ChangeCardPINResponseData>()
        _changeCardPINApiData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            requestChangeCardPIN(apiData, cardId, request)
        }
    }

    /**
     * Posts the whole response, not its data.
     */
    fun fetchWallets() {
        _walletsApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            fetchWalletsAndPost()
        }
    }

    /**
     * Each call builds a new Pager and a new cached stream, so a caller should keep and observe
     * the returned LiveData instead of calling this again for each observer.
     * cachedIn(viewModelScope) keeps loaded pages while the ViewModel lives. With pageSize and
     * initialLoadSize both 10, the first load fetches ten items. prefetchDistance 2 asks for the
     * next ten once access nears the last two loaded items. With placeholders off, the list grows
     * only by items actually loaded.
     */
    fun getTransactionHistoryData(cardId: String): LiveData<PagingData<TransactionHistoryContentItem>> {
        // pagingSourceFactory is invoked again on every invalidation, so each refresh starts a
        // fresh paging source for the same cardId.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = TransactionHistoryPagingSourceFactory(cardId)
        ).liveData
            .cachedIn(viewModelScope)
    }

    fun verifyPhysicalCard(request: VerifyPhysicalCardRequest) {
        val apiData = processingRef<VerifyPhysicalCardResponse>()
        _verifyPhysicalCardData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            verifyPhysicalCardCoroutine(apiData, request)
        }
    }

    fun requestPhysicalCard(request: CreateRequestPhysicalCardRequestData) {
        val apiData = processingRef<RequestPhysicalCardResponseData>()
        _requestPhysicalCardApiData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            runRequestPhysicalCard(apiData, request)
        }
    }

    /**
     * The request carries no card id.
     */
    fun getCardRequestStatus() {
        val apiData = processingRef<CardRequestStatusResponseData>()
        // Posted to a MutableLiveData, so this processing state, and later the result, is replayed
        // to screens that start observing afterwards.
        _responseCardRequestStatusApiData.postValue(apiData.element)
        viewModelScope.launch(Dispatchers.IO) {
            // One of three calls that hand the ViewModel itself to a loader class, along with
            // getCardList and getPhysicalCardLimit.
            CardRequestStatusLoader(apiData, this@CardViewModel).load()
        }
    }

    /**
     * The holder each request's loader fills in; it starts in the processing state that is posted
     * first.
     */
    private fun <T> processingRef(): Ref.ObjectRef<ApiData<T>> =
        Ref.ObjectRef<ApiData<T>>().apply { element = ApiData.processing() }

}
