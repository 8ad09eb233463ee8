/*
 * Wraps an owner producer so that each invoke calls it again, with no caching.
 */
package com.lorsatra.app.android.v3.module.home

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
