/*
 * Loads the current customer's merchant profile on a background coroutine and exposes it as a
 * loading, failure or success state, with the category and province derived from it posted
 * separately. fetchMerchantProfile posts Loading first, then either Failure or, after category and
 * province, Success. The update methods act only while a Success is held, replacing the held
 * profile locally, and must run on the main thread because they set the LiveData value directly.
 */
package com.lorsatra.app.android.activity.businessprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.request.MerchantCategoryRequest
import com.lorsatra.app.android.api.data.response.MerchantCategory
import com.lorsatra.app.android.api.data.response.MerchantProfile
import com.lorsatra.app.android.api.data.response.MerchantProfileResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.province.Province
import com.lorsatra.app.android.common.province.ProvinceUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class SetupBusinessProfileViewModel : ViewModel() {

    private val merchantService = HttpService.get().merchantService
    private val _merchantProfile: MutableLiveData<MerchantProfileUiModel> = MutableLiveData()

    val merchantProfile: LiveData<MerchantProfileUiModel> = _merchantProfile
    val merchantCategory: MutableLiveData<MerchantCategory> = MutableLiveData()
    val merchantProvince: MutableLiveData<Province> = MutableLiveData()

    fun fetchMerchantProfile(merchantId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this runs on the IO dispatcher, so observers see
                // Loading before the network call starts.
                _merchantProfile.postValue(MerchantProfileUiModel.Loading)

                // The request carries the customer id from TokenUtils, not the merchantId
                // argument.
                val requestBody = DefaultRequestBody(MerchantCategoryRequest(TokenUtils.getCustomerId()))
                val merchantProfileResponse = merchantService.merchantProfile(requestBody)

                // A missing wrapper and missing data both end as a Failure with no cause.
                if (merchantProfileResponse.response == null) {
                    _merchantProfile.postValue(MerchantProfileUiModel.Failure("Unable to get Merchant profile", null))
                    return@launch
                }

                val profile = (merchantProfileResponse.response as MerchantProfileResponse).data
                if (profile == null) {
                    _merchantProfile.postValue(MerchantProfileUiModel.Failure("Unable to get Merchant profile", null))
                    return@launch
                }

                val merchantProfileUiModel = MerchantProfileUiModel.Success(profile)
                // The folder path lives on the response wrapper, not on the profile data, so it is
                // copied onto the profile here. updateMerchantProfile later carries it forward.
                merchantProfileUiModel.value.thumbnailImageFolderPath = (merchantProfileResponse.response as MerchantProfileResponse).thumbnailImageFolderPath

                // Category and province are posted before Success, and only when present. When
                // absent, their previous values stay.
                val merchantCategory = merchantProfileUiModel.value.category
                if (merchantCategory != null) {
                    this@SetupBusinessProfileViewModel.merchantCategory.postValue(merchantCategory)
                }

                // The address field holds the province id
                val locationCode = merchantProfileUiModel.value.address
                if (locationCode != null) {
                    val province = ProvinceUtils.provinceById(locationCode, LorsaTraApplication.instance)
                    if (province != null) {
                        this@SetupBusinessProfileViewModel.merchantProvince.postValue(province)
                    }
                }

                _merchantProfile.postValue(merchantProfileUiModel)
            } catch (e: IOException) {
                e.printStackTrace()
                _merchantProfile.postValue(MerchantProfileUiModel.Failure("Unable to get Merchant profile", e))
            } catch (e: HttpException) {
                e.printStackTrace()
                _merchantProfile.postValue(MerchantProfileUiModel.Failure("Unable to get Merchant profile", e))
            }
        }
    }

    var merchantProfileId: String? = null

    fun updateMerchantProfileStatus(newStatus: Boolean) {
        val data = _merchantProfile.value

        if (data !is MerchantProfileUiModel.Success) {
            return
        }

        // The flag is stored as text, so true becomes "Y" and false becomes "N". Copying both the
        // profile and the Success gives observers a new object, and nothing is sent to the server.
        val merchant = data.value.copy(isActive = if (newStatus) "Y" else "N")
        val success = data.copy(value = merchant)
        this._merchantProfile.value = success
    }

    fun updateMerchantProfile(newProfile: MerchantProfile) {
        val data = _merchantProfile.value

        if (data !is MerchantProfileUiModel.Success) {
            return
        }

        // The incoming profile may lack the folder path, so the held one is kept and thumbnails
        // still resolve.
        newProfile.thumbnailImageFolderPath = data.value.thumbnailImageFolderPath

        _merchantProfile.value = MerchantProfileUiModel.Success(newProfile)
    }
}
