/*
 * Picks the ViewModelProvider.Factory for a lookup, preferring the owner's own default factory.
 */
package com.lorsatra.app.android.v3.module.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider15(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
	() -> ViewModelProvider.Factory {

	/**
	 * Reading ownerDelegate.value resolves the lazy owner; if it has no default factory, the
	 * fragment's default factory is used instead.
	 */
	override fun invoke(): ViewModelProvider.Factory =
		(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
