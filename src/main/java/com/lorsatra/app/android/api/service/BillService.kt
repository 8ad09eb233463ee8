/*
 * Retrofit interface for biller search, bill groups, and the external catalogue list and URL
 * token, all as suspend POSTs. The biller and group calls use the DefaultRequestBody and
 * DefaultResponseBody envelope. The two catalogue calls send and receive their own types directly,
 * so callers unwrap results differently depending on the method.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.BillGroupRequest
import com.lorsatra.app.android.api.data.BillGroupResponse
import com.lorsatra.app.android.api.data.bill.BillItemsResponse
import com.lorsatra.app.android.api.data.bill.BillsRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.response.DefaultResponseBody
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemRequest
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemResponse
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenRequest
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BillService {
    @POST("payee/search")
    suspend fun getBillers(@Body body: DefaultRequestBody<BillsRequest>): DefaultResponseBody<BillItemsResponse>

    /**
     * Both request and response here are bare types, not wrapped in the default envelope.
     */
    @POST("ext/catalogue/get/list")
    suspend fun getExternalCataloguesList(@Body body: ExternalCatalogItemRequest):
            ExternalCatalogItemResponse

    @POST("payee/group/list")
    suspend fun getBillGroups(@Body body: DefaultRequestBody<BillGroupRequest>): DefaultResponseBody<BillGroupResponse>

    /**
     * Like the catalogue list, this call sends GetTokenRequest as it is and returns
     * GetTokenResponse without an envelope.
     */
    @POST("ext/catalogue/get/token")
    suspend fun getExternalCatalogueUrlToken(@Body body: GetTokenRequest): GetTokenResponse
}
