/*
 * Holds app-wide mutable state in one singleton object, with display flags, a wallet-blocked flag
 * and lists of card, account, request and wallet data that any caller can read or replace.
 */
package com.lorsatra.app.android.v3.common.utility

import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.v3.common.api.model.card.CardConfigs
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail
import com.lorsatra.app.android.v3.common.api.model.card.PersonalAccountInfo
import com.lorsatra.app.android.v3.module.card.model.CardRequestItem

object GlobalVariables {
    fun setHasCutout(value: Boolean) { hasCutout = value }

    fun setHasNavigationButton(value: Boolean) { hasNavigationButton = value }

    /**
     * The setter JVM names are changed because the explicit setHasCutout and
     * setHasNavigationButton functions would otherwise clash with the generated setters of the
     * same signature.
     */
    @set:JvmName("hasCutout") var hasCutout: Boolean = false
    @set:JvmName("hasNavigationButton") var hasNavigationButton: Boolean = false
    var walletBlocked: Boolean = false
    var cardConfigs = mutableListOf<CardConfigs>()
    var cards = mutableListOf<CardDetail>()
    var accountInfo = PersonalAccountInfo()
    var cardRequestStatus = mutableListOf<CardRequestItem>()
    var checkBalanceResponse = mutableListOf<CustomerLorsaTraWallet>()
}
