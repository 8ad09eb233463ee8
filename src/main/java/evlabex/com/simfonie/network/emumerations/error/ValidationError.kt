/*
 * Validation and client error kinds with numeric codes grouped by range: 0 for no error, the 100s
 * for network and parsing failures, the 1000s for input and device problems, and the 2000s for
 * camera and QR scanning.
 */
package evlabex.com.simfonie.network.emumerations.error

enum class ValidationError {
    noError,
    invalidEmail,
    invalidMSISDN,
    invalidWalletPin,
    walletPinDoesNotMatch,
    failedToOpenCamera,
    userCanceledScan,
    invalidQRCode,
    networkError,
    cannotParseResponse,
    userCanceled,
    invalidPaymentInstrumentType,
    deviceNotFound;

    companion object {
        fun getValidationErrorCode(validationErrorCode: ValidationError): Int {
            return when (validationErrorCode) {
                noError -> 0
                networkError -> 100
                cannotParseResponse -> 101
                invalidEmail -> 1000
                invalidMSISDN -> 1001
                invalidWalletPin -> 1002
                walletPinDoesNotMatch -> 1003
                userCanceled -> 1004
                invalidPaymentInstrumentType -> 1005
                deviceNotFound -> 1006
                failedToOpenCamera -> 2000
                userCanceledScan -> 2001
                invalidQRCode -> 2002
            }
        }

        /**
         * Maps a server error string to a code: only the exact text ErrorCode.DEVICE_NOT_FOUND
         * yields 1006, and every other string falls back to 101 for cannotParseResponse.
         */
        fun getValidationErrorCode(errorCode: String): Int {
            return if (errorCode == "ErrorCode.DEVICE_NOT_FOUND") {
                getValidationErrorCode(deviceNotFound)
            } else getValidationErrorCode(cannotParseResponse)
        }
    }
}
