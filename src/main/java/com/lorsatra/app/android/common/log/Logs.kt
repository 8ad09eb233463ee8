/*
 * Production and release gates run their block immediately, while the UAT and debug gates ignore
 * theirs.
 */
package com.lorsatra.app.android.common.log

inline fun doOnUat(block: () -> Unit) {

}

inline fun doOnDebug(block: () -> Unit) {

}

inline fun doOnPrd(block: () -> Unit) {
    block()
}

inline fun doOnRelease(block: () -> Unit) {
    block()
}

inline fun doOnPrdRelease(block: () -> Unit) {
    doOnPrd { doOnRelease(block) }
}
