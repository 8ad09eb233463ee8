/*
 * Builds a SOAP request from a RequestBody, sends it through the shared Volley queue and passes
 * the result to closure. execute gets the envelope XML and a signature string from a
 * SoapEnvelopeGenerator, stores that envelope on the RequestBody, then wraps the XML in a
 * SoapStringRequest. The executor serves as both success and error listener. It also hands its
 * SimfonieResponse to the request, so the status code set during parsing and the body set in the
 * listeners end up on the one object that closure receives.
 */
package evlabex.com.simfonie.network.soap

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

import java.nio.charset.Charset

import javax.xml.transform.TransformerException

import evlabex.com.simfonie.network.SimfonieBase
import evlabex.com.simfonie.network.helpers.HeadersHelper
import evlabex.com.simfonie.network.model.Envelope
import evlabex.com.simfonie.network.model.RequestBody
import evlabex.com.simfonie.network.model.SimfonieResponse
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator

class SoapRequestExecutor(
    private val requestBody: RequestBody,
    private val closure: (SimfonieResponse) -> Unit
): Response.Listener<String>, Response.ErrorListener {

    /**
     * Shared with the SoapStringRequest, which sets statusCode on it before onResponse or
     * onErrorResponse fills in the body.
     */
    private val simfonieResponse by lazy { SimfonieResponse() }

    override fun onResponse(response: String?) {
        simfonieResponse.response = response
        closure(simfonieResponse)
    }

    override fun onErrorResponse(error: VolleyError?) {
        // The raw error bytes are decoded with the platform default charset. When the error has no
        // network response, response becomes null, and closure still runs.
        simfonieResponse.response = error?.networkResponse?.data?.let { String(it, Charset.defaultCharset()) }
        closure(simfonieResponse)
    }

    fun execute() {
        // If envelope generation fails, nothing is queued and closure is never called.
        createRequest()?.let {
            SimfonieBase.requestQueue.add(it)
        }
    }

    private fun createRequest(): SoapStringRequest? {
        getSoapEnvelope()?.let { envelope ->
            requestBody.envelope = envelope
            return SoapStringRequest(
                simfonieResponse,
                envelope.body,
                Request.Method.POST,
                SimfonieBase.getService(requestBody.service),
                this,
                this,
                HeadersHelper.generateHeaders(requestBody)
            ).also {
                it.tag = requestBody.requestName
                // A 30-second timeout with zero retries means each request is tried once, and the
                // backoff multiplier of 1 never applies.
                it.retryPolicy = DefaultRetryPolicy(30000, 0,  1f)
            }
        }
        return null
    }

    private fun getSoapEnvelope(): Envelope? {
        return try {
            with (SoapEnvelopeGenerator()) {
                //create envelope
                val header = createHeader(doc.createElement("soapenv:Envelope"))
                val body = doc.createElement("soapenv:Body").also {
                    header.appendChild(it)
                }

                // add body elements
                val elRequestName = doc.createElement(requestBody.requestName).also { body.appendChild(it) }
                // A null param value becomes "", which still produces an empty element but adds
                // nothing to the signature. For example, params a=1 and b=null followed by custom
                // param k=v give the signature "1kv".
                requestBody.params.forEach { addElement(elRequestName, it.key, it.value ?: "") }

                if(!requestBody.customParams.isNullOrEmpty()) {

                    val customParameters = doc.createElement("customParameters")
                    elRequestName.appendChild(customParameters)

                    // Entries with a null value are skipped. These entries never pass through
                    // addElement, so their key and value are added to the signature below.
                    requestBody.customParams?.forEach {
                        it.value?.let { value ->

                            val customParameter = doc.createElement("customParameter")

                            // The key and value go in as text of fixed name and value elements,
                            // as the responses' customParameter elements carry them.
                            val keyElement = doc.createElement("name")
                            val valueElement = doc.createElement("value")

                            keyElement.textContent = it.key
                            valueElement.textContent = value
                            addValuesToSignature(arrayOf(it.key, value))

                            customParameter.appendChild(keyElement)
                            customParameter.appendChild(valueElement)

                            customParameters.appendChild(customParameter)
                        }
                    }
                }

                // Serializes the whole document. A TransformerException thrown here is caught
                // below and makes this method return null.
                generate()
            }
        } catch (e: TransformerException) {
            e.printStackTrace()
            null
        }
    }
}
