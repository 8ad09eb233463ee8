/*
 * Gson maps one payee type from a bill payment response onto this record. Every field is nullable
 * and defaults to null, so a missing JSON key leaves that field null. It implements PaymentBiller
 * by turning those nullable fields into the non-null values the interface needs: the id falls back
 * to 0, text falls back to empty strings, and the flags are fixed constants. Only the id, name,
 * group name and logo URL feed the interface, and no method here reads the other fields.
 */
package com.lorsatra.app.android.api.data.bill

import android.content.res.Resources
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.BillGroupItem

data class PayeeTypeList(
    @SerializedName(
        value = "payeeTypeId"
    )
    val payeeTypeId: Long? = null,

    @SerializedName(
        value = "name"
    )
    val name: String? = null,

    @SerializedName(
        value = "domainCode"
    )
    val domainCode: String? = null,

    @SerializedName(
        value = "serviceProviderLogoUrl"
    )
    val serviceProviderLogoUrl: String? = null,

    @SerializedName(
        value = "regex"
    )
    val regex: String? = null,
    @SerializedName("payeeGroupType")
    val payeeGroupType: BillGroupItem? = null,
    @SerializedName("payeeIntegrationType")
    val payeeIntegrationType: PayeeIntegrationType? = null,
    @SerializedName("accountLable")
    val accountLabel: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("serviceProviderLogo")
    val serviceProviderLogo: String? = null,
    @SerializedName("payeeStatusId")
    val payeeStatusId: Long? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("isBillPresentmentEnable")
    val isBillPresentmentEnable: String? = null,
    @SerializedName("displaySequence")
    val displaySequence: Int? = null,
    @SerializedName("externalCatalogue")
    val externalCatalogue: BillerExternalCatalogue? = null,
    @SerializedName("billerCurrencyList")
    val billerCurrencyList: List<BillerCurrencyList>? = null,
    @SerializedName("externalBillerId")
    val externalBillerId: String? = null,
    @SerializedName("accountHint")
    val accountHint: String? = null,
    @SerializedName("amountHint")
    val amountHint: String? = null
) : PaymentBiller {
    override fun id(): Long {
        // If payeeTypeId is missing, the result is 0, so callers cannot tell a zero id from an
        // absent one.
        return payeeTypeId ?: 0L
    }

    override fun title(): String {
        return name.orEmpty()
    }

    override val isEnabled: Boolean
        get() = true

    override val isExclusive: Boolean
        get() = false

    override fun categoryName(): String {
        // This reads the name of the nested group, and if the group or its name is missing it
        // returns an empty string.
        return payeeGroupType?.name.orEmpty()
    }

    override fun serviceImageUrl(): String {
        return serviceProviderLogoUrl.orEmpty()
    }

    // This returns true whatever the resources hold.
    override fun isShortcutAllowed(resources: Resources): Boolean {
        return true
    }

    // Payee types never supply a shortcut label.
    override fun shortcutName(): String? {
        return null
    }

}
