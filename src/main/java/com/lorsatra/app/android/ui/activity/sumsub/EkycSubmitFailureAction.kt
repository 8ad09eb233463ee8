/*
 * Resets the activity after a failed eKYC submit: hides loading, clears its submitting flag, then
 * shows a generic error alert.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import com.lorsatra.app.android.R

internal class EkycSubmitFailureAction(private val activity: AdditionalInfoActivity) {
    fun invoke() {
        activity.hideLoading()
        activity.isSubmitting = false
        activity.showAlert(
            activity.getString(R.string.alert),
            activity.getString(R.string.alert_error_un_known)
        )
    }
}
