/*
 * Extension functions that regroup a number string after removing all whitespace, each giving back
 * the input unchanged when too short, plus an object that forwards to them.
 */
package com.lorsatra.app.android.common

fun String.toTollFreeFormat(): String {
    val number = this.replace("\\s+".toRegex(), "")
    // Ten or more digits split 4, 2 and the rest; "1800 123 456" becomes "1800123456" and then
    // "1800 12 3456".
    if (number.length < 10) {
        return this
    }

    // prepare sets with the correct total number length
    val firstGroup = number.substring(
        0,
        4
    )
    val secondGroup = number.substring(
        4,
        6
    )
    val thirdGroup = number.substring(
        6,
        number.length
    )
    return "$firstGroup $secondGroup $thirdGroup"
}

fun String.toPhoneNumber(): String {
    val phoneNumberText = this.replace("\\s+".toRegex(), "")
    if (phoneNumberText.length < 9) {
        return this
    }
    var formatPhoneNumberText: String = ""

    // Splits into groups of three, each followed by a space, so "012345678" gives "012 345 678 "
    // with a trailing space.
    for (i in phoneNumberText.indices step 3) {
        formatPhoneNumberText += phoneNumberText.substring(i, minOf(i + 3, phoneNumberText.length)) + " "
    }
    return formatPhoneNumberText
}

/**
 * The formats above for callers that name the class, PhoneNumberFormatter.toTollFreeFormat(text).
 */
object PhoneNumberFormatter {
    @JvmStatic
    fun toTollFreeFormat(text: String): String = text.toTollFreeFormat()

    @JvmStatic
    fun toPhoneNumber(text: String): String = text.toPhoneNumber()
}
