/*
 * Inflates a layout using the parent's context and layout params, without attaching it to the
 * parent.
 */
package com.lorsatra.app.android.common.inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object Inflater {
    @JvmStatic
    fun from(layoutId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
