/*
 * Lists the ways to add money to the wallet, with each button starting another activity and the
 * back button finishing this one. The agent and pay-and-go entries share CashInOutletListActivity
 * and differ only in the type string given to its newIntent.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.content.Intent
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.ActivityWalletTopUpBinding
import com.lorsatra.app.android.ui.activity.receive.ReceiveInitialQrActivity
import com.lorsatra.app.android.ui.activity.transfer.DynamicBankListActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.place.CashInOutletListActivity

class WalletTopUpActivity :
    LorsaTraV3Activity<ActivityWalletTopUpBinding>(ActivityWalletTopUpBinding::inflate) {

    override fun setupUi() {

    }

    override fun setupObservers() {

    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener { finish() }
        binding.btnReceive.setOnClickListener {
            UICommon.startActivity(this, ReceiveInitialQrActivity::class.java)
        }
        binding.btnBankTransfer.setOnClickListener {
            // The intent is built here rather than through UICommon.startActivity so it can carry
            // the "int_bank_trans_type" extra, set to "from_bank_account" for this entry.
            val bankTransferIntent = Intent(this, DynamicBankListActivity::class.java)
            bankTransferIntent.putExtra("int_bank_trans_type", "from_bank_account")
            startActivity(bankTransferIntent)
        }
        binding.btnAgent.setOnClickListener {
            // "AGENT" here and "PAY_AND_GO" below are the only difference between these two
            // entries.
            startActivity(CashInOutletListActivity.newIntent(this@WalletTopUpActivity, "AGENT"))
        }
        binding.btnPayGo.setOnClickListener {
            startActivity(CashInOutletListActivity.newIntent(this@WalletTopUpActivity, "PAY_AND_GO"))
        }
    }

    override fun initiateActions() {

    }

}
