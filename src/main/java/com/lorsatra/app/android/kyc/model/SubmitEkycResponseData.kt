/*
 * Holds a customer profile record parsed from a JSON response by Gson, which maps each key named
 * in @SerializedName onto the matching constructor property. Nested objects such as country code,
 * user and wallet status, enterprise, customer type, language, currency and upgrade status are
 * parsed into their own model types by the same pass. The class has no behaviour of its own, so
 * callers simply read its fields once the response has been deserialized.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.model.account.CustomerAccountType

/**
 * Every property is nullable, so a key that is missing or null in the JSON leaves that property
 * null, and each read needs a null check. Flags such as pwdExpired, twoFactorAuthRequired,
 * isGuest, isGeneralCustomer and isOldAppAccessRevoked are Strings rather than Booleans, so any
 * check on them compares text. Dates such as createdDatetime and registrationDate also arrive as
 * unparsed Strings. As a data class, its equals, hashCode and copy cover all properties.
 */
data class SubmitEkycResponseData(

    @SerializedName("createdDatetime")
    val createdDatetime: String?,

    @SerializedName("customerId")
    val customerId: Int?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("personalId")
    val personalId: String?,

    @SerializedName("countryCode")
    val countryCode: CountryCode?,

    @SerializedName("phone1")
    val phone1: String?,

    @SerializedName("phone2")
    val phone2: String?,

    @SerializedName("profilePicture")
    val profilePicture: String?,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("pwdExpired")
    val pwdExpired: String?,

    @SerializedName("twoFactorAuthRequired")
    val twoFactorAuthRequired: String?,

    @SerializedName("userStatus")
    val userStatus: UserStatus?,

    @SerializedName("walletStatus")
    val walletStatus: WalletStatus?,

    @SerializedName("isGeneralCustomer")
    val isGeneralCustomer: String?,

    @SerializedName("enterprise")
    val enterprise: Enterprise?,

    @SerializedName("customerType")
    val customerType: CustomerType?,

    @SerializedName("isGuest")
    val isGuest: String?,

    @SerializedName("rateStatus")
    val rateStatus: String?,

    @SerializedName("personalIdType")
    val personalIdType: PersonalIdType?,

    @SerializedName("customerAccountType")
    val customerAccountType: CustomerAccountType?,

    @SerializedName("language")
    val language: Language?,

    @SerializedName("externalAuthResponse")
    val externalAuthResponse: String?,

    @SerializedName("currency")
    val currency: Currency?,

    @SerializedName("mainImageName")
    val mainImageName: String?,

    @SerializedName("thumbnailImageName")
    val thumbnailImageName: String?,

    @SerializedName("customerAccUpgradeStatus")
    val customerAccUpgradeStatus: CustomerAccUpgradeStatus?,

    @SerializedName("registrationDate")
    val registrationDate: String?,

    @SerializedName("isOldAppAccessRevoked")
    val isOldAppAccessRevoked: String?,

    @SerializedName("originatedForm")
    val originatedForm: String?,

    @SerializedName("walletNumber")
    val walletNumber: String?,

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("token")
    val token: String?
)
