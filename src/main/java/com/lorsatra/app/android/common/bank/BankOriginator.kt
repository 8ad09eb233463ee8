/*
 * Pairs a bank's internal originator code with its external code.
 */
package com.lorsatra.app.android.common.bank

data class BankOriginator(val internal: String, val external: String)
