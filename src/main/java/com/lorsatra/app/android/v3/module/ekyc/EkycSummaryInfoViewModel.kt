/*
 * Holds the state of an eKYC summary screen and runs two server calls on IO coroutines: re-running
 * document identification after the user replaces the ID or face image, and submitting the final
 * eKYC with an encrypted PIN and address details. The screen fills the public fields before
 * calling, and the calls force-unwrap them, so a missing value ends as an error result instead of
 * a request. Each call first posts a processing state, then posts one success or error ApiData
 * that observers read through the LiveData getters. A session id is fetched once on demand and
 * reused by later re-processing.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.EkycDocumentType
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.common.api.javacore.JavaCoreRequest
import com.lorsatra.app.android.v3.common.api.javacore.toJavaCoreRequest
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation
import com.lorsatra.app.android.v3.module.ekyc.request.EkycAdditionalInformationRequest
import com.lorsatra.app.android.v3.module.ekyc.request.EkycDocIdentificationRequest
import com.lorsatra.app.android.v3.module.ekyc.request.EkycSubmissionRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EkycSummaryInfoViewModel : ViewModel() {

    private val _reEkycApiData = SingleLiveEvent<ApiData<EkycResult>>()
    val reEkycApiData: LiveData<ApiData<EkycResult>>
        get() = _reEkycApiData

    private val _submissionApiData = SingleLiveEvent<ApiData<Void>>()
    val submissionApiData: LiveData<ApiData<Void>>
        get() = _submissionApiData

    //started on demand when re-processing if not set yet
    var sessionId: String? = null

    /**
     * Overwritten with server data after each successful re-processing; an error leaves the
     * previous value in place.
     */
    var ekycResult: EkycResult? = null

    var occupation: Occupation? = null
    var province: AdministrativeDivision? = null
    var district: AdministrativeDivision? = null
    var commune: AdministrativeDivision? = null
    var address: String? = null

    var idFilePath: String? = null
    var faceFilePath: String? = null

    //to determine if document type is NATIONAL_ID or PASSPORT
    var isNationalId: Boolean? = null

    /**
     * Replaces only the face path and keeps the stored ID path, so both files go out together in
     * the next request.
     */
    fun reProcessFaceImage(imageFile: File) {
        faceFilePath = imageFile.absolutePath
        reProcessKyc()
    }

    fun reProcessIdImage(imageFile: File) {
        idFilePath = imageFile.absolutePath
        reProcessKyc()
    }

    private fun reProcessKyc() {
        _reEkycApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            val ekycResultApiData = try {
                // TextUtils.isEmpty treats both null and an empty string as missing, so a session
                // starts only then; a failure inside startSession is thrown and turned into an
                // error result by the catch below.
                if (TextUtils.isEmpty(sessionId)) {
                    sessionId = startSession()
                }

                // isNationalId must be set before re-processing; null throws here and becomes an
                // error result. true sends NATIONAL_ID, false sends PASSPORT, as the enum name
                // string.
                val documentType =
                    (if (isNationalId!!) EkycDocumentType.NATIONAL_ID else EkycDocumentType.PASSPORT).name
                val idFile = File(idFilePath!!)
                val faceFile = File(faceFilePath!!)

                val customerId = TokenUtils.getCustomerId()
                // Both images are converted by V3Utils.fileToBase64 on the IO dispatcher before
                // the request is built.
                val request = EkycDocIdentificationRequest(
                    customerId,
                    sessionId!!,
                    identifyDocumentType = documentType,
                    V3Utils.fileToBase64(idFile),
                    V3Utils.fileToBase64(faceFile)
                )

                val httpService = HttpService.get()
                val response = httpService.javaCoreService.processEkycDocuments(request.toJavaCoreRequest())
                if (response.isSuccess) {
                    ekycResult = response.data
                    ApiData.success(ekycResult)
                } else {
                    ApiData.error(response.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            // Posting happens only after the whole try block finishes, so observers see processing
            // and then exactly one outcome per call.
            withContext(Dispatchers.Main.immediate) {
                _reEkycApiData.postValue(ekycResultApiData)
            }
        }
    }

    fun submit(context: Context, pin: String) {
        _submissionApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            val submissionApiData: ApiData<Void> = try {
                val customerId = TokenUtils.getCustomerId()
                // The PIN leaves only in encrypted form; a null from encryption throws and the
                // submission ends as an error.
                val encryptedPin = PGPUtils.encryptStringAsBase64JavaCore(context, pin)!!
                // Occupation and all three divisions are required; a null address is sent as an
                // empty string.
                val additionalInformation = EkycAdditionalInformationRequest(
                    occupationId = occupation!!.id,
                    provinceId = province!!.id,
                    districtId = district!!.id,
                    communeId = commune!!.id,
                    address = address ?: ""
                )

                val request = EkycSubmissionRequest(
                    customerId,
                    pin = encryptedPin,
                    additionalInformation
                )

                val httpService = HttpService.get()
                val response =
                    httpService.javaCoreService.submitEkyc(request.toJavaCoreRequest())
                if (response.isSuccess) {
                    // Success carries no payload, which is why the result type is ApiData<Void>.
                    ApiData.success()
                } else {
                    ApiData.error(response.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _submissionApiData.postValue(submissionApiData)
            }
        }
    }

    /**
     * Sends a default request holding only the customer id. A failed response throws its message,
     * and a success with null data also throws; both reach the caller's catch. A null sessionId is
     * returned as is and fails later at sessionId!!.
     */
    private suspend fun startSession(): String? {
        val customerId = TokenUtils.getCustomerId()
        val request = JavaCoreRequest.default(customerId)

        val httpService = HttpService.get()
        val response = httpService.javaCoreService.startEkycSession(request)
        if (!response.isSuccess) {
            throw Exception(response.message)
        }
        return response.data!!.sessionId
    }
}
