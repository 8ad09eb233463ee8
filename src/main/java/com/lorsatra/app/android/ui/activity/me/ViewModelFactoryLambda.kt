/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked as a
 * no-argument function.
 */
package com.lorsatra.app.android.ui.activity.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on every call and is not stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
