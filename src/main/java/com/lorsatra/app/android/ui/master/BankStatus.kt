/*
 * Lowercase string constants for a bank's state, active or under maintenance.
 */
package com.lorsatra.app.android.ui.master

object BankStatus {
    const val ACTIVE="active"
    const val MAINTENANCE="maintenance"
}
