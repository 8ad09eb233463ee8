/*
 * String constants telling a Bakong transfer apart from a top-up.
 */
package com.lorsatra.app.android.ui.master

object BakongTransferType {
    const val TRANSFER="TRANSFER"
    const val TOPUP="TOPUP"
}
