/*
 * Supplies ViewModel creation extras on demand: the given producer's result, or the activity's
 * defaults when no producer is passed.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
