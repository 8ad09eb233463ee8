/*
 * One card configuration: a required integer id, with name, type and tier optional.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardConfigs(
    var cardConfigId: Int,
    var cardConfigName: String? = null,
    var cardType: String? = null,
    var cardTier: String? = null,

    )
