/*
 * Maps a live count to badge text: blank at zero or below, "9+" above nine, so 12 shows "9+".
 */
@file:JvmName("BadgesHolderKt")

package com.lorsatra.app.android.common.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

fun LiveData<Int>.asBadgeText(): LiveData<CharSequence> =
    map { count ->
        when {
            count <= 0 -> ""
            count > 9 -> "9+"
            else -> count.toString()
        }
    }
