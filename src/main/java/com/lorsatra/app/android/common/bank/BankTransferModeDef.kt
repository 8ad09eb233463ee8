/*
 * Source-only lint annotation that limits an Int to the Bank transfer-mode constants; flag = true
 * also lets them be combined bitwise.
 */
package com.lorsatra.app.android.common.bank

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    flag = true, value = [
        Bank.TRANSFER_MODE_INTERNAL_ONLY,
        Bank.TRANSFER_MODE_EXTERNAL_ONLY,
        Bank.TRANSFER_MODE_EXTERNAL_INTERNAL
    ]
)
annotation class BankTransferModeDef
