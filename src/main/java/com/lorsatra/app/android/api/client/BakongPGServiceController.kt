/*
 * Holds a single app-wide controller that runs three asynchronous Retrofit calls through a
 * caller-supplied BakongPGService and reports each outcome through a callback. authenticate builds
 * a credential key from the phone number, requests an access token and saves it in BakongPGStore,
 * reporting true or false through onCompletion. checkSoloAccountStatus and confirmQrPayment pass a
 * successful body straight to the QrAmountEnterView. On failure they build a response of the same
 * type, with a code and message taken from the parsed error body, the thrown error or fixed
 * defaults. Either way the view gets exactly one object per call.
 */
package com.lorsatra.app.android.api.client

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.request.bakong.BakongPGAuthRequest
import com.lorsatra.app.android.api.data.request.bakong.BakongPGQrPaymentRequest
import com.lorsatra.app.android.api.data.response.bakong.BakongErrorResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGAuthResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGQrPaymentResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongWalletResponse
import com.lorsatra.app.android.api.service.BakongPGService
import com.lorsatra.app.android.api.service.BakongPGStore
import com.lorsatra.app.android.common.BakongCredentials
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.view.QrAmountEnterView
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BakongPGServiceController private constructor() {

    /**
     * Fallback message for a non-2xx reply whose error body is absent, unparseable or has no error
     * message.
     */
    private val msgUnexpectedError = "Whoops! unexpected error occurred."

    companion object {
        private lateinit var sInstance: BakongPGServiceController
        @JvmStatic
        @Synchronized
        fun get(): BakongPGServiceController {
            // get is synchronized, so two threads making the first call cannot both find the
            // instance uninitialized and create two controllers; every later call returns the same
            // object.
            if (!::sInstance.isInitialized) {
                sInstance = BakongPGServiceController()
            }
            return sInstance
        }
    }

    /**
     * Reports true only when a token was stored; an HTTP error, missing data or transport failure
     * reports false.
     */
    fun authenticate(service: BakongPGService, onCompletion: (Boolean) -> Unit) {

        val store = BakongPGStore(LorsaTraApplication.getInstance())
        // The new-token flag is raised before the request and cleared only after a token is saved,
        // so any failed attempt leaves it set to true.
        store.setRequestNewToken(true)

        val phone = Utils.getPhoneNumberWithoutPlus()
        // The !! throws NullPointerException when no phone number is available, before any request
        // is sent and without calling onCompletion.
        val bakongCredentialKey = BakongCredentials.generateCredentialKey(phone!!)
        service.createAccessToken(BakongPGAuthRequest(bakongCredentialKey))
            .enqueue(object : Callback<BakongPGAuthResponse> {

                override fun onResponse(
                    call: Call<BakongPGAuthResponse>,
                    response: Response<BakongPGAuthResponse>
                ) {
                    // A 2xx reply without a data object counts as a failure, the same as a non-2xx
                    // reply.
                    if (response.isSuccessful && response.body()?.data != null) {
                        response.body()!!.data!!.apply {
                            store.setAccessToken(this.token)
                            store.setRequestNewToken(false)
                            onCompletion(true)
                        }
                    } else {
                        onCompletion(false)
                    }
                }

                override fun onFailure(call: Call<BakongPGAuthResponse>, t: Throwable) {
                    onCompletion(false)
                }
            })
    }

    fun checkSoloAccountStatus(
        service: BakongPGService,
        view: QrAmountEnterView,
        bakongWalletId: String
    ) {
        service.getBakongWalletInfoById(bakongWalletId)
            .enqueue(object : Callback<BakongWalletResponse> {

                override fun onResponse(
                    call: Call<BakongWalletResponse>,
                    response: Response<BakongWalletResponse>
                ) {
                    if (response.isSuccessful) {
                        // body() can be null for an empty 2xx reply and is passed to the view
                        // unchanged.
                        view.handleBakongPGSoloAccountStatusResponse(response.body())
                    } else {
                        // Example: a 500 reply with an HTML body fails to parse, so the view gets
                        // code -1 and msgUnexpectedError, while a JSON error body supplies its own
                        // code and message.
                        val errorResponse = bakongPGErrorResponse(response.errorBody())
                        view.handleBakongPGSoloAccountStatusResponse(BakongWalletResponse().apply {
                            code = errorResponse?.error?.code ?: -1
                            message = errorResponse?.error?.errorMessage ?: msgUnexpectedError
                        })
                    }
                }

                override fun onFailure(call: Call<BakongWalletResponse>, t: Throwable) {
                    // Transport or conversion failures carry no server code, so -1 marks them and
                    // ErrorUtils supplies the message.
                    val errorMessage = ErrorUtils.handleError(t)
                    view.handleBakongPGSoloAccountStatusResponse(BakongWalletResponse().apply {
                        code = -1
                        message = errorMessage
                    })
                }
            })
    }

    fun confirmQrPayment(
        service: BakongPGService,
        view: QrAmountEnterView,
        request: BakongPGQrPaymentRequest
    ) {
        service.confirmQrPayment(request)
            .enqueue(object : Callback<BakongPGQrPaymentResponse> {

                override fun onResponse(
                    call: Call<BakongPGQrPaymentResponse>,
                    response: Response<BakongPGQrPaymentResponse>
                ) {
                    if (response.isSuccessful) {
                        view.handleBakongPGPaymentResponse(response.body())
                    } else {
                        val errorResponse = bakongPGErrorResponse(response.errorBody())
                        // Mirrors checkSoloAccountStatus: the view gets a response built with null
                        // and holding the parsed or fallback code and message.
                        view.handleBakongPGPaymentResponse(BakongPGQrPaymentResponse(null).apply {
                            code = errorResponse?.error?.code ?: -1
                            message = errorResponse?.error?.errorMessage ?: msgUnexpectedError
                        })
                    }
                }

                override fun onFailure(call: Call<BakongPGQrPaymentResponse>, t: Throwable) {
                    val errorMessage = ErrorUtils.handleError(t)
                    view.handleBakongPGPaymentResponse(BakongPGQrPaymentResponse(null).apply {
                        code = -1
                        message = errorMessage
                    })
                }
            })
    }

    // Parses the error body of a failed call into a BakongErrorResponse
    private fun bakongPGErrorResponse(
        errorBody: ResponseBody?
    ): BakongErrorResponse? {
        // Returning null makes the callers fall back to code -1 and the default message.
        if (errorBody == null) return null
        return try {
            GsonProvider.getShared().fromJson<BakongErrorResponse>(
                errorBody.charStream(),
                BakongErrorResponse::class.java
            )
        } catch (e: Exception) {
            // An unreadable or non-JSON body is treated like a missing one.
            null
        }
    }
}
