/*
 * Read-only field for choosing several countries from a picker dialog. A single tap on the edit
 * text, recognised by a GestureDetector, opens CountryPicker with items and the current selection.
 * The picked list is stored in selectedCountries, whose setter renders the text and the flag, and
 * then onCountrySelectionChanged fires. Typing is blocked by clearing the key listener in init and
 * again after reset. While disabled, the end icon is hidden and the picker does not open.
 */
package com.ixrevan.sns.core.widget.applicantData

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.widget.SNSApplicantDataFieldView
import com.ixrevan.sns.core.widget.SNSFlagView
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.ixrevan.sns.internal.features.presentation.country.Country
import com.ixrevan.sns.internal.features.presentation.country.flagDrawable
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPicker

internal class SNSApplicantDataMultipleCountrySelectionFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.sns_applicantDataFieldViewStyle,
    defStyleRes: Int = R.style.Widget_SNSApplicantDataFieldView_Country
) : SNSApplicantDataFieldView(context, attrs, defStyle, defStyleRes), SNSApplicantDataBaseFieldView.Selectable {

    var onCountrySelectionChanged: (() -> Unit)? = null

    /**
     * Full list offered by the picker, and it is not filtered against selectedCountries.
     */
    var items: List<Country> = emptyList()

    var selectedCountries: List<Country> = emptyList()
        set(value) {
            field = value
            // Each entry ends with a space and entries use joinToString's default comma separator,
            // so two countries render as "<emoji> <name> , <emoji> <name> ".
            val inputText = value.joinToString { "${it.emoji} ${it.name} " }
            inputLayout?.editText?.setText(inputText)
            // A flag shows only for exactly one country, and an empty or multiple selection clears
            // it.
            snsFlagView?.setImageDrawable(if (value.count() == 1) value[0].flagDrawable(context) else null)
        }

    private val snsFlagView: SNSFlagView?
        get() = (inputLayout as? SNSFlaggedInputLayout)?.flagView

    /**
     * Kept so setEnabled can put the icon back after disabling removed it.
     */
    private var endIcon: Drawable?

    init {
        // Prefers the MORE icon and falls back to DISCLOSURE; if neither resolves, the field has
        // no end icon.
        endIcon =
            ThemeHelper.getDrawable(context, SNSIconHandler.SNSCommonIcons.MORE.imageName) ?: ThemeHelper.getDrawable(
                context,
                SNSIconHandler.SNSCommonIcons.DISCLOSURE.imageName
            )

        inputLayout?.setEndIconDrawable(endIcon)

        val tapAwareListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                openSelector()
                return super.onSingleTapUp(e)
            }
        }

        val detector = GestureDetector(context, tapAwareListener)
        // Taps are routed through the detector, so opening happens on single tap-up rather than on
        // any touch.
        inputLayout?.editText?.setOnTouchListener { _, event -> detector.onTouchEvent(event) }

        initDefaults()
        onInitializationFinished()
    }

    override fun openSelector() {
        // A disabled field ignores both taps and direct calls.
        if (isEnabled) {
            CountryPicker.show(
                context,
                items,
                selectedCountries.toSet(),
                object : CountryPicker.SelectionListener {

                    override fun onItemsSelected(items: List<Country>) {
                        this@SNSApplicantDataMultipleCountrySelectionFieldView.onCountriesSelected(items)
                    }

                    override fun onDismiss() {
                        // Clearing focus on dismissal stops the field from staying focused after
                        // the dialog closes.
                        inputLayout?.editText?.clearFocus()
                    }
                })
        }
    }

    override fun reset() {
        super.reset()
        // The base reset runs first, then the key listener is cleared again so the field stays
        // non-typeable.
        initDefaults()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputLayout?.setEndIconDrawable(if (enabled) endIcon else null)
    }

    private fun initDefaults() {
        editText?.keyListener = null
    }

    private fun onCountriesSelected(items: List<Country>) {
        inputLayout?.editText?.clearFocus()
        // The selection is stored before the callback runs, so the listener reads the new list.
        selectedCountries = items

        onCountrySelectionChanged?.invoke()
    }
}
