/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hashing use the wrapped lambda, so
 * two adapters, or any FunctionAdapter observer, around the same lambda compare equal.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<Unit> = function

    public override fun onChanged(value: Any?) = function.invoke(value)

    public override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    public override fun hashCode(): Int = functionDelegate.hashCode()
}
