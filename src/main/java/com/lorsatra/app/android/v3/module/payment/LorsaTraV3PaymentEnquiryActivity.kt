/*
 * A base screen where the user enters a receiver identifier for a payment enquiry, with subclasses
 * supplying the actual action. It shows the receiver's picture, name and optional identifier, and
 * configures the input field's label, icons and prefix. Every text change re-runs validateInput to
 * enable or disable the primary button, and a click hides the keyboard before calling
 * onPrimaryButtonClick. Screens started through activityLauncher pass their result code back
 * through this one.
 */
package com.lorsatra.app.android.v3.module.payment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.ActivityPaymentEnquiryBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

abstract class LorsaTraV3PaymentEnquiryActivity :
    LorsaTraV3Activity<ActivityPaymentEnquiryBinding>(ActivityPaymentEnquiryBinding::inflate) {

    /**
     * Registered as a field initializer so registration happens before the activity starts. A
     * cancelled child leaves this screen open; any other result code, such as RESULT_OK, is passed
     * to this screen's caller and this screen closes.
     */
    protected val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_CANCELED) {
                setResult(result.resultCode)
                supportFinishAfterTransition()
            }
        }

    override fun setupListeners() {
        binding.navBar.setNavBackClickListener { finish() }

        binding.edt3ReceiverIdentifier.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Validates again after every edit, so the button always follows the current text.
            override fun afterTextChanged(s: Editable?) {
                syncPrimaryButtonState()
            }
        })

        // The keyboard is hidden before the subclass action runs.
        binding.btnPrimary.setOnClickListener {
            UICommon.hideSoftKeyboard(this)
            onPrimaryButtonClick()
        }
    }

    protected fun syncPrimaryButtonState() {
        binding.btnPrimary.isEnabled = validateInput()
    }

    @CallSuper
    protected open fun validateInput(): Boolean {
        return binding.edt3ReceiverIdentifier.text.isNotEmpty()
    }

    open fun onPrimaryButtonClick() {
        // Handle primary button action in subclasses
    }

    protected fun setNavTitle(@StringRes titleResId: Int) {
        binding.navBar.setNavTitle(titleResId)
    }

    protected fun setReceiverInfo(
        imageUrl: Any,
        name: String,
        identifier: String? = null,
        showBakongIndicator: Boolean = false
    ) {
        // An Int is treated as a drawable resource id. Any other value is turned into a string and
        // loaded by PicassoX, so a URL string is fetched into the image view.
        if (imageUrl is Int) {
            binding.imgReceiver.setImageResource(imageUrl)
        } else {
            PicassoX.get().load(imageUrl.toString()).into(binding.imgReceiver)
        }

        // This only shows the indicator; passing false does not hide one shown by an earlier call.
        if (showBakongIndicator) {
            binding.imgBakongIndicator.visibility = View.VISIBLE
        }

        binding.txtReceiverName.text = name

        // Both null and "" hide the identifier row.
        if (!TextUtils.isEmpty(identifier)) {
            binding.txtReceiverIdentifier.text = identifier
            binding.txtReceiverIdentifier.visibility = View.VISIBLE
        } else {
            binding.txtReceiverIdentifier.visibility = View.GONE
        }
    }

    protected fun setInputIdentifierInfo(
        @StringRes labelResId: Int,
        @DrawableRes leadingIcon: Int? = null,
        prefix: String? = null,
        @DrawableRes trailingIcon: Int? = null,
        onTrailingIconClick: View.OnClickListener? = null,
    ) {
        binding.edt3ReceiverIdentifier.setLabel(getString(labelResId))
        // Each optional decoration is applied only when supplied, so anything omitted keeps its
        // previous state.
        if (leadingIcon != null) {
            binding.edt3ReceiverIdentifier.setLeadingImageResource(leadingIcon)
        }

        if (!TextUtils.isEmpty(prefix)) {
            binding.edt3ReceiverIdentifier.setPrefix(prefix)
        }

        if (trailingIcon != null) {
            binding.edt3ReceiverIdentifier.setTrailingImageResource(trailingIcon, onTrailingIconClick)
        }
    }

    protected fun setInputReceiverIdentifier(value: String) {
        binding.edt3ReceiverIdentifier.text = value
    }

    protected fun setEnquiryDescription(description: String) {
        binding.txtDescription.text = description
    }

    protected fun getReceiverIdentifierEditText(): EditText {
        return binding.edt3ReceiverIdentifier.editText
    }

    /**
     * JvmName gives the getter its own JVM name, so it does not clash with the explicit
     * getReceiverIdentifierEditText() method.
     */
    @get:JvmName("receiverIdentifierEditText") protected val receiverIdentifierEditText: EditText
        get() = getReceiverIdentifierEditText()

    protected fun getInputReceiverIdentifier(): String? {
        return binding.edt3ReceiverIdentifier.text
    }

    /**
     * Both accessors are renamed so they do not clash with the explicit getInputReceiverIdentifier
     * and setInputReceiverIdentifier methods.
     */
    @get:JvmName("inputReceiverIdentifier") @set:JvmName("inputReceiverIdentifier")
    protected var inputReceiverIdentifier: String
        get() = binding.edt3ReceiverIdentifier.text
        set(value) = setInputReceiverIdentifier(value)

    /**
     * True whenever the launching intent has this extra key, whatever its value.
     */
    protected val isAddShortCut: Boolean
        get() = intent.hasExtra("inten_save_fav")
}
