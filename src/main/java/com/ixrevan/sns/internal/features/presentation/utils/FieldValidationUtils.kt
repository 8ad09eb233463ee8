package com.ixrevan.sns.internal.features.presentation.utils

import com.ixrevan.sns.internal.core.common.FieldValidator
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FormItem
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.appdata.AppData
import com.ixrevan.sns.internal.features.domain.appdata.FieldError

/**
 * Validation helpers for form fields
 */
object FieldValidationUtils {

    /**
     * Validates form fields
     * @param list - List of form items to validate
     * @param strings - Dynamic strings for error messages
     * @param fieldValidator - Validator for TIN values
     * @param appData - Application data containing configurations
     * @param isChildQuestionnaire - Enables the configuration check for fields that depend on a required country field
     * @param isUserAddress - Passed on to the per-field rules
     * @param formData - Form values keyed by field id
     * @param idDocsAllowedIndexes - Indexes of indexed fields that are skipped
     * @return List of field errors, or null if no errors
     */
    fun validateFields(
        list: List<FormItem>,
        strings: DynamicRepository.DynamicStrings,
        fieldValidator: FieldValidator,
        appData: AppData?,
        isChildQuestionnaire: Boolean = false,
        isUserAddress: Boolean? = null,
        formData: Map<String, String>,
        idDocsAllowedIndexes: Set<Int> = emptySet()
    ): List<FieldError>? {
        val fieldErrors = mutableListOf<FieldError>()

        list.forEach { item ->
            val fieldError = when {
                item.isInvalidTinFormat(fieldValidator, formData) ->
                    FieldError(item, strings.getString("sns_data_error_fieldIsMalformed"))

                // This runs after the plain TIN check, so that check is never skipped. An indexed
                // field whose index is in the set gets no error from any later check.
                item.isFieldNameInSet(idDocsAllowedIndexes) -> null

                // Only indexed TIN fields whose index is not in the allowed set reach this check.
                item.isInvalidFieldFormat(fieldValidator, formData) ->
                    FieldError(item, strings.getString("sns_data_error_fieldIsMalformed"))

                item.isRequiredByAltDependency(list, isChildQuestionnaire, appData, formData) ->
                    FieldError(item, strings.getString("sns_data_error_fieldIsRequired"))

                item.isRequiredByDependency(list, isChildQuestionnaire, appData, formData) ->
                    FieldError(item, strings.getString("sns_data_error_fieldIsRequired"))

                // Note fields never reach FieldRules, so they are never reported.
                item.isNoteField() -> null

                else -> {
                    // A missing value is validated as an empty string.
                    val errorMessage = FieldRules.validate(
                        item,
                        formData[item.id] ?: "",
                        strings,
                        isUserAddress
                    )
                    errorMessage?.let { FieldError(item, it) }
                }
            }

            fieldError?.let { fieldErrors.add(it) }
        }

        // Callers get null rather than an empty list when every item passes.
        return fieldErrors.toList().takeIf { it.isNotEmpty() }
    }

    /**
     * Checks if an indexed TIN field has invalid format
     */
    fun FormItem.isInvalidFieldFormat(
        fieldValidator: FieldValidator,
        valuesMap: Map<String, String>,
    ): Boolean {
        if (this is FormItem.Field) {
            when (val fieldName = this.name) {
                is FieldName.IndexedTin -> {
                    // Without a selected country for this index the format is not checked, and the
                    // field is treated as valid.
                    val country = valuesMap[FieldName.IndexedTin.countryField(fieldName).value] ?: return false
                    val value = valuesMap[fieldName.value].orEmpty()

                    // This is true when the field is required or holds a value. An optional empty
                    // field is never reported as malformed.
                    val isRequiredOrFilled = this.isRequired || value.isNotEmpty()
                    val isInvalidFormat = fieldValidator.validate(value, country) == FieldValidator.Result.Invalid
                    if (isRequiredOrFilled && isInvalidFormat) {
                        return true
                    }
                }
                else -> {
                }
            }
        }
        return false
    }

    /**
     * Checks if a TIN field has invalid format
     */
    fun FormItem.isInvalidTinFormat(
        fieldValidator: FieldValidator,
        valuesMap: Map<String, String>,
    ): Boolean {
        if (this is FormItem.Field) {
            return when (name) {
                FieldName.Tin -> {
                    // The country for the plain TIN comes from this fixed form key. When the key
                    // is absent, no format check is made.
                    val country = valuesMap["msdk_local_tin_validation_country"] ?: return false
                    val value = valuesMap[FieldName.Tin.value].orEmpty()

                    val isRequiredOrFilled = this.isRequired || value.isNotEmpty()
                    val isInvalidFormat = fieldValidator.validate(value, country) == FieldValidator.Result.Invalid
                    isRequiredOrFilled && isInvalidFormat
                }
                else -> false
            }
        }
        return false
    }

    /**
     * Checks if a field is required by dependency
     */
    fun FormItem.isRequiredByDependency(
        list: List<FormItem>,
        isChildQuestionnaire: Boolean,
        data: AppData?,
        formData: Map<String, String>,
    ): Boolean {
        if (this is FormItem.Field) {
            val fieldName = this.name
            if (fieldName == FieldName.State) {
                val countryField = findFieldItem(list, FieldName.Country)
                val value = formData[FieldName.Country.value]

                val isFieldRequired = this.isRequired
                // State is required in three cases: the state field itself is required, FieldRules
                // says the chosen country needs a state, or this is a child questionnaire with a
                // required country field and the config lists states for that country.
                val isStateRequired =
                    isFieldRequired || FieldRules.requiresState(value) || (countryField?.isRequired == true && isChildQuestionnaire && data?.config?.statesByCountry?.get(
                        value
                    )?.isNotEmpty() ?: false)

                val stateValue = formData[FieldName.State.value].orEmpty()

                // A missing state value counts as empty.
                return isStateRequired && stateValue.isEmpty()
            }
        }
        return false
    }

    /**
     * Checks if a field is required by alternative dependency
     */
    fun FormItem.isRequiredByAltDependency(
        list: List<FormItem>,
        isChildQuestionnaire: Boolean,
        data: AppData?,
        formData: Map<String, String>,
    ): Boolean {
        if (this is FormItem.Field) {
            val fieldName = this.name
            if (fieldName == FieldName.AddressState) {
                val countryField = findFieldItem(list, FieldName.AddressCountry)
                val value = formData[FieldName.AddressCountry.value]

                val isFieldRequired = this.isRequired
                val isStateRequired =
                    isFieldRequired || FieldRules.requiresState(value) || (countryField?.isRequired == true && isChildQuestionnaire && data?.config?.statesByCountry?.get(
                        value
                    )?.isNotEmpty() ?: false)

                val stateValue = formData[FieldName.AddressState.value]
                // This uses the same rule as isRequiredByDependency, applied to the address
                // country and state pair. A null state value also counts as empty.
                return isStateRequired && stateValue?.isEmpty() != false
            }
        }
        return false
    }

    /**
     * Finds the field with the given name in the list of form items
     */
    fun findFieldItem(list: List<FormItem>, name: FieldName): FormItem.Field? =
        list.firstOrNull { it is FormItem.Field && it.name == name } as? FormItem.Field

    /**
     * Checks if an indexed field's index is in the given set
     */
    fun FormItem.isFieldNameInSet(idDocsAllowedIndexes: Set<Int>): Boolean {
        val item = this
        if (item !is FormItem.Field) {
            return false
        }
        // Only indexed names carry an index. Every other field returns false and is never skipped.
        return when (val fieldName = item.name) {
            is FieldName.IndexedField -> {
                idDocsAllowedIndexes.contains(fieldName.index)
            }
            is FieldName.IndexedTin -> {
                idDocsAllowedIndexes.contains(fieldName.index)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Checks if a field is a note field
     */
    fun FormItem.isNoteField(): Boolean =
        this is FormItem.Field && this.name is FieldName.Note
}
