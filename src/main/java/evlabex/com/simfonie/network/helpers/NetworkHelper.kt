/*
 * Reads network details from the system services of SimfonieBase.applicationContext for use in the
 * request headers.
 */
package evlabex.com.simfonie.network.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import evlabex.com.simfonie.network.SimfonieBase

object NetworkHelper {
    /**
     * Returns null when the telephony service is unavailable; the header code then substitutes
     * unknown.
     */
    fun getPhoneOperator(): String? {
        return (SimfonieBase.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName
    }

    /**
     * Labels the active network by its type; a missing service, no active network, or any type
     * other than Wi-Fi, mobile, Bluetooth or Ethernet gives NOT CONNECTED.
     */
    fun getConnectionType(): String {
        val connectivityManager =
            SimfonieBase.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return "NOT CONNECTED"
        val networkInfo = connectivityManager.activeNetworkInfo ?: return "NOT CONNECTED"
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> "WI-FI"
            ConnectivityManager.TYPE_MOBILE -> "CELLULAR"
            ConnectivityManager.TYPE_BLUETOOTH -> "BLUETOOTH"
            ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
            else -> "NOT CONNECTED"
        }
    }
}
