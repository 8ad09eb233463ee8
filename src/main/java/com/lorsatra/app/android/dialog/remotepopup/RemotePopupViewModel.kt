/*
 * Asks the coupon service to verify the customer's free coupon on the IO dispatcher, inside
 * viewModelScope so the request is cancelled when the view model is cleared. Exceptions from the
 * call are caught by runCatching and converted with asResultOf. The result then passes through
 * mapNotNull. On a "success" status, RemotePref records that the customer has seen the coupon and
 * stores the current version name. Any other status is only logged.
 */
package com.lorsatra.app.android.dialog.remotepopup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.request.CustomerOnlyRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.asResultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class RemotePopupViewModel : ViewModel() {

    /**
     * Built from the application instance rather than an activity context, since it lives as long
     * as the view model.
     */
    private val pref = RemotePref(LorsaTraApplication.instance)

    fun verify() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                HttpService.get().couponsService
                    .verifyFreeCoupon(CustomerOnlyRequest.createRequest())
                    .response
            }
                .asResultOf()
                .mapNotNull { it }
                .onSuccess {
                    // This is an exact, case-sensitive comparison, so statuses like "Success"
                    // count as not verified.
                    if (it.status == "success") {
                        Timber.i("coupon has been verified. %s", it.toString())
                        pref.setCustomerSeen()
                        Timber.i("Set customer has seen the coupon")
                        pref.setCustomerSeen()
                        Timber.i("Update app version")
                        pref.updateVersionName()
                    } else {
                        Timber.i("coupon has not been verified. %s", it.toString())
                    }
                }
        }
    }
}
