/*
 * Top-level error categories, each mapped to a code spaced by hundreds: success 0, inputValidation
 * 100, serverError 200, simfonie 300.
 */
package evlabex.com.simfonie.network.emumerations.error

enum class DomainError {
    success,
    inputValidation,
    serverError,
    simfonie;

    companion object {
        fun getDomainErrorCode(domainErrorCode: DomainError): Int {
            return when (domainErrorCode) {
                success -> 0
                inputValidation -> 100
                serverError -> 200
                simfonie -> 300
            }
        }
    }
}
