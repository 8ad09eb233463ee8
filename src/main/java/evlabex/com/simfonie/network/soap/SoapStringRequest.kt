/*
 * A Volley string request that POSTs a prepared SOAP XML body and records the HTTP status code and
 * error body into a SimfonieResponse shared with its caller. The body is cleaned once, at
 * construction. The headers combine fixed SOAP headers with optional extra headers.
 */
package evlabex.com.simfonie.network.soap

import android.widget.Toast

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import evlabex.com.simfonie.network.SimfonieBase
import evlabex.com.simfonie.network.emumerations.Environment
import evlabex.com.simfonie.network.helpers.HeadersHelper
import evlabex.com.simfonie.network.model.SimfonieResponse

class SoapStringRequest(
    private val simfonieResponse: SimfonieResponse,
    requestBody: String,
    restMethod: Int,
    ApiUrl: String,
    callBack: Response.Listener<String>,
    errorCallback: Response.ErrorListener,
    private val extraHeaders: Map<String, String>? = null,
) : StringRequest(
        restMethod,
        ApiUrl,
        callBack,
        errorCallback
    ) {

    // strip the XML declaration and surrounding control/space characters
    private var requestBody: String = requestBody.replace(Regex("\\<\\?xml(.+?)\\?\\>"), "").trim { it <= ' ' }

    /**
     * Shows the formatted extra headers as a toast each time a request is constructed, but only
     * when debug messages are on and the environment is not production.
     */
    init {
        if (SimfonieBase.showDebugMessages && SimfonieBase.environment != Environment.PRODUCTION) {
            HeadersHelper.getLogFormattedHeaders(extraHeaders)?.let {
                Toast.makeText(SimfonieBase.applicationContext, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        volleyError?.let {
            it.networkResponse?.let {
                simfonieResponse.statusCode = it.statusCode
                // Error bytes are decoded with the default charset. The executor's error listener
                // later overwrites response using the same decoding.
                simfonieResponse.response = String(it.data, Charset.defaultCharset())
            }
        }
        return super.parseNetworkError(volleyError)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        // This runs before the success listener, so the status code is already set when the
        // callback sees the response.
        simfonieResponse.statusCode = response.statusCode
        return super.parseNetworkResponse(response)
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val parameters = mutableMapOf<String, String>()

        parameters["Content-Type"] = "text/xml;charset=utf-8"
        parameters["SOAPAction"] = ""

        extraHeaders?.let {
            // The extras are added after the defaults, so an extra header with the same name
            // replaces Content-Type or SOAPAction.
            parameters.putAll(it)
        }

        return parameters
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray {
        // Encoded as UTF-8 to match the charset declared in the Content-Type header.
        return requestBody.toByteArray(StandardCharsets.UTF_8)
    }
}
