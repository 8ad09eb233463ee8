/*
 * Wraps a single game voucher code, which may be null.
 */
package com.lorsatra.app.android.api.data.game

data class GameVoucher(val code: String?)
