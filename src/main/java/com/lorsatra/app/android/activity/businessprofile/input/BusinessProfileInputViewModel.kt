/*
 * Holds the business profile form state and sends create, update and status-change calls to the
 * merchant service. setProfileInfo stores the name, type and address and works out isNextEnabled.
 * create and update read that stored info and the chosen file, so setProfileInfo must run first or
 * they return without doing anything. Each call runs on the IO dispatcher, sets isLoading around
 * the request and posts a Success or Failure model to its own LiveData. Results are sent with
 * postValue, so observers receive them on the main thread.
 */
package com.lorsatra.app.android.activity.businessprofile.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.request.MerchantCreateRequest
import com.lorsatra.app.android.api.data.request.MerchantUpdateRequest
import com.lorsatra.app.android.api.data.request.MerchantUpdateStatusRequest
import com.lorsatra.app.android.api.data.response.MerchantCategory
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.province.Province

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class BusinessProfileInputViewModel : ViewModel() {

    /**
     * Fetched once when the view model is built and shared by all three network calls.
     */
    private val merchantService = HttpService.get().merchantService

    /**
     * Starts true, so the screen shows loading until the first request's finally block posts
     * false.
     */
    val isLoading = MutableLiveData(true)
    /**
     * Stays false until setProfileInfo sees all three fields filled in.
     */
    val isNextEnabled = MutableLiveData(false)

    private val _profileInfo = MutableLiveData<ProfileInfo>()
    private val _updateMerchantStatus = MutableLiveData<UpdateMerchantStatusUiModel>()
    private val _updateMerchantProfile = MutableLiveData<UpdateMerchantProfileUiModel>()
    private val _createMerchantProfile = MutableLiveData<CreateMerchantProfileUiModel>()
    /**
     * The image chosen for the profile. create and update read its bytes before they launch their
     * coroutines.
     */
    val file = MutableLiveData<File>()

    /**
     * Emits nothing until setProfileInfo is first called, because _profileInfo starts with no
     * value.
     */
    val profileName: LiveData<String> = _profileInfo.map { it.name }
    val updateMerchantStatus: LiveData<UpdateMerchantStatusUiModel> = _updateMerchantStatus
    val updateMerchantProfile: LiveData<UpdateMerchantProfileUiModel> = _updateMerchantProfile
    val createMerchantProfile: LiveData<CreateMerchantProfileUiModel> = _createMerchantProfile

    fun setProfileInfo(name: String, type: String, address: String) {
        _profileInfo.value = ProfileInfo(name, type, address)
        // isNotBlank treats whitespace as empty, so a name of "  " keeps Next disabled.
        isNextEnabled.value = name.isNotBlank() && type.isNotBlank() && address.isNotBlank()
    }

    /**
     * Does not depend on the form state or isNextEnabled. It only needs the profile id and the new
     * flag.
     */
    fun setMerchantProfileStatus(merchantProfileId: Long, isEnabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                val response = merchantService.changeMerchantProfileStatus(
                    DefaultRequestBody(
                        MerchantUpdateStatusRequest(
                            businessProfileId = merchantProfileId,
                            isEnabled = isEnabled
                        )
                    )
                ).response

                val merchantProfile = response?.data
                // Falls back to the fixed text when the response or its message is null.
                val message = response?.message ?: "Unable to change status"

                // A response with no data counts as a failure even when the call itself succeeded,
                // and the server's message is shown.
                if (merchantProfile == null) {
                    _updateMerchantStatus.postValue(
                        UpdateMerchantStatusUiModel.Failure(message = message, throwable = null)
                    )
                } else {
                    _updateMerchantStatus.postValue(
                        UpdateMerchantStatusUiModel.Success(
                            value = merchantProfile.isEnabled
                        )
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Any exception becomes a Failure here. This is a broader catch than the ones in
                // create and update.
                _updateMerchantStatus.postValue(
                    UpdateMerchantStatusUiModel.Failure(
                        message = "Unable to change status",
                        throwable = ex
                    )
                )
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun create(merchantCategory: MerchantCategory, merchantProvince: Province) {
        // Without stored profile info, the method returns and posts nothing, so observers of
        // createMerchantProfile get no result.
        val profileInfo = _profileInfo.value ?: return
        // Only an explicit false blocks the call. After setProfileInfo this is false whenever any
        // field is blank.
        if (isNextEnabled.value == false) return

        // readBytes loads the whole file on the calling thread. The value is null when no file was
        // chosen, and the same array is sent as both image and thumbnail.
        val imageBytes = this.file.value?.readBytes()

        val request = MerchantCreateRequest(
            name = profileInfo.name.trim(),
            merchantTypeId = merchantCategory.id,
            imageBytes = imageBytes,
            thumbnailBytes = imageBytes
        )

        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                val response = merchantService.createMerchantProfile(DefaultRequestBody(request))
                    .response
                val merchantProfile = response?.data

                if (merchantProfile == null) {
                    val message = response?.message ?: "Unable to create business profile"
                    _createMerchantProfile.postValue(
                        CreateMerchantProfileUiModel.Failure(
                            message = message,
                            throwable = null
                        )
                    )
                } else {
                    _createMerchantProfile.postValue(
                        CreateMerchantProfileUiModel.Success(value = merchantProfile)
                    )
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                _createMerchantProfile.postValue(
                    CreateMerchantProfileUiModel.Failure(
                        message = "Unable to create business profile.",
                        throwable = ex
                    )
                )
            } catch (ex: HttpException) {
                ex.printStackTrace()
                _createMerchantProfile.postValue(
                    CreateMerchantProfileUiModel.Failure(
                        message = "Unable to create business profile.",
                        throwable = ex
                    )
                )
            } finally {
                // Runs on success and on every failure path, so the loading indicator always
                // clears.
                isLoading.postValue(false)
            }
        }
    }

    fun update(
        merchantProfileId: Long,
        merchantCategory: MerchantCategory,
        merchantProvince: Province
    ) {
        // Uses the same guards as create: it needs stored profile info and must not be blocked by
        // isNextEnabled.
        val profileInfo = _profileInfo.value ?: return
        if (isNextEnabled.value == false) return

        val imageBytes = this.file.value?.readBytes()

        val request = MerchantUpdateRequest(
            merchantId = merchantProfileId,
            name = profileInfo.name.trim(),
            merchantTypeId = merchantCategory.id,
            imageBytes = imageBytes,
            thumbnailBytes = imageBytes
        )

        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                val response = merchantService.updateMerchantProfile(
                    DefaultRequestBody(request)
                ).response

                val merchantProfile = response?.data

                if (merchantProfile == null) {
                    val message = response?.message ?: "Unable to update business info."
                    _updateMerchantProfile.postValue(
                        UpdateMerchantProfileUiModel.Failure(
                            message = message,
                            throwable = null
                        )
                    )
                } else {
                    _updateMerchantProfile.postValue(
                        UpdateMerchantProfileUiModel.Success(
                            value = merchantProfile
                        )
                    )
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                _updateMerchantProfile.postValue(
                    UpdateMerchantProfileUiModel.Failure(
                        message = "Unable to update business info.",
                        throwable = ex
                    )
                )
            } catch (ex: HttpException) {
                ex.printStackTrace()
                _updateMerchantProfile.postValue(
                    UpdateMerchantProfileUiModel.Failure(
                        message = "Unable to update business info.",
                        throwable = ex
                    )
                )
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Keeps the raw, untrimmed input. type and address are used only to decide isNextEnabled.
     */
    data class ProfileInfo(
        val name: String,
        val type: String,
        val address: String
    )
}
