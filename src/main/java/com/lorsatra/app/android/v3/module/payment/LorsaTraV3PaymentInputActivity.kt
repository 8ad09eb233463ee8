/*
 * Base screen for entering a payment, which subclasses extend to show only the sections they need
 * and to react through the open hooks. setupUi hides every body and footer child, and the show*
 * methods reveal them again. The selected source is kept either as a customer wallet list or as a
 * payment instrument list, with a single shared index, and inputCurrency drives the icons, the KHR
 * decimal mode and the Simfonie Amount and PaymentType. Each edit to the amount, shortcut or
 * switch re-runs validateInput, which enables or disables the primary button. The primary click
 * goes to the subclass, which may open PIN entry; the PIN comes back through onPinInput, and the
 * success launcher passes its result code to the caller and finishes. A blur covers the screen
 * while the wallet selection or PIN screen is open and is removed in onResume. inputCurrency is
 * first set in setupUi and currencyTextWatcher in setupListeners, and showSourceWallets needs
 * both.
 */
package com.lorsatra.app.android.v3.module.payment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.mmin18.widget.RealtimeBlurView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.loadOnlineImage
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher
import com.lorsatra.app.android.databinding.ActivityPaymentInputBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import com.lorsatra.app.android.v3.module.wallet.WalletSelectionActivity
import java.math.BigDecimal
import evlabex.com.enums.Currency
import evlabex.com.enums.PaymentType
import evlabex.com.model.Amount
import evlabex.com.model.pin.PinInputUiModel

abstract class LorsaTraV3PaymentInputActivity : LorsaTraV3Activity<ActivityPaymentInputBinding>(
    ActivityPaymentInputBinding::inflate,
    true
) {

    /**
     * Says which of the two source lists the shared index and the chooser refer to.
     */
    private enum class WalletType {
        CUSTOMER_WALLET,
        INSTRUMENT_WALLET
    }

    private lateinit var currencyTextWatcher: CurrencyTextWatcher
    /**
     * Only read when showSourceWallets runs, so a new value takes effect on the next call to
     * showSourceWallets.
     */
    fun setDisableDecimalForKhr(value: Boolean) { isDisableDecimalForKhr = value }
    @set:JvmName("disableDecimalForKhr") var isDisableDecimalForKhr = false
    /**
     * Shared by both source lists: selectedSourceWallet reads it against sourceWallets and
     * selectedSourceWalletInstrument reads it against sourceWalletInstruments.
     */
    private var sourceWalletIndex = 0
    /**
     * -1 means no destination wallet; selectedDestinationWallet uses getOrNull, so -1 yields null.
     */
    private var destinationWalletIndex = -1
    private var sourceWalletType = WalletType.CUSTOMER_WALLET
    /**
     * Null until showSourceWallets runs; while both lists are null, validateInput returns false.
     */
    private var sourceWallets: List<CustomerLorsaTraWallet>? = null
    private var sourceWalletInstruments: List<WalletPaymentInstrument>? = null
    /**
     * lateinit, so reading it before setupUi or showInputAmount assigns it throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("inputCurrencyValue") @set:JvmName("inputCurrencyValue")
    protected lateinit var inputCurrency: String
    private var isFavorite = false
    /**
     * Set when the blur is added so that onResume knows to remove it after the activity on top
     * returns.
     */
    private var isBlurBackgroundShowing = false
    private var realtimeBlurView: RealtimeBlurView? = null
    private var calculationAnimator: ValueAnimator? = null

    /**
     * Handles the wallet chosen in WalletSelectionActivity, where the index is read from the
     * "selectedIndex" extra with -1 as the default.
     */
    private val walletSelectionActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val selectedIndex = result.data?.getIntExtra(
            "selectedIndex",
            -1
        )
        // A cancelled pick with no data gives null, and a missing extra gives -1; both leave the
        // current wallet and amount as they are.
        if (selectedIndex == null || selectedIndex <= -1) {
            return@registerForActivityResult
        }
        if (sourceWalletType == WalletType.CUSTOMER_WALLET) {
            // The currency is updated before showSourceWallets because showSourceWallets reads
            // inputCurrency to set the KHR no-decimal mode on the amount watcher.
            inputCurrency = sourceWallets!![selectedIndex].isoCurrencyCode!!
            showSourceWallets(sourceWallets!!, selectedIndex)
            onSourceWalletSelected(sourceWallets!![selectedIndex])
        } else { // instrumentWallet
            // Keeps the current currency if the chosen instrument has no balance or currency code.
            inputCurrency = sourceWalletInstruments!![selectedIndex].balance?.currencyCode ?: inputCurrency
            showSourceWalletInstruments(sourceWalletInstruments!!, selectedIndex)
            onSourceWalletSelected(sourceWalletInstruments!![selectedIndex])
        }
        // Reset the amount after the currency changes
        if (binding.edt3Amount.requestFocus()) {
            binding.edt3Amount.text = ""
        }
        // Updates the leading currency icon to match the new inputCurrency.
        syncInputAmountCurrency()
    }

    /**
     * Receives the PIN screen result and forwards the PIN to onPinInput only when the result is
     * RESULT_OK and a PIN could be read.
     */
    private val pinActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val pin = PinInputActivity.getPin(result.data)
            if (pin != null) {
                onPinInput(pin)
            }
        }
    }
    /**
     * Passes the success screen's result code back to whoever started this activity and then
     * closes this screen.
     */
    @get:JvmName("successActivityLauncherValue")
    protected val successActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        setResult(result.resultCode)
        supportFinishAfterTransition()
    }

    protected fun isAddShortCut(): Boolean {
        // Only checks whether the extra is present, not its value.
        return intent.hasExtra("inten_save_fav")
    }

    /**
     * Validate input before transaction can proceed
     */
    open fun validateInput(): Boolean {
        // Example: when a wallet is selected, the amount text parses to 0.0 (or numberFromString
        // gives null) and the result is false; when the shortcut switch is on, an empty shortcut
        // name also gives false. Subclasses may override this and add their own checks.
        if (sourceWallets == null && sourceWalletInstruments == null) {
            return false
        }
        if (numericAmount == 0.0) {
            return false
        }
        if (isShortcutSwitchEnabled() && TextUtils.isEmpty(inputShortcut)) {
            return false
        }
        return true
    }

    // Remove the blur shown while another activity was on top
    override fun onResume() {
        // The blur was added before launching the wallet selection or PIN activity; returning from
        // either brings the activity back here, where the blur is removed.
        super.onResume()
        if (isBlurBackgroundShowing) {
            hideBlurBackground()
        }
    }

    override fun setupUi() {
        // Every section starts hidden, and subclasses reveal the ones they use through the show*
        // methods.
        binding.lytBody.children.forEach { it.visibility = View.GONE }
        binding.lytFooter.children.forEach { it.visibility = View.GONE }
        // Default currency for the amount, before any wallet sets its own.
        inputCurrency = Utils.getCurrency(this)

        if (GlobalVariables.hasCutout == false) {
            // These are raw pixel values, not dp.
            binding.navBar.setPadding(25, 0, 0, 0)
            binding.navBar.layoutParams.height = 150
        }

        // Registers the insets listener that keeps the footer above the keyboard.
        addAutoHeightFooter()
    }

    fun addAutoHeightFooter() {
        val root = findViewById<FrameLayout>(R.id.lytRoot)
        val footer = findViewById<LinearLayout>(R.id.lytFooter)
        // Runs each time window insets change, including when the keyboard opens or closes.
        ViewCompat.setOnApplyWindowInsetsListener(root){ v , insets ->
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // With on-screen navigation buttons, the primary button gets a 50dp bottom margin when
            // the keyboard is hidden and 8dp when it is shown.
            if (GlobalVariables.hasNavigationButton) {
                if (keyboardInsets.bottom == 0){
                    dynamicTransferFooter(50)
                }else{
                    dynamicTransferFooter(8)
                }
            }

            // Bottom padding equal to the keyboard inset lifts the footer above the keyboard, and
            // the padding is 0 when the keyboard is closed.
            footer.setPadding(
                footer.paddingLeft,
                footer.paddingTop,
                footer.paddingRight,
                keyboardInsets.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

    }

    /**
     * Converts dp to pixels and sets the primary button's bottom margin. Example: 50dp at density
     * 2.75 gives 137.5, which toInt truncates to 137px.
     */
    fun dynamicTransferFooter(value : Int){
        var point = binding.btnPrimary.layoutParams as ViewGroup.MarginLayoutParams
        point.bottomMargin = (value* (resources.displayMetrics.density)).toInt()
        binding.btnPrimary.layoutParams = point
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener { v: View? -> finish() }
        binding.imgWarning.setOnClickListener { v: View? -> onWarningIconClick() }

        // Amount input module
        binding.txtChooseSourceWallet.setOnClickListener(View.OnClickListener { v: View? ->
            onChooseSourceWalletClick()
        })

        // This is the only place currencyTextWatcher is assigned, and showSourceWallets calls into
        // it, so this must run before showSourceWallets.
        currencyTextWatcher = CurrencyTextWatcher(binding.edt3Amount.getEditText())
        // Watchers are called in the order they were added, so this one runs before the watcher
        // below on every edit.
        binding.edt3Amount.getEditText().addTextChangedListener(currencyTextWatcher)
        binding.edt3Amount.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Re-checks the button state before the subclass hook sees the new amount.
                syncPrimaryButtonState()
                onAmountTextChanged()
            }
        })

        // Shortcut
        binding.swhShortcut.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            binding.edt3Shortcut.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
            // validateInput depends on the switch state, so toggling it re-checks the button
            // state.
            syncPrimaryButtonState()
            if (isChecked) {
                binding.edt3Shortcut.requestFocus()
            }
        }
        binding.swhShortcut.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                syncPrimaryButtonState()
            }
        })
        // Editing the shortcut name can change the result of validateInput when the switch is on.
        binding.edt3Shortcut.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                syncPrimaryButtonState()
            }
        })

        // Action button
        binding.btnPrimary.setOnClickListener { v: View? ->
            UICommon.hideSoftKeyboard(this)
            // The keyboard is hidden before the subclass handles the click.
            onPrimaryButtonClick()
        }
    }

    protected fun setNavTitle(titleResId: Int) {
        binding.txtNavTitle.setText(titleResId)
    }

    protected fun setNavTitle(title: String) {
        binding.txtNavTitle.text = title
    }

    /**
     * Show receiver info.
     *
     * @param imageUrl Image url or drawable resId of the receiver profile
     * @param imagePlaceholder receiver profile placeholder drawable resId
     * @param name    Name label
     * @param identifier      Identifier label
     * @param showWarning Show warning icon or not
     * @param showBakongIndicator Show Bakong indicator or not
     * @param imageUrl2 Url of the second profile image
     */
    protected fun showReceiverInfo(
        imageUrl: Any?,
        imagePlaceholder: Int,
        name: String?,
        identifier: String?,
        showWarning: Boolean? = false,
        showBakongIndicator: Boolean? = false,
        imageUrl2: String? = null,
    ) {
        // imageUrl is matched by type: null shows the placeholder, an Int is treated as a drawable
        // resource, and a String is loaded with Picasso using the placeholder while loading and on
        // error. Any other type leaves the image as it was. A null showWarning or
        // showBakongIndicator counts as false. The second image is hidden when imageUrl2 is null;
        // otherwise it is loaded, and its visibility is not changed here.
        binding.lytReceiverInfo.visibility = View.VISIBLE

        if (imageUrl == null) {
            binding.imgReceiverProfile.setImageResource(imagePlaceholder)
        } else if (imageUrl is Int) {
            binding.imgReceiverProfile.setImageResource(imageUrl)
        } else if (imageUrl is String) {
            PicassoX.get()
                .load(imageUrl)
                .placeholder(imagePlaceholder)
                .error(imagePlaceholder)
                .into(binding.imgReceiverProfile)
        }
        binding.imgBakongIndicator.visibility =
            if (showBakongIndicator ?: false) View.VISIBLE else View.GONE

        binding.txtReceiverName.setText(name)
        // The identifier view is hidden when the identifier is empty.
        UICommon.setTextAndHideIfEmpty(binding.txtReceiverIdentifier, identifier)
        binding.imgWarning.visibility = if (showWarning ?: false) View.VISIBLE else View.GONE

        if (imageUrl2 == null) {
            binding.imgReceiverProfile2.visibility = View.GONE
        } else {
            binding.imgReceiverProfile2.loadOnlineImage(imageUrl2)
        }
    }

    /**
     * Show source wallet when the list of wallets is not available
     *
     * @param labelId From string resId
     */
    protected fun showSourceWallet(labelId: Int) {
        // No wallet list is stored here, so bindSourceWallet gets null and chooses the KHR or USD
        // transaction styling from inputCurrency.
        binding.txtFrom.setText(labelId)
        binding.lytSourceWallet.visibility = View.VISIBLE
        bindSourceWallet(null)
    }

    /**
     * Show source wallet when the list of wallets is selectable
     *
     * @param wallets  Wallet list object
     * @param index current selected index
     */
    protected fun showSourceWallets(wallets: List<CustomerLorsaTraWallet>, index: Int) {
        // The chooser is shown only when there is more than one wallet. index must be a valid
        // position in wallets, or the lookup below throws.
        binding.txtChooseSourceWallet.visibility =
            if (wallets.size > 1) View.VISIBLE else View.GONE
        sourceWalletType = WalletType.CUSTOMER_WALLET
        sourceWallets = wallets
        sourceWalletIndex = index
        binding.lytSourceWallet.visibility = View.VISIBLE
        bindSourceWallet(wallets[index])
        // Decimals are turned off only when the flag is set and the currency is KHR, compared
        // without case. For example, flag true with "khr" turns them off, and flag true with "USD"
        // leaves them on.
        currencyTextWatcher.setDisableDecimal(
            isDisableDecimalForKhr && "KHR".equals(
                inputCurrency,
                ignoreCase = true
            )
        )
    }

    /**
     * Show source instrument wallet
     *
     * @param wallets  Wallet list object
     * @param index currently selected index
     */
    protected fun showSourceWalletInstruments(wallets: List<WalletPaymentInstrument>, index: Int) {
        // Switches the chooser and the shared index over to instruments. Unlike showSourceWallets,
        // this leaves the chooser's visibility and the decimal mode unchanged.
        sourceWalletType = WalletType.INSTRUMENT_WALLET
        sourceWalletInstruments = wallets
        sourceWalletIndex = index
        binding.lytSourceWallet.visibility = View.VISIBLE
        bindSourceWalletInstrument(wallets[index])
    }

    /**
     * Show destination wallet with default wallet
     */
    protected fun showDestinationWallet() {
        // Picks and binds the destination that matches the current source wallet.
        binding.lytDestinationWallet.visibility = View.VISIBLE
        syncDestinationWalletAndInputAmount2()
    }

    /**
     * Show destination wallet matching the selected source wallet
     */
    protected fun syncDestinationWalletAndInputAmount2() {
        // A KHR payroll or USD transaction source maps to the KHR transaction wallet, and any
        // other source maps to the USD transaction wallet. With no source wallet, or no match,
        // null is bound and no destination wallet is selected.
        var destinationWallet: CustomerLorsaTraWallet? = null
        // Reset first so that a source with no matching wallet leaves no destination from an
        // earlier call.
        destinationWalletIndex = -1

        val sourceWallet = selectedSourceWallet
        if (sourceWallet != null) {
            val isTransactionWallet = V3Utils.isTransactionWallet(sourceWallet)
            // The second amount field is shown only when the source is a transaction wallet.
            binding.lytInputAmount2.visibility =
                if (isTransactionWallet) View.VISIBLE else View.GONE
            val targetLorsaTraWalletType: LorsaTraWalletType = if (
                V3Utils.isPayrollWalletKhr(sourceWallet) || V3Utils.isTransactionWalletUsd(sourceWallet)
            ) {
                LorsaTraWalletType.TRANSACTION_KHR
            } else {
                LorsaTraWalletType.TRANSACTION_USD
            }
            // selectedSourceWallet is non-null only when sourceWallets is non-null, so the !!
            // holds here. If several wallets have the target type, the last one wins.
            for ((i, wallet) in sourceWallets!!.withIndex()) {
                if (targetLorsaTraWalletType.name.equals(
                        wallet.lorsatraWalletTypeName,
                        ignoreCase = true
                    )
                ) {
                    destinationWalletIndex = i
                    // The source list itself is searched, so the destination is another wallet of
                    // the same customer. For example, a PAYROLL_KHR source selects the
                    // TRANSACTION_KHR wallet.
                    destinationWallet = wallet
                }
            }
        }
        bindDestinationWalletAndInputAmount2(destinationWallet)
    }

    /**
     * Display Amount Input
     *
     * @param amount           Default amount
     * @param currency         Currency
     * @param label            input label
     * @param hint             input hint
     * @param enabled          is enabled
     * @param focused          is focused
     * @param trailingIcon     Trailing image resId
     */
    protected fun showInputAmount(
        amount: Double? = null,
        currency: String? = null,
        label: String? = null,
        hint: String? = null,
        enabled: Boolean = true,
        focused: Boolean = true,
        trailingIcon: Int? = null
    ) {
        // The currency is applied before syncInputAmountCurrency below, so the leading icon
        // matches it.
        if (currency != null) inputCurrency = currency

        binding.edt3Amount.visibility = View.VISIBLE
        binding.edt3Amount.editText.setEnabled(enabled)
        // Null, zero and negative amounts leave the field's current text as it is.
        if (amount != null && amount > 0) {
            binding.edt3Amount.setText(V3Utils.formatNumber(amount))
        }
        syncInputAmountCurrency()
        if (label != null) {
            binding.edt3Amount.setLabel(label)
        }
        if (hint != null) {
            binding.edt3Amount.setHint(hint)
        }
        // A disabled field never takes focus, even when focused is true.
        if (enabled && focused) {
            binding.edt3Amount.editText.requestFocus()
        }
        if (trailingIcon != null) {
            // Clicks on the trailing icon go to the onAmountTrailingIconClick hook.
            binding.edt3Amount.setTrailingImageResource(trailingIcon) { v: View? ->
                onAmountTrailingIconClick()
            }
        }
    }

    protected fun setInputAmount(value: String) {
        binding.edt3Amount.text = value
        // After the text is replaced, the caret is moved to the end so that further typing appends
        // to the value.
        if (isInputAmountFocused) {
            binding.edt3Amount.editText.setSelection(binding.edt3Amount.editText.text?.length ?: 0)
        }
    }

    protected fun showInputAmount2() {
        binding.lytInputAmount2.visibility = View.VISIBLE
        // This field gets its own CurrencyTextWatcher, separate from the main amount's, so the KHR
        // decimal setting does not apply to it.
        binding.edt3Amount2.editText.addTextChangedListener(CurrencyTextWatcher(binding.edt3Amount2.editText))
        binding.edt3Amount2.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onAmount2TextChanged()
            }
        })
    }

    protected fun setInputAmount2(value: String) {
        binding.edt3Amount2.text = value
    }

    /**
     * Returns 0.0 when numberFromString gives null for the field's text.
     */
    protected fun getNumericAmount2(): Double = V3Utils.numberFromString(binding.edt3Amount2.text) ?: 0.0

    protected fun isInputAmountFocused(): Boolean = isInputAmountFocused

    /**
     * Property form of the focus check, used by setInputAmount.
     */
    @get:JvmName("inputAmountFocused") protected val isInputAmountFocused: Boolean
        get() = binding.edt3Amount.editText.isFocused

    protected fun isInputAmount2Focused(): Boolean = binding.edt3Amount2.editText.isFocused

    protected fun syncInputAmountCurrency() {
        // Unlike the other currency checks, this comparison is case-sensitive: only exactly "KHR"
        // gets the KHR icon, and any other value gets the USD one.
        val imageResource = if ("KHR" == inputCurrency) R.drawable.v3_ic_amount_khr
        else R.drawable.v3_ic_amount_usd
        binding.edt3Amount.setLeadingImageResource(imageResource)
    }

    /**
     * display remark input
     */
    protected fun showInputRemark() {
        binding.edt3Remark.visibility = View.VISIBLE
    }

    /**
     * display shortcut input
     */
    protected fun showInputShortcut() {
        binding.lytShortcut.visibility = View.VISIBLE
    }

    /**
     * display transaction note
     *
     * @param note note to display
     */
    protected fun showPaymentNote(note: String?) {
        // A null note hides the view, while an empty string still shows it.
        binding.txtNote.visibility = if (note != null) View.VISIBLE else View.GONE
        binding.txtNote.text = note
    }

    /**
     * Show fee
     *
     * @param fee fee text
     */
    protected fun showFee(fee: String) {
        binding.lytFee.visibility = View.VISIBLE
        binding.txtFeeValue.text = fee
    }

    /**
     * Change total label
     *
     * @param labelId total label resId
     */
    protected fun setTotalLabel(labelId: Int) {
        binding.txtTotalLabel.setText(labelId)
    }

    /**
     * Show total
     *
     * @param total total text
     */
    protected fun showTotal(total: String) {
        binding.lytTotal.visibility = View.VISIBLE
        binding.txtTotalValue.text = total
    }

    protected fun showInitialFeeAndTotal() {
        showInitialFee()
        showInitialTotal()
    }

    protected fun showInitialFee() {
        // "--" is the placeholder shown before a fee is known and after the calculation animation
        // stops.
        showFee("--")
    }

    protected fun showInitialTotal() {
        showTotal("--")
    }

    /**
     * Any running animator is cancelled first, so only one animation writes to the fee and total
     * at a time.
     */
    protected fun startFeeCalculationAnimation() {
        if (calculationAnimator != null) {
            calculationAnimator!!.cancel()
        }
        val calc = getString(R.string.calculating_fee)
        // ofInt(0, 4) produces the values 0 through 4, so the dot count cycles from none to four.
        calculationAnimator = ValueAnimator.ofInt(0, 4) // 0 to 4 for the number of dots

        calculationAnimator!!.repeatCount = ValueAnimator.INFINITE
        // Each cycle takes 500 ms and repeats until stopFeeCalculationAnimation or onDestroy
        // cancels it.
        calculationAnimator!!.duration = 500 // Duration of each animation cycle in milliseconds

        calculationAnimator!!.addUpdateListener { animator: ValueAnimator ->
            val numDots = animator.animatedValue as Int
            val animatedString = StringBuilder(calc)
            // Spaces fill the text up to three characters so the width stays steady. With 1 dot
            // the text is the label, ".", and two spaces; with 4 dots the space count is -1, the
            // loop does not run, and four dots are shown with no spaces.
            val numBlankSpaces = 3 - numDots
            for (i in 0 until numDots) {
                animatedString.append(".")
            }
            for (i in 0 until numBlankSpaces) {
                animatedString.append(" ")
            }
            // The fee and total show the same animated text, so feeFullText read during the
            // animation includes it.
            showFee(animatedString.toString())
            showTotal(animatedString.toString())
        }

        calculationAnimator!!.start()
    }

    protected fun stopFeeCalculationAnimation() {
        if (calculationAnimator != null) {
            calculationAnimator!!.cancel()
            calculationAnimator = null
        }
        // Resets the fee and total to "--"; the subclass writes the real values after this.
        showInitialFeeAndTotal()
    }

    override fun onDestroy() {
        // Cancelling here stops the update listener from writing to the views after the screen is
        // destroyed.
        calculationAnimator?.cancel()
        calculationAnimator = null
        super.onDestroy()
    }

    /**
     * The button starts disabled by default and is enabled later by syncPrimaryButtonState or
     * enabledPrimaryButton.
     */
    protected fun showPrimaryButton(titleResId: Int, enabled: Boolean = false) {
        binding.btnPrimary.visibility = View.VISIBLE
        binding.btnPrimary.setText(titleResId)
        binding.btnPrimary.isEnabled = enabled
    }

    protected fun syncPrimaryButtonState() {
        // The button's enabled state follows validateInput, including any subclass override.
        binding.btnPrimary.isEnabled = validateInput()
    }

    /**
     * Open pin input activity.
     *
     * @param uiModel ui object
     */
    protected fun showPinInput(uiModel: PinInputUiModel) {
        val intent = PinInputActivity.newInstance(this, uiModel)
        // The blur is added before launching, and onResume removes it when this screen comes back.
        showBlurBackground()
        pinActivityLauncher.launch(intent)
    }

    /**
     * Called when the warning icon shown by showReceiverInfo is tapped.
     */
    open fun onWarningIconClick() {}
    /**
     * Called after the keyboard is hidden, when the primary button is tapped.
     */
    open fun onPrimaryButtonClick() {}
    open fun onAmountTrailingIconClick() {}

    /**
     * Listen when input amount change
     */
    open fun onAmountTextChanged() {}
    /**
     * Called after each edit of the second amount field, once showInputAmount2 has attached its
     * watcher.
     */
    open fun onAmount2TextChanged() {}
    /**
     * Receives the PIN only when the PIN screen returned RESULT_OK with a readable PIN.
     */
    open fun onPinInput(pin: String) {}
    /**
     * Called after the source wallet list and inputCurrency have already been updated to the pick.
     */
    open fun onSourceWalletSelected(wallet: CustomerLorsaTraWallet) {}
    open fun onSourceWalletSelected(wallet: WalletPaymentInstrument) {}

    /**
     * Return amount value after text change
     *
     * @return Stringify value
     */
    // Amount Input Module
    protected fun getAmountTextChangeLiveData(): LiveData<String> {
        // Each call creates a new LiveData and adds one more watcher to the amount field.
        val liveData = MutableLiveData<String>()
        binding.edt3Amount.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // old is null before the first emission, so the first edit is compared against
                // null.
                val old: String? = liveData.value
                val new: String = s.toString()
                // Compares the parsed numbers, not the raw text, so an edit that leaves the number
                // produced by numberFromString unchanged is not emitted.
                if (V3Utils.numberFromString(new) != V3Utils.numberFromString(old)) {
                    liveData.value = new
                }
            }
        })
        return liveData
    }

    protected fun getNumericAmount(): Double = numericAmount

    /**
     * Returns 0.0 when numberFromString gives null for the field's text.
     */
    @get:JvmName("numericAmount") protected val numericAmount: Double
        get() = V3Utils.numberFromString(binding.edt3Amount.text) ?: 0.0

    /**
     * BigDecimal version of the amount, with 0 when the text does not parse.
     */
    protected fun getDecimalAmount(): BigDecimal = V3Utils.decimalFromString(binding.edt3Amount.text) ?: BigDecimal.ZERO

    protected fun getSimfonieAmount(): Amount = simfonieAmount

    /**
     * Convert current input amount into evlabex Amount object
     *
     * @return Amount object
     */
    @get:JvmName("simfonieAmount") protected val simfonieAmount: Amount
        get() {
            // Any currency other than KHR, compared without case, maps to USD. For example, "khr"
            // gives KHR and "EUR" gives USD.
            val num = numericAmount
            val currency =
                if ("KHR".equals(getInputCurrency(), ignoreCase = true)) Currency.KHR
                else Currency.USD
            return Amount(num, currency)
        }

    protected fun getSimfoniePaymentType(): PaymentType = simfoniePaymentType

    /**
     * Determine simfonie payment type based on currency and selected wallet.
     *
     * @return PaymentType
     */
    @get:JvmName("simfoniePaymentType") protected val simfoniePaymentType: PaymentType
        get() {
            // FINANCIAL when the source wallet matches the input currency as a transaction wallet,
            // otherwise PAYROLL. For example, USD with a USD payroll wallet gives PAYROLL.
            val currency = getInputCurrency()
            // With no customer wallet selected, including when the source is an instrument list,
            // the result is FINANCIAL.
            val selectedWallet = selectedSourceWallet ?: return PaymentType.FINANCIAL
            return if ("KHR".equals(currency, ignoreCase = true)) {
                if (V3Utils.isTransactionWalletKhr(selectedWallet)) PaymentType.FINANCIAL
                else PaymentType.PAYROLL
            } else {
                if (V3Utils.isTransactionWalletUsd(selectedWallet)) PaymentType.FINANCIAL
                else PaymentType.PAYROLL
            }
        }

    protected fun getFormattedAmount(): String = formattedAmount

    /**
     * Formats numericAmount with inputCurrency, so unparsable text is formatted as 0.0.
     */
    @get:JvmName("formattedAmount") protected val formattedAmount: String
        /**
         * Get current input amount in String format
         *
         * @return Formatted amount
         */
        get() {
            return V3Utils.formatNumber(numericAmount, inputCurrency)
        }

    /**
     * Get displayed receiver name
     *
     * @return receiver name
     */
    protected fun getDisplayReceiverName(): String {
        return binding.txtReceiverName.text.toString()
    }

    /**
     * Get displayed receiver identifier
     *
     * @return receiver identifier
     */
    protected fun getDisplayReceiverIdentifier(): String {
        return binding.txtReceiverIdentifier.text.toString()
    }

    /**
     * Updates only the currency and its icon; the KHR decimal mode is set again only by
     * showSourceWallets.
     */
    protected fun setInputCurrency(currency: String) {
        inputCurrency = currency
        syncInputAmountCurrency()
    }

    protected fun getInputCurrency(): String {
        return inputCurrency
    }

    protected fun getInputRemark(): String = inputRemark

    /**
     * Get current input remark
     *
     * @return remark
     */
    @get:JvmName("inputRemark") protected val inputRemark: String
        get() = binding.edt3Remark.text

    protected fun isShortcutSwitchEnabled(): Boolean {
        return binding.swhShortcut.isChecked
    }

    protected fun getInputShortcut(): String? = inputShortcut

    @get:JvmName("inputShortcut") protected val inputShortcut: String?
        /**
         * Get current input shortcut
         *
         * @return shortcut
         */
        get() = binding.edt3Shortcut.text

    protected fun getAutoShortcutName(): String? = autoShortcutName

    /**
     * null when the switch is off, even if a shortcut name was typed.
     */
    @get:JvmName("autoShortcutName") protected val autoShortcutName: String?
        get() = if (!isShortcutSwitchEnabled()) null else inputShortcut

    /**
     * Label and value joined by one space; during the fee animation the value is the animated
     * text.
     */
    protected fun getFeeFullText(): String = feeFullText

    /**
     * Get full fee label + fee value string
     *
     * @return String
     */
    @get:JvmName("feeFullText") protected val feeFullText: String
        get() = "${binding.txtFeeLabel.text} ${binding.txtFeeValue.text}"

    /**
     * Sets the button directly, bypassing validateInput until the next syncPrimaryButtonState.
     */
    protected fun enabledPrimaryButton(state: Boolean) {
        binding.btnPrimary.isEnabled = state
    }

    protected fun getSelectedSourceWallet(): CustomerLorsaTraWallet? = selectedSourceWallet

    /**
     * Reads sourceWallets whichever source type is active; get throws if sourceWalletIndex is
     * outside the list.
     */
    @get:JvmName("selectedSourceWallet") protected val selectedSourceWallet: CustomerLorsaTraWallet?
        /**
         * Return current selected source wallet object
         *
         * @return selected source wallet
         */
        get() = sourceWallets?.get(sourceWalletIndex)

    protected fun getSelectedSourceWalletInstrument(): WalletPaymentInstrument? = selectedSourceWalletInstrument

    /**
     * Uses the same sourceWalletIndex as the customer wallet list.
     */
    @get:JvmName("selectedSourceWalletInstrument") protected val selectedSourceWalletInstrument: WalletPaymentInstrument?
        /**
         * Return source wallet instrument object
         *
         * @return selected source wallet instrument
         */
        get() = sourceWalletInstruments?.get(sourceWalletIndex)

    protected fun getSelectedDestinationWallet(): CustomerLorsaTraWallet? = selectedDestinationWallet

    /**
     * getOrNull turns the -1 "no destination" index, or any index outside the list, into null.
     */
    @get:JvmName("selectedDestinationWallet") protected val selectedDestinationWallet: CustomerLorsaTraWallet?
        /**
         * Return current destination wallet object
         *
         * @return destination wallet
         */
        get() = sourceWallets?.getOrNull(destinationWalletIndex)

    /**
     * Display full background blur and customize blur sensitivity.
     */
    protected fun showBlurBackground() {
        // The flag is set before the view is added, so onResume removes the blur even if it was
        // already attached.
        isBlurBackgroundShowing = true
        // The blur view is created once and reused for later overlays.
        if (realtimeBlurView == null) {
            realtimeBlurView = RealtimeBlurView(this, null)
            // Customize blur here
            val dp10 = resources.getDimensionPixelSize(R.dimen.blur_radius)
            realtimeBlurView!!.setBlurRadius(dp10)
        }
        // Adding a view that already has a parent throws IllegalStateException, so an attached
        // blur is left as it is.
        if (realtimeBlurView!!.parent != null) {
            return
        }

        // Add to root
        binding.root.addView(realtimeBlurView)
    }

    /**
     * Clears the flag and detaches the shared blur view from the layout.
     */
    private fun hideBlurBackground() {
        isBlurBackgroundShowing = false
        if (realtimeBlurView == null) {
            return
        }
        val parent = realtimeBlurView!!.parent as ViewGroup
        parent.removeView(realtimeBlurView)
    }

    private fun onChooseSourceWalletClick() {
        // The list matches the active source type, so the selection result is applied to the same
        // list in the launcher callback.
        val list: List<Any>? =
            if (sourceWalletType == WalletType.CUSTOMER_WALLET) sourceWallets
        else sourceWalletInstruments
        if (list == null) {
            return
        }
        showWalletSelection(list)
    }

    private fun showWalletSelection(wallets: List<Any>) {
        // The list goes to WalletSelectionActivity, and the chosen index returns as the
        // "selectedIndex" extra.
        val intent = WalletSelectionActivity.createIntent(this, wallets)
        showBlurBackground()
        walletSelectionActivityLauncher.launch(intent)
    }

    private fun bindSourceWallet(wallet: CustomerLorsaTraWallet?) {
        var walletType: String
        // With no wallet or no type name, the styling comes from inputCurrency, and the balance
        // text is left unchanged.
        if (wallet == null || wallet.walletTypeName == null) {
            walletType = if ("KHR".equals(inputCurrency, ignoreCase = true))
                LorsaTraWalletType.TRANSACTION_KHR.name
            else
                LorsaTraWalletType.TRANSACTION_USD.name
        } else {
            walletType = wallet.walletTypeName!!
            binding.txtSourceWalletBalance.text = V3Utils.formatNumber(wallet.amount)
        }
        // Type names are compared without case: payroll KHR, payroll USD and transaction KHR get
        // their own drawables, and every other name, including transaction USD, gets the USD
        // styling.
        if (LorsaTraWalletType.PAYROLL_KHR.name.equals(walletType, ignoreCase = true)) {
            binding.imgSourceWalletBg.setImageResource(R.drawable.v3_bg_wallet_khr_payroll)
            binding.imgSourceWalletIcon.setImageResource(R.drawable.v3_ic_wallet_khr_payroll)
        } else if (LorsaTraWalletType.PAYROLL_USD.name.equals(walletType, ignoreCase = true)) {
            binding.imgSourceWalletBg.setImageResource(R.drawable.v3_bg_wallet_usd_payroll)
            binding.imgSourceWalletIcon.setImageResource(R.drawable.v3_ic_wallet_usd_payroll)
        } else if (LorsaTraWalletType.TRANSACTION_KHR.name.equals(walletType, ignoreCase = true)) {
            binding.imgSourceWalletBg.setImageResource(R.drawable.v3_bg_wallet_khr)
            binding.imgSourceWalletIcon.setImageResource(R.drawable.v3_ic_wallet_khr)
        } else {
            binding.imgSourceWalletBg.setImageResource(R.drawable.v3_bg_wallet_usd)
            binding.imgSourceWalletIcon.setImageResource(R.drawable.v3_ic_wallet_usd)
        }
    }

    private fun bindSourceWalletInstrument(wallet: WalletPaymentInstrument) {
        val balance = wallet.balance
        // A missing balance is shown as a formatted 0.0.
        binding.txtSourceWalletBalance.text = V3Utils.formatNumber(balance?.amount ?: 0.0)
        // A missing or non-KHR currency code gets the USD styling.
        if ("KHR".equals(wallet.balance?.currencyCode, ignoreCase = true)) {
            binding.imgSourceWalletBg.setImageResource(R.drawable.v3_bg_wallet_khr)
            binding.imgSourceWalletIcon.setImageResource(R.drawable.v3_ic_wallet_khr)
        } else {
            binding.imgSourceWalletBg.setImageResource(R.drawable.v3_bg_wallet_usd)
            binding.imgSourceWalletIcon.setImageResource(R.drawable.v3_ic_wallet_usd)
        }
    }

    /**
     * With no wallet, the balance text is not updated.
     */
    private fun bindDestinationWalletAndInputAmount2(wallet: CustomerLorsaTraWallet?) {
        if (wallet != null) {
            binding.txtDestinationWalletBalance.text = V3Utils.formatNumber(wallet.amount)
        }
        // With no destination wallet, the currency is the opposite of inputCurrency. For example,
        // "KHR" gives USD styling, and any other value gives KHR.
        val isoCode: String? = if (wallet != null) wallet.isoCurrencyCode else
            if (("KHR".equals(inputCurrency, ignoreCase = true)))
                "USD"
            else
                "KHR"
        // The destination wallet and the second amount icon always share one currency; a wallet
        // whose isoCurrencyCode is null gets the USD styling.
        if ("KHR".equals(isoCode, ignoreCase = true)) {
            binding.imgDestinationWalletBg.setImageResource(R.drawable.v3_bg_wallet_khr)
            binding.imgDestinationWalletIcon.setImageResource(R.drawable.v3_ic_wallet_khr)
            binding.edt3Amount2.setLeadingImageResource(R.drawable.v3_ic_amount_khr)
        } else {
            binding.imgDestinationWalletBg.setImageResource(R.drawable.v3_bg_wallet_usd)
            binding.imgDestinationWalletIcon.setImageResource(R.drawable.v3_ic_wallet_usd)
            binding.edt3Amount2.setLeadingImageResource(R.drawable.v3_ic_amount_usd)
        }
    }

    /**
     * Returns null by default.
     */
    open fun getShortcutData(): FavoritesTransaction? = null
    protected fun getSuccessActivityLauncher() = successActivityLauncher
}
