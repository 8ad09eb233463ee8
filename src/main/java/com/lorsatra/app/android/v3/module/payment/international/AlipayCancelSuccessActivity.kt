/*
 * Shows the outcome of cancelling an Alipay transaction from a serialized AlipayTransaction passed
 * in through newIntent, and hands the user's choice back to the launching screen as an activity
 * result. setupUi reads the extra under the same private key that newIntent writes, so the two
 * must stay in step.
 */
package com.lorsatra.app.android.v3.module.payment.international

import android.content.Context
import android.content.Intent
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.ActivityAlipayCancelSuccessBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction

class AlipayCancelSuccessActivity :
    LorsaTraV3Activity<ActivityAlipayCancelSuccessBinding>(
        ActivityAlipayCancelSuccessBinding::inflate,
    ) {

    override fun initiateActions() {}

    override fun setupUi() {
        // If the extra is absent or null, the method returns early and the views keep whatever the
        // layout defines.
        val transaction = intent.getSerializableExtra(
            EXTRA_TRANSACTION,
        ) as AlipayTransaction? ?: return

        binding.apply {
            txtAmount.text = V3Utils.formatNumber(
                transaction.amountUsd,
                "USD",
            )

            PicassoX.get().load(transaction.partner.fullIconUrl).into(imgReceiverProfile)

            txtReceiverName.text = transaction.beneficiaryAgent.toString()

            txtReceiverIdentifier.text =
                "${transaction.receiverCustomerId} (${transaction.receiverName})"
        }
    }

    override fun setupListeners() {
        binding.apply {
            // The two buttons differ only in result code: RESULT_FIRST_USER for the secondary
            // button and RESULT_OK for the primary one, so the caller can tell them apart. Both
            // then finish, playing any shared-element exit transition.
            btnSecondary.setOnClickListener {
                setResult(RESULT_FIRST_USER)
                supportFinishAfterTransition()
            }
            btnPrimary.setOnClickListener {
                setResult(RESULT_OK)
                supportFinishAfterTransition()
            }
        }
    }

    override fun setupObservers() {}

    companion object {

        private const val EXTRA_TRANSACTION = "transaction"

        fun newIntent(context: Context, transaction: AlipayTransaction): Intent {
            return Intent(context, AlipayCancelSuccessActivity::class.java)
                .putExtra(EXTRA_TRANSACTION, transaction)
        }
    }
}
