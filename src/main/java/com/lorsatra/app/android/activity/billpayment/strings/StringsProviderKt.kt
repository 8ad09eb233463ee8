/*
 * Extension that picks a biller's strings by its shortcutName through StringsProvider.of, so a
 * null name gets the defaults.
 */
@file:JvmName("StringsProviderKt")

package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.api.data.response.BillerItem

@Deprecated(
    message = "Use RemoteLocalization",
    replaceWith = ReplaceWith(expression = "")
)
fun BillerItem.createStringsProvider(): StringsProvider {
    return StringsProvider.of(shortcutName)
}
