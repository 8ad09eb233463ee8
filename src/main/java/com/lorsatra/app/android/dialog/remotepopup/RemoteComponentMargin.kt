package com.lorsatra.app.android.dialog.remotepopup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Space around or inside a remote component, one value per side, applied as given by
 * applyMarginsTo and applyPaddingTo. All sides default to 0.
 */
@Parcelize
data class RemoteComponentMargin(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
) : Parcelable
