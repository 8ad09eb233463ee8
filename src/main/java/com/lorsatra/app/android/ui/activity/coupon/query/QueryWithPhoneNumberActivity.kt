/*
 * Collects a phone number, looks up the matching customer through the view model, and hands the
 * match back to the caller as an activity result. A caller starts it with createIntent, whose
 * QueryInfo sets the title, label and button text, and reads the answer with fromIntent. onCreate
 * reads QueryInfo first, then builds the toolbar, applies the texts and wires the picker, text
 * watcher, button and observers. Next queries only after validatePhoneNumber rejects blank input
 * and the user's own number. A success with a customer id finishes with RESULT_OK; anything else
 * shows a dialog.
 */
package com.lorsatra.app.android.ui.activity.coupon.query

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.friend.FriendGetResponse
import com.lorsatra.app.android.common.IconsResolver
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.MobileNoFormatUtil
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.ActivityQueryWithPhoneNumberBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.dialog.showSingleActionDialog
import kotlinx.parcelize.Parcelize

class QueryWithPhoneNumberActivity : CoreActivity() {

    private val viewModel: QueryWithPhoneViewModel by viewModels()
    private lateinit var binding: ActivityQueryWithPhoneNumberBinding
    private lateinit var data: QueryInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // The literal key matches EXTRA_DATA, and a missing extra throws before super.onCreate, so
        // the screen only starts from an intent built by createIntent.
        data = intent?.getParcelableExtra("data") ?: throw IllegalArgumentException("queryInfo == null")

        window.statusBarColor = primaryColor()
        UICommon.enableDarkStatusBar(this)
        super.onCreate(savedInstanceState)

        binding = ActivityQueryWithPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        createToolbar()
        applyQueryInfo()
        attachPicker()
    }

    @ColorInt
    private fun primaryColor(): Int {
        val typedValue = TypedValue()
        val array = obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorPrimary))
        // The second argument is the fallback, so an unresolved colorPrimary gives 0, a
        // transparent status bar.
        val color = array.getColor(0, 0)
        // The TypedArray must be recycled once read.
        array.recycle()
        return color
    }

    private fun attachPicker() {
        val picker = binding.countryCodePicker
        picker.setCountryForNameCode(getString(R.string.txt_str_country))
        // Registering the field lets the picker combine the selected country code with the typed
        // digits, which validatePhoneNumber later reads as fullNumberWithPlus.
        picker.registerCarrierNumberEditText(binding.textInputEditText)
        picker.setTypeFace(null, Typeface.BOLD)
        picker.setNumberAutoFormattingEnabled(true)

        MobileNoFormatUtil(binding.textInputEditText)

        // Next stays disabled until the text watcher sees input long enough.
        binding.buttonNext.isEnabled = false

        binding.textInputEditText.addTextChangedListener(object : TextWatcher {

            // A null sequence gives a null length and keeps Next disabled; because auto formatting
            // is on, inserted spaces count toward the 11, so "0812 345 67" also enables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Next is enabled once the trimmed input has at least 11 characters
                binding.buttonNext.isEnabled = s?.toString()?.trim()?.length.let { length ->
                    length != null && length >= 11
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        binding.buttonNext.setOnClickListener {
            validatePhoneNumber()
        }

        // A null loading value counts as not loading; while loading is true the overlay fades in
        // and both the input and Next are disabled so a second query cannot start.
        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading == true) {
                UICommon.fadeIn(binding.frameLayoutLoading)
            } else {
                UICommon.fadeOut(binding.frameLayoutLoading)
            }
            binding.textInputEditText.isEnabled = isLoading != true
            binding.buttonNext.isEnabled = isLoading != true
        }

        // A Success without a usable customer and a Failure both end in a dialog; a Failure also
        // sends its throwable to the crash recorder and uses its own message when present.
        viewModel.result.observe(this) { result ->
            if (result is ResultOf.Success) {
                val queryResult = parseResult(result.value)
                if (queryResult == null) {
                    showSingleActionDialog(
                        getString(R.string.alert),
                        "The phone number is not found!"
                    )
                } else {
                    val mIntent = Intent()
                    mIntent.putExtra(EXTRA_RESULT, queryResult)
                    setResult(RESULT_OK, mIntent)
                    finish()
                }
            } else if (result is ResultOf.Failure) {
                if (result.throwable != null) {
                    CoreServices.getCrash().record(result.throwable)
                }
                showSingleActionDialog(
                    getString(R.string.alert),
                    result.message ?: "The phone number is not found!"
                )
            }
        }
    }

    /**
     * Returns null when friendDto or customerId is missing; missing names become empty strings, so
     * a friend with neither name gets the one-space name " ".
     */
    private fun parseResult(value: FriendGetResponse.Response): QueryResult? {
        val friend = value.friendDto
        if (friend != null) {
            val customerId = friend.customerId
            if (customerId != null) {
                val fullName = "${friend.firstName ?: ""} ${friend.lastName ?: ""}"
                val phoneNumber = Utils.getFormattedNumberForDisplay(friend.phone1)
                val imageUrl = IconsResolver.resolveFriendImage(friend.uuid, friend.mainImageName)
                return QueryResult(customerId, fullName, phoneNumber, imageUrl)
            }
        }
        return null
    }

    private fun validatePhoneNumber() {
        val picker = binding.countryCodePicker
        val fullNumber = picker.fullNumberWithPlus
        // Blank input is ignored without any message.
        if (fullNumber.isNullOrBlank()) return

        // If the user's own number cannot be read, no query is made.
        val userNumber = Utils.getMobileNo(this)?.trim() ?: return
        // The comparison is exact, so both strings must use the same plus-prefixed format for the
        // own-number check to match.
        if (fullNumber == userNumber) {
            showSingleActionDialog(
                getString(R.string.alert),
                getString(R.string.error_tranfer_to_own_number)
            )
            return
        }
        viewModel.queryUserIdByPhoneNumber(fullNumber)
    }

    private fun applyQueryInfo() {
        binding.buttonNext.text = data.buttonText
        binding.textViewLabel.text = data.label
    }

    private fun createToolbar() {
        setSupportActionBar(binding.materialToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = null
        binding.textViewTitle.text = data.title
        // Selecting the TextView is what lets a marquee-ellipsized title scroll.
        binding.textViewTitle.isSelected = true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Going up sets no result, so the caller receives RESULT_CANCELED and no extra.
        onBackPressed()
        return true
    }

    @Parcelize
    data class QueryInfo(
        val title: CharSequence,
        val label: CharSequence,
        val buttonText: String
    ) : Parcelable

    @Parcelize
    data class QueryResult(
        val customerId: String,
        val userName: String?,
        val phoneNumber: String,
        val imageUrl: String?
    ) : Parcelable

    companion object {

        private const val EXTRA_DATA = "data"

        private const val EXTRA_RESULT = "__result__"

        @JvmStatic
        fun createIntent(context: Context, data: QueryInfo): Intent {
            return Intent(context, QueryWithPhoneNumberActivity::class.java)
                .putExtra(EXTRA_DATA, data)
        }

        /**
         * Returns null for a null intent or a missing extra; the result code is not checked here,
         * so the caller must check RESULT_OK itself.
         */
        @JvmStatic
        fun fromIntent(data: Intent?): QueryResult? {
            if (data == null) return null
            return data.getParcelableExtra(EXTRA_RESULT)
        }
    }

}
