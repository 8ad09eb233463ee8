/*
 * Shows the details of one card transaction and can save or share a picture of it. setupUi reads
 * the transaction JSON and the card name from the intent. It labels the amount as a debit or a
 * credit according to the transaction type, and fills in the wallet owner's phone number and name.
 * The share and download buttons check read and write permission, then run saveOrShareImage on
 * SimpleExecutor. saveOrShareImage draws the on-screen layout into a bitmap and writes it as a PNG
 * through MediaStore. When sharing, it then starts a chooser on the UI thread.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.AppPermission
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.SimpleExecutor
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityCardTransactionInfoBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem

class CardTransactionInfoActivity : LorsaTraV3Activity<ActivityCardTransactionInfoBinding>(
    ActivityCardTransactionInfoBinding::inflate
) {
    private val gson: Gson by lazy { GsonProvider.getShared() }

    override fun setupUi() {
        val data = intent.getStringExtra(CARD_TRANSACTION_INFO)
        val cardName = intent.getStringExtra(CARD_NAME)
        // A missing or null extra gives a null item, so the amount and title block is skipped.
        val item = gson.fromJson(data, TransactionHistoryContentItem::class.java)

        binding.apply {
            item?.let {
                setData(item)
                var formattedAmount = item.getformattedAmount() + " " + item.currency
                // REFUND, REVERSAL and CANCEL are matched ignoring case and are treated as
                // credits, so they get no minus mark. Any other type is a debit. For example, a
                // type "Purchase" with currency "USD" shows "- " + the formatted amount + " USD".
                if (!("REFUND".equals(item.transactionType, ignoreCase = true) ||
                            "REVERSAL".equals(item.transactionType, ignoreCase = true) ||
                            "CANCEL".equals(item.transactionType, ignoreCase = true))) {
                    txtDebitAmountLabel.text = getString(R.string.debited_amount)
                    formattedAmount = INFO_MARK + formattedAmount
                } else {
                    // Only one of these three branches can match. In each, the title changes and
                    // the counterpart label becomes "from" instead of "to".
                    if ("REFUND".equals(item.transactionType, ignoreCase = true)) tvTitle.text = getString(R.string.title_card_transaction_refund)
                    else if ("REVERSAL".equals(item.transactionType, ignoreCase = true)) tvTitle.text = getString(R.string.reversal)
                    else if ("CANCEL".equals(item.transactionType, ignoreCase = true)) tvTitle.text = getString(R.string.title_cancel)
                    txtToLabel.text = getString(R.string.from)
                    txtDebitAmountLabel.text = getString(R.string.label_card_transaction_credit_amount)
                }
                txtAmount.text = formattedAmount
                // Both amount fields show the same string, including the minus mark when the
                // transaction is a debit.
                txtDebitAmount.text = formattedAmount
            }

            val phoneNumber = Utils.getMobileNo(this@CardTransactionInfoActivity)
            val fullName = Utils.getCustomerFullName(this@CardTransactionInfoActivity)
            txtFromLorsatraWallet.text = "$phoneNumber ($fullName)"
            // If the card name extra is absent, toString on the null String gives the text "null".
            txtCardHolder.text = cardName.toString()
        }
    }

    override fun setupListeners() {
        binding.imgBtnShare.setOnClickListener {
            onShareButtonClick()
        }
        binding.imgBtnDownload.setOnClickListener {
            saveImageToGallery()
        }
        binding.tvClose.setOnClickListener {
            finish()
        }
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }

    private fun onShareButtonClick() {
        if (!AppPermission.isReadWritePermissionGranted(this)) {
            // Without permission, this click asks for it with request code 301 and does not
            // capture anything.
            AppPermission.requestReadWritePermission(this, 301)
        } else {
            SimpleExecutor.execute {
                saveOrShareImage(true)
            }
        }
    }

    private fun saveImageToGallery() {
        // The toast appears before the permission check, so it is shown even when permission is
        // then requested.
        Toast.makeText(this@CardTransactionInfoActivity, "Please wait...", Toast.LENGTH_SHORT).show()
        SimpleExecutor.execute {
            if (!AppPermission.isReadWritePermissionGranted(this)) {
                AppPermission.requestReadWritePermission(this, 301)
            } else {
                SimpleExecutor.execute {
                    saveOrShareImage(false)
                    // Toast must run on the UI thread because this block runs on the executor,
                    // after saveOrShareImage has returned.
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            "Transaction detail has been saved to the gallery.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    fun saveOrShareImage(isShare: Boolean) {
        val view = binding.cardInfo
        val width: Int = view.width
        // The width comes from cardInfo and the height from lytScreenshot. Bitmap.createBitmap
        // throws if either is zero, for example before layout has measured the views.
        val height: Int = binding.lytScreenshot.height
        val bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val values = ContentValues().apply {
            // The millisecond timestamp makes each file name different, so repeated saves do not
            // overwrite each other.
            put(MediaStore.Images.Media.DISPLAY_NAME, "CardTransactionInfo_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/LorsaTra")
                // From Android Q on, the file goes under Pictures/LorsaTra. IS_PENDING 1 keeps the
                // entry hidden from other apps until the PNG has been written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values)
        } else {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }

        // If insert returns null, the !! throws a NullPointerException before anything is written.
        contentResolver.openOutputStream(uri!!)?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        // Clearing the values means the update changes only IS_PENDING, which makes the finished
        // image visible.
        values.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
        }

        if (isShare) {
            // startActivity is posted to the UI thread because this method is called from
            // SimpleExecutor. The chooser shares the MediaStore URI just written.
            runOnUiThread {
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/png"
                }
                startActivity(Intent.createChooser(shareIntent, "Detail"))
            }
        }
    }

    companion object {
        const val CARD_TRANSACTION_INFO = "intent_card_transaction_info"
        const val CARD_NAME = "intent_card_name"
        /**
         * INFO_MARK is put in front of debit amounts only.
         */
        const val INFO_MARK = "- "
    }
}
