/*
 * Tracks the loading state of each request the additional-info eKYC step makes and exposes it as
 * LiveData. These requests cover occupations, provinces, districts and communes, SumSub and
 * face-matching tokens, SumSub status, salary ranges, eKYC submission, email registration and
 * login, countries, device unblocking and balance. Each public trigger first posts a processing
 * ApiData. It then launches an IO coroutine in viewModelScope that calls a loader, task or action,
 * and that code is handed either a mutable Ref or this ViewModel itself. Backing fields are
 * internal so that code outside the class can write results into them. A few plain fields hold
 * session data that callers set and read directly.
 */
package com.lorsatra.app.android.v3.module.ekyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.kyc.model.CountryListResponse
import com.lorsatra.app.android.kyc.model.EmailRegisterOtpResponse
import com.lorsatra.app.android.kyc.model.EmailRegisterResponse
import com.lorsatra.app.android.kyc.model.SalaryRange
import com.lorsatra.app.android.kyc.model.SubmitEkycResponseData
import com.lorsatra.app.android.kyc.model.request.EmailLoginRequest
import com.lorsatra.app.android.kyc.model.request.EmailRegisterOtpRequest
import com.lorsatra.app.android.kyc.model.request.EmailRegisterRequest
import com.lorsatra.app.android.kyc.model.request.SubmitEkycRequest
import com.lorsatra.app.android.ui.activity.me.model.CheckBalanceResponse
import com.lorsatra.app.android.ui.activity.me.model.UnblockDeviceResponse
import com.lorsatra.app.android.v3.common.api.model.ekyc.SumSubStatusInfo
import com.lorsatra.app.android.v3.common.api.model.ekyc.UserTokenInfo
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation
import com.lorsatra.app.android.v3.module.ekyc.generateUserToken as requestUserToken
import com.lorsatra.app.android.v3.module.ekyc.getCountries as requestCountries

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class EkycAdditionalInfoViewModel : ViewModel() {

    /**
     * Internal, not private, so the loaders and task classes used below can post results here; the
     * SingleLiveEvent type is kept apart from the MutableLiveData used by most other requests.
     */
    internal val _occupationApiData = SingleLiveEvent<ApiData<List<Occupation>>>()
    val occupationApiData: LiveData<ApiData<List<Occupation>>> get() = _occupationApiData

    fun loadOccupations() {
        // The one-argument loadOccupations called below is not this member, since overload
        // resolution picks the function taking a Ref. postValue receives the processing object
        // now, so reassigning the Ref's element later changes nothing observers see unless someone
        // posts again.
        val apiData = processingRef<List<Occupation>>()
        _occupationApiData.postValue(apiData.element)

        // Running in viewModelScope ties the request to this ViewModel, so it is cancelled when
        // the ViewModel is cleared; Dispatchers.IO keeps the network call off the main thread.
        viewModelScope.launch(Dispatchers.IO) { loadOccupations(apiData) }
    }

    // ========== Province / District / Commune ==========

    internal val _provincesApiData = SingleLiveEvent<ApiData<List<AdministrativeDivision>>>()
    val provincesApiData: LiveData<ApiData<List<AdministrativeDivision>>> get() = _provincesApiData

    internal val _districtsApiData = SingleLiveEvent<ApiData<List<AdministrativeDivision>>>()
    val districtsApiData: LiveData<ApiData<List<AdministrativeDivision>>> get() = _districtsApiData

    internal val _communesApiData = SingleLiveEvent<ApiData<List<AdministrativeDivision>>>()
    val communesApiData: LiveData<ApiData<List<AdministrativeDivision>>> get() = _communesApiData

    fun loadProvinces() {
        val apiData = processingRef<List<AdministrativeDivision>>()
        _provincesApiData.postValue(apiData.element)

        viewModelScope.launch(Dispatchers.IO) { loadProvinces(apiData) }
    }

    /**
     * Overlapping calls share one LiveData. A new call cancels the request still running for an
     * earlier provinceId.
     */
    fun loadDistricts(provinceId: Int) {
        val apiData = processingRef<List<AdministrativeDivision>>()
        _districtsApiData.postValue(apiData.element)

        // The earlier job is cancelled before the new one starts, so only one districts job is
        // tracked; e.g. loadDistricts(1) then loadDistricts(2) cancels the job for 1 first.
        districtsJob?.cancel()
        districtsJob = viewModelScope.launch(Dispatchers.IO) { loadDistricts(apiData, provinceId) }
    }

    /**
     * Declared after its first use but initialised to null at construction, before any method can
     * run, so the first cancel call is a no-op.
     */
    private var districtsJob: Job? = null

    /**
     * Communes are tracked separately from districts: a new loadDistricts call does not cancel a
     * running communes job, and the reverse is also true.
     */
    fun loadCommunes(districtId: Int) {
        val apiData = processingRef<List<AdministrativeDivision>>()
        _communesApiData.postValue(apiData.element)

        communesJob?.cancel()
        communesJob = viewModelScope.launch(Dispatchers.IO) { loadCommunes(apiData, districtId) }
    }

    private var communesJob: Job? = null

    // ========== SumSub ==========

    internal val _sumsubTokenApiData = MutableLiveData<ApiData<UserTokenInfo>>()
    val sumsubTokenApiData: LiveData<ApiData<UserTokenInfo>> get() = _sumsubTokenApiData

    internal val _faceMatchingTokenApiData = MutableLiveData<ApiData<UserTokenInfo>>()
    val faceMatchingTokenApiData: LiveData<ApiData<UserTokenInfo>> get() = _faceMatchingTokenApiData

    /**
     * Unlike most triggers here, no coroutine is launched; where the request runs is left to the
     * aliased extension.
     */
    fun generateUserToken() {
        _sumsubTokenApiData.postValue(ApiData.processing())
        // The file-level extension of the same name does the request; the member shadows it.
        requestUserToken()
    }

    fun generateFaceMatchingToken() {
        _faceMatchingTokenApiData.postValue(ApiData.processing())

        // The task receives this ViewModel rather than a LiveData, so its outcome goes wherever
        // that task writes.
        viewModelScope.launch(Dispatchers.IO) { FaceMatchingTokenTask(this@EkycAdditionalInfoViewModel).execute() }
    }

    /**
     * Holds a bare SumSubStatusInfo with no ApiData wrapper, so observers get no processing or
     * error state, only what the two update helpers leave.
     */
    internal val _sumsubStatusApiData = MutableLiveData<SumSubStatusInfo>()
    val sumsubStatusApiData: LiveData<SumSubStatusInfo> get() = _sumsubStatusApiData

    fun getSumSubStatus() {
        // Any Exception from the call, including a failed HTTP request, makes clearSumSubStatus
        // run on the main thread instead of updateSumSubStatus; both helpers are invoked on Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = HttpService.get().bffService.getSumSubStatus()
                withContext(Dispatchers.Main) {
                    updateSumSubStatus(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    clearSumSubStatus()
                }
            }
        }
    }

    // ========== Salary ==========

    internal val _salaryApiData = MutableLiveData<ApiData<List<SalaryRange>>>()
    val salaryApiData: LiveData<ApiData<List<SalaryRange>>> get() = _salaryApiData

    fun loadSalaryRange() {
        // Same Ref-and-loader pattern as occupations, but on a plain MutableLiveData.
        val apiData = processingRef<List<SalaryRange>>()
        _salaryApiData.postValue(apiData.element)

        viewModelScope.launch(Dispatchers.IO) { loadSalaryRange(apiData) }
    }

    // ========== eKYC Submit ==========

    internal val _ekycSubmitApiData = MutableLiveData<ApiData<SubmitEkycResponseData>>()
    val ekycSubmitApiData: LiveData<ApiData<SubmitEkycResponseData>> get() = _ekycSubmitApiData

    fun eKYCSubmit(request: SubmitEkycRequest) {
        _ekycSubmitApiData.postValue(ApiData.processing())

        // The action gets both the request and this ViewModel and is run synchronously inside the
        // IO coroutine.
        viewModelScope.launch(Dispatchers.IO) { EkycSubmitAction(request, this@EkycAdditionalInfoViewModel).run() }
    }

    // ========== Email Register/Login ==========

    internal val _emailRegisterApiData = MutableLiveData<ApiData<EmailRegisterResponse>>()
    val emailRegisterApiData: LiveData<ApiData<EmailRegisterResponse>> get() = _emailRegisterApiData

    internal val _emailRegisterOtpApiData = MutableLiveData<ApiData<EmailRegisterOtpResponse>>()
    val emailRegisterOtpApiData: LiveData<ApiData<EmailRegisterOtpResponse>> get() = _emailRegisterOtpApiData

    fun eMailRegistration(request: EmailRegisterRequest) {
        _emailRegisterApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) { EmailRegistrationAction(request, this@EkycAdditionalInfoViewModel).run() }
    }

    fun eMailRegisterOtpConfirm(request: EmailRegisterOtpRequest) {
        _emailRegisterOtpApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) { EmailRegisterOtpConfirmAction(request, this@EkycAdditionalInfoViewModel).run() }
    }

    fun emailLogin(request: EmailLoginRequest) {
        // Login progress is posted to the registration LiveData, so observers of
        // emailRegisterApiData also see login states.
        _emailRegisterApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) { EmailLoginTask(request, this@EkycAdditionalInfoViewModel).execute() }
    }

    fun emailLoginOtp(request: EmailRegisterOtpRequest) {
        // The login OTP step reports through the eKYC submit LiveData, not the email OTP one.
        _ekycSubmitApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) { EmailLoginOtpTask(request, this@EkycAdditionalInfoViewModel).execute() }
    }

    // ========== Other API calls ==========

    internal val _countryListApiData = MutableLiveData<ApiData<List<CountryListResponse>>>()
    val countryListApiData: LiveData<ApiData<List<CountryListResponse>>> get() = _countryListApiData

    fun getCountries() {
        _countryListApiData.postValue(ApiData.processing())
        // The file-level extension of the same name does the request; the member shadows it.
        requestCountries()
    }

    internal val _unblockDeviceApiData = MutableLiveData<ApiData<UnblockDeviceResponse>>()
    val unblockDeviceApiData: LiveData<ApiData<UnblockDeviceResponse>> get() = _unblockDeviceApiData

    fun unblockDevice() {
        // Follows the same Ref-and-loader pattern as occupations.
        val apiData = processingRef<UnblockDeviceResponse>()
        _unblockDeviceApiData.postValue(apiData.element)

        viewModelScope.launch(Dispatchers.IO) { unblockDevice(apiData) }
    }

    internal val _checkBalanceApiData = SingleLiveEvent<ApiData<CheckBalanceResponse>>()
    val checkBalanceApiData: LiveData<ApiData<CheckBalanceResponse>> get() = _checkBalanceApiData

    fun checkBalance() {
        _checkBalanceApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            // A successful response becomes success with its body, which can be null. An error
            // response reads the error body as JSON, and any exception from the call becomes an
            // error with its message.
            val result = try {
                val response = HttpService.get().bffService.checkBalance(WalletEvent.ALL.name, false)
                if (response.isSuccessful) {
                    ApiData.success(response.body())
                } else {
                    val errorJson = response.errorBody()?.string()
                    // A missing or non-JSON error body turns into "", which JSONObject rejects, so
                    // errorObj becomes null instead of throwing.
                    val errorObj = try { JSONObject(errorJson ?: "") } catch (_: Exception) { null }
                    // An empty or absent "message" falls back to the HTTP reason phrase; e.g.
                    // {"message":"","errorCode":"E1"} yields response.message() with code "E1",
                    // and an unparsable body yields that phrase with a null code.
                    val msg = errorObj?.optString("message")?.takeIf { it.isNotEmpty() } ?: response.message()
                    val errorCode = errorObj?.optString("errorCode")?.takeIf { it.isNotEmpty() }
                    ApiData.error(msg, errorCode)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            // The result is assigned with setValue on the main thread instead of postValue, and
            // immediate avoids a second dispatch when the coroutine is already on Main.
            withContext(Dispatchers.Main.immediate) {
                _checkBalanceApiData.value = result
            }
        }
    }

    /**
     * Looks up "message", then "error", then returns the raw JSON text; e.g. {"error":"Bad"} gives
     * "Bad". Text that is not a JSON object is returned unchanged. optString returns an empty
     * value as-is, so {"message":""} gives "".
     */
    internal fun parseErrorMessage(errorJson: String): String {
        return try {
            val jsonObject = JSONObject(errorJson)
            jsonObject.optString("message", jsonObject.optString("error", errorJson.takeIf { it != "No error body" } ?: "Unknown error"))
        } catch (e: Exception) {
            errorJson
        }
    }

    // ========== Shared state ==========

    var sessionId: String? = null
    /**
     * These are plain vars, not LiveData, so changing them notifies no observer; they last as long
     * as this ViewModel and are not synchronised across threads.
     */
    var ekycResult: EkycResult? = null

    /**
     * Only path strings are kept; nothing in this class opens or checks the files.
     */
    var idFilePath: String? = null
    var faceFilePath: String? = null

    private fun <T> processingRef(): Ref.ObjectRef<ApiData<T>> =
        Ref.ObjectRef<ApiData<T>>().apply { element = ApiData.processing() }
}
