/*
 * Holds an API service and a QR view but defines no behaviour.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.view.MyQrView

class MyQrPresenter(private val apiService: ApiService, private val view: MyQrView) {

}
