/*
 * Returns the view to the KHQR screen when connected, and otherwise shows the lost-connection
 * message.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.view.ReceiveEnterAmountView

class ReceiveEnterAmountPresenter(private val view: ReceiveEnterAmountView) {

    fun validateAmount() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.backToKhqrScreen()
    }
}
