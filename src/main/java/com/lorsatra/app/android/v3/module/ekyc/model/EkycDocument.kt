package com.lorsatra.app.android.v3.module.ekyc.model

import java.io.Serializable

// For identify document object
data class EkycDocument(
    val type: String,
    val no: String,
    val nation: String,
    val expireDate: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val photo: String,
    val dateOfBirth: String,
    val placeOfBirth: String
) : Serializable
