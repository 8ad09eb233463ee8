/*
 * Retrofit interface of suspend POST calls for an ekyc flow, for dropdown lists, and for the final
 * submission. Every call sends its payload wrapped in a JavaCoreRequest and returns a
 * JavaCoreResponse, whose data holds the typed result and whose isSuccess reflects the status.
 * Calls that need only a customer id take JavaCoreDefaultRequestWrapper, which
 * JavaCoreRequest.default builds.
 */
package com.lorsatra.app.android.v3.common.api.javacore

import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.v3.module.ekyc.model.EkycDocument
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult
import com.lorsatra.app.android.v3.module.ekyc.model.EkycSession
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation
import com.lorsatra.app.android.v3.module.ekyc.request.CommunesRequest
import com.lorsatra.app.android.v3.module.ekyc.request.DistrictsRequest
import com.lorsatra.app.android.v3.module.ekyc.request.EkycDocIdentificationRequest
import com.lorsatra.app.android.v3.module.ekyc.request.EkycSubmissionRequest

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Java Core Service
 */
interface JavaCoreService {

    // ekyc

    @POST("ekyc/status")
    suspend fun checkEkycStatus(
        @Body request: JavaCoreRequest<JavaCoreDefaultRequestWrapper>
    ): JavaCoreResponse<EkycResult>

    /**
     * Sends only the customer id and returns an EkycSession as data.
     */
    @POST("ekyc/start-session")
    suspend fun startEkycSession(
        @Body request: JavaCoreRequest<JavaCoreDefaultRequestWrapper>
    ): JavaCoreResponse<EkycSession>

    /**
     * Sends an EkycDocIdentificationRequest and returns the EkycDocument identified from it.
     */
    @POST("ekyc/ocr-identify-document")
    suspend fun identifyEkycDocument(
        @Body request: JavaCoreRequest<EkycDocIdentificationRequest>
    ): JavaCoreResponse<EkycDocument>

    /**
     * Takes the same request type as identifyEkycDocument, but returns an EkycResult, which is the
     * type checkEkycStatus also returns.
     */
    @POST("ekyc/liveness-and-comparison")
    suspend fun processEkycDocuments(
        @Body request: JavaCoreRequest<EkycDocIdentificationRequest>
    ): JavaCoreResponse<EkycResult>

    // dropdown lists

    @POST("occupation")
    suspend fun getOccupations(
        @Body request: JavaCoreRequest<JavaCoreDefaultRequestWrapper>
    ): JavaCoreResponse<List<Occupation>>

    /**
     * Provinces need only a customer id, while districts and communes each take their own request
     * type.
     */
    @POST("administrative-division/provinces")
    suspend fun getProvinces(
        @Body request: JavaCoreRequest<JavaCoreDefaultRequestWrapper>
    ): JavaCoreResponse<List<AdministrativeDivision>>

    @POST("administrative-division/districts")
    suspend fun getDistricts(
        @Body request: JavaCoreRequest<DistrictsRequest>
    ): JavaCoreResponse<List<AdministrativeDivision>>

    /**
     * Like getDistricts, this returns a list of AdministrativeDivision, so one model serves all
     * three levels.
     */
    @POST("administrative-division/communes")
    suspend fun getCommunes(
        @Body request: JavaCoreRequest<CommunesRequest>
    ): JavaCoreResponse<List<AdministrativeDivision>>

    // submit

    @POST("ekyc/submit")
    suspend fun submitEkyc(
        @Body request: JavaCoreRequest<EkycSubmissionRequest>
    ): JavaCoreResponse<JavaCoreDefaultResponse>

}
