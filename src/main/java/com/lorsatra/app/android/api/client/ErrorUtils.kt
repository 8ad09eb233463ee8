/*
 * Turns a failed call into a message for the user and records the throwable with the crash
 * reporter.
 */
package com.lorsatra.app.android.api.client

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.core.CoreServices
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object ErrorUtils {

    /**
     * Returns string representation for error
     */
    @JvmStatic
    fun handleError(error: Throwable?): String {
        val context = LorsaTraApplication.instance.applicationContext

        // A null error is not recorded and still falls through to the generic failure message.
        error?.let { CoreServices.crash.record(it) }

        // Any HttpException gives its code in brackets, so a 404 reads "[404] Internal Server
        // Error.". A timeout or an unresolved host gives the connection hint instead.
        return when (error) {
            is HttpException ->
                "[${error.code()}] Internal Server Error."
            is SocketTimeoutException, is UnknownHostException ->
                context.getString(R.string.msg_please_check_internet_connection)
            else ->
                context.getString(R.string.message_failure_from_server)
        }
    }
}
