package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.kyc.model.SumSubResponse
import com.lorsatra.app.android.v3.common.api.model.ekyc.SumSubStatusInfo

// Must run on the main thread; sets the value synchronously.
fun EkycAdditionalInfoViewModel.updateSumSubStatus(response: SumSubResponse<SumSubStatusInfo>) {
    // A response without data clears any earlier status rather than keeping it.
    if (response.data != null) {
        _sumsubStatusApiData.value = response.data
    } else {
        _sumsubStatusApiData.value = null
    }
}
