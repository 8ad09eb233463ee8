/*
 * Shows a screen saying a remittance cannot be cancelled, with its content chosen by one boolean
 * extra that newIntent writes. Only the true case changes the image, title and description. With
 * false, the layout is left as inflated. The screen sets up no listeners or observers of its own.
 */
package com.lorsatra.app.android.v3.module.payment.international

import android.content.Context
import android.content.Intent
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivityAlipayRemittanceCannotCancelBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

class AlipayRemittanceCannotCancelActivity :
    LorsaTraV3Activity<ActivityAlipayRemittanceCannotCancelBinding>(
        ActivityAlipayRemittanceCannotCancelBinding::inflate,
    ) {

    override fun initiateActions() {}

    override fun setupUi() {
        // A missing extra reads as false, so launching without newIntent gives the same screen as
        // passing false.
        val isSucceeded = intent.getBooleanExtra(EXTRA_IS_TRANSACTION_SUCCEEDED, false)

        if (isSucceeded) {
            binding.apply {
                imgStatus.setImageResource(R.drawable.v3_img_cannot_cancel_transfer)

                txtTitle.setText(R.string.cannot_cancel)
                txtDescription.text = getString(
                    R.string.msg_you_transferred_to_successfully_f,
                    "11.00 USD",
                    "123456",
                )
            }
        }
    }

    override fun setupListeners() {}

    override fun setupObservers() {}

    companion object {

        private const val EXTRA_IS_TRANSACTION_SUCCEEDED = "isSucceeded"

        fun newIntent(context: Context, isTransactionSucceeded: Boolean): Intent {
            return Intent(context, AlipayRemittanceCannotCancelActivity::class.java)
                .putExtra(EXTRA_IS_TRANSACTION_SUCCEEDED, isTransactionSucceeded)
        }
    }
}
