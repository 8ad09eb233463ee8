/*
 * Serves the activity's default ViewModelProvider.Factory through a no-argument function
 * interface.
 */
package com.lorsatra.app.android.ui.activity.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambdaCopy(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The activity property is read fresh on each invoke rather than cached.
        return activity.defaultViewModelProviderFactory
    }
}
