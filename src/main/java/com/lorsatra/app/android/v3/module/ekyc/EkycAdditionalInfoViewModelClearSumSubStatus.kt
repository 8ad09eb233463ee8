package com.lorsatra.app.android.v3.module.ekyc

// Must run on the main thread; sets the value synchronously.
fun EkycAdditionalInfoViewModel.clearSumSubStatus() {
    // Observers see null, the same as a response without data.
    _sumsubStatusApiData.value = null
}
