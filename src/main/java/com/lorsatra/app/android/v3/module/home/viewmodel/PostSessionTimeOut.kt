package com.lorsatra.app.android.v3.module.home.viewmodel

/**
 * Posts a session time-out to [HomeViewModel._sessionTimeOut].
 */
internal fun postSessionTimeOut(homeViewModel: HomeViewModel) {
    // Always true. postValue allows calls from any thread.
    homeViewModel.apply { _sessionTimeOut.postValue(true) }
}
