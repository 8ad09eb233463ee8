/*
 * Declares one POST to "payee/validate/account", which takes a ValidateAccountRequest and suspends
 * until a ValidateAccountResponse is parsed.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TopupService {

    @POST("payee/validate/account")
    suspend fun validatePhoneNumber(
        @Body validateAccountRequest: ValidateAccountRequest
    ): ValidateAccountResponse
}
