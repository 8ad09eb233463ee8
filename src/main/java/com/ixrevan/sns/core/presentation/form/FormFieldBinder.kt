/*
 * Moves values between FormItem models and their field views in both directions. bindValue writes
 * a value from a FormValueProvider into the matching view. getValue and getValues read the current
 * input back as a string or a list. isValid checks that input against the item's field rules. Each
 * method picks its branch by testing the item's kind, and isValid reads input through getValue or
 * getValues, so reading and validation follow the same rules. The object has no state of its own,
 * and items used only for layout carry no value: binding skips them and validation passes them.
 */
package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.core.presentation.form.viewutils.CalendarFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.CountryFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.DateTimeFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.FileFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.MultiCountryFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.MultiSelectFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.PhoneFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.RadioGroupFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.SelectionFieldUtils
import com.ixrevan.sns.core.presentation.form.viewutils.SingleFileFieldUtils
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemUtils
import com.ixrevan.sns.internal.core.presentation.util.PresentationUtils
import kotlin.NoWhenBranchMatchedException

object FormFieldBinder {

    /**
     * Writes the provider's value for item into view. Each typed branch uses a safe cast, so a
     * view of the wrong subclass is left untouched instead of throwing. Text kinds write through
     * editText and are skipped when it is null. This method has no else branch, so an unlisted
     * item kind is a no-op here, while the read and validate methods throw for one.
     */
    @JvmStatic
    fun bindValue(
        view: SNSApplicantDataBaseFieldView,
        item: FormItem,
        valueProvider: FormValueProvider
    ) {
        when {
            item is FormItem.Text || item is FormItem.TextArea ->
                view.editText?.setText(valueProvider.valueFor(item))
            item is FormItem.Bool ->
                (view as? SNSApplicantDataBoolFieldView)?.let {
                    // Kotlin's String.toBoolean is true only for "true" in any letter case, so
                    // "TRUE" checks the box, while "yes", "1" or a null value leave it unchecked.
                    it.isChecked = valueProvider.valueFor(item)?.toBoolean() ?: false
                }
            item is FormItem.Date ->
                (view as? SNSApplicantDataCalendarFieldView)?.let {
                    CalendarFieldUtils.setValue(it, valueProvider.valueFor(item))
                }
            item is FormItem.DateTime ->
                (view as? SNSApplicantDataDateTimeFieldView)?.let {
                    DateTimeFieldUtils.setValue(it, valueProvider.valueFor(item))
                }
            item is FormItem.Radio ->
                (view as? SNSApplicantDataRadioGroupView)?.let {
                    RadioGroupFieldUtils.setValue(it, valueProvider.valueFor(item))
                }
            item is FormItem.Select ->
                (view as? SNSApplicantDataSelectionFieldView)?.let {
                    SelectionFieldUtils.setValue(it, valueProvider.valueFor(item))
                }
            item is FormItem.Country ->
                (view as? SNSApplicantDataSelectionCountryFieldView)?.let {
                    CountryFieldUtils.setValue(it, item, valueProvider.valueFor(item))
                }
            item is FormItem.Phone ->
                (view as? SNSApplicantDataPhoneFieldView)?.let {
                    // Phone gets the whole provider rather than one value, and the helper decides
                    // what to read from it.
                    PhoneFieldUtils.setValue(it, item, valueProvider)
                }
            item is FormItem.FileAttachment ->
                (view as? SNSApplicantDataFileFieldView)?.let {
                    SingleFileFieldUtils.setValue(it, item, valueProvider.valueFor(item))
                }
            item is FormItem.MultiSelect ->
                (view as? SNSApplicantDataMutilselectFieldView)?.let {
                    // Multi-value kinds bind from valuesFor, which mirrors getValues on the read
                    // side.
                    MultiSelectFieldUtils.setValues(it, item, valueProvider.valuesFor(item))
                }
            item is FormItem.MultipleFileAttachments ->
                (view as? SNSApplicantDataFileFieldView)?.let {
                    FileFieldUtils.setValues(it, item, valueProvider.valuesFor(item))
                }
            item is FormItem.MultiCountry ->
                (view as? SNSApplicantDataMultipleCountrySelectionFieldView)?.let {
                    MultiCountryFieldUtils.setValues(it, item, valueProvider.valuesFor(item))
                }
            item is FormItem.Title || item is FormItem.Subtitle || item is FormItem.Description || item is FormItem.Divider ||
                item is FormItem.Hint || item is FormItem.Section || item is FormItem.Spacer -> {
                /* these items have no value to bind */
            }
            item is FormItem.Action -> {
                /* actions have no value to bind */
            }
        }
    }

    /**
     * Reads the view's current input as one string, where null means no value. Text, TextArea and
     * Radio map blank input to null, so "  " reads as null. Branches with safe casts give null
     * when the view has the wrong type. Any FormItem kind not listed throws
     * NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun getValue(view: SNSApplicantDataBaseFieldView, item: FormItem): String? {
        return when {
            item is FormItem.Text || item is FormItem.TextArea || item is FormItem.Radio ->
                view.value.ifBlank { null }
            item is FormItem.Phone ->
                (view as? SNSApplicantDataPhoneFieldView)?.let {
                    PhoneFieldUtils.getValue(it)
                }
            item is FormItem.Select ->
                (view as? SNSApplicantDataSelectionFieldView)?.selectedItem?.value()
            item is FormItem.Bool ->
                (view as? SNSApplicantDataBoolFieldView)?.let { boolFieldView ->
                    // an unchecked box counts as no value
                    (if (boolFieldView.isChecked) true else null)?.toString()
                }
            item is FormItem.Date ->
                (view as? SNSApplicantDataCalendarFieldView)?.let {
                    CalendarFieldUtils.getValue(it)
                }
            item is FormItem.DateTime ->
                (view as? SNSApplicantDataDateTimeFieldView)?.let {
                    DateTimeFieldUtils.getValue(it)
                }
            item is FormItem.Country ->
                (view as? SNSApplicantDataSelectionCountryFieldView)?.selectedCountry?.code()
            item is FormItem.FileAttachment ->
                (view as? SNSApplicantDataFileFieldView)?.let { fileView ->
                    fileView.files?.firstOrNull()?.id
                }
            item is FormItem.MultipleFileAttachments || item is FormItem.MultiSelect || item is FormItem.MultiCountry ||
                item is FormItem.Title || item is FormItem.Subtitle || item is FormItem.Hint ||
                item is FormItem.Section || item is FormItem.Spacer || item is FormItem.Description ||
                item is FormItem.Divider || item is FormItem.Action -> {
                /* these items have no single value; multi-value items are read with getValues */
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reads multi-value kinds as lists. These branches use hard casts, so a view of the wrong
     * subclass throws ClassCastException. MultiSelect and MultiCountry return an empty list when
     * nothing is selected, whereas MultipleFileAttachments turns an empty list into null.
     */
    @JvmStatic
    fun getValues(view: SNSApplicantDataBaseFieldView, item: FormItem): List<String?>? {
        return when {
            item is FormItem.MultiSelect ->
                (view as SNSApplicantDataMutilselectFieldView).selectedItems.map { it.value() }
            item is FormItem.MultipleFileAttachments ->
                // no attachments counts as no value
                (view as SNSApplicantDataFileFieldView).files?.map { it.id }
                    ?.takeIf { it.isNotEmpty() }
            item is FormItem.MultiCountry ->
                (view as SNSApplicantDataMultipleCountrySelectionFieldView).selectedCountries.map { it.code() }
            item is FormItem.Bool || item is FormItem.Country || item is FormItem.Date ||
                item is FormItem.DateTime || item is FormItem.FileAttachment || item is FormItem.Phone ||
                item is FormItem.Radio || item is FormItem.Select || item is FormItem.Text ||
                item is FormItem.TextArea || item is FormItem.Subtitle || item is FormItem.Title ||
                item is FormItem.Hint || item is FormItem.Section || item is FormItem.Description ||
                item is FormItem.Divider || item is FormItem.Spacer || item is FormItem.Action -> {
                /* these items have no list value; single-value items are read with getValue */
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns whether the current input meets the item's rules, reading it through getValue or
     * getValues. Kinds not listed throw NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun isValid(view: SNSApplicantDataBaseFieldView, item: FormItem): Boolean {
        return when {
            item is FormItem.Bool || item is FormItem.Date || item is FormItem.DateTime ||
                item is FormItem.Country || item is FormItem.Select || item is FormItem.Text ||
                item is FormItem.TextArea -> {
                // FormItemUtils.validate returns null when the value passes, so a null result
                // means valid. Blank text reaches validate as null, because getValue maps blank
                // input to null.
                FormItemUtils.validate(item.field(), getValue(view, item)) == null
            }
            item is FormItem.MultipleFileAttachments -> {
                val fieldValues = getValues(view, item) ?: emptyList()
                // When shouldValidateCount is false the field passes whatever is attached.
                // Otherwise the attachment count, as a decimal string, must match the field's
                // countCondition. With no files, getValues gives null, which becomes an empty
                // list, so "0" is matched. With three files, "3" is matched.
                !FileFieldUtils.shouldValidateCount(view, item) ||
                    PresentationUtils.matches(
                        FormItemUtils.countCondition(item.field()),
                        fieldValues.size.toString()
                    )
            }
            item is FormItem.FileAttachment -> {
                val fieldValue = getValue(view, item)
                // isRequired() can be null, and "!= true" treats null like false. So a file is
                // needed only when the field is explicitly required, and only its presence is
                // checked.
                item.field().isRequired() != true || fieldValue != null
            }
            // Layout items, actions and MultiCountry always count as valid here, with no required
            // check.
            item is FormItem.Action ||
                item is FormItem.MultiCountry || item is FormItem.Title || item is FormItem.Subtitle ||
                item is FormItem.Description || item is FormItem.Divider || item is FormItem.Hint ||
                item is FormItem.Section || item is FormItem.Spacer -> true
            // Phone validity comes entirely from PhoneFieldUtils. The hard cast throws if the view
            // is not a phone field view.
            item is FormItem.Phone ->
                PhoneFieldUtils.isValid(view as SNSApplicantDataPhoneFieldView, item)
            item is FormItem.Radio -> {
                val fieldValue = getValue(view, item)
                // A required radio needs a non-empty value. Since getValue turns blank input into
                // null, a blank selection fails.
                item.field().isRequired() != true || !(fieldValue == null || fieldValue.isEmpty())
            }
            item is FormItem.MultiSelect -> {
                // For a MultiSelect item, getValues gives a list, with the empty-list fallback as
                // a guard. A required field with nothing selected is invalid, while an optional
                // one always passes.
                val fieldValues = getValues(view, item) ?: emptyList()
                item.field().isRequired() != true || !fieldValues.isNullOrEmpty()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
