/*
 * Reads fields out of a SOAP XML response and turns failed or unexpected responses into a
 * ServerResponse. An instance parses its xml once, on first access to rootNode, and finds the
 * first element named by key inside the SOAP Body. Every get/opt accessor then searches below that
 * element. The get variants throw SimfonieException where the opt variants return null. The
 * companion's handleError classifies a raw response as a timeout, a fault, a success or an unknown
 * shape, and all lookups match element names with or without a namespace prefix.
 */
package evlabex.com.simfonie.network.soap.parsers

import java.io.StringReader
import java.text.ParseException
import java.util.Date

import javax.xml.parsers.DocumentBuilderFactory

import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

import evlabex.com.simfonie.network.R
import evlabex.com.simfonie.network.SimfonieBase
import evlabex.com.simfonie.network.contracts.DATE_FORMATTER
import evlabex.com.simfonie.network.emumerations.error.DomainError
import evlabex.com.simfonie.network.emumerations.error.ValidationError
import evlabex.com.simfonie.network.helpers.VibratorHelper
import evlabex.com.simfonie.network.model.ServerResponse
import evlabex.com.simfonie.network.model.SimfonieResponse
import evlabex.com.simfonie.network.utils.SimfonieException

internal class SoapParser(
    private val xml: String,
    private val key: String,
    private val caller: Class<*>
) {
    /**
     * Lazy, so parsing happens on first access. If the initializer throws, Kotlin's lazy retries
     * on the next access rather than caching the failure. The search is scoped to the Body element
     * when one exists, otherwise to the whole document. The first match in depth-first document
     * order wins.
     */
    val rootNode by lazy {
        try {
            val doc = parseDocument(xml)
            val body = findFirstElementByLocalName(
                doc.documentElement, "Body"
            ) ?: doc.documentElement
            val candidates = findElementsByLocalName(body, key)
            candidates.firstOrNull() ?: throw SimfonieException(
                "No element <$key> found in SOAP response for ${caller.simpleName}", ValidationError.cannotParseResponse
            )
        } catch (e: Exception) {
            // Every failure is rewrapped here, including the missing-element exception above. That
            // message then reads "Failed to parse SOAP response: No element <…> found…".
            throw SimfonieException("Failed to parse SOAP response: ${e.message}", ValidationError.cannotParseResponse)
        }
    }

    /**
     * Reading this forces rootNode to be parsed.
     */
    private val rootChildren by lazy {
        rootNode.childNodes
    }

    @Throws(SimfonieException::class)
    fun getString(key: String): String {
        return optString(key)
            ?: throw SimfonieException(
                "Required field <$key> missing or empty in ${caller.simpleName}", ValidationError.cannotParseResponse
            )
    }

    fun optString(key: String): String? {
        // The search includes rootNode itself and every descendant. A same-named element nested
        // deeper can match, and if key equals the root's own name the root's whole text is
        // returned.
        val node = findFirstElementByLocalName(rootNode, key) ?: return null
        // Whitespace-only text becomes null, so getString throws for blank fields just as for
        // absent ones.
        return node.textContent?.trim()?.ifEmpty { null }
    }

    fun getAmount(key: String): Double {
        return optAmount(key) ?: throw SimfonieException(
            "Required amount field <$key>/amount missing in ${caller.simpleName}",
            ValidationError.cannotParseResponse
        )
    }

    fun optAmount(key: String): Double? {
        // Expects a wrapper holding an amount child, e.g.
        // <balance><amount>12.50</amount></balance> gives 12.5 for key "balance".
        val container = findFirstElementByLocalName(rootNode, key) ?: return null
        val amountNode = findFirstElementByLocalName(container, "amount") ?: return null
        // Non-numeric text yields null, which getAmount reports the same way as a missing field.
        return amountNode.textContent?.toDoubleOrNull()
    }

    fun optNodeList(key: String): NodeList? {
        val node = findFirstElementByLocalName(rootNode, key) ?: return null
        // childNodes holds every direct child, text nodes between elements included, so callers
        // must check node types.
        return node.childNodes
    }

    fun getNodeList(key: String): NodeList {
        return optNodeList(key) ?: throw SimfonieException(
            "Node list <$key> not found in ${caller.simpleName}", ValidationError.cannotParseResponse
        )
    }

    /**
     * No handling is added here, so whatever DATE_FORMATTER.parse throws reaches the caller.
     * optDate instead turns a ParseException into null.
     */
    fun getDate(key: String): Date = DATE_FORMATTER.parse(getString(key))

    fun optDate(key: String): Date? {
        val str = optString(key) ?: return null
        return try {
            DATE_FORMATTER.parse(str)
        } catch (_: ParseException) {
            null
        }
    }

    companion object {
        fun parseDocument(xml: String): Document {
            val factory = DocumentBuilderFactory.newInstance()
            // With namespace awareness off, DOM leaves localName null on elements, so
            // matchesLocalName relies on nodeName and its prefix suffix.
            factory.isNamespaceAware = false
            factory.isIgnoringComments = true
            val builder = factory.newDocumentBuilder()
            // External entities resolve to nothing
            builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            // Trimming lets input with leading whitespace before the XML declaration still parse.
            return builder.parse(InputSource(StringReader(xml.trim())))
        }

        /**
         * Builds a failed or successful ServerResponse from the raw body, in this order: no body,
         * SOAP fault, known success tag, anything else. A parse error at any step is reported as
         * PARSE_EXCEPTION.
         */
        fun handleError(
            simfonieResponse: SimfonieResponse,
            exception: Exception? = null
        ): ServerResponse {
            val appContext = SimfonieBase.applicationContext
            var error = "GENERAL_ERROR"
            var message: String = appContext.getString(R.string.generic_error)
            val validationError = ValidationError.getValidationErrorCode("CANNOT_PARSE_RESPONSE")
            val rawResponse = simfonieResponse.response

            // A null body with status 0 is treated as a timeout. Otherwise the message of a
            // cannotParseResponse SimfonieException is shown when one was passed in. The code is
            // CANNOT_PARSE_RESPONSE in every case.
            if (rawResponse == null) {
                message = if (simfonieResponse.statusCode == 0) {
                    appContext.getString(R.string.timeout_error)
                } else if (exception is SimfonieException && exception.validationErrorCode == ValidationError.cannotParseResponse) {
                    exception.message ?: appContext.getString(R.string.generic_error)
                } else {
                    appContext.getString(R.string.cannot_parse_response)
                }
                return ServerResponse(
                    success = false,
                    domainError = DomainError.simfonie,
                    code = validationError,
                    message = message
                )
            }

            try {
                val doc = parseDocument(rawResponse)
                val root = doc.documentElement

                // Matches Fault under any prefix, e.g. soap:Fault or S:Fault, anywhere in the
                // document.
                val fault = findFirstElementByLocalName(root, "Fault")
                if (fault != null) {
                    val faultString = findFirstElementByLocalName(fault, "faultstring")
                        ?.textContent?.trim()

                    var responseCode: String? = null
                    var responseMessage: String? = null

                    val detail = findFirstElementByLocalName(fault, "detail")
                    if (detail != null) {
                        val responseEl =
                            findFirstElementByLocalName(detail, "response")
                                ?: findFirstElementByLocalName(detail, "WebServiceException")
                                    ?.let { findFirstElementByLocalName(it, "response") }

                        if (responseEl != null) {
                            responseMessage = findFirstElementByLocalName(responseEl, "responseMessage")
                                ?.textContent?.trim()
                            responseCode = findFirstElementByLocalName(responseEl, "responseCode")
                                ?.textContent?.trim()
                        }
                    }

                    // The error is derived in priority order: an "errorCode" marker, then known
                    // keywords, then detail's responseCode, then the truncated faultstring. The
                    // presence check ignores case, but "ErrorCode." is cut case-sensitively.
                    // Example: "ErrorCode.DEVICE_NOT_ACTIVE, retry" yields DEVICE_NOT_ACTIVE.
                    if (faultString != null && faultString.contains("errorCode", ignoreCase = true)) {
                        val cleaned = faultString.replace("\n", " ").trim()
                        val anchored = cleaned
                            .substringAfter("ErrorCode.", "")
                            .substringBefore(",")
                            .substringBefore(" ")
                            .trim()
                        // Fallback trace for "errorCode: X.ABC def": after "errorCode" gives ":
                        // X.ABC def", after ":" and "." gives "ABC def", and cutting at the space
                        // leaves "ABC".
                        error = anchored.ifEmpty {
                            val legacy = cleaned
                                .substringAfter("errorCode", "")
                                .substringAfter(":", "")
                                .substringAfter(".", "")
                                .substringBefore(",")
                                .substringBefore(" ")
                                .trim()
                            legacy.ifEmpty { "UNKNOWN_FROM_FAULTSTRING" }
                        }
                    } else if (faultString?.contains("DEVICE_SEC_CODE_MAX_RETRIES", ignoreCase = true) == true) {
                        error = "DEVICE_SEC_CODE_MAX_RETRIES"
                    } else if (faultString?.contains("DEVICE_NOT_ACTIVE", ignoreCase = true) == true) {
                        error = "DEVICE_NOT_ACTIVE"
                    } else if (faultString?.contains("USER_SECURITY_CODE_INVALID", ignoreCase = true) == true) {
                        error = "USER_SECURITY_CODE_INVALID"
                    } else if (faultString?.contains("GENERAL_ERROR", ignoreCase = true) == true) {
                        // error stays GENERAL_ERROR
                    } else if (responseCode != null) {
                        error = responseCode
                    } else {
                        // Keeps at most 60 characters of the faultstring as the error string.
                        error = faultString?.take(60)?.trim() ?: "SOAP_FAULT"
                    }

                    // A DEVICE_NOT_ACTIVE error always gets the localized message. Otherwise
                    // detail's responseMessage wins over the raw faultstring.
                    if (error.contains("DEVICE_NOT_ACTIVE", ignoreCase = true)) {
                        message = appContext.getString(R.string.device_not_active_error)
                    } else if (responseMessage == null) {
                        message = faultString ?: appContext.getString(R.string.generic_error)
                    } else {
                        message = responseMessage
                    }

                    val errorCode = ValidationError.getValidationErrorCode(error)

                    // Vibrates when either the derived error or the raw faultstring mentions an
                    // invalid security code.
                    if (error.contains("USER_SECURITY_CODE_INVALID", ignoreCase = true) ||
                        faultString?.contains("USER_SECURITY_CODE_INVALID", ignoreCase = true) == true
                    ) {
                        VibratorHelper.vibrate()
                    }

                    return ServerResponse(
                        success = false,
                        domainError = DomainError.simfonie,
                        code = errorCode,
                        message = message
                    )
                }

                // Name matching is case-sensitive, which is why both "response" and "Response" are
                // listed. Any one of these tags anywhere in a fault-free document counts as
                // success.
                val knownResponseTags = listOf("response", "Result", "return", "Response", "transactionResponse")
                for (tag in knownResponseTags) {
                    if (findFirstElementByLocalName(root, tag) != null) {
                        return ServerResponse(
                            success = true,
                            domainError = DomainError.simfonie,
                            code = 0,
                            message = "Operation successful"
                        )
                    }
                }

                return ServerResponse(
                    success = false,
                    domainError = DomainError.simfonie,
                    code = ValidationError.getValidationErrorCode("UNKNOWN_RESPONSE_STRUCTURE"),
                    message = "Unexpected response format"
                )
            } catch (e: Exception) {
                // Keeps at most 120 characters of the exception message in the returned text.
                val safeMessage = e.message?.take(120) ?: "unknown"
                return ServerResponse(
                    success = false,
                    domainError = DomainError.simfonie,
                    code = ValidationError.getValidationErrorCode("PARSE_EXCEPTION"),
                    message = "Response parse error: $safeMessage"
                )
            }
        }

        /** Locate the first element whose local name (without namespace prefix) matches [localName]. */
        private fun findFirstElementByLocalName(parent: Node, localName: String): Node? {
            // Text, comment and other non-element nodes end the search at once, so only elements
            // are walked.
            if (parent.nodeType != Node.ELEMENT_NODE) return null

            // Pre-order: the parent is tested before its children, so the starting node itself can
            // be the result.
            if (matchesLocalName(parent, localName)) return parent

            val children = parent.childNodes
            for (i in 0 until children.length) {
                val result = findFirstElementByLocalName(children.item(i), localName)
                if (result != null) return result
            }
            return null
        }

        /** Collect all descendant elements whose local name matches [localName]. */
        private fun findElementsByLocalName(parent: Node, localName: String): List<Node> {
            val result = mutableListOf<Node>()
            findElementsByLocalNameRecursive(parent, localName, result)
            return result
        }

        private fun findElementsByLocalNameRecursive(parent: Node, localName: String, result: MutableList<Node>) {
            // Collects matches in document order, and the starting node is included when it
            // matches.
            if (parent.nodeType == Node.ELEMENT_NODE && matchesLocalName(parent, localName)) {
                result.add(parent)
            }
            val children = parent.childNodes
            for (i in 0 until children.length) {
                findElementsByLocalNameRecursive(children.item(i), localName, result)
            }
        }

        /**
         * Compares case-sensitively. "soap:Body" and "Body" both match "Body", but "MyBody" does
         * not, because the suffix must follow a colon.
         */
        private fun matchesLocalName(node: Node, localName: String): Boolean {
            if (node.localName == localName) return true
            if (node.nodeName == localName) return true
            return node.nodeName.endsWith(":$localName")
        }
    }
}
