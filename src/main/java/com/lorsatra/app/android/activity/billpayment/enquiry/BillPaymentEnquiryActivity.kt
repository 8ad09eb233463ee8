/*
 * Collects a consumer ID for one biller and either starts a bill enquiry or, in favourite mode,
 * turns the ID into a saved template. parseExtras copies the biller, the template args and the
 * favourite flag from the intent into the view model before any view is built, and onCreate then
 * wires the views, listeners and observers. The Next button sends the field text through
 * beginEnquiry to the view model, and the billEnquiry LiveData later opens the payment screen or
 * shows an error. QR scans and the screens started from here come back through onActivityResult. A
 * bottom sheet of saved shortcuts is built only outside favourite mode and shares the consumer
 * field with the suggestion list. The sheet opens only after the soft keyboard has been hidden.
 */
package com.lorsatra.app.android.activity.billpayment.enquiry

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.accountsuspended.AccountSuspendedActivity
import com.lorsatra.app.android.activity.barcodereader.BarcodeReaderActivity
import com.lorsatra.app.android.activity.billpayment.BarcodeValidator
import com.lorsatra.app.android.activity.billpayment.loadBillIconUrlWithBillPlaceholder
import com.lorsatra.app.android.activity.billpayment.adapter.ConsumerArrayAdapter
import com.lorsatra.app.android.activity.billpayment.confirm.BillPaymentsActivity
import com.lorsatra.app.android.activity.billpayment.uimodel.BillEnquiryUiModel
import com.lorsatra.app.android.activity.shortcuts.BillShortcutItem
import com.lorsatra.app.android.activity.shortcuts.ShortcutsListAdapter
import com.lorsatra.app.android.animation.SharedInterpolator
import com.lorsatra.app.android.api.data.bill.BillSavedTemplate
import com.lorsatra.app.android.api.data.bill.BillSavedTemplateArgs
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.EventLogger
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.core.locale.RemoteLocalization
import com.lorsatra.app.android.databinding.ActivitySolidWasteBinding
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import java.util.LinkedList
import java.util.Queue

class BillPaymentEnquiryActivity : CoreActivity() {
    private val viewModel: BillPaymentEnquiryViewModel by viewModels()

    private val shortcutAdapter = ShortcutsListAdapter()
    lateinit var binding: ActivitySolidWasteBinding

    private lateinit var suggestionAdapter: ConsumerArrayAdapter

    private var bottomSheetShortcut: BottomSheetBehavior<LinearLayoutCompat>? = null
    private var barcodeValidator: BarcodeValidator? = null

    /**
     * Actions waiting for the soft keyboard to close. They are drained first in, first out, either
     * by the keyboard listener or at once by postKeyboardHiddenEvent when the keyboard is already
     * hidden.
     */
    private val keyboardHiddenRunnableQueue: Queue<Runnable> = LinkedList<Runnable>()

    /**
     * Last state reported by the keyboard listener. It starts false, so actions posted before any
     * event run immediately.
     */
    private var isKeyboardVisible = false

    private var args: BillSavedTemplateArgs? = null

    /**
     * A hide event runs every queued action. A show event only updates the flag, so queued work
     * keeps waiting.
     */
    private val softKeyboardEventListener = KeyboardVisibilityEventListener { isOpen ->
        isKeyboardVisible = isOpen
        if (!isOpen) {
            while (keyboardHiddenRunnableQueue.isNotEmpty()) {
                keyboardHiddenRunnableQueue.poll()?.run()
            }
        }
    }

    private val shortcutItemListener = object : ShortcutsListAdapter.ShortcutListener {
        // Fills the field with the shortcut's ID, then enquires with the shortcut's id so that the
        // success result can carry it to the payment screen.
        override fun onShortcutClick(item: BillShortcutItem) {
            binding.editTextConsumerID.setText(item.consumerId)
            collapseSheet()
            beginEnquiry(item.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the rest, because initContents, prepareArgs and the favourite check
        // below all read the biller and args it stores.
        parseExtras()
        UICommon.enableTransparentStatusBar(this)

        binding = ActivitySolidWasteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        suggestionAdapter = ConsumerArrayAdapter(this)

        initContents()
        initListeners()
        initObservers()
        createNext()
        prepareArgs()

        KeyboardVisibilityEvent.setEventListener(this, softKeyboardEventListener)

        // In favourite mode no sheet is built, so bottomSheetShortcut stays null and the sheet
        // logic in collapseSheet and onBackPressed does nothing.
        if (!viewModel.isFavourite) {
            createBottomSheet()
        }

        // When template args carry a consumer ID, the enquiry starts by itself once the token
        // refresh calls back. It clicks Next, reusing the ID that prepareArgs wrote into the
        // field.
        if (args?.consumerId != null) {
            viewModel.refreshAccessToken {
                binding.buttonNext.performClick()
            }
        }
    }

    private fun configureInput() {
        val biller = viewModel.billerItem ?: return

        // Only a true flag switches to visible-password text input; false or null keeps the
        // layout's input type.
        if (biller.allowTextInput == true) {
            binding.editTextConsumerID.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
    }

    private fun initContents() {
        val biller = viewModel.billerItem ?: return
        val contents = RemoteLocalization.billPaymentContents(resources, biller.shortcutName)

        binding.textInputLayoutConsumerID.hint = contents.enquiryHint
    }

    private fun collapseSheet() {
        // Collapses from any state other than hidden or collapsed, such as dragging, settling or
        // expanded. With no sheet both checks see null, and the safe call skips the assignment.
        if (bottomSheetShortcut?.state != BottomSheetBehavior.STATE_HIDDEN &&
            bottomSheetShortcut?.state != BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetShortcut?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Queues the action. If the keyboard is already hidden, the whole queue runs now; otherwise
     * the keyboard is asked to hide and the listener runs the queue on the hide event.
     */
    private fun postKeyboardHiddenEvent(runnable: Runnable) {
        keyboardHiddenRunnableQueue.add(runnable)

        if (!isKeyboardVisible) {
            while (keyboardHiddenRunnableQueue.isNotEmpty()) {
                keyboardHiddenRunnableQueue.poll()?.run()
            }
        } else {
            UICommon.hideSoftKeyboard(this)
        }
    }

    private fun createBottomSheet() {
        val bottomSheet = BottomSheetBehavior.from(binding.frameLayoutShortcut)
            .apply {
                // The half-expanded state stops at 60% of the parent's height.
                halfExpandedRatio = 0.6F
            }

        bottomSheet.addBottomSheetCallback(bottomSheetCallback)

        bottomSheetShortcut = bottomSheet

        binding.scrimShortcut.setOnClickListener {
            collapseSheet()
        }

        binding.shortcutsPeek.setOnClickListener {
            postKeyboardHiddenEvent {
                bottomSheetShortcut?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }

        shortcutAdapter.setListener(shortcutItemListener)

        binding.recyclerViewShortcuts.adapter = shortcutAdapter
        binding.recyclerViewShortcuts.setHasFixedSize(true)
        binding.recyclerViewShortcuts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false only when the list is at its top, so the
                // divider shows only after scrolling down.
                binding.viewShortcutDivider.visibility = if (!recyclerView.canScrollVertically(-1)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })

        // A non-empty list feeds up to three distinct consumer IDs to the suggestions, keeping the
        // first occurrence of each. For example, IDs A, B, A, C, D give A, B, C.
        viewModel.shortcutItems.observe(this) { items ->
            if (items.isNotEmpty()) {
                suggestionAdapter.clear()
                val distinctConsumer = items.distinctBy { it.consumerId }
                suggestionAdapter.addAll(distinctConsumer.map { it.consumerId }.take(3))
                suggestionAdapter.notifyDataSetChanged()

                // enableShortcut returns early when the sheet is already visible, so repeated
                // non-empty lists do not restart the slide-in.
                enableShortcut()

                shortcutAdapter.submitList(items)
                binding.progressBarShortcuts.visibility = View.GONE
            } else {
                disableShortcut()

                suggestionAdapter.clear()
                suggestionAdapter.notifyDataSetChanged()
            }
        }

        val biller = viewModel.billerItem
        // Its result arrives through the shortcutItems observer above, which must be registered
        // first.
        viewModel.loadShortcuts(biller?.shortcutName)
    }

    private fun disableShortcut() {
        // The sheet becomes GONE only when the slide-out ends, so repeated empty lists animate
        // only once.
        if (binding.frameLayoutShortcut.isGone) {
            return
        }

        val shortcutHeight = resources.getDimension(R.dimen.height_shortcut)
        binding.frameLayoutShortcut.run {
            visibility = View.VISIBLE
            translationY = 0F
            alpha = 1F
        }

        // The animation runs from 1 to 0. The sheet moves down by H times (1 - ratio) and its
        // alpha equals ratio. With H = 100 and ratio 0.5, it sits 50 px down at half alpha. The
        // button moves by H times (1 - DECELERATE(ratio)) minus H.
        ValueAnimator.ofFloat(1F, 0F)
            .apply {
                duration = 300L
                interpolator = SharedInterpolator.ACCELERATE_DECELERATE
                addUpdateListener {
                    val ratio = it.animatedValue as Float
                    val translationYShortcut = shortcutHeight.times(1F - ratio)
                    val translationYClose = shortcutHeight.times(1F - SharedInterpolator.DECELERATE.getInterpolation(ratio)) - shortcutHeight
                    binding.frameLayoutShortcut.alpha = ratio
                    binding.frameLayoutShortcut.translationY = translationYShortcut
                    binding.buttonNext.translationY = translationYClose
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // GONE is set only here, at the end, so the sheet stays laid out while it
                        // fades.
                        binding.frameLayoutShortcut.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                start()
            }
    }

    private fun enableShortcut() {
        if (binding.frameLayoutShortcut.isVisible) {
            return
        }

        val shortcutHeight = resources.getDimension(R.dimen.height_shortcut)
        // The sheet starts one shortcut height below its place and fully transparent, then slides
        // up as the fraction goes from 0 to 1.
        binding.frameLayoutShortcut.run {
            visibility = View.VISIBLE
            translationY = shortcutHeight
            alpha = 0F
        }

        ValueAnimator.ofFloat(0F, 1F)
            .apply {
                duration = 300L
                interpolator = SharedInterpolator.ACCELERATE_DECELERATE
                addUpdateListener {
                    // At fraction 0 the sheet is at offset H with alpha 0; at fraction 1 it is at
                    // offset 0 with alpha 1.
                    val ratio = it.animatedFraction
                    val translationYShortcut = shortcutHeight.times(1F - ratio)
                    val translationYClose = shortcutHeight.times(1F - SharedInterpolator.DECELERATE.getInterpolation(ratio)) - shortcutHeight
                    binding.frameLayoutShortcut.alpha = ratio
                    binding.frameLayoutShortcut.translationY = translationYShortcut
                    binding.buttonNext.translationY = translationYClose
                }
                start()
            }
    }

    override fun onBackPressed() {
        // Any sheet state other than collapsed is collapsed first, and that press is consumed.
        // Only a press with no sheet, or with a collapsed sheet, leaves the screen.
        if (bottomSheetShortcut != null && bottomSheetShortcut?.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetShortcut?.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }

        super.onBackPressed()
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (binding.scrimShortcut.visibility != View.VISIBLE) {
                binding.scrimShortcut.visibility = View.VISIBLE
            }

            // The scrim alpha follows slideOffset, so the scrim darkens as the sheet rises.
            binding.scrimShortcut.alpha = slideOffset
            // The progress bar is offset by half the sheet height times (slideOffset - 1). For a
            // 400 px sheet: offset 1 gives 0, offset 0.5 gives -100 and offset 0 gives -200.
            val distanceY = ((slideOffset * (bottomSheet.height / 2F)) - (bottomSheet.height / 2F))
            binding.progressBarShortcuts.translationY = distanceY
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hides the scrim at rest. The next onSlide makes it visible again.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                binding.scrimShortcut.visibility = View.GONE
            }
        }
    }

    private fun prepareArgs() {
        // The prefix watcher is attached before the template ID is written, so that write already
        // passes through it.
        configureInput()
        configurePrefix()

        binding.editTextConsumerID.setAdapter(suggestionAdapter)
        suggestionAdapter.setNotifyOnChange(true)

        val args = args ?: return
        val consumerId = args.consumerId ?: return
        binding.editTextConsumerID.setText(consumerId)
    }

    private fun configurePrefix() {
        // Without a prefix the method returns before the field is filled or the watcher is
        // attached. With one, the field starts as the prefix and the cursor sits at its end.
        val prefix = viewModel.billerItem?.prefix ?: return
        binding.editTextConsumerID.setText(prefix)

        if (binding.editTextConsumerID.text != null) {
            Selection.setSelection(binding.editTextConsumerID.text, binding.editTextConsumerID.text?.length ?: 0)
        }

        // Restores the biller prefix whenever the input no longer starts with it.
        binding.editTextConsumerID.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // For example, with prefix "12", deleting down to "1" resets the text to "12" and
                // puts the cursor at the end. That setText calls the watcher again, but the new
                // text starts with the prefix, so it stops there.
                if (!editable.toString().startsWith(prefix)) {
                    binding.editTextConsumerID.setText(prefix)

                    if (binding.editTextConsumerID.text != null) {
                        Selection.setSelection(binding.editTextConsumerID.text, binding.editTextConsumerID.text?.length ?: 0)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    private fun parseExtras() {
        val isFavourite = intent.getBooleanExtra(EXTRA_FAVOURITE, false)

        // Null when the extra is absent, in which case no auto-enquiry happens in onCreate.
        args = intent.getParcelableExtra(EXTRA_ARGS)

        // With no biller extra the view model is left untouched, including its favourite flag.
        val biller = billerItem() ?: return
        // postValue delivers the biller to the observer added later in initObservers. billerItem
        // is set directly for synchronous reads.
        viewModel.biller.postValue(biller)
        viewModel.billerItem = biller
        viewModel.isFavourite = isFavourite

        // The validator exists only for a non-blank regex; otherwise scans are used unchanged.
        if (biller.regex != null && biller.regex.isNotBlank()) {
            barcodeValidator = BarcodeValidator.fromLiteral(biller.regex)
        }
    }

    private fun initObservers() {
        // Captured by the loading observer so that focus and the keyboard are requested after
        // loading ends. The request is posted to the field's message queue.
        var firstVisit = true

        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                UICommon.fadeIn(binding.frameLayoutLoading)
            } else {
                UICommon.fadeOut(binding.frameLayoutLoading)
            }

            // Next needs both a finished load and text that passes isNextEnabled.
            binding.buttonNext.isEnabled = !isLoading && isNextEnabled()
            binding.editTextConsumerID.isEnabled = !isLoading

            if (!isLoading && firstVisit) {
                binding.editTextConsumerID.post {
                    binding.editTextConsumerID.requestFocus()
                    UICommon.focusSoftKeyboard(binding.editTextConsumerID)
                    firstVisit = false
                }
            }
        }

        viewModel.billEnquiry.observe(this) { result ->
            when (result) {
                is BillEnquiryUiModel.Success -> handleEnquirySuccess(result)
                is BillEnquiryUiModel.Error -> handleEnquiryError(result)
            }
        }

        viewModel.billerCategory.observe(this) {
            binding.materialTextViewCategory.text = it
        }

        viewModel.biller.observe(this) {
            binding.imageViewLogo.loadBillIconUrlWithBillPlaceholder(it.serviceImageUrl())
            binding.textViewTitle.text = it.name

            // The scanner end icon is added only for billers that support QR codes.
            if (it.isSupportedQRCode(resources)) {
                binding.textInputLayoutConsumerID.setEndIconDrawable(R.drawable.ic_barcode_scanner)
                binding.textInputLayoutConsumerID.isEndIconVisible = true
                binding.textInputLayoutConsumerID.setEndIconOnClickListener {
                    startQRCodeScanner()
                }
            }
        }
    }

    private fun startQRCodeScanner() {
        Intent(this, BarcodeReaderActivity::class.java).also {
            // The scan is read back in onActivityResult under the QR request code.
            startActivityForResult(it, CONFIRMATION_REQUEST_CODE_QR)
        }
    }

    private fun initListeners() {
        binding.imageButtonClose.setOnClickListener {
            onBackPressed()
        }

        binding.editTextConsumerID.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.buttonNext.isEnabled = isNextEnabled()
            }
        })

        binding.constraintLayout.setOnClickListener {
            // Taps on the inner layout are forwarded to the root, whose click hides the keyboard.
            binding.constraintLayoutRoot.performClick()
        }

        binding.constraintLayoutRoot.setOnClickListener {
            UICommon.hideSoftKeyboard(this)
        }
    }

    private fun handleEnquirySuccess(result: BillEnquiryUiModel.Success) {
        // requireNotNull throws if the biller LiveData has no value yet. The confirm result
        // returns under CONFIRMATION_REQUEST_CODE.
        startActivityForResult(
            BillPaymentsActivity.create(
                this,
                result.item,
                requireNotNull(viewModel.biller.value),
                result.shortcutId
            ),
            CONFIRMATION_REQUEST_CODE
        )
    }

    private fun handleEnquiryError(result: BillEnquiryUiModel.Error) {
        val title = getString(R.string.alert)
        val message = getString(R.string.msg_unable_enquiry)

        // There are three outcomes. No message and no status shows the generic dialog. The status
        // DEVICE_NOT_ACTIVE opens the suspended screen instead. Anything else shows the server
        // message, or the generic text when that message is null.
        if (result.message == null && result.status == null) {
            showSingleActionDialog(title, message)
            return
        }

        if (result.status == "DEVICE_NOT_ACTIVE") {
            showAccountSuspend()
            return
        }

        showSingleActionDialog(title, result.message ?: message)
    }

    private fun showAccountSuspend() {
        val intent = AccountSuspendedActivity.createIntent(this)
        startActivity(intent)
    }

    private fun beginEnquiry(shortcutId: Long? = null) {
        // Null field text means no enquiry. Otherwise the ID is trimmed before it is used in
        // either mode.
        val consumerId = binding.editTextConsumerID.text?.toString() ?: return
        val trimmedId = consumerId.trim()
        if (viewModel.isFavourite) {
            createAsShortcut(trimmedId)
        } else {
            viewModel.enquiry(trimmedId, shortcutId)

            // runCatching holds any exception thrown while logging, so a logging failure cannot
            // escape after the enquiry has started.
            runCatching {
                val billerItem = viewModel.billerItem ?: return

                EventLogger.billPaymentEnquiry(
                    billerItem.id().toString(),
                    billerItem.shortcutName
                )
            }
        }
    }

    private fun createNext() {
        binding.buttonNext.setOnClickListener {
            beginEnquiry()
        }
    }

    /**
     * Returns without action if the biller LiveData is empty. Otherwise the ID is wrapped in a
     * template with the placeholder title and serialised to JSON as the transaction's raw data.
     */
    private fun createAsShortcut(consumerId: String) {
        val biller = viewModel.biller.value ?: return

        val templateArgs = BillSavedTemplateArgs(consumerId)

        val template = BillSavedTemplate(
            NO_TITLE,
            biller,
            templateArgs
        )

        val transaction = FavoritesTransaction()
        transaction.setRawData(template.toJSONString())

        val intent = AddToFavoritesActivity.newIntent(this, transaction)
        startActivityForResult(intent, CONFIRMATION_REQUEST_CODE_ADD_FAVOURITE)
    }

    private fun isNextEnabled(): Boolean {
        // Next is disabled for empty or blank text and for text equal to the prefix. With prefix
        // "12", "12" gives false and "123" gives true. Without a prefix the comparison is against
        // "", which the blank check already covers.
        val prefix = viewModel.billerItem?.prefix ?: ""
        val consumerId = binding.editTextConsumerID.text?.toString()
        return consumerId != prefix && !consumerId.isNullOrBlank()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The three request codes are checked independently, and each needs RESULT_OK.
        if (requestCode == CONFIRMATION_REQUEST_CODE_QR && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }

            val scanned = data.extras?.getString("barcodeContent") ?: return
            // The validator's parsed value is used when it returns one. A null result, or no
            // validator, keeps the raw scan.
            val transformed = barcodeValidator?.parseValueOrNull(scanned) ?: scanned
            val prefix = viewModel.billerItem?.prefix.orEmpty()
            // With prefix "12", a scan of "345" becomes "12345", and a scan of "12345" is kept as
            // is.
            val definitiveValue = if (prefix.isNotBlank() && !transformed.startsWith(prefix)) prefix + transformed else transformed

            binding.editTextConsumerID.setText(definitiveValue)
            // Clicking Next starts the enquiry for the scanned value right away.
            binding.buttonNext.performClick()
        }

        if (requestCode == CONFIRMATION_REQUEST_CODE_ADD_FAVOURITE && resultCode == Activity.RESULT_OK) {
            // Passes the favourites screen's result back to this screen's caller and closes.
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        if (requestCode == CONFIRMATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // With isPayAnother set, the screen stays open and reloads its shortcuts; any other OK
            // result closes it.
            if (data?.getBooleanExtra("isPayAnother", false) == true) {
                val biller = viewModel.billerItem
                viewModel.loadShortcuts(biller?.shortcutName)
            } else {
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_BILLER_ITEM = "billerItem"
        private const val EXTRA_FAVOURITE = "isFavourite"
        private const val EXTRA_ARGS = "args"

        /**
         * These codes tell onActivityResult which child screen returned: confirmation, scanner or
         * favourites.
         */
        private const val CONFIRMATION_REQUEST_CODE = 0
        private const val CONFIRMATION_REQUEST_CODE_QR = 2
        private const val CONFIRMATION_REQUEST_CODE_ADD_FAVOURITE = 3

        private const val NO_TITLE = "(No title)"

        /**
         * Reads the biller from the launching intent, giving null when the intent or the extra is
         * missing.
         */
        @JvmStatic
        private fun Activity.billerItem(): BillerItem? {
            return intent?.getParcelableExtra(EXTRA_BILLER_ITEM)
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            billerItem: BillerItem,
            savedTemplateArgs: BillSavedTemplateArgs? = null,
            isFavorite: Boolean = false
        ): Intent {
            // The extra keys match the ones read by parseExtras and billerItem, and @JvmOverloads
            // gives Java callers overloads for the default arguments.
            return Intent(context, BillPaymentEnquiryActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_BILLER_ITEM to billerItem,
                        EXTRA_ARGS to savedTemplateArgs,
                        EXTRA_FAVOURITE to isFavorite,
                    )
                )
            }
        }
    }
}
