/*
 * Returns the activity's ViewModelStore, which holds its ViewModels, whenever invoked.
 */
package com.lorsatra.app.android.ui.activity.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read from the activity on every call.
        return activity.viewModelStore
    }
}
