/*
 * Turns a form definition and the values entered so far into the value map a form starts from, and
 * then into one display item per field. prepareAppData hands off to buildAppData. buildAppData
 * copies the values, checks the country key against the known countries, and fills defaults
 * through applyDefaultValue. It then picks the country used to validate the TIN and stores it
 * under "msdk_local_tin_validation_country". createFormItem later reads that map by field name
 * value and picks a FormItem kind, building descriptors with the FieldDescriptor helpers at the
 * end.
 */
package com.ixrevan.sns.internal.features.presentation.utils

import com.ixrevan.sns.internal.core.common.resolveColors
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FormData
import com.ixrevan.sns.internal.features.data.model.common.FormElement
import com.ixrevan.sns.internal.features.data.model.common.GeoData
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldHint
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository.DynamicStrings
import com.ixrevan.sns.internal.features.domain.appdata.AppData

/**
 * Passes its arguments straight to buildAppData, so callers get the full TIN country rules rather
 * than the simpler ones in buildBasicAppData.
 */
internal fun prepareAppData(
    fields: List<FormElement>,
    values: Map<String, String?>,
    mobileSdkLocale: String?,
    appData: AppData
): Map<String, String?> {
    return buildAppData(fields, values, mobileSdkLocale, appData)
}

internal fun findMapKeyOrNull(key: String?, map: Map<String, *>): String? {
    // Returns the key itself only when the map holds it. A null key or one absent from the map
    // gives null, so a key k yields k when present and null otherwise.
    return key?.run { if (!map.containsKey(key)) null else key }
}

internal fun findMapKey(key: String?, map: Map<String, *>): String? {
    // Same lookup as findMapKeyOrNull: the key when present, null otherwise; buildBasicAppData
    // uses this one.
    return key?.run { if (!map.containsKey(key)) null else key }
}

internal fun buildBasicAppData(
    fields: List<FormElement>,
    values: Map<String, String?>,
    mobileSdkLocale: String?,
    appData: AppData
): Map<String, String?> {
    val result = mutableMapOf<String, String?>()

    // Works on a fresh copy, so the caller's map is not changed; later assignments overwrite the
    // copied entries.
    result.putAll(values)

    val formData = appData.formData
    val countries = appData.countries

    // The entered country is tried first, then the SDK locale. If neither is a key of countries,
    // the Country entry becomes null rather than keeping an unknown value.
    val countryField = findMapKey(result[FieldName.Country.value], countries)
        ?: findMapKey(mobileSdkLocale, countries)
    result[FieldName.Country.value] = countryField
    // Here the TIN validation country is simply the resolved country, with no TIN country or
    // default region taken into account.
    result["msdk_local_tin_validation_country"] = countryField

    // applyDefaultValue writes into result in place, after the country has been settled.
    applyDefaultValue(fields, result, formData)

    return result.resolveColors()
}

internal fun buildAppData(
    fields: List<FormElement>,
    values: Map<String, String?>,
    mobileSdkLocale: String?,
    appData: AppData
): Map<String, String?> {
    val result = mutableMapOf<String, String?>()

    result.putAll(values)

    val formData = appData.formData
    val countries = appData.countries

    // Same order as the basic builder: entered country first, then locale, else null.
    val countryField = findMapKeyOrNull(result[FieldName.Country.value], countries)
        ?: findMapKeyOrNull(mobileSdkLocale, countries)
    result[FieldName.Country.value] = countryField

    applyDefaultValue(fields, result, formData)

    // When the form has a TIN country field, its value (or the form's default region when none was
    // entered) must also be a known country key, or it is stored as null.
    if (fields.containsField(FieldName.TinCountry)) {
        // get returns null both for an absent key and for a null value, so either case falls back
        // to the default region.
        result[FieldName.TinCountry.value] = result.get(FieldName.TinCountry.value) ?: formData?.info?.defaultRegion

        val region = findMapKeyOrNull(result[FieldName.TinCountry.value], countries)
        result[FieldName.TinCountry.value] = region

        if (fields.containsField(FieldName.Tin)) {
            // A known TIN country wins. Otherwise the resolved Country value is used, but only if
            // the form shows a Country field. For example, an unknown TIN country with no Country
            // field gives null.
            val countryLocal = region ?: if (fields.containsField(FieldName.Country)) {
                result[FieldName.Country.value]
            } else {
                null
            }

            // Written only when a Tin field exists; otherwise any copied value under this key is
            // left as it was.
            result["msdk_local_tin_validation_country"] = countryLocal
        }
    } else if (fields.containsField(FieldName.Tin)) {
        // Without a TIN country field, the selected country counts only when the form actually has
        // a Country field.
        val countryLocalField = if (fields.containsField(FieldName.Country)) {
            result[FieldName.Country.value]
        } else {
            null
        }

        val countryLocal = findMapKeyOrNull(countryLocalField, countries)
        // The default region is kept only if it is a known country key; otherwise it drops out of
        // the fallback chain below.
        val defaultRegion = formData?.info?.defaultRegion?.let { findMapKeyOrNull(it, countries) }

        // The TIN is validated against the default region first, then the selected country, then the stored one.
        result["msdk_local_tin_validation_country"] = defaultRegion ?: countryLocal ?: formData?.info?.country?.let { findMapKeyOrNull(it, countries) }
    }

    // Both builders finish by passing the map through resolveColors and return its result.
    return result.resolveColors()
}

/**
 * When a form asks for a residence state but has no residence country field, a residence country
 * is filled from formData. createFormItem needs that value to find the region list for
 * ResidenceState.
 */
internal fun applyDefaultValue(
    fields: List<FormElement>,
    values: MutableMap<String, String?>,
    formData: FormData?
) {
    val hasResidenceState = fields.containsField(FieldName.ResidenceState)

    if (hasResidenceState && !fields.containsField(FieldName.ResidenceCountry)) {
        // An existing value is kept. If there is none and formData is null, the key is still
        // written, with a null value.
        values[FieldName.ResidenceCountry.value] = values[FieldName.ResidenceCountry.value]
            ?: formData?.let { getFieldValue(it, FieldName.ResidenceCountry) }
    }
}

internal fun createFormItem(
    definition: FormElement.Field,
    countryCode: String,
    geoData: GeoData,
    appData: AppData,
    strings: DynamicStrings,
    resolver: ((String, String?) -> String)? = null,
    description: CharSequence? = null,
    mapFilterOptional: Boolean = false,
    required: Boolean? = null,
    formValues: Map<String, String?>,
    dependencies: Map<String, String?>
): FormItem {
    // The default resolver builds keys like "sns_data_field_email" from the kind "field" and the
    // name "email". A null field name is formatted by String.format as the text "null".
    val resolver: (String, String?) -> String =
        resolver ?: { kind, fieldName -> strings.getString(String.format("sns_data_%s_%s", kind, fieldName)) }

    val countries = appData.countries
    val countriesList = appData.countriesList
    val taxCountries = appData.taxCountries
    val regions = appData.regions

    // Null when the field has no name or the form map has no entry for it.
    val value = definition.name?.let { formValues[it.value] }
    // An explicit flag wins; otherwise a conditional field stays optional until its dependency has a value.
    val isOptional = if (required != null) {
        !required
    } else {
        (definition.isConditional != true && !definition.isRequired) ||
                (definition.isConditional == true && dependencies[definition.name?.value].isNullOrEmpty())
    }

    // Branches are checked top to bottom, so a field with isDate set becomes a Date item even if
    // its name matches a later branch such as Nationality or FirstName.
    return when {
        // Country and TinCountry choose from the countries map, while Nationality and
        // ResidenceCountry use countriesList.
        definition.name == FieldName.Country -> FormItem.CountrySelect(
            "appdata",
            definition.createFieldDefinition(strings, resolver = resolver),
            countries,
            value,
            isOptional,
            description
        )
        definition.name == FieldName.TinCountry -> FormItem.CountrySelect(
            "appdata",
            definition.createFieldDefinition(strings, resolver = resolver),
            countries,
            value,
            isOptional,
            description
        )
        definition.name is FieldName.Header -> {
            FormItem.Title(
                "appdata",
                definition.createFieldDefinition(strings, resolver = resolver)
            )
        }
        definition.name is FieldName.TaxInformationCountry -> {
            // The title is a fixed string key rather than going through the resolver, unlike most
            // branches.
            val field = com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldDescriptor(
                ruleId = definition.id,
                title = strings.getString("sns_data_tax_information_country"),
                placeholder = definition.resolvePlaceholder(strings),
                isRequired = definition.isRequired
            )

            FormItem.CountrySelect(
                "appdata",
                field,
                countries,
                value,
                isOptional,
                description
            )
        }
        definition.name is FieldName.CountryTin -> {
            // The country for this TIN comes from the companion field named by countryFieldOf.
            // When it is missing, an empty string is passed to resolveTinFormat.
            val countryField = formValues[FieldName.CountryTin.countryFieldOf(definition.name as FieldName.CountryTin).value]
            val tinFormat = resolveTinFormat(countryField ?: "", geoData, strings)

            val field = com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldDescriptor(
                ruleId = (definition.name as FieldName.CountryTin).value,
                title = tinFormat.title?.toString(),
                hint = tinFormat.hint.toString(),
                type = "android_tetxt_cap_words",
                placeholder = tinFormat.placeholder.toString(),
                isRequired = definition.isRequired
            )
            FormItem.Text(
                field,
                "appdata",
                value,
                isOptional,
                description,
                definition.variants?.takeIf { it.isNotEmpty() } ?: definition.variant?.let { arrayListOf(it) },
                country = countryField
            )
        }
        definition.name == FieldName.Region -> FormItem.Select(
            definition.createSelectFieldDefinition(strings, regions.toFieldHint(), resolver = resolver),
            "appdata",
            value,
            isOptional,
            description
        )
        definition.name == FieldName.Email -> FormItem.Text(
            definition.createFieldDefinition(strings, "email", resolver = resolver),
            "appdata",
            value,
            isOptional,
            description
        )
        // Phone codes come from appData.geoData, not from the geoData parameter, and fall back to
        // an empty map.
        definition.name == FieldName.Phone -> FormItem.Phone(
            "appdata",
            definition.createFieldDefinition(strings, resolver = resolver),
            countriesList,
            appData.geoData?.phoneCodes ?: emptyMap(),
            countryCode,
            true,
            value,
            description,
            isOptional
        )
        // FieldName.isDateTime decides whether the picker also asks for a time.
        definition.isDate -> FormItem.Date(
            definition.createFieldDefinition(strings, resolver = resolver),
            "appdata",
            FieldName.isDateTime(definition.name),
            value,
            description,
            isOptional
        )
        definition.name == FieldName.Nationality -> FormItem.CountrySelect(
            "appdata",
            definition.createFieldDefinition(strings, resolver = resolver),
            countriesList,
            value,
            isOptional,
            description
        )
        definition.name == FieldName.FirstName || definition.name == FieldName.LastName || definition.name == FieldName.MiddleName -> FormItem.Text(
            definition.createFieldDefinition(strings, "android_tetxt_cap_words", resolver = resolver),
            "appdata",
            value,
            isOptional,
            description
        )
        definition.name == FieldName.Street || definition.name == FieldName.SubStreet || definition.name == FieldName.Town || definition.name == FieldName.BuildingName || definition.name == FieldName.FlatNumber -> FormItem.Text(
            definition.createFieldDefinition(strings, "android_tetxt_cap_words", resolver = resolver),
            "appdata",
            value,
            isOptional,
            description
        )
        definition.name == FieldName.PlaceOfBirth -> FormItem.Text(
            definition.createFieldDefinition(strings, "android_tetxt_cap_words", resolver = resolver),
            "appdata",
            value,
            isOptional,
            description
        )
        definition.name == FieldName.Tin -> {
            // Reads the validation country that buildAppData stored, so formValues must have
            // passed through that builder for the TIN format to match a country.
            val countryField = formValues["msdk_local_tin_validation_country"]
            val tinFormat = resolveTinFormat(countryField ?: "", geoData, strings)

            val field = com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldDescriptor(
                ruleId = definition.name!!.value,
                title = tinFormat.title?.toString(),
                hint = tinFormat.hint.toString(),
                type = "android_tetxt_cap_words",
                placeholder = tinFormat.placeholder.toString(),
                isRequired = definition.isRequired
            )
            FormItem.Text(
                field,
                "appdata",
                value,
                isOptional,
                description,
                definition.variants?.takeIf { it.isNotEmpty() } ?: definition.variant?.let { arrayListOf(it) },
                country = countryField
            )
        }
        definition.name == FieldName.ResidenceCountry -> FormItem.CountrySelect(
            "appdata",
            definition.createFieldDefinition(strings, resolver = resolver),
            countriesList,
            value,
            isOptional,
            description
        )
        definition.name == FieldName.ResidenceState -> {
            // Regions come from taxCountries for the chosen residence country. With no country, or
            // a country without regions, the field falls back to free text.
            val countryId = (formValues[FieldName.ResidenceCountry.value])
            val countryRegions = taxCountries[countryId] ?: emptyMap()
            if (countryRegions.isEmpty()) {
                FormItem.Text(
                    definition.createFieldDefinition(strings, resolver = resolver),
                    "appdata",
                    value,
                    isOptional,
                    description
                )
            } else {
                FormItem.Select(
                    definition.createSelectFieldDefinition(
                        strings,
                        countryRegions.toFieldHint(),
                        resolver = resolver,
                        isRequired = definition.isRequired || (mapFilterOptional && countryRegions.isNotEmpty()) || countryId.hasFatcaTaxCountry
                    ),
                    "appdata",
                    value,
                    isOptional,
                    description
                )
            }
        }
        definition.name == FieldName.State -> {
            // Same as ResidenceState, but keyed by the main Country value instead of
            // ResidenceCountry.
            val countryId = (formValues[FieldName.Country.value])
            val countryRegions = taxCountries[countryId] ?: emptyMap()
            if (countryRegions.isEmpty()) {
                FormItem.Text(
                    definition.createFieldDefinition(strings, resolver = resolver),
                    "appdata",
                    value,
                    isOptional,
                    description
                )
            } else {
                FormItem.Select(
                    definition.createSelectFieldDefinition(
                        strings,
                        countryRegions.toFieldHint(),
                        resolver = resolver,
                        isRequired = definition.isRequired || (mapFilterOptional && countryRegions.isNotEmpty()) || countryId.hasFatcaTaxCountry
                    ),
                    "appdata",
                    value,
                    isOptional,
                    description
                )
            }
        }
        else -> FormItem.Text(
            definition.createFieldDefinition(strings, resolver = resolver),
            "appdata",
            value,
            isOptional,
            description,
            definition.variants?.takeIf { it.isNotEmpty() } ?: definition.variant?.let { arrayListOf(it) }
        )
    }
}

/**
 * Builds a descriptor carrying select options. ruleId is the field name value, and an explicit
 * isRequired overrides the definition's own flag.
 */
internal fun FormElement.Field.createSelectFieldDefinition(
    strings: DynamicStrings,
    fieldHints: List<FieldHint>,
    resolver: (String, String?) -> String,
    isRequired: Boolean? = null
) =
    com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldDescriptor(
        ruleId = name?.value,
        title = resolver.invoke("field", name?.value),
        hint = resolver.invoke("hint", name?.value),
        hints = fieldHints,
        placeholder = resolvePlaceholder(strings),
        isRequired = isRequired ?: this.isRequired
    )

/**
 * Builds a plain descriptor with ruleId set to the definition id. Title and hint come from the
 * resolver, with the kinds "field" and "hint".
 */
internal fun FormElement.Field.createFieldDefinition(
    strings: DynamicStrings,
    type: String? = null,
    resolver: (String, String?) -> String
) =
    com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldDescriptor(
        ruleId = id,
        title = resolver.invoke("field", name?.value),
        hint = resolver.invoke("hint", name?.value),
        type = type,
        placeholder = resolvePlaceholder(strings),
        isRequired = isRequired
    )

/**
 * An explicit placeholder wins. Otherwise the required or optional placeholder string is chosen
 * from isRequired.
 */
internal fun FormElement.Field.resolvePlaceholder(strings: DynamicStrings) =
    placeholder ?: if (isRequired) strings.getString("sns_data_placeholder_required") else strings.getString("sns_data_placeholder_optional")

/**
 * Each map entry becomes one hint of key and value, in the map's iteration order; an empty map
 * gives an empty list.
 */
internal fun Map<String, String>.toFieldHint() = this.map { FieldHint(it.key, it.value) }

/**
 * Non-Field elements are skipped. The result is true as soon as any Field carries that name, and
 * false for an empty list.
 */
internal fun List<FormElement>.containsField(field: FieldName) = this.any {
    (it as? FormElement.Field)?.name == field
}
