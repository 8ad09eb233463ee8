/*
 * Implements MyQrView without a screen, so the QR flow can run from a plain Context. It supplies
 * the customer id, token, connectivity and application context, and its navigation, alert and
 * error-clearing hooks have empty bodies. handleMyQrResponse logs the response and checks its
 * status. A session-timeout code goes to the shared session alert; other failures are only logged.
 * A missing response body is passed to the onResult callback as an error message.
 */
package com.lorsatra.app.android.v3.module.home.utility

import android.content.Context
import android.util.Log
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.InternetConnection
import com.lorsatra.app.android.api.model.friend.MyQrResponse
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.view.MyQrView

class MyQrApiHelper(private val context: Context) : MyQrView {

    private val TAG = "MyQrApiHelper"
    /**
     * handleMyQrResponse calls this with a null URL and a localized error text when the response
     * or its body is missing.
     */
    private var onResult: ((qrUrl: String?, error: String?) -> Unit)? = null

    /**
     * Returns the application context instead of the one passed in, so callers get a context that
     * is not tied to an activity's lifecycle.
     */
    override fun getContext(): Context = context.applicationContext

    override fun getCustomerId(): String = Utils.getCusId(context)
    override fun getToken(): String = Utils.getToken(context)
    override fun isConnected(): Boolean = InternetConnection.isConnected()

    override fun switchNextScreen(obj: Any?) {}
    override fun showAlert(title: String, message: String) {}
    override fun removeErrors() {}

    override fun handleMyQrResponse(res: MyQrResponse?) {
        Log.d(TAG, "=== handleMyQrResponse START ===")
        Log.d(TAG, "Raw response: $res")

        try {
            // The safe call covers both a null response object and a null body; the early return
            // lets the lines below read res.response without null checks.
            if (res?.response == null) {
                val errorMsg = context.getString(R.string.alert_error_un_known)
                Log.e(TAG, "Response or response.body is null")
                onResult?.invoke(null, errorMsg)
                return
            }
            val status = res.response.status
            val message = res.response.message
            val code = res.response.code
            Log.d(TAG, "Status: $status | Code: $code | Message: $message")

            // The literal is the receiver, so a null status falls into the else branch instead of
            // throwing.
            if ("success".equals(status, ignoreCase = true)) {
                Log.d(TAG, "Success")
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(context, message)
                } else {
                    Log.w(TAG, "API error: $message")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception in handleMyQrResponse", e)
            // The exception goes to crash reporting before the alert hook is called.
            CoreServices.getCrash().record(e)
            showAlert(context.getString(R.string.alert), context.getString(R.string.alert_error_un_known))
        }
    }
}
