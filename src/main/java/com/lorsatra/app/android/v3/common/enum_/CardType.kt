/*
 * Card brands, each paired with its string value.
 */
package com.lorsatra.app.android.v3.common.enum_

enum class CardType(val value: String) {
    VISA("visa"),
    UnionPay("union"),
}
