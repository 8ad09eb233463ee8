package com.lorsatra.app.android.common

/**
 * Null gives "" rather than "#null", and "sale" gives "#sale".
 */
fun String?.toHashTag() = buildString {
    if (this@toHashTag == null) return@buildString
    append("#")
    append(this@toHashTag)
}

/**
 * [toHashTag] for callers that name the class, TextConcats.toHashTag(text).
 */
object TextConcats {
    @JvmStatic
    fun toHashTag(text: String?): String = text.toHashTag()
}
