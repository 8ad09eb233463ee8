/*
 * Gives access to the activity's ViewModelStore through a no-argument function object.
 */
package com.lorsatra.app.android.ui.activity.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambdaCopy(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Looked up on each invoke and not captured.
        return activity.viewModelStore
    }
}
