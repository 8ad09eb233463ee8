/*
 * Builds user-facing text from a response message, hiding messages that mention JTA and stripping
 * response details.
 */
package com.lorsatra.app.android.common.bank

import evlabex.com.network.response.SimfonieResponse

object ResponseMessage {
    /**
     * Works per line, dropping one optional space and everything from "Response:" onward, so
     * "Failed Response: 500" gives "Failed".
     */
    private val regex = Regex("\\s?[R|r]esponse:.*$", RegexOption.MULTILINE)

    @JvmStatic
    fun filter(message: String?): String? = message?.replace(regex, "")

    @JvmStatic
    fun of(response: SimfonieResponse?): String? {
        if (response?.message?.contains("JTA") == true) {
            return "Error Processing!"
        }
        return filter(response?.message)
    }
}
