/*
 * Runs a sweepstake flow for an activity: it registers the customer with a sweepstake group, then,
 * only when that reply's status is "success", waits three seconds and asks whether a message popup
 * should be shown. Network work runs on the IO dispatcher inside the lifecycle's coroutine scope,
 * and each result is moved to the main thread before any UI is touched. If the user confirms the
 * popup, a coupon-detail request is enqueued with Retrofit, and its reply either opens the coupon
 * details screen or shows a generic error alert. A failure in the first two steps ends the flow
 * without any message.
 */
package com.lorsatra.app.android.api.data.sweepstake

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.data.request.DefaultRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.request.MessagePopupRequest
import com.lorsatra.app.android.api.model.coupon.CouponDetailRequest
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.ui.activity.coupon.detail.CouponDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SweepstakeMessagePopupHandler {
    /**
     * Obtained once per handler instance and used by both the group request and the popup request.
     */
    private val sweepstakeService = HttpService.get().sweepstakeService

    /**
     * Public entry point: callPopup runs only after this method's group request succeeds, so
     * callers start here rather than at the popup step.
     */
    fun fetchSweepstakeMessagePopup(activity: Activity, lifecycle: Lifecycle) {
        // The coroutine is tied to the lifecycle scope, which is cancelled on destroy, so no later
        // step runs for a destroyed owner.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val sweepstakeCustomerGroupResponse =
                try {
                    val customerId = Utils.getCusId(activity)
                    val groupRequest = DefaultRequest(customerId, 0, 0)
                    val groupRequestBody = DefaultRequestBody(request = groupRequest)
                    val groupResponse = sweepstakeService.addCustomerGroup(groupRequestBody)

                    groupResponse.response
                } catch (error: Throwable) {
                    null
                }

            // UI-facing work is switched back to the main thread, and immediate dispatch runs it
            // at once if the code is already there.
            withContext(Dispatchers.Main.immediate) {
                // A null response, or any status other than exactly "success", skips the popup.
                if (sweepstakeCustomerGroupResponse?.status == "success") {
                    callPopup(activity, lifecycle)
                }
            }
        }
    }

    private fun callPopup(activity: Activity, lifecycle: Lifecycle) {
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val messagePopupResponse =
                try {
                    // The three-second wait sits inside the try, so a cancellation during it also
                    // yields null.
                    delay(3000)
                    val popupRequest = MessagePopupRequest.createRequest()
                    val popupResponse = sweepstakeService.messagePopup(popupRequest)

                    popupResponse.response
                } catch (error: Throwable) {
                    null
                }

            withContext(Dispatchers.Main.immediate) {
                // Nothing is shown when the popup request failed, or when isPopup is false or
                // null, because only true passes the inner check.
                if (messagePopupResponse != null) {
                    if (messagePopupResponse.isPopup == true) {
                        CustomConfirmationDialog.showAlertSweepstake(
                            activity,
                            messagePopupResponse.messagePopup?.title,
                            messagePopupResponse.messagePopup?.contentMessage,
                            activity.getString(R.string.btn_yes),
                            activity.getString(R.string.btn_no),
                            false,
                        ) { which, _ ->
                            if (which == 0) {
                                // Reached only when the dialog callback reports 0 as its first
                                // argument; any other value closes the dialog without a request.
                                val apiService = ApiClient.get().apiService

                                val token = Utils.getToken(activity)
                                // These four values and the stored token are passed ahead of the
                                // request body to couponDetail.
                                val appVersion = "2.7.0.0"
                                val appBuild = 87700
                                val platform = "Android"
                                val clientType = "Customer"
                                val cusId = Utils.getCusId(activity)
                                // Fixed coordinates are sent for the coupon lookup
                                val couponRequest =
                                    CouponDetailRequest(
                                        CouponDetailRequest.Request(
                                            cusId,
                                            11.560255,
                                            104.909668,
                                            "nearby",
                                            messagePopupResponse.couponPackId?.toString()
                                        )
                                    )

                                // The call is built here but does not run until enqueue, which
                                // lets the observer below hold a reference to cancel it.
                                val call: Call<CouponDetailResponse?> =
                                    apiService.couponDetail(
                                        appVersion,
                                        appBuild,
                                        platform,
                                        clientType,
                                        token,
                                        couponRequest
                                    )
                                // Cancelling on destroy makes Retrofit report the call through
                                // onFailure, where the finishing/destroyed guard stops any dialog.
                                lifecycle.addObserver(object : DefaultLifecycleObserver {
                                    override fun onDestroy(owner: LifecycleOwner) {
                                        call.cancel()
                                    }
                                })
                                call.enqueue(object : Callback<CouponDetailResponse?> {
                                    override fun onResponse(
                                        call: Call<CouponDetailResponse?>,
                                        response: Response<CouponDetailResponse?>,
                                    ) {
                                        // Retrofit on Android delivers callbacks on the main
                                        // thread, but the activity may have closed in the
                                        // meantime, so nothing is started for a finishing or
                                        // destroyed activity.
                                        if (activity.isFinishing || activity.isDestroyed) return
                                        // isSuccessful covers HTTP 2xx codes only; a 2xx reply
                                        // with no body still opens the details screen with a null
                                        // response.
                                        if (response.isSuccessful) {
                                            val couponResponse = response.body()
                                            // The details screen receives the same fixed
                                            // coordinates that were sent in the request.
                                            activity.startActivity(
                                                CouponDetailsActivity.createIntent(
                                                    activity,
                                                    couponResponse?.response,
                                                    11.560255,
                                                    104.909668,
                                                ),
                                            )
                                        } else {
                                            // Non-2xx replies show one generic unknown-error alert
                                            // with a single okay button.
                                            CustomConfirmationDialog.showAlert(
                                                activity,
                                                activity.getString(R.string.alert),
                                                activity.getString(R.string.alert_error_un_known),
                                                activity.getString(R.string.btn_okay),
                                                null,
                                                false,
                                                false,
                                                null,
                                            )
                                        }
                                    }

                                    override fun onFailure(
                                        call: Call<CouponDetailResponse?>,
                                        t: Throwable,
                                    ) {
                                        // Network errors and cancellations land here, and the same
                                        // guard prevents showing a dialog on a closed activity.
                                        if (activity.isFinishing || activity.isDestroyed) return
                                        CustomConfirmationDialog.showAlert(
                                            activity,
                                            activity.getString(R.string.alert),
                                            activity.getString(R.string.alert_error_un_known),
                                            activity.getString(R.string.btn_okay),
                                            null,
                                            false,
                                            false,
                                            null,
                                        )
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }
}
