/*
 * Supplies CreationExtras on demand from one of three sources, tried in order.
 */
package com.lorsatra.app.android.v3.module.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider14(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
	() -> CreationExtras {

	/**
	 * A given producer wins; otherwise the lazy owner is resolved and its defaults are used if it
	 * offers them, else CreationExtras.Empty.
	 */
	override fun invoke(): CreationExtras =
		extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
