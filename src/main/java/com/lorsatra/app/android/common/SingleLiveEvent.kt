package com.lorsatra.app.android.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets T be inferred at the call site. The overload below passes a starting value through.
 */
fun <T> singleLiveEventOf(): SingleLiveEvent<T> {
    return SingleLiveEvent()
}

fun <T> singleLiveEventOf(value: T): SingleLiveEvent<T> {
    return SingleLiveEvent(value)
}

/**
 * A LiveData for one-off events (navigation, dialogs, errors): each value set or posted goes to
 * one active observer once. An observer that subscribes later, for example after a rotation, does
 * not get it again. A starting value passed to the constructor is delivered once, like a set one.
 */
open class SingleLiveEvent<T> : MutableLiveData<T> {

    private val pending = AtomicBoolean(false)

    constructor() : super()

    constructor(value: T) : super(value) {
        pending.set(true)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
