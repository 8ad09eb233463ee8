/*
 * Shows the receipt screen after a payment, transfer or incoming transfer, built from a
 * PaymentSuccessUiModel passed in the launching intent as a Gson JSON string. setupUi decodes that
 * string into the lateinit uiModel, which the other hooks and helpers read, so they need setupUi
 * to have run first. Creating a shortcut goes through the view model, and its LiveData drives the
 * loading, error and success handling. The screen closes with RESULT_OK for back, the done button
 * and auto close, or with RESULT_FIRST_USER for making another payment.
 */
package com.lorsatra.app.android.v3.module.payment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.loadOnlineImage
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.sweepstake.SweepstakeMessagePopupHandler
import com.lorsatra.app.android.common.AppPermission
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.bitmap.BitmapShareHelper
import com.lorsatra.app.android.databinding.ActivityPaymentSuccessBinding
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog
import com.lorsatra.app.android.v3.common.utility.V3Utils
import kotlinx.coroutines.launch

class PaymentSuccessActivity :
  LorsaTraV3Activity<ActivityPaymentSuccessBinding>(ActivityPaymentSuccessBinding::inflate) {
  private val viewModel: PaymentSuccessViewModel by viewModels()
  private lateinit var uiModel: PaymentSuccessUiModel

  /**
   * Set in onDestroy so the delayed auto-close task, which the main-looper handler still runs
   * after the activity is gone, does not try to finish it again.
   */
  private var isActivityDestroyed = false

  override fun onDestroy() {
    isActivityDestroyed = true
    super.onDestroy()
  }

  override fun setupUi() {
    // Without the extra the screen finishes at once and uiModel is left unset.
    val uiModelRaw = intent.getStringExtra(EXTRA_UI_MODEL) ?: return finish()
    uiModel = GsonProvider.getShared().fromJson(uiModelRaw, PaymentSuccessUiModel::class.java)

    // Types not listed here, such as KHQR, BILL and PHONE_TOP_UP, fall through to you_paid.
    binding.txtAmountLabel.setText(
      when (uiModel.paymentType) {
        "OWN_WALLET" -> R.string.you_transferred
        "INCOMING_BANK_TRANSFER" -> R.string.you_received
        "BANK_TRANSFER" -> R.string.you_transferred
        "ALIPAY_REMITTANCE" -> R.string.alipay_you_transferred
        "P2P_TRANSFER" -> R.string.you_transferred
        else -> R.string.you_paid
      })
    binding.txtAmount.text = uiModel.amountStr
    // The fee row is only made visible when there is fee text; otherwise it keeps the layout's own
    // visibility.
    if (!TextUtils.isEmpty(uiModel.feeStr)) {
      binding.txtFee.text = uiModel.feeStr
      binding.txtFee.visibility = View.VISIBLE
    }

    // PHONE_TOP_UP reads "for", an incoming bank transfer reads "from", and every other type reads
    // "to".
    binding.txtToLabel.setText(
      if (uiModel.paymentType == "PHONE_TOP_UP") R.string.label_for
      else if (uiModel.paymentType == "INCOMING_BANK_TRANSFER") R.string.from
      else R.string.to)
    // The receiver image may be either a drawable resource id or a URL
    if (uiModel.receiverImageUrl.toIntOrNull() != null) {
      binding.imgReceiverProfile.setImageResource(uiModel.receiverImageUrl.toInt())
    } else {
      // Anything that does not parse as an Int, for example a URL, is loaded through PicassoX,
      // showing the placeholder while loading and again if loading fails.
      PicassoX.get()
        .load(uiModel.receiverImageUrl)
        .placeholder(uiModel.receiverImagePlaceholder)
        .error(uiModel.receiverImagePlaceholder)
        .into(binding.imgReceiverProfile)
    }
    // The second image is optional and follows the same rule: "123" is used as resource id 123,
    // and any other text goes through loadOnlineImage.
    if (!TextUtils.isEmpty(uiModel.receiverImageUrl2)) {
      binding.imgReceiverProfile2.visibility = View.VISIBLE
      if (uiModel.receiverImageUrl2?.toIntOrNull() != null) {
        binding.imgReceiverProfile2.setImageResource(uiModel.receiverImageUrl2!!.toInt())
      } else {
        binding.imgReceiverProfile2.loadOnlineImage(uiModel.receiverImageUrl2)
      }
    }
    binding.txtReceiverName.text = uiModel.receiverName
    if (TextUtils.isEmpty(uiModel.receiverIdentifier)) {
      binding.txtReceiverIdentifier.visibility = View.GONE
    } else {
      binding.txtReceiverIdentifier.text = uiModel.receiverIdentifier
    }

    if (!TextUtils.isEmpty(uiModel.amount2Str)) {
      binding.txtAmount2Label.visibility = View.VISIBLE
      binding.txtAmount2.visibility = View.VISIBLE
      binding.txtAmount2.text = uiModel.amount2Str
    }

    // For incoming money the wallet row names the wallet that receives the funds, not the one
    // paying.
    if (uiModel.paymentType == "INCOMING_BANK_TRANSFER") {
      binding.txtSourceWalletLabel.setText(R.string.to_pi_pay_wallet)
    }
    binding.txtSourceWallet.text = V3Utils.getDisplaySourceWalletAndName(this)
    binding.txtDate.text = V3Utils.formatDate()
    binding.txtTransactionId.text = uiModel.transactionId
    if (!TextUtils.isEmpty(uiModel.referenceNo)) {
      binding.txtReferenceNoLabel.visibility = View.VISIBLE
      binding.txtReferenceNo.visibility = View.VISIBLE
      binding.txtReferenceNo.text = uiModel.referenceNo
    }
    if (!TextUtils.isEmpty(uiModel.transactionHash)) {
      binding.txtTransactionHashLabel.visibility = View.VISIBLE
      binding.txtTransactionHash.visibility = View.VISIBLE
      binding.txtTransactionHash.text = V3Utils.getDisplayTransactionHash(uiModel.transactionHash)
    }
    if (!TextUtils.isEmpty(uiModel.remark)) {
      binding.txtRemarkLabel.visibility = View.VISIBLE
      binding.txtRemark.visibility = View.VISIBLE
      binding.txtRemark.text = uiModel.remark
      // For Alipay remittances the remark is shown under a transfer-purpose label.
      if ("ALIPAY_REMITTANCE" == uiModel.paymentType) {
        binding.txtRemarkLabel.setText(R.string.transfer_purpose)
      }
    }
    binding.txtPayAnother.text =
      when (uiModel.paymentType) {
        "PHONE_TOP_UP" -> getString(R.string.make_another_top_up)
        "KHQR" -> getString(R.string.make_another_payment)
        "BILL" -> getString(R.string.make_another_bill_payment)
        else -> getString(R.string.make_another_transfer)
      }

    // With an automatic shortcut name the shortcut is created in initiateActions without asking,
    // so the manual button and its divider are hidden.
    if (!uiModel.enableShortcut || uiModel.autoShortcutName != null) {
      binding.imgBtnShortcut.visibility = View.GONE
      binding.viewVerticalLine.visibility = View.GONE
    }
  }

  override fun setupListeners() {
    // Back is routed to onDoneClick so that leaving this way also returns RESULT_OK.
    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          onDoneClick()
        }
      })

    // Only when shortcuts are enabled and there is no automatic name does tapping the button ask
    // for a name.
    if (uiModel.enableShortcut) {
      if (uiModel.autoShortcutName == null) {
        binding.imgBtnShortcut.setOnClickListener {
          showNewShortcutDialog()
        }
      } else {
        binding.imgBtnShortcut.visibility = View.GONE
        binding.viewVerticalLine.visibility = View.GONE
      }
    } else {
      binding.imgBtnShortcut.visibility = View.GONE
      binding.viewVerticalLine.visibility = View.GONE
    }
    binding.imgBtnShare.setOnClickListener { shareSuccessDetail() }
    binding.txtPayAnother.setOnClickListener { onPayAnotherClick() }
    binding.crdBtnDone.setOnClickListener { onDoneClick() }
  }

  override fun setupObservers() {
    viewModel.newShortcutApiData.observe(this) {
      when (it.status) {
        ApiData.Status.PROCESSING -> {
          showLoading()
        }
        ApiData.Status.ERROR -> {
          hideLoading()
          showAlertDialog(null, it.message)
        }
        ApiData.Status.SUCCESS -> {
          hideLoading()
          // No automatic name means the user named the shortcut in the dialog, so the shortcuts
          // list is opened; an automatic one only shows a toast and leaves the receipt open.
          if (uiModel.autoShortcutName == null) {
            goToShortcuts()
          } else {
            Toast.makeText(this, R.string.msg_shortcut_created, Toast.LENGTH_LONG).show()
          }
        }
        else -> {}
      }
    }
  }

  /**
   * Starts the automatic shortcut request, then the sweepstake popup, then the auto-close timer.
   */
  override fun initiateActions() {
    createShortcut()
    sweepstake()
    setupAutoClose()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Request code 301 is handled as the storage permission request; when it is granted the share
    // is run again, otherwise a toast explains why nothing was shared.
    if (requestCode == 301) {
      if (AppPermission.isReadWritePermissionGranted(this)) {
        shareSuccessDetail()
      } else {
        Toast.makeText(
            this,
            "External storage permission was denied.",
            Toast.LENGTH_LONG,
          )
          .show()
      }
    }
  }

  private fun goToShortcuts() {
    UICommon.startActivity(this, FavoritesListActivity::class.java)
  }

  private fun showNewShortcutDialog() {
    val dialog =
      LorsaTraV3Dialog.newInstance(
        getString(R.string.new_shortcut),
        null,
        positiveButtonText = R.string.btn_save,
        negativeButtonText = R.string.cancel,
        showInput = true,
        inputLabel = R.string.shortcut_name,
        inputIcon = R.drawable.v3_ic_shortcut_off,
      )
    dialog.setOnPositiveButtonClick {
      // The dialog hands back the entered name, which may be null; nothing is created when either
      // the name or shortcutData is null.
      it?.let { name -> uiModel.shortcutData?.let { viewModel.createShortcut(name, it) } }
    }
    dialog.show(supportFragmentManager, "dialog")
  }

  private fun shareSuccessDetail() {
    lifecycleScope.launch {
      // Takes a snapshot of lytScreenshot at its current size; createBitmap throws if either size
      // is zero, so this depends on the layout having been measured.
      val bitmap =
        Bitmap.createBitmap(
          binding.lytScreenshot.width,
          binding.lytScreenshot.height,
          Bitmap.Config.ARGB_8888,
        )
      val canvas = Canvas(bitmap)
      binding.lytScreenshot.draw(canvas)
      // Gives a name such as "BILL_<current millis>.png", so repeated shares get different file
      // names.
      val filename = "${uiModel.paymentType}_${System.currentTimeMillis()}.png"
      BitmapShareHelper.shareBitmap(this@PaymentSuccessActivity, bitmap, filename)
    }
  }

  private fun onPayAnotherClick() {
    // A result code different from RESULT_OK lets the caller tell "pay another" apart from "done".
    setResult(RESULT_FIRST_USER, Intent())
    supportFinishAfterTransition()
  }

  private fun onDoneClick() {
    setResult(RESULT_OK, Intent())
    supportFinishAfterTransition()
  }

  private fun createShortcut() {
    // Runs only when both an automatic name and shortcutData are present; the observer then shows
    // a toast instead of navigating.
    uiModel.autoShortcutName?.let { name ->
      uiModel.shortcutData?.let { viewModel.createShortcut(name, it) }
    }
  }

  private fun sweepstake() {
    val sweepstakeMessagePopup = SweepstakeMessagePopupHandler()
    // The popup handler is given this activity's lifecycle to tie its fetch to the screen.
    sweepstakeMessagePopup.fetchSweepstakeMessagePopup(this, lifecycle)
  }

  private fun setupAutoClose() {
    // Zero or a negative value turns auto close off; 5 seconds becomes a 5000 ms delay. The task
    // is never removed, which is why it checks isActivityDestroyed.
    if (uiModel.autoCloseInSeconds > 0L) {
      val handler = Handler(Looper.getMainLooper())
      handler.postDelayed(
        {
          if (!isActivityDestroyed) {
            onDoneClick()
          }
        },
        uiModel.autoCloseInSeconds * 1000,
      )
    }
  }

  companion object {
    private const val EXTRA_UI_MODEL = "uiModel"

    /**
     * Encodes the model as JSON under EXTRA_UI_MODEL, which is the form setupUi decodes.
     */
    fun newIntent(context: Context, uiModel: PaymentSuccessUiModel): Intent {
      return Intent(context, PaymentSuccessActivity::class.java).apply {
        putExtra(EXTRA_UI_MODEL, GsonProvider.getShared().toJson(uiModel))
      }
    }
  }
}
