package com.ixrevan.sns.internal.features.presentation.utils

import com.ixrevan.sns.internal.features.data.model.common.ApplicantInfo
import com.ixrevan.sns.internal.features.data.model.common.FieldName

/**
 * Utility class for extracting field values from ApplicantInfo based on field name
 */
object FieldValueExtractor {

    /**
     * Gets the value for a specific field from applicant info based on field name
     * @param applicantInfo - The applicant information containing field values
     * @param fieldName - The field name to extract value for
     * @return The string value of the field, or null if not found
     */
    fun getFieldValue(applicantInfo: ApplicantInfo, fieldName: FieldName): String? {
        // Names not listed below, including indexed ones, yield null.
        return when {
            fieldName == FieldName.FirstName -> applicantInfo.info?.firstName
            fieldName == FieldName.LastName -> applicantInfo.info?.lastName
            fieldName == FieldName.MiddleName -> applicantInfo.info?.middleName
            fieldName == FieldName.Tin -> applicantInfo.info?.tin
            // Phone and email are read from the applicant itself, not from info.
            fieldName == FieldName.Phone -> applicantInfo.phone
            fieldName == FieldName.Country -> applicantInfo.info?.country
            fieldName == FieldName.State -> applicantInfo.info?.state
            fieldName == FieldName.PlaceOfBirth -> applicantInfo.info?.placeOfBirth
            fieldName == FieldName.LegalName -> applicantInfo.info?.legalName
            fieldName == FieldName.Gender -> applicantInfo.info?.gender
            fieldName == FieldName.Nationality -> applicantInfo.info?.nationality
            fieldName == FieldName.Dob -> applicantInfo.info?.dob
            fieldName == FieldName.Email -> applicantInfo.email
            // Address fields are read only from the first address, keyed by the field's value
            // string. The result is null when there are no addresses or the key is absent.
            fieldName == FieldName.BuildingNumber ||
                fieldName == FieldName.FlatNumber ||
                fieldName == FieldName.PostCode ||
                fieldName == FieldName.AddressState ||
                fieldName == FieldName.Street ||
                fieldName == FieldName.SubStreet ||
                fieldName == FieldName.Town -> {
                applicantInfo.info?.addresses?.firstOrNull()?.get(fieldName.value)
            }
            else -> null
        }
    }
}
