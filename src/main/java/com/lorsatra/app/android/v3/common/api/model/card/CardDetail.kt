/*
 * Holds one card's details as strings and derives display forms of its number; masking changes the
 * shown number and CVV in place.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.v3.common.utility.V3Utils

data class CardDetail(
    var cardNumber: String,
    val expiryDate: String,
    val status: String,
    val cardType: String,
    val embossedName: String,
    val customerId: String,
    val customerName: String,
    val personId: String,
    val pinDenialCounter: String,
    val plasticNumber: String,
    val hotCardStatusDescription: String,
    val cardIsPrimary: String,
    val cardBindToCustomer: String,
    val customerIsCardholder: String,
    val cardContractId: String,
    val cardCreationDate: String,
    var cardBackgroundUrl: String? = null,
    var cardBackgroundId: Int,
    val cardHolderName: String,
    val cardGroup: String,
    val cardName: String,
    val cardId: String,
    val cardConfigId: Int,
    val accounts: Any?,
    var cvvNumber: String,
    var shownCardNumber: String,
    var isCardNoAndCVCShown: Boolean = false,
) {
    fun getFullCardNumber(): String {
        // Splits into groups of four from the left, so "1234567812345678" becomes "1234 5678 1234
        // 5678"; a length not divisible by four leaves a shorter last group.
        return cardNumber.chunked(4).joinToString(" ")
    }

    fun getMaskedCardNumber(): String {
        // takeLast returns the whole number when it has fewer than four characters.
        return "XXXX XXXX XXXX ${cardNumber.takeLast(4)}"
    }

    fun getMaskedBlockCardNumber(): String {
        return "**** ${cardNumber.takeLast(4)}"
    }

    fun isBlocked(): Boolean {
        // Only the status INACTIVE, in any letter case, counts as blocked.
        return status.equals("INACTIVE", ignoreCase = true)
    }

    fun maskCardDetail(){
        // Only the display fields change; cardNumber stays intact for the getters above.
        shownCardNumber = V3Utils.maskCardNumber(cardNumber)
        cvvNumber = "***"

    }

}
