/*
 * Sends only log calls that carry a throwable to Chucker as errors, named by the tag or else the
 * message.
 */
package com.lorsatra.app.android

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import timber.log.Timber

class ChuckerTree(context: Context) : Timber.DebugTree() {
    private val chuckerCollector = ChuckerCollector(context, true)
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t == null) return
        chuckerCollector.onError(tag ?: message, t)
    }
}
