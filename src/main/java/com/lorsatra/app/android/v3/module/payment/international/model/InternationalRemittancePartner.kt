/*
 * Describes one remittance partner for display, with its name, icon, status and an optional
 * maintenance message.
 */
package com.lorsatra.app.android.v3.module.payment.international.model

import com.lorsatra.app.android.api.model.externalCatalog.MaintenanceMessages

import java.io.Serializable

data class InternationalRemittancePartner(
	val partnerName: String,
	val displayName: String,
	val icon: String,
	val statusId: String,
	val maintenanceMessage: MaintenanceMessages? = null
) : Serializable {
	val fullIconUrl: String
		get() = String.format(
			"%1\$simages/remittance_partner/%2\$s",
			"https://assets.example/public/",
			icon
		)
}
