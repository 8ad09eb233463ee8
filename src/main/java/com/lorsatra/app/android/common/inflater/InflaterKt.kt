/*
 * Extensions that inflate layouts from a parent's context without attaching them, either returning
 * the View or handing the inflater to a binder.
 */
@file:JvmName("InflaterKt")

package com.lorsatra.app.android.common.inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

fun ViewGroup.inflate(layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

/**
 * The receiver is the layout resource id.
 */
fun Int.inflateBy(parent: ViewGroup): View {
    return LayoutInflater.from(parent.context).inflate(this, parent, false)
}

fun <T> ViewGroup.inflates(binder: (LayoutInflater, ViewGroup, Boolean) -> T): T {
    val inflater = LayoutInflater.from(context)
    // The binder always gets false for attaching, so it must add the view to the parent itself if
    // that is needed.
    return binder(inflater, this, false)
}
