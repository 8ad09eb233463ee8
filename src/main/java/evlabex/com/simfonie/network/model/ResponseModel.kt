/*
 * A contract for turning an XML response string into a value of type T, which throws
 * SimfonieException when that fails.
 */
package evlabex.com.simfonie.network.model

import evlabex.com.simfonie.network.utils.SimfonieException

interface ResponseModel<out T> {
    @Throws(SimfonieException::class)
    fun deserialize(xml: String): T
}
