/*
 * Adapts a plain function into a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.lorsatra.app.android.v3.module.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * ObserverWrapper wraps a function as a LiveData Observer.
 */
private class ObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers are equal when they hold equal functions, so a new wrapper around the same
     * function matches an older one, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
