/*
 * Extension on HomeViewModel that turns an account number into a validation request, calls
 * favouriteService and folds every outcome into one ApiData<PayeeType>. IO and HTTP failures get a
 * fixed message, while any other exception passes on its own message, which may be null.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.common.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

// Validates the payee account, stores the outcome in apiData and hands it over on the main thread.
internal suspend fun HomeViewModel.validatePayeeAccount(
    apiData: Ref.ObjectRef<ApiData<PayeeType>>,
    accountNumber: String,
) {
    val data: ApiData<PayeeType> = try {
        val payeeAccountNo = Utils.getPayeeAccountNo(accountNumber)
        val request = ValidateAccountRequest.createRequest(payeeAccountNo)
        val payeeType = favouriteService.validatePayeeAccount(request).response?.payeeType
        // Either a null response or a null payeeType lands here as an error.
        if (payeeType == null) {
            ApiData.error("data was null", null)
        } else {
            ApiData.success(payeeType)
        }
    } catch (ioException: IOException) {
        Timber.e(ioException, "[IOException] Unable to get payee account")
        ApiData.error("Unable to get account info")
    } catch (httpException: HttpException) {
        Timber.e(httpException, "[HttpException] Unable to get payee account")
        ApiData.error("Unable to get account info")
    } catch (e: Exception) {
        ApiData.error(e.message)
    }
    // The caller keeps this Ref, so it can read the same result after the call returns.
    apiData.element = data
    // With immediate, no re-dispatch happens if the coroutine is already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        postPayeeType(apiData.element)
    }
}
