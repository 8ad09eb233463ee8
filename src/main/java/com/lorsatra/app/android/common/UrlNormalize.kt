package com.lorsatra.app.android.common

fun String.normalizeUrl(): String {
    val urlLowercase = lowercase()
    val noSchemaUrl = !(urlLowercase.startsWith("http://") || urlLowercase.startsWith("https://"))
    return if (noSchemaUrl) "https://$this" else this
}
