/*
 * Runs a two-step eKYC check. First, an ID image is identified against a server session. Then a
 * face image is sent with that stored ID image for final processing. processIdImage opens the
 * session on demand and keeps its id, so processFaceImage relies on a prior ID step for sessionId
 * and idImageFile. Each step posts processing, then success or error, to its own single-event
 * LiveData, with network work on the IO dispatcher.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.EkycDocumentType
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.common.api.javacore.JavaCoreRequest
import com.lorsatra.app.android.v3.common.api.javacore.toJavaCoreRequest
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.ekyc.model.EkycDocument
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult
import com.lorsatra.app.android.v3.module.ekyc.request.EkycDocIdentificationRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EkycIdSelectionViewModel : ViewModel() {
    private val _idCheckApiData = SingleLiveEvent<ApiData<EkycDocument>>()
    val idCheckApiData: LiveData<ApiData<EkycDocument>>
        get() = _idCheckApiData

    private val _faceCheckApiData = SingleLiveEvent<ApiData<EkycResult>>()
    val faceCheckApiData: LiveData<ApiData<EkycResult>>
        get() = _faceCheckApiData

    /**
     * These hold the latest inputs and results across steps; the face step reads idImageFile and
     * sessionId set by the ID step.
     */
    var idImageFile: File? = null
    var faceImageFile: File? = null
    var sessionId: String? = null
    var ekycDocument: EkycDocument? = null
    var ekycResult: EkycResult? = null

    fun processIdImage(imageFile: File, isNationalIdCard: Boolean) {
        // Observers get the busy state before the coroutine starts its network work.
        _idCheckApiData.postValue(ApiData.processing())
        this.idImageFile = imageFile
        viewModelScope.launch(Dispatchers.IO) {
            val processedData: ApiData<EkycDocument> = try {
                // isEmpty treats both null and "" as absent, so an existing session is reused
                // across retries; a failed startSession throws into the catch below.
                if (TextUtils.isEmpty(sessionId)) {
                    sessionId = startSession()
                }

                val response = HttpService.get().javaCoreService.identifyEkycDocument(
                    EkycDocIdentificationRequest(
                        TokenUtils.getCustomerId(),
                        sessionId!!,
                        if (isNationalIdCard) EkycDocumentType.NATIONAL_ID.name else EkycDocumentType.PASSPORT.name,
                        V3Utils.fileToBase64(imageFile)
                    ).toJavaCoreRequest()
                )

                if (response.isSuccess) {
                    ekycDocument = response.data
                    ApiData.success(ekycDocument)
                } else {
                    // Drop the session so the next attempt starts a fresh one
                    sessionId = null
                    ApiData.error(response.message, response.errorCode)
                }
            } catch (e: Exception) {
                // Any exception, such as a failed session start or file read, also clears the
                // session, matching the error branch.
                sessionId = null
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _idCheckApiData.postValue(processedData)
            }
        }
    }

    fun processFaceImage(imageFile: File, isNationalIdCard: Boolean) {
        _faceCheckApiData.postValue(ApiData.processing())
        this.faceImageFile = imageFile
        viewModelScope.launch(Dispatchers.IO) {
            val processedData: ApiData<EkycResult> = try {
                val response = HttpService.get().javaCoreService.processEkycDocuments(
                    EkycDocIdentificationRequest(
                        TokenUtils.getCustomerId(),
                        sessionId!!,
                        if (isNationalIdCard) EkycDocumentType.NATIONAL_ID.name else EkycDocumentType.PASSPORT.name,
                        V3Utils.fileToBase64(idImageFile!!),
                        V3Utils.fileToBase64(imageFile)
                    ).toJavaCoreRequest()
                )
                if (response.isSuccess) {
                    ekycResult = response.data
                    ApiData.success(ekycResult)
                } else {
                    // Unlike the ID step, an error here keeps the session, so a retry reuses the
                    // same session and ID image.
                    ApiData.error(response.message, response.errorCode)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _faceCheckApiData.postValue(processedData)
            }
        }
    }

    /**
     * A non-success response becomes an exception carrying the server message, so the caller's
     * catch turns it into an error result.
     */
    private suspend fun startSession(): String {
        val response = HttpService.get().javaCoreService.startEkycSession(JavaCoreRequest.default(TokenUtils.getCustomerId()))
        return if (response.isSuccess) {
            response.data!!.sessionId
        } else {
            throw Exception(response.message)
        }
    }
}
