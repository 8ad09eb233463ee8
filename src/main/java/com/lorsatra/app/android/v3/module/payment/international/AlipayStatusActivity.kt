/*
 * Shows the outcome of an Alipay remittance that arrives in the intent. It colours a status banner
 * by the transfer result code, then fills in the amount, receiver, source wallet, transaction ID
 * and purpose. For the pending and waiting states it offers a cancel button: a PIN screen result
 * feeds the view model's cancel call, and the cancel LiveData drives the loading indicator, an
 * error dialog, or a success screen whose result is passed back to this activity's caller. It can
 * also save a favorites shortcut, either from a name given in the intent or from a name dialog. It
 * can share a PNG of the receipt through MediaStore once storage permission is granted. The
 * handlers read viewModel.transaction, which setupUi assigns from the intent.
 */
package com.lorsatra.app.android.v3.module.payment.international

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.AppPermission
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.SimpleExecutor
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.ActivityAlipayStatusBinding
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3BlurActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction
import com.lorsatra.app.android.v3.module.payment.international.viewmodel.AlipayStatusViewModel
import com.lorsatra.app.android.v3.module.pin.PinInputActivity

import evlabex.com.model.pin.PinInputUiModel

class AlipayStatusActivity :
    LorsaTraV3BlurActivity<ActivityAlipayStatusBinding>(
        ActivityAlipayStatusBinding::inflate,
    ) {

    /**
     * The view model holds the transaction and the automatic shortcut name that the click and
     * response handlers read later.
     */
    private val viewModel by viewModels<AlipayStatusViewModel>()

    private val pinActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The cancel request goes out only when the PIN screen returns RESULT_OK with a PIN. A
            // null PIN is dropped without any message.
            val pin = PinInputActivity.getPin(result.data) ?: return@registerForActivityResult
            cancelTransaction(pin)
        }
    }

    private val successActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        setResult(result.resultCode)
        supportFinishAfterTransition()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 301 is the request code that onShareButtonClick passes when it asks for storage access.
        if (requestCode == 301) {
            if (AppPermission.isReadWritePermissionGranted(this)) {
                // Retrying the share runs the permission check again, which now passes.
                onShareButtonClick()
            } else {
                Toast.makeText(this, "External storage permission was denied.", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun setupUi() {
        // This throws if the extra is missing or is not an AlipayTransaction.
        viewModel.transaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as AlipayTransaction
        val transaction = viewModel.transaction

        // Only four result codes are handled. SUCCESS keeps the shortcut button. The three states
        // that are not final hide the transfer label and the shortcut button, and make the
        // description tappable through onStatusClick.
        when (transaction.transferResult.resultCode) {
            "SUCCESS" -> {
                binding.viewStatusLine.setBackgroundResource(R.color.v3_bg_transfer_success)
                binding.imgStatus.setImageResource(R.drawable.v3_ic_transfer_success)
                binding.txtStatusDescription.setText(R.string.success)
            }

            "TRANSFER_IN_PROCESS" -> {
                binding.viewStatusLine.setBackgroundResource(R.color.v3_bg_transfer_in_progress)
                binding.imgStatus.setImageResource(R.drawable.v3_ic_transfer_in_progress)
                binding.txtTransferLabel.visibility = View.GONE
                binding.txtStatusDescription.setText(R.string.alipay_status_in_process)
                binding.txtStatusDescription.isVisible = true
                hideShortcutButton()
            }

            "COMPLIANCE_PENDING" -> {
                binding.viewStatusLine.setBackgroundResource(R.color.v3_bg_transfer_pending)
                binding.imgStatus.setImageResource(R.drawable.v3_ic_transfer_pending)
                binding.txtTransferLabel.visibility = View.GONE
                binding.txtStatusDescription.setBackgroundResource(R.drawable.v3_bg_txt_transfer_pending)
                binding.txtStatusDescription.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.v3_bg_transfer_pending
                    )
                )
                binding.txtStatusDescription.setText(R.string.alipay_status_pending)
                binding.txtStatusDescription.isVisible = true
                hideShortcutButton()
                // The cancel button is shown only for COMPLIANCE_PENDING and
                // WAIT_BENEFICIARY_CONFIRM. TRANSFER_IN_PROCESS gets no cancel option.
                binding.btnPrimary.visibility = View.VISIBLE
            }

            "WAIT_BENEFICIARY_CONFIRM" -> {
                binding.viewStatusLine.setBackgroundResource(R.color.v3_bg_transfer_waiting)
                binding.imgStatus.setImageResource(R.drawable.v3_ic_transfer_waiting)
                binding.txtTransferLabel.visibility = View.GONE
                binding.txtStatusDescription.setBackgroundResource(R.drawable.v3_bg_txt_transfer_waiting)
                binding.txtStatusDescription.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.v3_bg_transfer_waiting
                    )
                )
                binding.txtStatusDescription.setText(R.string.alipay_status_wait_to_confirm)
                binding.txtStatusDescription.isVisible = true
                hideShortcutButton()
                binding.btnPrimary.visibility = View.VISIBLE
            }

            else -> {
                // finish() does not end this method, so the return keeps an unknown status from
                // filling the detail fields.
                finish()
                return
            }
        }

        // The amount is always formatted as USD, whatever the partner's currency.
        binding.txtAmount.text = V3Utils.formatNumber(transaction.amountUsd, "USD")
        PicassoX.get().load(transaction.partner.fullIconUrl).into(binding.imgReceiverProfile)
        binding.txtReceiverName.text = transaction.beneficiaryAgent.agentName
        // The receiver ID and name are joined, so an ID of 12345 and a name of Lee display as
        // "12345 (Lee)".
        binding.txtReceiverIdentifier.text =
            transaction.receiverCustomerId + " (" + transaction.receiverName + ")"
        // The source wallet comes from the app's stored context, not from the transaction.
        binding.txtSourceWallet.text = V3Utils.getDisplaySourceWalletAndName(this)
        binding.txtTransactionId.text = transaction.transactionId
        binding.txtRemark.text = transaction.transferPurpose.purposeName
    }

    override fun setupListeners() {
        binding.navBar.setNavBackClickListener { finish() }
        binding.txtStatusDescription.setOnClickListener { onStatusClick() }
        binding.imgBtnShortcut.setOnClickListener { onShortcutButtonClick() }
        binding.imgBtnShare.setOnClickListener { onShareButtonClick() }
        binding.btnPrimary.setOnClickListener { showCancelConfirmation() }
    }

    override fun setupObservers() {
        viewModel.cancelApiData.observe(this, ::onCancelResponse)
        viewModel.shortcutApiData.observe(this, ::onCreateShortcutResponse)
    }

    override fun initiateActions() {
        // A shortcut name in the intent creates the shortcut as soon as the screen opens. Keeping
        // the name here tells onCreateShortcutResponse to open the favorites list instead of
        // showing a toast.
        viewModel.autoShortcutName = intent.getStringExtra(EXTRA_SHORTCUT_NAME)
        viewModel.autoShortcutName?.let { createShortcut(it) }
    }

    //region Action Methods
    private fun showCancelConfirmation() {
        // The amount and receiver identifier are copied from the text already on screen, so the
        // PIN screen matches what the user sees. This depends on setupUi having filled those
        // fields.
        val model = PinInputUiModel(
            getString(R.string.msg_you_are_about_to_cancel),
            binding.txtAmount.text.toString(),
            null,
            getString(R.string.to),
            viewModel.transaction.partner.fullIconUrl,
            R.drawable.v3_ic_alipay,
            null,
            viewModel.transaction.beneficiaryAgent.agentName,
            binding.txtReceiverIdentifier.text.toString()
        )

        val intent = PinInputActivity.newInstance(this, model)
        pinActivityLauncher.launch(intent)
    }

    private fun cancelTransaction(pin: String) {
        viewModel.cancelTransaction(this, pin)
    }
    //endregion

    //region Response Methods
    private fun onCancelResponse(apiData: ApiData<Boolean>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> showLoading()

            ApiData.Status.ERROR -> {
                hideLoading()
                // Cancel failures use the error dialog, while shortcut failures use the plain
                // alert dialog.
                showErrorDialog(null, apiData.message)
            }

            ApiData.Status.SUCCESS -> {
                hideLoading()
                // The result of the success screen returns through successActivityLauncher, which
                // closes this activity.
                successActivityLauncher.launch(
                    AlipayCancelSuccessActivity.newIntent(
                        this,
                        viewModel.transaction
                    )
                )
            }

            else -> hideLoading()
        }
    }

    private fun onCreateShortcutResponse(apiData: ApiData<Boolean>) {
        when (apiData.status) {
            // Statuses other than PROCESSING, ERROR and SUCCESS leave the loading indicator as it
            // is. The cancel handler hides it instead.
            ApiData.Status.PROCESSING -> showLoading()

            ApiData.Status.ERROR -> {
                hideLoading()
                showAlertDialog(null, apiData.message)
            }

            ApiData.Status.SUCCESS -> {
                hideLoading()
                // A non-null name means the shortcut came from the intent, because the dialog path
                // clears the name before creating one.
                if (viewModel.autoShortcutName != null) {
                    UICommon.startActivity(this, FavoritesListActivity::class.java)
                } else {
                    Toast.makeText(this, R.string.msg_shortcut_created, Toast.LENGTH_LONG).show()
                }
            }

            else -> {}
        }
    }
    //endregion

    //region Click Listeners
    private fun onStatusClick() {
        // SUCCESS and unknown codes return without a dialog. The dialog title is the raw result
        // code string.
        val message = when (viewModel.transaction.transferResult.resultCode) {
            "TRANSFER_IN_PROCESS" -> getString(R.string.msg_alipay_transaction_in_process_alert_description)
            "COMPLIANCE_PENDING" -> getString(R.string.msg_alipay_transaction_pending_alert_description)
            "WAIT_BENEFICIARY_CONFIRM" -> getString(R.string.msg_alipay_transaction_waiting_alert_description)
            else -> return
        }

        showAlertDialog(viewModel.transaction.transferResult.resultCode, message)
    }

    private fun onShortcutButtonClick() {
        val dialog = LorsaTraV3Dialog.newInstance(
            getString(R.string.new_shortcut),
            null,
            negativeButtonText = R.string.cancel,
            showInput = true,
            inputLabel = R.string.shortcut_name,
            inputIcon = R.drawable.v3_ic_shortcut_off
        )
        // A null name from the dialog is ignored. Clearing autoShortcutName makes the success
        // response show a toast rather than open the favorites list.
        dialog.setOnPositiveButtonClick { name ->
            name?.let {
                viewModel.autoShortcutName = null
                createShortcut(it)
            }
        }
        dialog.show(supportFragmentManager, "dialog")
    }

    private fun onShareButtonClick() {
        // Without permission, the request is sent and this returns. onRequestPermissionsResult
        // calls back in here if access is granted.
        if (!AppPermission.isReadWritePermissionGranted(this)) {
            AppPermission.requestReadWritePermission(this, 301)
            return
        }

        val screenshotView = binding.lytScreenshot
        // The bitmap takes the size of the laid-out receipt view. Drawing happens here on the UI
        // thread, and only file work moves to the background executor.
        val bitmap = Bitmap.createBitmap(screenshotView.width, screenshotView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screenshotView.draw(canvas)
        SimpleExecutor.execute {
            //connect file using resolver
            val contentValues = ContentValues()
            contentValues.apply {
                // The millisecond timestamp gives each share its own file name.
                put(MediaStore.MediaColumns.DISPLAY_NAME, "AlipayRemittance_${System.currentTimeMillis()}.png")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            }

            // On Android Q and later the file goes under Pictures/LorsaTra and is marked
            // IS_PENDING=1. Other apps cannot see it until the flag is cleared after writing.
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.apply {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/LorsaTra")
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            // If insert returns null, this throws on the executor thread and the share never
            // happens.
            val item = contentResolver.insert(collection, contentValues)!!

            // use closes the stream after writing. The quality value 100 has no effect on PNG,
            // which is lossless.
            contentResolver.openOutputStream(item)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }

            // The values are cleared so the update below changes only IS_PENDING, without
            // rewriting the name, type or path.
            contentValues.clear()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                contentResolver.update(item, contentValues, null, null)
            }

            // The chooser is started on the main thread and hands the MediaStore URI to the
            // receiving app as a stream.
            runOnUiThread {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, item)
                    type = "image/png"
                }

                startActivity(Intent.createChooser(shareIntent, "Detail"))
            }
        }
    }
    //endregion

    //region Utility Methods
    private fun createShortcut(name: String) {
        val transaction = viewModel.transaction

        // The shortcut stores the remittance subtype, the USD amount as a string, and the
        // partner's icon and display name. It also stores the whole transaction serialized with
        // Gson, so the transfer can be rebuilt from rawData.
        val shortcutTransaction = FavoritesTransaction().apply {
            type = ShortcutSubType.ALIPAY_REMITTANCE.name
            currencyCode = "USD"
            amount = transaction.amountUsd.toString()
            imageUrl = transaction.partner.fullIconUrl
            bankName = transaction.partner.displayName
            rawData = GsonProvider.getShared().toJson(transaction)
        }

        viewModel.createShortcut(name, shortcutTransaction)
    }

    /**
     * The shortcut button and its divider are hidden together so no stray separator is left.
     */
    private fun hideShortcutButton() {
        binding.imgBtnShortcut.visibility = View.GONE
        binding.viewVerticalLine.visibility = View.GONE
    }
    //endregion

    companion object {
        /**
         * These keys stay private, so callers build the intent through newIntent.
         */
        private const val EXTRA_TRANSACTION = "transaction"
        private const val EXTRA_SHORTCUT_NAME = "shortcut-name"

        /**
         * Passing a non-null shortcutName makes the screen create that shortcut automatically when
         * it opens. Passing null shows the status only.
         */
        fun newIntent(
            context: Context,
            transaction: AlipayTransaction,
            shortcutName: String?
        ): Intent {
            return Intent(context, AlipayStatusActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION, transaction)
                putExtra(EXTRA_SHORTCUT_NAME, shortcutName)
            }
        }
    }
}
