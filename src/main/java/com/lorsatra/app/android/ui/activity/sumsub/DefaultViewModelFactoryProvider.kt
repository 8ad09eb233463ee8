/*
 * Returns the activity's default ViewModel factory on every invocation, as a no-argument supplier
 * usable wherever a factory function is expected.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
