/*
 * Carries two nullable flags, so null tells an absent key apart from false.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

data class OperatorStatus (
    @SerializedName("smartOperator") val smartOperator: Boolean? = null,
    @SerializedName("smartVip") val smartVip: Boolean? = null
)
