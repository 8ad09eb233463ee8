/*
 * Carries QR code and GPS text, with device type defaulting to android and language to en.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class UnionRequestData(
    var deviceType: String = "android",
    var qrCode: String? = "",
    val language: String? = "en",
    var gpsInfo: String? = ""
)
