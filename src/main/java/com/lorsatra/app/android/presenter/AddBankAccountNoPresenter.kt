/*
 * Checks an entered bank account number. When offline it shows a connection-lost message, and when
 * the number is empty it sets an account error. Otherwise it hands validation back to
 * view.validateAccountNo().
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.view.AddBankAccountNoView

class AddBankAccountNoPresenter(private val view: AddBankAccountNoView) {

    // Validates the entered bank account number
    fun checkAccountNo() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            val accNo = view.accountNo
            if (accNo.isEmpty()) {
                view.setAccountError(R.string.error_amount)
            } else {
                view.validateAccountNo()
            }
        }
    }
}
