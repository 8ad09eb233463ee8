/*
 * Groups customer, session and document strings; the selfie image defaults to null when omitted.
 */
package com.lorsatra.app.android.v3.module.ekyc.request

data class EkycDocIdentificationRequest(
    val customerId: String,
    val sessionId: String,
    val identifyDocumentType: String,
    val identifyDocumentImg: String,
    val selfieImg: String? = null,
)
