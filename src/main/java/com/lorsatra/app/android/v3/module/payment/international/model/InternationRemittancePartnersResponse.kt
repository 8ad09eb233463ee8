/*
 * Wraps the list of remittance partners on top of the shared DefaultResponse fields.
 */
package com.lorsatra.app.android.v3.module.payment.international.model

import com.lorsatra.app.android.api.data.response.DefaultResponse

data class InternationRemittancePartnersResponse(val remittancePartners: List<InternationalRemittancePartner>) : DefaultResponse()
