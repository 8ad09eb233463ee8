/*
 * Adds a new DismissKeyboardOnScroll listener to this RecyclerView and returns it, so the caller
 * keeps a reference.
 */
@file:JvmName("DismissKeyboardOnScrollKt")

package com.lorsatra.app.android.common.keyboard

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.dismissKeyboardOnScroll(): DismissKeyboardOnScroll {
    return DismissKeyboardOnScroll().also {
        addOnScrollListener(it)
    }
}
