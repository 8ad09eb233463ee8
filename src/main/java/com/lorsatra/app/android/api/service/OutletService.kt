/*
 * Declares three outlet POST endpoints on the "/sym/rs/app/" base, each sending its request object
 * bare rather than inside DefaultRequestBody.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.places.CashInOutletListRequest
import com.lorsatra.app.android.api.model.places.OutletGetSummaryRequest
import com.lorsatra.app.android.api.model.places.OutletGetSummaryResponse
import com.lorsatra.app.android.api.model.places.OutletSearchRequest
import com.lorsatra.app.android.api.model.places.OutletSearchResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OutletService {

    @POST("outlet/search")
    suspend fun outlets(
        @Body request: OutletSearchRequest
    ): OutletSearchResponse


    /**
     * Takes its own request type but returns the same OutletSearchResponse type as outlets, so
     * both searches are parsed into one shape.
     */
    @POST("outlet/search/cash-in")
    suspend fun cashInOutlets(
        @Body request: CashInOutletListRequest
    ): OutletSearchResponse


    @POST("outlet/get/summary")
    suspend fun outletSummary(
        @Body request: OutletGetSummaryRequest
    ): OutletGetSummaryResponse

}
