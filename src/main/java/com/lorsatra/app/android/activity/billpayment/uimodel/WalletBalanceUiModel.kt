/*
 * Wraps a wallet balance result for the UI: a success holding the response, or an error with its
 * details.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

import com.lorsatra.app.android.api.data.response.WalletBalanceResponse

sealed class WalletBalanceUiModel {

    data class Error(val message: String?, val status: String?, val throwable: Throwable?) : WalletBalanceUiModel()
    data class Success(val item: WalletBalanceResponse) : WalletBalanceUiModel()
}
