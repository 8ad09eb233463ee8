package evlabex.com.simfonie.network.utils

import evlabex.com.simfonie.network.emumerations.error.ValidationError

/**
 * The SDK's checked error. validationErrorCode says which input or parse rule failed; an error
 * made without one carries noError.
 */
class SimfonieException @JvmOverloads constructor(
    message: String?,
    val validationErrorCode: ValidationError = ValidationError.noError
) : Exception(message)
