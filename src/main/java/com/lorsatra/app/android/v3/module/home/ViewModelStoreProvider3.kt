/*
 * Returns the viewModelStore of the owner held in a Lazy, resolving that owner on the first call.
 */
package com.lorsatra.app.android.v3.module.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
