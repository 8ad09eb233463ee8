/*
 * Retrofit interface with a single POST that fetches the bank list for a BankListRequest; it
 * returns a Call that the caller must execute or enqueue.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankListRequest
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BankService {

    @POST("banks/integrationtype/get/list")
    fun getBankList(@Body request: BankListRequest): Call<BankListResponse>
}
