/*
 * Drives a bill-payment confirmation screen. It loads wallet balances for an enquiry, prices a
 * chosen amount, submits the payment with an encrypted PIN payload, and fetches a customer's
 * pending bills. Each operation runs on an IO coroutine and reports through its own LiveData using
 * postValue, while all but the fee request share isLoading. Order matters: enquiryId must be set
 * before fetchWallets, enquiryItem before calculateFee, and confirmPayment needs
 * billerItemLiveData, enquiryItem and a fee from a calculateFee request that succeeded and was not
 * cancelled.
 */
package com.lorsatra.app.android.activity.billpayment.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.activity.billpayment.uimodel.BillConfirmUiModel
import com.lorsatra.app.android.activity.billpayment.uimodel.BillFeeUiModel
import com.lorsatra.app.android.activity.billpayment.uimodel.BillHistoryUiModel
import com.lorsatra.app.android.activity.billpayment.uimodel.BillResponse
import com.lorsatra.app.android.activity.billpayment.uimodel.WalletBalanceUiModel
import com.lorsatra.app.android.api.data.request.AuthRequest
import com.lorsatra.app.android.api.data.request.BillBalanceRequest
import com.lorsatra.app.android.api.data.request.BillConfirmRequest
import com.lorsatra.app.android.api.data.request.BillFeeAmountRequest
import com.lorsatra.app.android.api.data.request.BillHistoryRequest
import com.lorsatra.app.android.api.data.response.AggregatorDataResponse
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillFee
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorStore
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Credentials
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.Utils

import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import retrofit2.HttpException

class BillPaymentsViewModel : ViewModel() {

    /**
     * No fraction digits and RoundingMode.UP, so any fraction rounds away from zero. For example,
     * 1500.2 becomes "1501".
     */
    private val khrFormat = DecimalFormat("#", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.UP
    }
    private val decimalFormat = DecimalFormat("#.###", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.UP
    }

    /**
     * Holds the last amount given to calculateFee, and confirmPayment sends it alongside the fee
     * total.
     */
    var amount: Double = 0.0
    /**
     * Cleared at the start of every calculateFee and set only when a fee request that is still
     * active succeeds. confirmPayment does nothing while it is null.
     */
    var fee: BillFee? = null
    /**
     * fetchWallets returns without doing anything while this is null.
     */
    var enquiryId: String? = null

    private val service = AggregatorHttpClient.get().aggregatorService

    // states
    private val _selectedWallet = MutableLiveData<WalletPaymentInstrument>()
    private val _billConfirmUiModel = MutableLiveData<BillConfirmUiModel>()
    private val _walletBalanceUiModel = MutableLiveData<WalletBalanceUiModel>()

    /**
     * Read through .value by calculateFee and confirmPayment, so it must already hold a value when
     * they are called.
     */
    val enquiryItem = MutableLiveData<BillEnquiryItem>()
    val billerItemLiveData = MutableLiveData<BillerItem>()

    val walletBalanceUiModel: LiveData<WalletBalanceUiModel> get() = _walletBalanceUiModel
    val billConfirmUiModel: LiveData<BillConfirmUiModel> get() = _billConfirmUiModel
    val selectedWallet: LiveData<WalletPaymentInstrument> get() = _selectedWallet
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val feeUiModel = MutableLiveData<BillFeeUiModel>()
    /**
     * The most recent fee request. Cancelling it and publishing its result both lock on this
     * ViewModel, so a replaced request cannot publish.
     */
    private var feeCalculationJob: Job? = null

    private val _billHistoryUiModel = MutableLiveData<BillHistoryUiModel>()
    val billHistoryUiModel: LiveData<BillHistoryUiModel> get() = _billHistoryUiModel
    var billerItem: BillerItem? = null
    var fromShortcutId: Long? = null

    fun fetchWallets() {
        // Copied into a local so the coroutine keeps the id it started with.
        val enquiryId = this.enquiryId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                val response = service.balance(BillBalanceRequest(enquiryId))
                // A non-null response payload is published as Success and clears loading straight
                // away.
                response.response?.let {
                    _walletBalanceUiModel.postValue(WalletBalanceUiModel.Success(it))
                    isLoading.postValue(false)
                }
                // A missing payload becomes an Error that carries only the server status.
                if (response.response == null) {
                    _walletBalanceUiModel.postValue(
                        WalletBalanceUiModel.Error(
                            null,
                            response.status,
                            null
                        )
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Any failure, HTTP errors included, becomes an Error carrying the exception.
                _walletBalanceUiModel.postValue(WalletBalanceUiModel.Error(null, null, exception))
            } finally {
                // Runs on every path, so loading is cleared even after an exception.
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Rounds up to three decimals by formatting and parsing back. For example, 2.0004 gives
     * "2.001", which parses to 2.001.
     */
    fun formatDecimal(value: Double): Double {
        return decimalFormat.format(value).toDouble()
    }

    /**
     * postValue allows callers on background threads, and observers receive the value on the main
     * thread.
     */
    fun setSelectedWallet(item: WalletPaymentInstrument) {
        _selectedWallet.postValue(item)
    }

    /**
     * Builds a phone, pin and amount query string, with the amount formatted by decimalFormat
     * (12.5 gives "amount=12.5"). It then PGP-encrypts the string to Base64. The !! throws on the
     * caller's thread if encryption returns null.
     */
    private fun createPaymentString(paidAmount: Double, pin: String): String =
        "phone=${Utils.getMobileNumberForSdk(Utils.getMobileNo(LorsaTraApplication.instance))}&pin=$pin&amount=${decimalFormat.format(paidAmount)}".let {
            PGPUtils.encryptStringAsBase64(LorsaTraApplication.instance, it)!!
        }

    fun confirmPayment(pin: String, currency: String, remark: String?) {
        // Each missing prerequisite returns silently, and no UI state is posted.
        val itemId = billerItemLiveData.value?.id ?: return
        val enquiry = enquiryItem.value ?: return
        val fee = fee ?: return
        val totalAmount = fee.totalAmount ?: return
        val billEnquiryId = enquiry.id ?: return
        val billFee = fee.fee ?: return

        // Built before launching, so the encryption in createPaymentString runs on the caller's
        // thread. The payload encrypts the fee total rather than the bill amount, and the total
        // fills two arguments.
        val request = BillConfirmRequest(
            billFee,
            remark,
            totalAmount,
            amount,
            billEnquiryId,
            totalAmount,
            createPaymentString(totalAmount, pin),
            currency,
            "FINANCIAL",
            itemId
        )
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                val response = service.confirmPayment(request)
                val data = response.data
                // Success is posted when data is present; otherwise an Error with the server
                // message and status follows.
                if (data != null) {
                    _billConfirmUiModel.postValue(BillConfirmUiModel.Success(data))
                }
                if (response.data == null) {
                    _billConfirmUiModel.postValue(
                        BillConfirmUiModel.Error(
                            response.message,
                            response.status,
                            null
                        )
                    )
                }
                isLoading.postValue(false)
            } catch (exception: IOException) {
                exception.printStackTrace()
                _billConfirmUiModel.postValue(BillConfirmUiModel.Error(null, null, exception))
            } catch (exception: HttpException) {
                exception.printStackTrace()
                val response = exception.response()
                val body = response?.body() as? AggregatorDataResponse<*>
                body?.let {
                    _billConfirmUiModel.postValue(
                        BillConfirmUiModel.Error(
                            body.message,
                            body.status,
                            exception
                        )
                    )
                }
                // string() consumes the error stream, so it is read exactly once here.
                val errorBody = response?.errorBody()?.string()
                if (errorBody != null) {
                    val gson = GsonProvider.shared
                    val type = object : TypeToken<AggregatorDataResponse<Any>>() {}.type
                    // Malformed JSON yields null, which falls to the generic Error branch with a
                    // null message and status.
                    val errorBodyModel: AggregatorDataResponse<Any>? = try {
                        gson.fromJson(errorBody, type)
                    } catch (e: Exception) {
                        null
                    }
                    // Two server statuses map to dedicated states that the screen can handle
                    // separately from ordinary errors.
                    when (errorBodyModel?.status) {
                        "USER_SECURITY_CODE_INVALID" -> {
                            _billConfirmUiModel.postValue(BillConfirmUiModel.InvalidPIN)
                        }

                        "DEVICE_SEC_CODE_MAX_RETRIES" -> {
                            _billConfirmUiModel.postValue(BillConfirmUiModel.DeviceBlocked)
                        }

                        else -> {
                            _billConfirmUiModel.postValue(
                                BillConfirmUiModel.Error(
                                    errorBodyModel?.message,
                                    errorBodyModel?.status,
                                    exception
                                )
                            )
                        }
                    }
                }
            } finally {
                // Clears loading after success, handled errors and any other exception.
                isLoading.postValue(false)
            }
        }
    }

    /**
     * For example, 1500.2 gives "1501" because khrFormat rounds up with no decimals.
     */
    fun formatKHR(amount: Double): String {
        return khrFormat.format(amount)
    }

    fun formatCurrency(amount: Double): String {
        return Utils.toDecimalPoints(amount, 2, true)
    }

    /**
     * Rounds up to a whole unit before formatting with two decimals, so 1500.2 is formatted from
     * 1501.0.
     */
    fun formatKHRCurrency(amount: Double): String {
        return Utils.toDecimalPoints(ceil(amount), 2, true)
    }

    /**
     * Calls are debounced by cancellation, so only the latest amount and currency can set fee and
     * post Success.
     */
    fun calculateFee(amount: Double, currency: String) {
        val billEnquiryId = enquiryItem.value?.id ?: return
        this.amount = amount
        // Cancelling under the same lock as the publish step means an older job cannot publish
        // after a newer call has started.
        synchronized(this) { feeCalculationJob?.cancel() }
        feeUiModel.postValue(BillFeeUiModel.Loading)
        // Cleared so confirmPayment cannot use a stale fee while a new one is pending.
        fee = null
        feeCalculationJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = service.calculateFee(
                    BillFeeAmountRequest(
                        billEnquiryId,
                        amount,
                        currency
                    )
                )
                // A response without data is treated as a network failure and gets the generic
                // message.
                val fee = response.data ?: throw IOException()
                val model = BillFeeUiModel.Success(fee)
                synchronized(this@BillPaymentsViewModel) {
                    // Rechecked inside the lock, because the job may have been cancelled after its
                    // response arrived but before this point.
                    if (!isActive) return@launch
                    this@BillPaymentsViewModel.fee = fee
                    feeUiModel.postValue(model)
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
                // Error paths do not check isActive before posting.
                feeUiModel.postValue(BillFeeUiModel.Error("Unable to calculate fee", exception))
            } catch (exception: HttpException) {
                exception.printStackTrace()
                val response = exception.response()
                val errorBody = response?.errorBody()?.string()
                // Uses the server's message when the error body parses and has one, and falls back
                // to the generic text otherwise.
                if (errorBody != null) {
                    val gson = GsonProvider.shared
                    val type = object : TypeToken<AggregatorDataResponse<Any>>() {}.type
                    val errorBodyModel: AggregatorDataResponse<Any>? = try {
                        gson.fromJson(errorBody, type)
                    } catch (e: Exception) {
                        null
                    }
                    feeUiModel.postValue(
                        BillFeeUiModel.Error(
                            errorBodyModel?.message ?: "Unable to calculate fee",
                            exception
                        )
                    )
                } else {
                    feeUiModel.postValue(BillFeeUiModel.Error("Unable to calculate fee", exception))
                }
            }
        }
    }

    /**
     * Makes sure an access token exists, then asks the other backend (bffService) for pending
     * bills tied to identityCode.
     */
    fun fetchPendingBills(identityCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                val aggregatorStore = AggregatorStore(LorsaTraApplication.instance)
                // A new token is requested only when the store says one is needed, and it is saved
                // back to the store.
                if (aggregatorStore.shouldRequestNewToken()) {
                    val response = service.createAccessToken(AuthRequest(Credentials.generateCredentialKey()))
                    aggregatorStore.accessToken = response.token
                }

                // A missing token is turned into an IOException, which ends in a generic Error.
                val token = aggregatorStore.accessToken ?: throw IOException("Token is null")
                val response = HttpService.get().bffService.pendingBillsHistory(BillHistoryRequest(identityCode, token))
                // The Error variant here carries errorCode as well as message and status.
                if (response.data != null) {
                    _billHistoryUiModel.postValue(BillHistoryUiModel.Success(response.data))
                } else {
                    _billHistoryUiModel.postValue(BillHistoryUiModel.Error(
                        response.message,
                        response.status,
                        response.errorCode
                    ))
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
                _billHistoryUiModel.postValue(BillHistoryUiModel.Error(null, null, null))
            } catch (exception: HttpException) {
                exception.printStackTrace()
                val response = exception.response()
                val errorBody = response?.errorBody()?.string()
                // The error body is parsed as BillResponse, and any Throwable during parsing gives
                // null.
                val errorBodyModel = if (errorBody != null) {
                    try {
                        GsonProvider.shared.fromJson<BillResponse>(
                            errorBody,
                            object : TypeToken<BillResponse>() {}.type
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    null
                }

                // Without a parsed body, the Error has all fields null.
                if (errorBodyModel != null) {
                    _billHistoryUiModel.postValue(BillHistoryUiModel.Error(
                        errorBodyModel.message,
                        errorBodyModel.status,
                        errorBodyModel.errorCode
                    ))
                } else {
                    _billHistoryUiModel.postValue(BillHistoryUiModel.Error(null, null, null))
                }
            } catch (e: Exception) {
                // Catches anything else, such as failures in the store or in credential
                // generation, as a generic Error.
                e.printStackTrace()
                _billHistoryUiModel.postValue(BillHistoryUiModel.Error(null, null, null))
            } finally {
                // Clears loading on every path.
                isLoading.postValue(false)
            }
        }
    }
}
