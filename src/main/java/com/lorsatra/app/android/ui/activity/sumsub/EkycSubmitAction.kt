/*
 * Builds one eKYC submission from the stored salary, occupation, PIN, contact and address values
 * and hands it to the activity's view model. Salary and occupation are sent by id only.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import com.lorsatra.app.android.kyc.model.SalaryRange
import com.lorsatra.app.android.kyc.model.request.AddressRequest
import com.lorsatra.app.android.kyc.model.request.SubmitEkycRequest
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation

import timber.log.Timber

internal class EkycSubmitAction(
    private val salary: SalaryRange,
    private val occupation: Occupation,
    private val encryptedPin: String?,
    private val contactNumber: String,
    private val city: String?,
    private val address: AddressRequest?,
    private val placeOfBirth: String,
    private val currentAddress: String,
    private val countryId: Int?,
    private val activity: AdditionalInfoActivity
) {
   fun invoke() {
        // Arguments are positional, so their order must match the SubmitEkycRequest constructor.
        // PIN, city, address and country id may be null and are passed through unchanged.
        val request = SubmitEkycRequest(
            encryptedPin,
            salary.id,
            occupation.id,
            contactNumber,
            city,
            address,
            placeOfBirth,
            currentAddress,
            countryId
        )
        Timber.d("EKYC SUBMIT REQUEST = $request")
        activity.viewModel.eKYCSubmit(request)
    }
}
