/*
 * Reads an identity document chip over NFC by handing an IsoDep tag and MRZ-derived access data to
 * an EmrtdConnector, then turns the connector's callbacks into result objects for a single
 * caller-supplied listener. start converts the caller's dates, builds connection options and
 * connects; on success it stores the listener. The connector, created lazily on first use, reports
 * progress through onStatus, the read document or an error through onPassport, and closure through
 * onClosed, and each forwards only while a listener is stored. stop and an abnormal close both
 * clear the listener, so later callbacks are dropped.
 */
package com.ixrevan.sns.nfc

import android.nfc.tech.IsoDep
import com.ralbevan.android.emrtdconnector.ChipAccessKey
import com.ralbevan.android.emrtdconnector.ConnectionOptions
import com.ralbevan.android.emrtdconnector.EmrtdConnector
import com.ralbevan.android.emrtdconnector.EmrtdPassport
import com.ixrevan.sns.nfc.api.SNSRalbevanNfcDocumentReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Implements SNSRalbevanNfcDocumentReader; clientId and serverUrl go only to the connector, and
 * authorization, when non-null, becomes an Authorization HTTP header on each connect.
 */
internal class RalbevanNfcReader(
    val clientId: String,
    val serverUrl: String,
    val authorization: String?,
    val logger: (message: String, exception: Exception?) -> Unit,
) : SNSRalbevanNfcDocumentReader {

    /**
     * Holds the current caller's listener; set only after connect returns without throwing, and
     * cleared by stop or by a non-1000 close, so the callbacks below reach nobody outside that
     * window.
     */
    private var resultListener: ((result: Any) -> Unit)? = null

    /**
     * Target format for ChipAccessKey.FromMrz: two-digit year, month and day, for example 850307
     * for 7 March 1985.
     */
    internal val dateFormat: DateFormat = SimpleDateFormat("yyMMdd", Locale.US)

    /**
     * Built on first access from start or stop; NONE mode does no locking, and the three bound
     * methods become the connector's closed, status and passport callbacks.
     */
    private val connector: EmrtdConnector by lazy(LazyThreadSafetyMode.NONE) {
        EmrtdConnector(
            clientId,
            serverUrl,
            this::onClosed,
            this::onStatus,
            this::onPassport,
        )
    }

    override fun start(
        isoDep: IsoDep,
        documentNumber: String,
        dateOfBirth: String,
        dateOfExpiry: String,
        sessionId: String,
        inputFormat: String,
        resultListener: (result: Any) -> Unit
    ) {
        // Declared outside the try so they are usable after it; the catch always returns, so both
        // are assigned by the time the options are built.
        val mrzDateOfBirth: String
        val mrzDateOfExpiry: String

        try {
            // Dates arrive in the caller's pattern and are reformatted, e.g. inputFormat
            // dd.MM.yyyy turns 07.03.1985 into 850307.
            val inputDateFormat = SimpleDateFormat(inputFormat, Locale.US)
            mrzDateOfBirth = dateFormat.format(inputDateFormat.parse(dateOfBirth))
            mrzDateOfExpiry = dateFormat.format(inputDateFormat.parse(dateOfExpiry))
        } catch (ex: Exception) {
            logger("failed to parse date: inputFormat == $inputFormat", ex)
            // Only a generic message goes to the listener; the raw input values are not passed on.
            resultListener.invoke(SNSRalbevanNfcDocumentReader.ResultErrorException(Exception("Unable to parse dates.")))
            return
        }

        // Only the session id is logged, not the document number or dates.
        logger("start reading: sessionId == $sessionId", null)

        try {
            val optionsBuilder = ConnectionOptions.Builder()
                .setValidationId(sessionId)
                .setChipAccessKey(
                    ChipAccessKey.FromMrz(
                        documentNumber,
                        mrzDateOfBirth,
                        mrzDateOfExpiry,
                    )
                )
            // With a null authorization no headers are set at all.
            authorization?.let {
                optionsBuilder.setHttpHeaders(
                    mapOf(
                        "Authorization" to it
                    )
                )
            }

            val options = optionsBuilder.build()
            connector.connect(isoDep, options)

        } catch (ex: Exception) {
            // A failure while building options or connecting is reported once to the listener
            // passed in, which is then not stored, so no later callback reaches it.
            logger("failed to connect to NFC tag", ex)
            resultListener.invoke(SNSRalbevanNfcDocumentReader.ResultErrorException(ex))
            return
        }
        this.resultListener = resultListener
    }

    override fun stop() {
        // If start was never called this creates the connector just to cancel it.
        getConnector().cancel()
        resultListener = null
    }

    private fun onStatus(status: String) {
        logger("statusListener: status == $status", null)

        // Every status string yields a Status, with unrecognized ones becoming StatusUnknown; with
        // no stored listener the status is only logged.
        this.resultListener?.invoke(parseStatus(status))
    }

    private fun onPassport(passport: EmrtdPassport?, ex: Exception?) {
        logger("passportListener: passport == $passport", ex)

        // An exception wins over a passport; without one the success carries the passport as JSON
        // text, which is null when passport is null.
        this.resultListener?.invoke(
            ex?.let { exception ->
                SNSRalbevanNfcDocumentReader.ResultErrorException(exception)
            } ?: SNSRalbevanNfcDocumentReader.ResultSuccess(
                passport?.toJSON()?.toString()
            )
        )
    }

    /**
     * Reading the lazy property here triggers construction if it has not happened yet.
     */
    private fun getConnector(): EmrtdConnector = connector

    private fun onClosed(code: Int, reason: String, byRemote: Boolean) {
        logger("closedListener: code == $code, reason == $reason, remote == $byRemote", null)
        // 1000 is the normal WebSocket closure code
        if (code == 1000) {
            // A normal close neither notifies nor clears the listener.
            return
        }
        // The listener gets exactly one error and is then dropped, so any callback after an
        // abnormal close is ignored.
        this.resultListener?.invoke(parseError(reason, byRemote))
        this.resultListener = null
    }

    private fun parseError(reason: String, byRemote: Boolean): SNSRalbevanNfcDocumentReader.ResultError {
        // Both sides are lowercased with Locale.ROOT, making the match case-insensitive and
        // independent of the device locale, e.g. "Server_Error" maps to ResultErrorServerError.
        return when (reason.lowercase(Locale.ROOT)) {
            "TIMEOUT_WHILE_WAITING_FOR_START_MESSAGE".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorTimeoutWhileWaitingForStartMessage
            }
            "TIMEOUT_WHILE_WAITING_FOR_RESPONSE".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorTimeoutWhileWaitingForResponse
            }
            "MAX_SESSION_TIME_EXCEEDED".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorMaxSessionTimeExceeded
            }
            "UNEXPECTED_MESSAGE".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorUnexpectedMessage
            }
            "INVALID_CLIENT_ID".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorInvalidClientId
            }
            "INVALID_ACCESS_KEY_VALUES".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorInvalidAccessKeyValues
            }
            "ACCESS_CONTROL_FAILED".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorAccessControlFailed
            }
            "FILE_READ_ERROR".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorFileReadError
            }
            "EMRTD_PASSPORT_READER_ERROR".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorEmrtdPassportReaderError
            }
            "SERVER_ERROR".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorServerError
            }
            "PROTOCOL_ERROR".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorProtocolError
            }
            "POST_TO_RESULT_SERVER_FAILED".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorPostToResultServerFailed
            }
            "CANCELLED_BY_USER".lowercase(Locale.ROOT) -> {
                SNSRalbevanNfcDocumentReader.ResultErrorCancelledByUser
            }
            "COMMUNICATION_FAILED".lowercase(Locale.ROOT) -> {
                // A locally detected failure carries the connector's WebSocket exception; when the
                // remote side closed, no exception is attached.
                SNSRalbevanNfcDocumentReader.ResultErrorCommunicationFailed(
                    if (byRemote) null else getConnector().webSocketClientException
                )
            }
            "NFC_CHIP_COMMUNICATION_FAILED".lowercase(Locale.ROOT) -> {
                // Same rule as above, but with the connector's NFC exception.
                SNSRalbevanNfcDocumentReader.ResultErrorNfcChipCommunicationFailed(
                    if (byRemote) null else getConnector().nfcException
                )
            }
            else -> {
                // Any reason not listed, including an empty string, is reported as
                // ResultErrorUnknown.
                SNSRalbevanNfcDocumentReader.ResultErrorUnknown
            }
        }
    }

    private fun parseStatus(status: String): SNSRalbevanNfcDocumentReader.Status {
        // Matched the same case-insensitive way as parseError, so "read_dg1" and "READ_DG1" both
        // give StatusReadDg1.
        return when (status.lowercase(Locale.ROOT)) {
            "CONNECTING_TO_SERVER".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusConnectingToServer
            "ACCESS_CONTROL".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusAccessControl
            "CHIP_AUTHENTICATION".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusChipAuthentication
            "ACTIVE_AUTHENTICATION".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusActiveAuthentication
            "PASSIVE_AUTHENTICATION".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusPassiveAuthentication
            "READ_ATR_INFO".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadAtrInfo
            "READ_SOD".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadSod
            "READ_DG1".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadDg1
            "READ_DG2".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadDg2
            "READ_DG7".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadDg7
            "READ_DG11".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadDg11
            "READ_DG12".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadDg12
            "READ_DG14".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadDg14
            "READ_DG15".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusReadDg15
            "DONE".lowercase(Locale.ROOT) -> SNSRalbevanNfcDocumentReader.StatusDone
            else -> SNSRalbevanNfcDocumentReader.StatusUnknown
        }
    }

    companion object {

    }
}
