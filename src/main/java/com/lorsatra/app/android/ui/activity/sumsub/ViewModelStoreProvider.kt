/*
 * Returns the activity's ViewModelStore on each invocation, as a no-argument supplier of that
 * store.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = activity.viewModelStore
}
