/*
 * Shorthand for building a GapsItemDecoration with the same defaults.
 */
@file:JvmName("GapsItemDecorationKt")

package com.lorsatra.app.android.common

fun gapsOf(gapsPx: Int, spanCount: Int = 1, includeEdge: Boolean = true) = GapsItemDecoration(gapsPx, spanCount, includeEdge)
