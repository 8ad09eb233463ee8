/*
 * Declares the contract for reading an identity document's chip over an Android IsoDep connection.
 * A caller passes the document number, birth and expiry dates and a session id to start, then
 * receives State values through a listener. Status objects mark progress steps and Result objects
 * carry the outcome.
 */
package com.ixrevan.sns.nfc.api

import android.nfc.tech.IsoDep

interface SNSRalbevanNfcDocumentReader {

    /**
     * inputFormat names the date pattern for dateOfBirth and dateOfExpiry, so by default a value
     * such as 1990-04-27 is expected.
     */
    fun start(
        isoDep: IsoDep,
        documentNumber: String,
        dateOfBirth: String,
        dateOfExpiry: String,
        sessionId: String,
        inputFormat: String = "yyyy-MM-dd",
        listener: (state: State) -> Unit
    )

    /**
     * State is sealed, so a when over it can cover every Status and Result subtype declared here.
     */
    sealed interface State

    sealed interface Status : State

    data object StatusUnknown : Status
    data object StatusReadAtrInfo : Status
    data object StatusReadDg1 : Status
    data object StatusReadDg2 : Status
    data object StatusReadDg7 : Status
    data object StatusReadDg11 : Status
    data object StatusReadDg12 : Status
    data object StatusReadDg14 : Status
    data object StatusReadDg15 : Status
    data object StatusReadSod : Status
    data object StatusActiveAuthentication : Status
    data object StatusPassiveAuthentication : Status
    data object StatusChipAuthentication : Status
    data object StatusAccessControl : Status
    data object StatusConnectingToServer : Status
    data object StatusDone : Status

    sealed interface Result : State

    /**
     * data is nullable, so a success does not guarantee a payload.
     */
    data class ResultSuccess(
        val data: String?
    ) : Result

    sealed interface ResultError : Result

    /**
     * Three errors carry an exception: this one, ResultErrorException and
     * ResultErrorCommunicationFailed. Only ResultErrorException requires it to be non-null.
     */
    data class ResultErrorNfcChipCommunicationFailed(
        val e: Exception?
    ) : ResultError

    data class ResultErrorException(
        val e: Exception
    ) : ResultError

    data class ResultErrorCommunicationFailed(
        val e: Exception?
    ) : ResultError

    data object ResultErrorEmrtdPassportReaderError : ResultError

    data object ResultErrorFileReadError : ResultError

    data object ResultErrorProtocolError : ResultError

    data object ResultErrorServerError : ResultError

    data object ResultErrorPostToResultServerFailed : ResultError

    data object ResultErrorCancelledByUser : ResultError

    data object ResultErrorMaxSessionTimeExceeded : ResultError

    data object ResultErrorInvalidClientId : ResultError

    data object ResultErrorInvalidAccessKeyValues : ResultError

    data object ResultErrorTimeoutWhileWaitingForResponse : ResultError

    data object ResultErrorUnexpectedMessage : ResultError

    data object ResultErrorTimeoutWhileWaitingForStartMessage : ResultError

    data object ResultErrorAccessControlFailed : ResultError

    data object ResultErrorUnknown : ResultError

    fun stop()
}
