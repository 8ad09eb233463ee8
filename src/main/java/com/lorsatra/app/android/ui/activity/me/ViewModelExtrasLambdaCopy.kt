/*
 * Supplies CreationExtras for creating a ViewModel. It prefers the optional producer's result and
 * otherwise uses what the activity gives by default.
 */
package com.lorsatra.app.android.ui.activity.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambdaCopy(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Two cases lead to the activity defaults: no producer at all, or a producer that returns
        // null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
